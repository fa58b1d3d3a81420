/*
 * Holds one flat, serializable set of named properties, each with its own getter and setter. The
 * field comments group them into share, login, address input, order and price, dispatch and
 * carpool details. Every numeric and flag field is a boxed Long, Integer or Boolean, so it stays
 * null until set, while every getter for those fields returns a primitive and unboxes on the way
 * out. Most setters store their argument unchanged. The service-type, order-type, estimate-price,
 * order-amount, actual-amount and discount-amount setters have overloads that convert a String or
 * Integer first, and these conversions treat empty or unparseable input differently.
 */
package com.syrelio.whjc.base_adapter.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is a String or a boxed Long, Integer or Boolean, and all of those are serializable,
 * so Java serialization of an instance captures every field, including the nulls of unset ones.
 */
public class SensorInfo implements Serializable {
    /** 分享类型 */
    private String share_type;
    /** 分享渠道 */
    private String share_channel;
    /** 分享页*/
    private String url_path;

    /*   手机IMEI */
    private String imei;

    /*   渠道号 */
    private String channelId;

    /*登录页*/
    /** 手机号 */
    private String phone_number;
    /** 账号类型 */
    private String account_type;

    /** 司机类型 */
    private String driver_type;

    /** 司机所属服务商 */
    private String driver_organization;

    /** 当前位置*/
    private String current_location;

    /** 请求失败原因 */
    private String fail_reason;

    /** 请求状态 */
    private Boolean is_success;

    /*输入页*/
    /*地址*/
    private String address;

    /*地图选点*/
    /** 地址输入方式*/
    private String departure_input_way;

    /** 选择地址是否发生城市变化*/
    private Boolean is_change_city;

    /** 是否通过历史记录选择地址*/
    private Boolean is_choice_record;

    /*司机接单*/
    private String driver_order_id;

    /*输入内容*/
    private String input_content;

    /** 服务类型*/
    private String service_type;

    /** 订单类型*/
    private String order_type;

    /** 预上车位置*/
    private String order_departure;

    /** 预下车位置*/
    private String order_destination;

    /** 预估里程*/
    private Long estimate_mileage;

    /** 预估时长*/
    private Long estimate_time;

    /** 估价*/
    private Long order_estimateprice;

    /** 运输单数*/
    private Integer order_numbers;

    /** 运输人数*/
    private Integer passenger_numbers;

    /** 是否打折*/
    private Boolean is_discounted;

    /** 预估折后总价*/
    private Long estimate_discount_price;

    /** 服务端订单id*/
    private String order_id;

    /** 行驶里程*/
    private Integer drive_distance;

    /** 行驶时长*/
    private Long drive_time;

    /** 实际里程*/
    private Integer real_distance;

    /** 实际时长*/
    private Long real_time;

    /** 支付金额*/
    private Long order_amount;

    /** 降价金额*/
    private Long reduce_price;

    /** 其他费用*/
    private Long other_price;

    /** 实付费用*/
    private Long order_actual_amount;

    /** 优惠金额*/
    private Long order_discount_amount;

    /** 优惠券类型 */
    private String coupon_type;

    /** 优惠券名称 */
    private String coupon_name;

    /** 优惠金额 */
    private Long coupon_amount;

    /** 活动 */
    private String activity_type;
    /** 活动名称 */
    private String activity_name;
    /** 活动下单优惠 */
    private Long activity_discount_amount;

    /** 是否VIP司机*/
    private Boolean is_vipdriver;

    /** 派单模式*/
    private String dispatch_order_mode;

    /** 语音播报 是/否*/
    private Boolean is_voice_played;

    /** 派单次数 */
    private Integer dispatch_frequency;

    /** 查单时间 */
    private Long  watch_order_time;

    /** 点击按钮所在地址*/
    private String click_button_address;

    /** 直线里程*/
    private Integer  straight_distance;

    /** 预约时间 选择预约时间*/
    private String  subscribe_time;

    /** 停留时长*/
    private Long  stay_time;

    /** 乘客订单收入*/
    private Long  passenger_order_amount;

    /** 累计接单数*/
    private Integer  driver_order_numbers;

    /** 拼车司机ID*/
    private String   driver_id;

    /** 拼车司机上车点*/
    private String   driver_order_departure;

    /** 拼车司机下车点 */
    private String   driver_order_destination;

    /** 同向度*/
    private Integer   same_degree;

    /** 乘客下单时间 */
    private String   driver_order_starttime;

    /** 座位价格 */
    private Long   seat_price;

    /** 剩余座位 */
    private Integer   free_seat;

    /**
     * Accessors for the imei field under the name IMEI; java.beans introspection keeps a name
     * whose first two letters are capitals as it is, so it reports this property as IMEI rather
     * than imei.
     */
    public String getIMEI() {
        return imei;
    }

    /**
     * Stores the argument as given, null included; no format or length check is made on it.
     */
    public void setIMEI(String IMEI) {
        this.imei = IMEI;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getShare_channel() {
        return share_channel;
    }

    public void setShare_channel(String share_channel) {
        this.share_channel = share_channel;
    }

    /**
     * Returns url_path as stored by setUrl_path, or null if that setter was never called.
     */
    public String getUrl_path() {
        return url_path;
    }

    public void setUrl_path(String urlPath) {
        this.url_path = urlPath;
    }

    /**
     * Declared here among the accessors rather than with the other fields; it is a plain String
     * that stays null until setPre_entrance runs.
     */
    private String pre_entrance;

    public String getPre_entrance() {
        return pre_entrance;
    }

    public void setPre_entrance(String pre_entrance) {
        this.pre_entrance = pre_entrance;
    }

    /**
     * Plain String getter, so it may return null but never throws; the same holds for every String
     * getter in this class.
     */
    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getDriver_type() {
        return driver_type;
    }

    public void setDriver_type(String driver_type) {
        this.driver_type = driver_type;
    }

    public String getDriver_organization() {
        return driver_organization;
    }

    public void setDriver_organization(String driver_organization) {
        this.driver_organization = driver_organization;
    }

    public String getCurrent_location() {
        return current_location;
    }

    public void setCurrent_location(String current_location) {
        this.current_location = current_location;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    /**
     * Unboxes the Boolean field, so it needs a prior setIs_success call; on a never-set field the
     * unboxing throws NullPointerException. The same rule holds for every primitive-returning
     * getter below.
     */
    public boolean isIs_success() {
        return is_success;
    }

    /**
     * Takes a primitive, so this setter can never put null back into the field; autoboxing wraps
     * the true or false it is given.
     */
    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeparture_input_way() {
        return departure_input_way;
    }

    public void setDeparture_input_way(String departure_input_way) {
        this.departure_input_way = departure_input_way;
    }

    /**
     * Follows the unboxing rule, so it throws until setIs_change_city has stored a value.
     */
    public boolean isIs_change_city() {
        return is_change_city;
    }

    public void setIs_change_city(boolean is_change_city) {
        this.is_change_city = is_change_city;
    }

    /**
     * Follows the unboxing rule, so it throws until setIs_choice_record has stored a value.
     */
    public boolean isIs_choice_record() {
        return is_choice_record;
    }

    public void setIs_choice_record(boolean is_choice_record) {
        this.is_choice_record = is_choice_record;
    }

    public String getDriver_order_id() {
        return driver_order_id;
    }

    public void setDriver_order_id(String driver_order_id) {
        this.driver_order_id = driver_order_id;
    }

    public String getInput_content() {
        return input_content;
    }

    public void setInput_content(String input_content) {
        this.input_content = input_content;
    }

    /**
     * Returns whichever text either setService_type overload stored last; it does no unboxing, so
     * an unset field returns null.
     */
    public String getService_type() {
        return service_type;
    }

    /**
     * String.valueOf on an Integer resolves to the Object overload, so 3 is stored as "3" and a
     * null Integer as the text "null". A literal null argument does not compile, because it
     * matches this overload and the String one equally; a cast picks one.
     */
    public void setService_type(Integer service_type) {
        this.service_type = String.valueOf(service_type);
    }

    /**
     * Stores the text unchanged, so unlike the Integer overload a null argument leaves the field
     * null.
     */
    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getOrder_type() {
        return order_type;
    }

    /**
     * Same conversion as setService_type(Integer): 2 becomes "2" and a null Integer becomes
     * "null".
     */
    public void setOrder_type(Integer order_type) {
        this.order_type = String.valueOf(order_type);
    }

    /**
     * Stores the text unchanged; passing a bare null needs a cast to choose between this overload
     * and the Integer one.
     */
    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_departure() {
        return order_departure;
    }

    public void setOrder_departure(String order_departure) {
        this.order_departure = order_departure;
    }

    public String getOrder_destination() {
        return order_destination;
    }

    public void setOrder_destination(String order_destination) {
        this.order_destination = order_destination;
    }

    /**
     * Unboxes the Long field, so it throws NullPointerException until setEstimate_mileage has run.
     */
    public long getEstimate_mileage() {
        return estimate_mileage;
    }

    public void setEstimate_mileage(long estimate_mileage) {
        this.estimate_mileage = estimate_mileage;
    }

    public long getEstimate_time() {
        return estimate_time;
    }

    public void setEstimate_time(long estimate_time) {
        this.estimate_time = estimate_time;
    }

    /**
     * Returns the value left by either setter overload. After the String overload fails to parse,
     * the field is null, so this call throws NullPointerException.
     */
    public long getOrder_estimateprice() {
        return order_estimateprice;
    }

    /**
     * Stores the number unscaled, unlike the String overload, which multiplies by 100: this
     * overload turns 25L into 25, while the String overload turns "25" into 2500.
     */
    public void setOrder_estimateprice(long order_estimateprice) {
        this.order_estimateprice = order_estimateprice;
    }

    /**
     * Converts text to a whole number scaled by 100. Empty or null text stores 0L rather than
     * leaving the field unset.
     */
    public void setOrder_estimateprice(String order_estimateprice) {
        if(TextUtils.isEmpty(order_estimateprice)){
            this.order_estimateprice = 0L;
        }else{
            try {
                // Integer.parseInt accepts an optional sign and digits within int range, so "-3"
                // gives -300. The product with 100L is computed in long, so "2147483647" gives
                // 214748364700 without int overflow.
                this.order_estimateprice = Integer.parseInt(order_estimateprice) * 100L;
            } catch (Exception e) {
                // Reached for text such as "12.5", " 12" or "3000000000", which parseInt rejects.
                // The field then becomes null rather than 0, so a later getOrder_estimateprice
                // throws on unboxing.
                this.order_estimateprice = null;
            }
        }
    }

    /**
     * Unboxes the Integer field, so setOrder_numbers must have run first.
     */
    public int getOrder_numbers() {
        return order_numbers;
    }

    public void setOrder_numbers(int order_numbers) {
        this.order_numbers = order_numbers;
    }

    public int getPassenger_numbers() {
        return passenger_numbers;
    }

    public void setPassenger_numbers(int passenger_numbers) {
        this.passenger_numbers = passenger_numbers;
    }

    /**
     * Unboxes the Boolean field, so setIs_discounted must have run first.
     */
    public boolean isIs_discounted() {
        return is_discounted;
    }

    public void setIs_discounted(boolean is_discounted) {
        this.is_discounted = is_discounted;
    }

    public long getEstimate_discount_price() {
        return estimate_discount_price;
    }

    public void setEstimate_discount_price(long estimate_discount_price) {
        this.estimate_discount_price = estimate_discount_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Unboxes the Integer field, so setDrive_distance must have run first.
     */
    public int getDrive_distance() {
        return drive_distance;
    }

    public void setDrive_distance(int drive_distance) {
        this.drive_distance = drive_distance;
    }

    public long getDrive_time() {
        return drive_time;
    }

    public void setDrive_time(long drive_time) {
        this.drive_time = drive_time;
    }

    public int getReal_distance() {
        return real_distance;
    }

    public void setReal_distance(int real_distance) {
        this.real_distance = real_distance;
    }

    public long getReal_time() {
        return real_time;
    }

    public void setReal_time(long real_time) {
        this.real_time = real_time;
    }

    /**
     * Returns the value last stored by either setOrder_amount overload; it throws
     * NullPointerException if neither ever stored one.
     */
    public long getOrder_amount() {
        return order_amount;
    }

    /**
     * Stores the number as given, with no scaling.
     */
    public void setOrder_amount(long order_amount) {
        this.order_amount = order_amount;
    }

    /**
     * Unlike setOrder_estimateprice(String), this stores the parsed number unscaled and does
     * nothing on empty or unparseable text, so the previous value survives. With 500 stored, "" or
     * "5.0" keeps 500, while "650" replaces it with 650. If nothing was stored before, the field
     * stays null.
     */
    public void setOrder_amount(String order_amount) {
        if(!TextUtils.isEmpty(order_amount)){
            try {
                // Long.parseLong accepts an optional sign and digits within long range, so "-20"
                // stores -20. The exception is swallowed, so a bad value gives no signal to the
                // caller.
                this.order_amount = Long.parseLong(order_amount);
            } catch (Exception e) {
            }
        }
    }

    public long getReduce_price() {
        return reduce_price;
    }

    public void setReduce_price(long reduce_price) {
        this.reduce_price = reduce_price;
    }

    public long getOther_price() {
        return other_price;
    }

    public void setOther_price(long other_price) {
        this.other_price = other_price;
    }

    public long getOrder_actual_amount() {
        return order_actual_amount;
    }

    public void setOrder_actual_amount(long order_actual_amount) {
        this.order_actual_amount = order_actual_amount;
    }

    /**
     * Same rules as setOrder_amount(String): unscaled, and empty or unparseable text keeps the
     * previous value, so "80" stores 80 and "8.0" changes nothing.
     */
    public void setOrder_actual_amount(String order_actual_amount) {
        if(!TextUtils.isEmpty(order_actual_amount)){
            try {
                this.order_actual_amount = Long.parseLong(order_actual_amount);
            } catch (Exception e) {
            }
        }
    }

    public long getOrder_discount_amount() {
        return order_discount_amount;
    }

    public void setOrder_discount_amount(long order_discount_amount) {
        this.order_discount_amount = order_discount_amount;
    }

    /**
     * Same rules as setOrder_amount(String): unscaled, and empty or unparseable text keeps the
     * previous value.
     */
    public void setOrder_discount_amount(String order_discount_amount) {
        if(!TextUtils.isEmpty(order_discount_amount)){
            try {
                this.order_discount_amount = Long.parseLong(order_discount_amount);
            } catch (Exception e) {
            }
        }
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    /**
     * Unboxes the Long field, so setCoupon_amount must have run first; there is no String overload
     * for this amount.
     */
    public long getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(long coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    /**
     * Unboxes the Long field, so setActivity_discount_amount must have run first.
     */
    public long getActivity_discount_amount() {
        return activity_discount_amount;
    }

    public void setActivity_discount_amount(long activity_discount_amount) {
        this.activity_discount_amount = activity_discount_amount;
    }

    /**
     * Unboxes the Boolean field, so it throws until setIs_vipdriver has run.
     */
    public boolean isIs_vipdriver() {
        return is_vipdriver;
    }

    public void setIs_vipdriver(boolean is_vipdriver) {
        this.is_vipdriver = is_vipdriver;
    }

    public String getDispatch_order_mode() {
        return dispatch_order_mode;
    }

    public void setDispatch_order_mode(String dispatch_order_mode) {
        this.dispatch_order_mode = dispatch_order_mode;
    }

    /**
     * Unboxes the Boolean field, so it throws until setIs_voice_played has run.
     */
    public boolean isIs_voice_played() {
        return is_voice_played;
    }

    public void setIs_voice_played(boolean is_voice_played) {
        this.is_voice_played = is_voice_played;
    }

    /**
     * Unboxes the Integer field, so setDispatch_frequency must have run first.
     */
    public int getDispatch_frequency() {
        return dispatch_frequency;
    }

    public void setDispatch_frequency(int dispatch_frequency) {
        this.dispatch_frequency = dispatch_frequency;
    }

    /**
     * Unboxes the Long field, so setWatch_order_time must have run first.
     */
    public long getWatch_order_time() {
        return watch_order_time;
    }

    public void setWatch_order_time(long watch_order_time) {
        this.watch_order_time = watch_order_time;
    }

    public String getClick_button_address() {
        return click_button_address;
    }

    public void setClick_button_address(String click_button_address) {
        this.click_button_address = click_button_address;
    }

    /**
     * Unboxes the Integer field, so setStraight_distance must have run first.
     */
    public int getStraight_distance() {
        return straight_distance;
    }

    public void setStraight_distance(int straight_distance) {
        this.straight_distance = straight_distance;
    }

    /**
     * Plain String getter, so an unset value comes back as null rather than throwing.
     */
    public String getSubscribe_time() {
        return subscribe_time;
    }

    public void setSubscribe_time(String subscribe_time) {
        this.subscribe_time = subscribe_time;
    }

    public long getStay_time() {
        return stay_time;
    }

    public void setStay_time(long stay_time) {
        this.stay_time = stay_time;
    }

    public long getPassenger_order_amount() {
        return passenger_order_amount;
    }

    public void setPassenger_order_amount(long passenger_order_amount) {
        this.passenger_order_amount = passenger_order_amount;
    }

    /**
     * Unboxes the Integer field, so setDriver_order_numbers must have run first.
     */
    public int getDriver_order_numbers() {
        return driver_order_numbers;
    }

    public void setDriver_order_numbers(int driver_order_numbers) {
        this.driver_order_numbers = driver_order_numbers;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_order_departure() {
        return driver_order_departure;
    }

    public void setDriver_order_departure(String driver_order_departure) {
        this.driver_order_departure = driver_order_departure;
    }

    public String getDriver_order_destination() {
        return driver_order_destination;
    }

    public void setDriver_order_destination(String driver_order_destination) {
        this.driver_order_destination = driver_order_destination;
    }

    /**
     * Unboxes the Integer field, so setSame_degree must have run first; no range is enforced on
     * the stored value.
     */
    public int getSame_degree() {
        return same_degree;
    }

    public void setSame_degree(int same_degree) {
        this.same_degree = same_degree;
    }

    public String getDriver_order_starttime() {
        return driver_order_starttime;
    }

    public void setDriver_order_starttime(String driver_order_starttime) {
        this.driver_order_starttime = driver_order_starttime;
    }

    /**
     * Unboxes the Long field, so setSeat_price must have run first.
     */
    public long getSeat_price() {
        return seat_price;
    }

    public void setSeat_price(long seat_price) {
        this.seat_price = seat_price;
    }

    /**
     * Unboxes the Integer field, so setFree_seat must have run first; negative values are stored
     * and returned unchanged.
     */
    public int getFree_seat() {
        return free_seat;
    }

    public void setFree_seat(int free_seat) {
        this.free_seat = free_seat;
    }
}
