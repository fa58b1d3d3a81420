/*
 * Holds the data of a single trip order: driver and vehicle details, route points, price
 * estimates, payment and refund values, and a nested driver-info holder. Both classes implement
 * Serializable, so an instance can travel as one Java-serialized object graph. Most members are
 * plain accessors, but several getters turn null into a default (0, "", or 110 for the maximum
 * wait), getOrderId falls back to passengerOrderId, and numbers stored as strings are parsed only
 * when asked for. setTravleOrderResp refreshes this object from another instance by copying a
 * chosen subset of fields, and for some fields it skips empty or zero values so they do not
 * overwrite what is already here.
 */
package com.syrelio.whjc.adapter.bean.resp;

import android.text.TextUtils;

import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;
import com.pellatia.wsutils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 转入行程中的信息
 */
public class TravleOrderResp implements Serializable {

    private String remarkContent;
    private String remarkTime;
    private int remarkStarLevel;


    /**
     * 司机信息
     */
    private SubDriveInfoBean driverInfo;
    /**
     * 预估费用
     */
    private long estimatePrice;
    /**
     * 预估里程
     */
    private int estimateDistance;
    /**
     * 预估时间(单位分钟)
     */
    private int estimateTime;
    /*空驶时抵扣的费用*/
    private long discountMoney;
    /*空驶时折扣后的费用*/
    private long concessionarAmount;
    /** 为true时，取消订单已经产生的费用的提示弹窗，字段hintMsg设置弹窗文案
     */
    private boolean showDialog;
    /**hintMsg
     * "text":"您的订单已确认到达目的地<br/>
     * 还需支付<font color=\"#fa6332\">￥x.x</font>\n
     * 请及时查看并进行支付！",
     */
    private String hintMsg;
    // 是否可以直接确认到达 0=不能 1=可以
    private Integer confirmArrive;
    // 司机姓名
    private String driverName;
    // 运营商名称
    private String partnerName;
    //支付场景0=预约行程，1=及时行程',
    private int paySceneType;
    /**
     * 是否预付
     */
    private boolean isPrePay;
    //是否退款
    private boolean isRefund;
    /**
     * 续乘订单已退款金额
     */
    private Integer refundPriice;
    /**
     * 最后一笔支付订单抵扣金额
     */
    private int derateMoney;

    /**
     * 位置点列表
     */
    private List<MapPositionEntity> positionList;
    /**
     * 模拟导航自由等待时间
     */
    private String freeWaitTimes;
    /**
     * 是否面板车
     */
    private boolean carSupplier;
    /**
     * 最大等待时间，为空时默认110
     * 获取时请用getter方法
     */
    private Integer maxWaitTime;
    //最后一笔司机是否需要打赏
    private int maxRewardMoney;
    //最后一笔打赏的司机金额
    private int rewardMoney;
    // 后台导航下发的司机位置信息
    private MapPositionEntity driverPosition;
    /**
     * startPoint and endPoint are not copied by setTravleOrderResp, while driverPosition is, so a
     * merge moves the driver but keeps this object's existing route endpoints.
     */
    private MapPositionEntity startPoint;
    private MapPositionEntity endPoint;
    /**
     * 是否已付过预付款
     */
    private boolean hasPrePay;
    /**
     * Kept as a string: getPayChannel maps null to "", and getPayChannelInt parses it, so any
     * non-empty value must be made of digits.
     */
    private String payChannel;
    // 在途还需支付时的金额
    private Integer stillNeedPrice;
    private String orderMoney;
    private int serviceType;
    private String realPayMoney;
    /**
     * Read by both isGuideOpenFreePay and getGuideOpenFreePay, which return this same field, so
     * either accessor name gives the same result.
     */
    private boolean guideOpenFreePay;
    /**
     * 订单创建时间
     */
    private String createTime;
    /**
     * 开始时间yyyy-MM-dd HH:mm:ss
     */
    private String startTime;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * Acts as the fallback for getOrderId when orderId is null or empty.
     */
    private String passengerOrderId;
    private String bookingId;
    private String dutyCancelTime;
    /**
     * 货车订单：司机接单id首页订单使用
     */
    private String driverOrderId;
    // 路线范围
    private int pathRange;
    /**
     * 乘客实时未阅读消息条数
     */
    private int unReadCount;
    // 空驶还需支付时的滴滴支付渠道
    private Integer channel;
    // 用于出租车服务
    private String orderAreaCode;
    /**
     * 预付费金额
     */
    private long prePayPrice;
    // 是否有优惠券
    private boolean haveCoupon;
    /**
     * 默认订单支付方式
     */
    private Integer payType;
    //最后一笔支付的通道
    private String appId;
    private String partnerNo;
    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    private String bankCardId;   //银行卡id

    /**
     * A plain flag; setTravleOrderResp does not copy it and toString does not print it, so it
     * keeps whatever value the caller last set.
     */
    public boolean isRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    //是否请求完服务端
    private boolean isRequest;

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public boolean isGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public int getDerateMoney() {
        return derateMoney;
    }

    public void setDerateMoney(int derateMoney) {
        this.derateMoney = derateMoney;
    }

    public int getMaxRewardMoney() {
        return maxRewardMoney;
    }

    public void setMaxRewardMoney(int maxRewardMoney) {
        this.maxRewardMoney = maxRewardMoney;
    }

    public int getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(int rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    public boolean getGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public boolean isCarSupplier() {
        return carSupplier;
    }

    public void setCarSupplier(boolean carSupplier) {
        this.carSupplier = carSupplier;
    }

    /**
     * Copies selected fields from tType into this object instead of replacing the object, so
     * fields outside this list (driver details, route points, wait times, payment channel) stay as
     * they were. Most values are read through tType's defaulting getters, so nullable Integer
     * sources arrive as 0 rather than null. Example: if tType has orderId "" and passengerOrderId
     * "P1", this object ends up with orderId "P1". A null tType fails with NullPointerException on
     * the first getter call.
     */
    public void setTravleOrderResp(TravleOrderResp tType) {
        // setStartTime drops null or empty values, so a source without a start time leaves the
        // current one in place.
        setStartTime(tType.getStartTime());
        setOrderType(tType.getOrderType());
        // getOrderStatus returns 0 for a null status, so a merged object never holds null here.
        setOrderStatus(tType.getOrderStatus());
        setPrePay(tType.isPrePay());
        // 已付过预付款
        setHasPrePay(tType.isHasPrePay());
        setPrePayPrice(tType.getPrePayPrice());
        setRefund(tType.isRefund());
        setDriverPosition(tType.getDriverPosition());
        // getOrderId already applies the passengerOrderId fallback, so the value stored here may
        // be the source's passenger order id.
        setOrderId(tType.getOrderId());
        // 是否需要出弹窗
        setShowDialog(tType.isShowDialog());
        setHintMsg(tType.getHintMsg());
        // getDriverOrderId returns "" for null, so this check skips both null and empty ids and
        // keeps the id already held.
        if (!TextUtils.isEmpty(tType.getDriverOrderId()))
            setDriverOrderId(tType.getDriverOrderId());
        // Copied as a primitive int, so a source price of 0 does overwrite an existing price,
        // unlike driverOrderCount below.
        setOrderPrice(tType.getOrderPrice());

        setDiscountMoney(tType.getDiscountMoney());
        setConcessionarAmount(tType.getConcessionarAmount());
        setStillNeedPrice(tType.getStillNeedPrice());
        setHaveCoupon(tType.isHaveCoupon());
        setRefundPriice(tType.getRefundPriice());
        setDerateMoney(tType.getDerateMoney());
        // A count of 0 is treated as "not sent", so an existing non-zero count survives a merge
        // with a source that reports 0.
        if (tType.getDriverOrderCount() != 0)
            setDriverOrderCount(tType.getDriverOrderCount());
    }

    /**
     * otherFee is not part of setTravleOrderResp, so a merge leaves it unchanged.
     */
    public long getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(long otherFee) {
        this.otherFee = otherFee;
    }

    // 其它费用：停车费
    private long otherFee;



    /**
     * Returns a boxed Integer but never null: an unset channel reads as 0.
     */
    public Integer getChannel( ) {
        return channel == null ? 0 : channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }
    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    /**
     * Unset refund amount reads as 0, which is also the value a merge stores.
     */
    public Integer getRefundPriice() {
        return refundPriice == null ? 0 : refundPriice;
    }

    public void setRefundPriice(Integer refundPriice) {
        this.refundPriice = refundPriice;
    }

    public Integer getStillNeedPrice( ) {
        return stillNeedPrice == null ? 0 : stillNeedPrice;
    }

    public void setStillNeedPrice(Integer stillNeedPrice) {
        this.stillNeedPrice = stillNeedPrice;
    }

    public long getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(long prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    public boolean isHaveCoupon() {
        return haveCoupon;
    }

    public void setHaveCoupon(boolean haveCoupon) {
        this.haveCoupon = haveCoupon;
    }

    public boolean isHasPrePay() {
        return hasPrePay;
    }

    public void setHasPrePay(boolean hasPrePay) {
        this.hasPrePay = hasPrePay;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 支付方式:
     * 0= 使用拉起支付，
     * 1=使用滴滴支付，
     * 2=支付密码
     * 3=零钱支付和三方支付
     * 4=总额支付零钱支付和三方支付
     * 5=快打车支付
     *
     * 下单：
     * 0=微信或者支付宝支付
     * 1= 再来一单
     * 2.普通无密码支付
     */
    // 默认值为3
    private int payMethod = 3;

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public String getHintMsg() {
        return hintMsg;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    /**
     * A null value reads as 0, which the field comment defines as "cannot confirm arrival
     * directly".
     */
    public Integer getConfirmArrive() {
        return confirmArrive == null ? 0 :confirmArrive;
    }

    public void setConfirmArrive(Integer confirmArrive) {
        this.confirmArrive = confirmArrive;
    }

    /**
     * carAuth, driverAuth, safeAuth and realNameAuth all follow the same pattern: stored as
     * nullable Integer and read as 0 when null, so callers cannot tell "not sent" from an explicit
     * 0.
     */
    private Integer carAuth;

    public Integer getCarAuth() {
        return carAuth == null ? 0 : carAuth;
    }

    public void setCarAuth(Integer carAuth) {
        this.carAuth = carAuth;
    }

    private Integer driverAuth;

    public Integer getDriverAuth() {
        return driverAuth == null ? 0 : driverAuth;
    }

    public void setDriverAuth(Integer driverAuth) {
        this.driverAuth = driverAuth;
    }

    private Integer safeAuth;

    public Integer getSafeAuth() {
        return safeAuth == null ? 0 : safeAuth;
    }

    public void setSafeAuth(Integer safeAuth) {
        this.safeAuth = safeAuth;
    }

    private Integer realNameAuth;

    public Integer getRealNameAuth() {
        return realNameAuth == null ? 0 : realNameAuth;
    }

    public void setRealNameAuth(Integer realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    /**
     * Never returns null; an unset id reads as "".
     */
    public String getDriverOrderId() {
        return driverOrderId == null ? "" : driverOrderId;
    }

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }
    /**
     * 真正的乘客人数
     */
    private String passengerNum;

    public String getPassengerNum() {
        return passengerNum;
    }

    public void setPassengerNum(String passengerNum) {
        this.passengerNum = passengerNum;
    }


    /**
     * Returns 0 for null or empty passengerNum; any other value goes straight to Integer.parseInt,
     * so a non-numeric string ends in NumberFormatException for the caller, while getPayStatusInt
     * catches that case.
     */
    public int getPassengerNumInt(){
        if(TextUtils.isEmpty(passengerNum))
            return 0;
        return Integer.parseInt(passengerNum);
    }

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    /**
     * An unset pay type reads as 0 through this getter.
     */
    public Integer getPayType() {
        return payType == null ? 0 : payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Derives payType from a channel code (1, 2, 4 or 5) and two flags, storing PayEnum.getValue()
     * of the selected constant. For each code, the blend variant is chosen only when isHuafWay and
     * isThirdBlendWay are both true; otherwise the plain variant is used. Any other code leaves
     * payType untouched, including null. Example: type 2 with isHuafWay true and isThirdBlendWay
     * false gives WECHAT_PAY; with both true, WECHAT_BLEND_PAY.
     */
    public void setPayType(int type, int authChannelId, boolean isHuafWay, boolean isThirdBlendWay){
        // 两个标志都为true时使用混合支付
        if (type == 1) {
            this.payType  = (isHuafWay==false?PayEnum.ALPAY_PAY: (isThirdBlendWay?PayEnum.ALPAY_BLEND_PAY:PayEnum.ALPAY_PAY)).getValue();//支付宝
        } else if (type == 2) {
            this.payType  = (isHuafWay==false?PayEnum.WECHAT_PAY:(isThirdBlendWay?PayEnum.WECHAT_BLEND_PAY:PayEnum.WECHAT_PAY)).getValue();//微信
        } else if (type == 4) {
            this.payType  = (isHuafWay==false?PayEnum.CLOUD_PAY:(isThirdBlendWay?PayEnum.CLOUD_BLEND_PAY:PayEnum.CLOUD_PAY)).getValue();
        } else if (type == 5) {
            this.payType  = (isHuafWay==false?PayEnum.JD_PAY:(isThirdBlendWay?PayEnum.JD_BLEND_PAY:PayEnum.JD_PAY)).getValue();//京东
        }
        // Checked after the type branches, so authChannelId 19 overrides whatever they set; for
        // example, type 1 with both flags true still ends as CLOUD_BLEND_CODE_PAY.
        if (authChannelId == 19) {//扫码混合支付
            this.payType  = PayEnum.CLOUD_BLEND_CODE_PAY.getValue();
        }
    }

    public String getOrderAreaCode() {
        return orderAreaCode;
    }

    public void setOrderAreaCode(String orderAreaCode) {
        this.orderAreaCode = orderAreaCode;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    //软件版本号
    private String softVersion;

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }
    //  运营商/个人类型:0-个人，1-运营商
    private int partnerType;
    /**=2时显示 个体
     * 运营商类型名称
     */
    private String partnerTypeName;

    public int getPartnerType() {
        return partnerType;
    }

    public String getPartnerTypeName() {
        return partnerTypeName;
    }

    public void setPartnerTypeName(String partnerTypeName) {
        this.partnerTypeName = partnerTypeName;
    }

    public void setPartnerType(int partnerType) {
        this.partnerType = partnerType;
    }
    public long getConcessionarAmount() {
        return concessionarAmount;
    }

    public void setConcessionarAmount(long concessionarAmount) {
        this.concessionarAmount = concessionarAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Null or empty input is ignored instead of stored, so once a start time is set it cannot be
     * cleared through this setter.
     */
    public void setStartTime(String startTime) {
        if (!TextUtils.isEmpty(startTime))
            this.startTime = startTime;
    }

    public long getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(long estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public int getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(int estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(int estimateTime) {
        this.estimateTime = estimateTime;
    }

    public long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getOrderStatusRemark() {
        return orderStatusRemark;
    }

    public void setOrderStatusRemark(String orderStatusRemark) {
        this.orderStatusRemark = orderStatusRemark;
    }

    public int getPathRange() {
        return pathRange;
    }

    public void setPathRange(int pathRange) {
        this.pathRange = pathRange;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * An unset maximum wait reads as 110; toString prints the raw field and so shows null in that
     * case.
     */
    public Integer getMaxWaitTime() {
        return maxWaitTime == null ? 110 : maxWaitTime;
    }

    public void setMaxWaitTime(Integer maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    public MapPositionEntity getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapPositionEntity startPoint) {
        this.startPoint = startPoint;
    }

    public MapPositionEntity getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapPositionEntity endPoint) {
        this.endPoint = endPoint;
    }

    public MapPositionEntity getDriverPosition() {
        return driverPosition;
    }

    public void setDriverPosition(MapPositionEntity driverPosition) {
        this.driverPosition = driverPosition;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    /**
     * Accepts null, and getOrderStatus then returns 0, the same value as an explicit status 0.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setDriverScore(String driverScore) {
        this.driverScore = driverScore;
    }

    public void setDriverHeadUrl(String driverHeadUrl) {
        this.driverHeadUrl = driverHeadUrl;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    /**
     * Example: orderId null and passengerOrderId "P1" gives "P1". If both are empty, the raw
     * orderId is returned, which may be null or "".
     */
    public String getOrderId() {
        if( TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(passengerOrderId))
            return passengerOrderId;
        return orderId;
    }

    /**
     * Never throws: null or empty gives 0, a numeric string such as "2" gives 2, and any string
     * that fails to parse, such as "x", is caught and also gives 0.
     */
    public int getPayStatusInt(){
        if(TextUtils.isEmpty(payStatus))
            return 0;
        try {
            return Integer.parseInt(payStatus);
        }catch (Exception e){
            return 0;
        }
    }

    public String getEndAddr() {
        return endAddr;
    }

    public int getOrderStatus() {
        return orderStatus == null ? 0 :orderStatus;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getDriverScore() {
        return driverScore;
    }

    public String getDriverHeadUrl() {
        return driverHeadUrl;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getDriverId() {
        return driverId;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    /**
     * Passes the raw driverPhone to StringUtils.lastNumberPhone and returns its result unchanged;
     * null handling is left to that helper.
     */
    public String getDriverPhoneLast(){
        return StringUtils.lastNumberPhone(driverPhone);
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public String getCarModel() {
        return carModel;
    }

    private String servicePhone;

    /**
     * 终点地址
     */
    private String endAddr;
    //订单状态 0：尚未出发 1：正在前往上车点 2：等待行程开始 3：正在行程中 4：行程结束 5:重新进行订单信息同步
    private Integer orderStatus;
    //车牌号:储存行程中车辆车牌号,百度轨迹使用
    private String carNum;
    //评分
    private String driverScore;
    //司机头像
    private String driverHeadUrl;
    //车辆颜色
    private String carColor;
    //司机id
    private String driverId;
    //金额
    private int orderPrice;
    // 订单业务类型
    private int orderType;
    //司机电话
    private String driverPhone;
    //司机完成订单数

    private int driverOrderCount;

    /**
     * Unlike getAcceptTime, this getter turns null into "", so callers can use the result without
     * a null check.
     */
    public String getArriveTime() {
        return arriveTime == null ? "" : arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    //到达上客点时间
    private String arriveTime;

    /**
     * Returns the raw field with no default, so it may be null.
     */
    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    private String acceptTime;
    //起点地址
    private String startAddr;
    //车辆
    private String carModel;
    //支付状态
    private String payStatus;

    /**
     * Returns the raw string; getPayStatusInt is the parsing, fail-tolerant counterpart.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayChannel() {
        return payChannel == null ? "" : payChannel;
    }

    /**
     * Empty or null gives 0; any other value must parse as an int, or Integer.parseInt throws
     * NumberFormatException to the caller.
     */
    public int getPayChannelInt(){
        return TextUtils.isEmpty(payChannel)?0:Integer.parseInt(payChannel);
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * 取消理由
     */
    private String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * orderMoney and realPayMoney are kept as strings and are never parsed or checked in this
     * class, unlike the numeric price fields.
     */
    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public String getRemarkTime() {
        return remarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
    }

    public int getRemarkStarLevel() {
        return remarkStarLevel;
    }

    public void setRemarkStarLevel(int remarkStarLevel) {
        this.remarkStarLevel = remarkStarLevel;
    }

    public SubDriveInfoBean getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(SubDriveInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<MapPositionEntity> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<MapPositionEntity> positionList) {
        this.positionList = positionList;
    }

    public String getFreeWaitTimes() {
        return freeWaitTimes;
    }

    public void setFreeWaitTimes(String freeWaitTimes) {
        this.freeWaitTimes = freeWaitTimes;
    }


    public String getDutyCancelTime() {
        return dutyCancelTime;
    }

    public void setDutyCancelTime(String dutyCancelTime) {
        this.dutyCancelTime = dutyCancelTime;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }
    /**
     * 订单状态说明
     */

    private String orderStatusRemark;

    /**
     * Prints only a subset of fields, and prints them as stored, without the getters' defaults: a
     * null orderStatus or maxWaitTime shows as null, and orderId is shown without the
     * passengerOrderId fallback.
     */
    @Override
    public String toString() {
        return "TravleOrderResp{" +
                "orderType=" + orderType +
                ", servicePhone='" + servicePhone + '\'' +
                ", orderId='" + orderId + '\'' +
                ", endAddr='" + endAddr + '\'' +
                ", orderStatus=" + orderStatus +
                ", carNum='" + carNum + '\'' +
                ", driverScore=" + driverScore +
                ", driverHeadUrl='" + driverHeadUrl + '\'' +
                ", carColor='" + carColor + '\'' +
                ", driverId=" + driverId +
                ", orderPrice=" + orderPrice +
                ", driverName='" + driverName + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", driverOrderCount=" + driverOrderCount +
                ", startAddr='" + startAddr + '\'' +
                ", carModel='" + carModel + '\'' +
                ", maxWaitTime=" + maxWaitTime +
                ", createTime='" + createTime + '\'' +
                ", pathRange=" + pathRange +
                ", orderStatusRemark='" + orderStatusRemark + '\'' +
                '}';
    }


    /**
     * 司机信息
     */

    public static class SubDriveInfoBean implements Serializable {
        /**
         * Plain string fields with no defaults or parsing; the class is static, so it holds no
         * reference to an enclosing TravleOrderResp, and it is Serializable because driverInfo is
         * part of the outer class's serialized state.
         */
        private String driverId;
        private String level;
        private String name;
        private String phone;
        private String picUrl;
        private String year;

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
