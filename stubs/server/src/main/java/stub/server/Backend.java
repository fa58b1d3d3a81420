/*
 * Stand-in backend for the passenger app (stubs/server): the state kept while the server runs
 * (users, tokens, SMS codes, orders, wallet, ...) and the rules of every endpoint the app posts to.
 * HTTP and MQTT live in Api and Broker; this class is plain Java so its rules can be tested alone.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

/**
 * Endpoint rules and in-memory state. Every public method is synchronized on this object, so the
 * HTTP threads, the driver console and MQTT callbacks see one consistent state.
 */
public class Backend {

    /** Order states (the app's UserStateEnum values), running from CALLING up to EVALUATE. */
    public static final int CALLING = 0;
    public static final int DRIVER_COMING = 10;
    public static final int DRIVER_ARRIVE = 20;
    public static final int TRAVELING = 30;
    public static final int END_TRAVELING = 40;
    public static final int PAY = 50;
    public static final int EVALUATE = 60;
    public static final int USER_CANCEL = -10;
    public static final int DRIVER_CANCEL = -11;
    public static final int SYSTEM_CANCEL = -12;

    /** PayEnum values the server understands. */
    public static final int PAY_ALIPAY = 1;
    public static final int PAY_WECHAT = 2;
    public static final int PAY_BALANCE = 3;
    public static final int PAY_ENTERPRISE = 15;
    public static final int PAY_JD = 17;
    public static final int PAY_CLOUD = 19;

    /** orderType of the trip list's QR tab: payments by scanning a driver's collection code. */
    static final int QR_ORDERS = 12;

    /** Payment channels as the cashier lists them (PayTypeListBean.payChannel). */
    public static final int CH_ALIPAY = 1;
    public static final int CH_WECHAT = 2;
    public static final int CH_BALANCE = 3;
    public static final int CH_UNIONPAY = 4;
    public static final int CH_JD = 5;

    /** Receives each push: user id, push path, message, payload (null for none). */
    public interface Pusher {
        void push(String userId, String url, String msg, JsonElement data);

        /** A push with its own code (PicketEntity.code); a pusher that keeps no code drops it. */
        default void push(String userId, String url, int code, String msg, JsonElement data) {
            push(userId, url, msg, data);
        }
    }

    /** Who is calling and from where; built by Api from the request envelope and headers. */
    public static class Caller {
        public String token;
        public String deviceId;
        public String areaCode;
        /** Base URL this server was reached on, e.g. http://127.0.0.1:8808. */
        public String baseUrl;
    }

    /** One passenger account. */
    static class User {
        String userId;
        String phone;
        String token;
        String deviceId;
        String nickName;
        String headUrl = "";
        int sex;
        long balance;
        int forbidHelpCallCar;
        boolean locked;
        final List<JsonObject> contacts = new ArrayList<>();
        final Map<Integer, JsonObject> addresses = new HashMap<>();
        final Map<Integer, Map<String, List<JsonObject>>> history = new HashMap<>();
        final List<JsonObject> statement = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> invoices = new ArrayList<>();
        final List<JsonObject> recharges = new ArrayList<>();
        /** Payments made by scanning a driver's collection code, newest first (QR orders). */
        final List<JsonObject> qrOrders = new ArrayList<>();
        final Map<Integer, Boolean> freePay = new HashMap<>();
        final List<Integer> payPriority = new ArrayList<>();
        JsonObject sos;
        int lastEstimateOrderType;
        /** The enterprise account that pays this user's enterprise orders (console "enterprise"), or null. */
        String enterprise;
        /** Whether estimates ask this user to prepay the estimated fare (console "prepay"). */
        boolean prepay;
        /** The health-code check (console "health"): 0 none, 1 passed, 2 failed, which opens healthUrl. */
        int health;
        String healthUrl = "";
    }

    /** One order, from the call to payment or cancel. */
    static class Order {
        String orderId;
        String userId;
        /** Push path family: taxi, exp, specialCar. */
        String family;
        int orderType;
        int status;
        JsonObject startPoint;
        JsonObject endPoint;
        String startAddr;
        String endAddr;
        long estimatePrice;
        int estimateDistance;
        int estimateTime;
        long orderPrice;
        long paidMoney;
        int payType;
        String createTime;
        String acceptTime;
        String arriveTime;
        String startTime;
        String endTime;
        String payTime;
        String cancelReason;
        String driverId;
        String driverName;
        String driverPhone;
        String carNum;
        String carModel;
        String carColor;
        /** Who rides when the user calls for someone else (ReplaceCall): phone and name; else empty. */
        String passengerPhone = "";
        String contactName = "";
        String remarkContent;
        int remarkStarLevel;
        long rewardMoney;
        boolean invoiced;
        /** A prepaid order: prePayPrice was taken from the balance when it was placed. */
        boolean prePay;
        long prePayPrice;
    }

    private static final Gson GSON = new Gson();
    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    /** Home-screen notices: type 1 picture and text, 2 picture (the placard), 3 the banner. */
    private final List<JsonObject> notices = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random;
    private final Pusher pusher;
    private final Consumer<String> log;
    private String mqttHost = "127.0.0.1";
    private int mqttPort = 1883;
    private final java.util.Set<String> onlineClients = new java.util.HashSet<>();
    /** The shared-route stand-in, answering from these orders. */
    final SharedRoute route = new SharedRoute(this);

    public Backend(Pusher pusher, Consumer<String> log, Random random) {
        this.pusher = pusher;
        this.log = log;
        this.random = random;
        addMessage(2, "欢迎", "本地测试服务已启动");
    }

    /** Where /im/loadBalance sends the app's MQTT client. */
    public synchronized void setMqtt(String host, int port) {
        this.mqttHost = host;
        this.mqttPort = port;
    }

    /** Broker callback: a client connected or left. */
    public synchronized void clientOnline(String clientId, boolean online) {
        if (online) {
            onlineClients.add(clientId);
        } else {
            onlineClients.remove(clientId);
        }
    }

    // ---------------------------------------------------------------- dispatch

    /** Endpoints answered without a signed-in user. */
    private static final java.util.Set<String> PUBLIC = new java.util.HashSet<>(java.util.Arrays.asList(
            "/passenger/verifyCode/getSmscode", "/passenger/verifyCode/ticketCheckState",
            "/app/userCenter/user/login", "/im/loadBalance", "/user/loadBalance",
            "/mapService/address/selectAllCity", "/passenger/cityBusiness/selectBusiness",
            "/passenger/cityConiguration/select", "/passenger/config/configInfo",
            "/mapService/mapType/query", "/passenger/notice/list", "/carOrder/passenger/reserveTimeLimit",
            "/passenger/welcomepage/advertisement", "/passenger/version/check",
            "/carOrder/passenger/estimatePrice", "/message/passenger/notificationList",
            "/passenger/healthCenter/query", "/driver/healthCenter/query", "/appLog/upload",
            "/passenger/car/nearTaxiCar"));

    /**
     * Answers one request. path is the endpoint path, p the request bean's fields.
     */
    public synchronized Reply handle(String path, JsonObject p, Caller c) {
        User u = c.token == null || c.token.isEmpty() ? null : usersByToken.get(c.token);
        if (u != null && u.locked) {
            u = null;
        }
        if (!PUBLIC.contains(path) && u == null) {
            return Reply.error(Reply.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        switch (path) {
            // ----- sign-in
            case "/passenger/verifyCode/getSmscode": return sendSms(p, u);
            case "/passenger/verifyCode/ticketCheckState": return ticketCheck(p);
            case "/app/userCenter/user/login": return login(p, c);
            case "/passenger/personal/updatePhoneNumber": return changePhone(u, p);
            case "/passenger/unregister": return unregister(u);
            // ----- load balance, cities, config
            case "/im/loadBalance": return imLoadBalance(c, u);
            case "/user/loadBalance": return userLoadBalance(c);
            case "/mapService/address/selectAllCity": return Reply.ok(Cities.pickerList());
            case "/passenger/cityBusiness/selectBusiness": return cityBusiness(p, c);
            case "/passenger/cityConiguration/select": return cityConfig(p, c);
            case "/passenger/config/configInfo": return configInfo();
            case "/mapService/mapType/query": return mapType();
            case "/passenger/notice/list": return noticeList(p, c);
            case "/carOrder/passenger/reserveTimeLimit": return reserveTimeLimit();
            case "/passenger/welcomepage/advertisement": return advert(c);
            case "/passenger/version/check": return versionCheck(c);
            case "/passenger/car/nearTaxiCar": return nearCars(p);
            case "/message/passenger/notificationList": return messageList(p);
            case "/passenger/healthCenter/query":
            case "/driver/healthCenter/query": return health(u);
            case "/user/health/info": return healthInfo();
            case "/appLog/upload": return Reply.ok(null);
            case "/passenger/common/listenOrderCheck": return listenOrderCheck(u, p);
            case "/passenger/im/getTencentImSign": return imSign(u);
            // ----- personal
            case "/passenger/personal/select": return personal(u);
            case "/passenger/personal/update": return updatePersonal(u, p);
            case "/passenger/file/upload": return Reply.ok(prim(c.baseUrl + "/files/" + u.userId + "/head.jpg"));
            case "/passenger/personal/commonAddress": return commonAddress(u);
            case "/passenger/personal/addCommonAddress": return addCommonAddress(u, p);
            case "/passenger/personal/selectForbidHelpCallCar": return Reply.ok(prim(String.valueOf(u.forbidHelpCallCar)));
            case "/passenger/personal/updateForbidHelpCallCar": return forbidHelpCallCar(u, p);
            case "/passenger/history/getSearchHistory": return searchHistory(u, p);
            case "/passenger/history/addSearchHistory": return addSearchHistory(u, p);
            case "/passenger/history/deleteSearchHistory": return deleteSearchHistory(u);
            // ----- safety
            case "/passenger/safe/contact/select": return contacts(u);
            case "/passenger/safe/contact/save": return saveContact(u, p);
            case "/passenger/safe/contact/update": return updateContact(u, p);
            case "/passenger/safe/contact/delete": return deleteContact(u, p);
            case "/passenger/safe/contact/updateSmsState": return contactSmsState(u, p);
            case "/safeCenter/order/generate": return sosGenerate(u, p);
            case "/safeCenter/order/sosOrder": return sosOrder(u);
            case "/safeCenter/shutSos": return shutSos(u);
            case "/safeCenter/virtualNum/getVirtualPhone": return virtualPhone(u, p);
            // ----- orders
            case "/carOrder/passenger/estimatePrice": return estimate(u, p);
            case "/carOrder/taxi/dispatch/instantOrder": return dispatch(u, p, "taxi");
            case "/carOrder/exp/dispatch/instantOrder": return dispatch(u, p, "exp");
            case "/carOrder/specialCar/dispatch/instantOrder": return dispatch(u, p, "specialCar");
            case "/carOrder/taxi/redispatch/instantOrder":
            case "/carOrder/exp/redispatch/instantOrder":
            case "/carOrder/specialCar/redispatch/instantOrder":
            case "/carOrder/expreserve/redispatch/reserveOrder": return redispatch(u, p);
            case "/carOrder/taxi/userCancel": return userCancel(u, p);
            case "/carOrder/passenger/runningOrderHint": return runningOrderHint(u);
            case "/carOrder/passenger/orderDetail":
            case "/driving/order/getDrivingOrderDetail": return orderDetail(u, p);
            case "/carOrder/passenger/orderList": return orderList(u, p);
            case "/carOrder/passenger/comment/status": return commentStatus(u, p);
            case "/carOrder/passenger/pay":
            case "/carOrder/passenger/prePay":
            case "/carOrder/passenger/buscarPay":
            case "/carOrder/charteredbus/pay": return pay(u, p);
            case "/carOrder/passenger/payInfo": return orderDetail(u, p);
            case "/carOrder/passenger/qrCodeReceipt": return qrCodeReceipt(u, p);
            case "/carOrder/buscar/confirmArrive": return ownOrder(u, p) == null
                    ? Reply.error(Reply.FAIL, "订单不存在") : Reply.error(Reply.STATE_CHANGED, "订单状态已变更");
            case "/carOrder/passenger/refund": return refund(u, p);
            case "/carOrder/passenger/orderRewardPay": return rewardPay(u, p);
            case "/mapService/passenger/uploadGps": return Reply.ok(null);
            case "/carOrder/common/checkCanChat":
            case "/carOrder/carOwner/checkCanChat": return checkCanChat(u, p);
            // ----- wallet and cashier
            case "/passenger/wallet/balance": return balance(u, p);
            case "/passenger/wallet/cityAmountList": return Reply.ok(amountList());
            case "/passenger/wallet/recharge/findRewardMoney": return rewardMoney(u, p);
            case "/passenger/wallet/recharge/pay":
            case "/passenger/wallet/recharge/payV2": return recharge(u, p);
            case "/passenger/wallet/recharge/query": return rechargeQuery(u, p);
            case "/passenger/wallet/recharge/cancelPay": return rechargeCancel(u, p);
            case "/passenger/accountSerial/select":
            case "/passenger/accountSerial/cashier_select": return statement(u, p);
            case "/passenger/cashierDesk/getCashierDeskInfo": return cashierDesk(u, p);
            case "/passenger/paytype/select":
            case "/passenger/paytype/cashier_select": return payTypes(u);
            case "/passenger/paytype/open": return setFreePay(u, p, true);
            case "/passenger/paytype/close": return setFreePay(u, p, false);
            case "/passenger/paytype/status": return freePayStatus(u, p);
            case "/passenger/paytype/prioritize": return prioritize(u, p);
            case "/passenger/bank/list": return bankList(u);
            case "/passenger/bank/bind": return bindCard(u, p);
            case "/passenger/bank/unbind": return unbindCard(u, p);
            case "/passenger/bank/used": return useCard(u, p);
            case "/passenger/bank/findChannelBank": return findChannelBank(u, p);
            // ----- invoices
            case "/activity/gift/card/payGiftCardV2": return giftCardPay(u, p);
            case "/activity/gift/card/unPayGiftCard": return Reply.ok(null);
            case "/activity/gift/card/getPayment": return payTypes(u);
            // ----- invoices
            case "/passenger/invoice/orderInvoiceList": return invoiceOrders(u, p);
            case "/passenger/invoice/addInvoiceInfo": return addInvoice(u, p);
            case "/passenger/invoice/updateInvoiceInfo": return updateInvoice(u, p);
            case "/passenger/invoice/selectInvoiceList": return Reply.ok(arr(u.invoices));
            case "/passenger/invoice/selectInvoiceDetails": return invoiceDetail(u, p, c);
            // the header of the user's last invoice, to fill in the next one
            case "/passenger/invoice/getInvoiceUpdateInfo": return Reply.ok(u.invoices.isEmpty() ? null : u.invoices.get(0));
            case "/passenger/invoice/revokeInvoice": return revokeInvoice(u, p);
            case "/passenger/invoice/getElectronicInvoice": return electronicInvoice(u, p);
            default:
                log.accept("no rule for " + path);
                return Reply.error(Reply.FAIL, "接口不存在: " + path);
        }
    }

    // ---------------------------------------------------------------- sign-in

    private Reply sendSms(JsonObject p, User u) {
        String phone = str(p, "userPhone");
        if (!validPhone(phone)) {
            return Reply.error(Reply.FAIL, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // The code is not texted to any phone. It is only kept in smsCodes and written to the log,
        // so a tester reads it from the console or from lastSmsCode.
        log.accept("SMS code for " + phone + ": " + code);
        return Reply.ok("验证码已发送", null);
    }

    private Reply ticketCheck(JsonObject p) {
        JsonObject o = new JsonObject();
        // The ticket check is not carried out here. Every request answers false, whatever p holds.
        o.addProperty("ticketState", false);
        return Reply.ok(o);
    }

    /** The SMS code the server sent to phone, or null (for the console and tests). */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private Reply login(JsonObject p, Caller c) {
        String sms = str(p, "sms");
        if (sms.isEmpty()) {
            // token login
            if (c.token == null || c.token.isEmpty()) {
                return Reply.error(Reply.FAIL, "未登录");
            }
            User u = usersByToken.get(c.token);
            if (u == null) {
                return Reply.error(Reply.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            if (u.locked) {
                return Reply.error(Reply.FAIL, "账号已被锁定，请联系客服");
            }
            return Reply.ok(loginData(u));
        }
        String phone = str(p, "phone");
        if (!validPhone(phone)) {
            return Reply.error(Reply.FAIL, "请输入正确的手机号");
        }
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(sms)) {
            return Reply.error(Reply.FAIL, "验证码错误");
        }
        smsCodes.remove(phone);
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            u.userId = String.valueOf(ids.incrementAndGet());
            u.phone = phone;
            u.nickName = "乘客" + phone.substring(phone.length() - 4);
            usersById.put(u.userId, u);
            usersByPhone.put(phone, u);
        }
        if (u.locked) {
            return Reply.error(Reply.FAIL, "账号已被锁定，请联系客服");
        }
        String oldDevice = u.deviceId;
        if (u.token != null) {
            usersByToken.remove(u.token);
            if (oldDevice != null && c.deviceId != null && !oldDevice.equals(c.deviceId)) {
                JsonObject off = new JsonObject();
                off.addProperty("deviceId", c.deviceId);
                off.addProperty("msg", "您的账号已在其他设备登录");
                pusher.push(u.userId, "/passenger/push/rejectDevice", "您的账号已在其他设备登录", off);
            }
        }
        u.token = "tk" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + u.userId;
        u.deviceId = c.deviceId;
        usersByToken.put(u.token, u);
        log.accept("user " + u.userId + " (" + phone + ") signed in");
        return Reply.ok(loginData(u));
    }

    private JsonObject loginData(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", u.token);
        o.addProperty("userId", u.userId);
        o.addProperty("phone", u.phone);
        o.addProperty("contactPhone", u.phone);
        o.addProperty("nickName", u.nickName);
        o.addProperty("headUrl", u.headUrl);
        o.addProperty("bindEnterprise", u.enterprise == null ? 0 : 1);
        return o;
    }

    private Reply changePhone(User u, JsonObject p) {
        String phone = str(p, "phoneNumber");
        if (!validPhone(phone)) {
            return Reply.error(Reply.FAIL, "请输入正确的手机号");
        }
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(str(p, "sms"))) {
            return Reply.error(Reply.FAIL, "验证码错误");
        }
        if (usersByPhone.containsKey(phone)) {
            return Reply.error(Reply.FAIL, "该手机号已注册");
        }
        smsCodes.remove(phone);
        usersByPhone.remove(u.phone);
        u.phone = phone;
        usersByPhone.put(phone, u);
        return Reply.ok(null);
    }

    private Reply unregister(User u) {
        if (runningOrder(u) != null) {
            return Reply.error(Reply.FAIL, "您有进行中的订单，暂不能注销");
        }
        usersByToken.remove(u.token);
        usersByPhone.remove(u.phone);
        usersById.remove(u.userId);
        return Reply.ok(null);
    }

    /** Locks (true) or unlocks an account and pushes /passenger/push/lock; false if unknown. */
    public synchronized boolean lock(String userIdOrPhone, boolean lock) {
        User u = findUser(userIdOrPhone);
        if (u == null) {
            return false;
        }
        u.locked = lock;
        if (lock) {
            JsonObject o = new JsonObject();
            o.addProperty("status", -1);
            o.addProperty("msg", "您的账号已被锁定，请联系客服");
            pusher.push(u.userId, "/passenger/push/lock", "账号已锁定", o);
        }
        return true;
    }

    // ---------------------------------------------------------------- load balance, config

    private Reply imLoadBalance(Caller c, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("sslUrl", c.baseUrl);
        o.addProperty("mqttIpAddr", mqttHost);
        o.addProperty("mqttPort", String.valueOf(mqttPort));
        o.addProperty("mqttClientId", "passenger_" + (u == null ? "guest" : u.userId) + "_"
                + Long.toHexString(random.nextInt() & 0xffffffL));
        o.addProperty("mqttUsername", u == null ? "" : u.userId);
        o.addProperty("mqttPasswd", "");
        return Reply.ok(o);
    }

    private Reply userLoadBalance(Caller c) {
        JsonObject o = new JsonObject();
        o.addProperty("sslUrl", c.baseUrl);
        return Reply.ok(o);
    }

    private Reply cityBusiness(JsonObject p, Caller c) {
        String area = str(p, "areaCode");
        if (area.isEmpty()) {
            area = c.areaCode == null ? "" : c.areaCode;
        }
        JsonObject o = new JsonObject();
        o.addProperty("areaCode", area);
        o.addProperty("license", "");
        o.addProperty("routePlanningStrategy", 0);
        o.add("businessVos", businesses(area));
        JsonArray configs = new JsonArray();
        JsonObject cfg = new JsonObject();
        cfg.addProperty("businessType", Cities.TAXI_CODE);
        cfg.addProperty("distanceFromOrderStartLocation", 1000);
        configs.add(cfg);
        o.add("commonConfigs", configs);
        return Reply.ok(o);
    }

    /** The service types offered in the area: none where the city isn't served. */
    private JsonArray businesses(String area) {
        JsonArray business = new JsonArray();
        if (Cities.isOpen(area)) {
            business.add(business(Cities.TAXI_CODE, "出租车", true));
            business.add(business(Cities.FAST_CODE, "快车", false));
            business.add(business(Cities.SPECIAL_CODE, "专车", false));
        }
        return business;
    }

    private JsonObject business(int code, String name, boolean select) {
        JsonObject b = new JsonObject();
        b.addProperty("businessCode", code);
        b.addProperty("businessName", name);
        b.addProperty("isSelect", select);
        b.addProperty("isAdd", false);
        b.addProperty("webUrl", "");
        JsonArray options = new JsonArray();
        JsonObject now = new JsonObject();
        now.addProperty("optionCode", 1);
        now.addProperty("optionName", "现在");
        now.addProperty("isAppointment", false);
        now.addProperty("isChoice", true);
        options.add(now);
        b.add("OptionVos", options);
        return b;
    }

    private Reply cityConfig(JsonObject p, Caller c) {
        String area = str(p, "areaCode");
        JsonObject o = new JsonObject();
        o.addProperty("areaCode", area.isEmpty() ? c.areaCode : area);
        o.addProperty("isOpenCity", Cities.isOpen(area.isEmpty() ? c.areaCode : area));
        o.addProperty("servicePhone", Cities.SERVICE_PHONE);
        o.add("businessVos", businesses(area.isEmpty() ? c.areaCode : area));
        return Reply.ok(o);
    }

    private Reply configInfo() {
        JsonObject o = new JsonObject();
        o.addProperty("configVersion", "1");
        JsonObject common = new JsonObject();
        // The Tencent location-service keys are answered empty, so no Tencent key reaches the app
        // from this server.
        common.addProperty("lbsTencentKey", "");
        common.addProperty("lbsTencentSecretKey", "");
        common.addProperty("buscarSeatNum", 4);
        o.add("common", common);
        return Reply.ok(o);
    }

    private Reply mapType() {
        // the app's MapEnum: 2 is AMap, the map this machine has (stubs/amap); 1 would be Tencent's
        JsonObject o = new JsonObject();
        o.addProperty("mapType", 2);
        return Reply.ok(o);
    }

    private Reply noticeList(JsonObject p, Caller c) {
        JsonObject o = new JsonObject();
        o.addProperty("cycleTime", 0);
        o.add("content", arr(notices));
        return Reply.ok(o);
    }

    private Reply reserveTimeLimit() {
        JsonObject o = new JsonObject();
        o.addProperty("dayLimit", 2);
        o.addProperty("timeLimit", 30);
        o.addProperty("buacarDayLimit", 2);
        o.addProperty("buscarTimeLimit", 30);
        return Reply.ok(o);
    }

    /** The launcher advert (console "advert"): picture bytes, file suffix and link; none while the picture is null. */
    private byte[] advertPicture;
    private String advertSuffix;
    private String advertLink;
    private long advertId;

    /** Sets the launcher advert, or clears it when picture is null (console "advert"). */
    public synchronized void setAdvert(byte[] picture, String suffix, String link) {
        advertPicture = picture;
        advertSuffix = suffix;
        advertLink = link;
        advertId = ids.incrementAndGet();
    }

    /** The advert's picture served at /files/advert/{id}.{suffix}, or null for any other name. */
    public synchronized byte[] advertPicture(String name) {
        return advertPicture != null && name.equals(advertId + "." + advertSuffix) ? advertPicture : null;
    }

    /** The app's LauncherConfigResp: the advert runs for a day from now; nothing when none is set. */
    private Reply advert(Caller c) {
        if (advertPicture == null) {
            return Reply.ok(null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(advertId));
        o.addProperty("pictureUrl", c.baseUrl + "/files/advert/" + advertId + "." + advertSuffix);
        o.addProperty("configUrl", advertLink);
        o.addProperty("effectiveEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L)));
        return Reply.ok(o);
    }

    /** Current version information; the app compares versionNum with its own. */
    private String version = "1.0.0";
    private int versionNum = 1;

    /** Sets the version /passenger/version/check reports (console "version"). */
    public synchronized void setVersion(String version, int versionNum) {
        this.version = version;
        this.versionNum = versionNum;
    }

    /**
     * The package file of the reported version, served at /files/apk/{version}.apk: a stand-in,
     * its bytes name the version. Null for any other version.
     */
    public synchronized byte[] apk(String version) {
        // The bytes are a line of text naming the version, not an installable Android package.
        // versionCheck's apkMD5 is computed over these same bytes, so a download still passes the
        // app's MD5 comparison.
        return !this.version.equals(version) ? null : ("stand-in package of version " + version + " (" + versionNum + ")").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply versionCheck(Caller c) {
        JsonObject o = new JsonObject();
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("versionNum", versionNum);
        v.addProperty("updateForce", 0);
        v.addProperty("description", "");
        v.addProperty("downloadPath", c.baseUrl + "/files/apk/" + version + ".apk");
        v.addProperty("apkMD5", md5(apk(version)));
        o.add("appVersion", v);
        o.addProperty("dataVersion", "1");
        return Reply.ok(o);
    }

    /** Idle cars on the road (console "car"), each {lat, lon, angle}. */
    private final List<JsonObject> idleCars = new ArrayList<>();

    /** Puts an idle car on the road at lat, lon (console "car"). */
    public synchronized void addIdleCar(double lat, double lon) {
        JsonObject gps = new JsonObject();
        gps.addProperty("lat", lat);
        gps.addProperty("lon", lon);
        gps.addProperty("angle", 0);
        idleCars.add(gps);
    }

    /** The idle cars within searchRadius metres (default 5 km) of position. */
    private Reply nearCars(JsonObject p) {
        JsonObject at = p.has("position") && p.get("position").isJsonObject() ? p.getAsJsonObject("position") : new JsonObject();
        double radius = dbl(p, "searchRadius") > 0 ? dbl(p, "searchRadius") : 5000;
        JsonArray cars = new JsonArray();
        for (int i = 0; i < idleCars.size(); i++) {
            if (straightMeters(at, idleCars.get(i)) <= radius) {
                JsonObject car = new JsonObject();
                car.addProperty("driverId", i + 1);
                car.addProperty("carLevel", "taxi");
                JsonArray gpsList = new JsonArray();
                gpsList.add(idleCars.get(i));
                car.add("gpsList", gpsList);
                cars.add(car);
            }
        }
        JsonObject r = new JsonObject();
        r.add("cars", cars);
        r.addProperty("carImagUrl", "");
        r.addProperty("serviceCategory", integer(p, "serviceCategory", 0));
        return Reply.ok(r);
    }

    private Reply messageList(JsonObject p) {
        int type = integer(p, "noticeType", 0);
        int page = Math.max(1, integer(p, "currentPage", 1));
        int size = Math.max(1, integer(p, "pageSize", 20));
        List<JsonObject> matching = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            if (type == 0 || m.get("noticeType").getAsInt() == type) {
                matching.add(m);
            }
        }
        int from = Math.min(matching.size(), (page - 1) * size);
        return Reply.ok(arr(matching.subList(from, Math.min(matching.size(), from + size))));
    }

    /** Adds a message (noticeType 1 event, 2 notice; 3 a home-screen notice) for the message screens. */
    public synchronized void addMessage(int noticeType, String title, String content) {
        addMessage(noticeType, title, content, "");
    }

    /** As above, opening link when tapped: a native screen ("/wallet/user/mywallet") or a web page ("http…"). */
    public synchronized void addMessage(int noticeType, String title, String content, String link) {
        if (noticeType == 3) {
            addNotice(3, title, content, link);
        } else {
            messages.add(notice(noticeType, title, content, link));
        }
    }

    /** Adds a home-screen notice (noticeType 1 or 2 the placard, 3 the banner) with its link, as addMessage. */
    public synchronized void addNotice(int noticeType, String title, String content, String link) {
        JsonObject n = notice(noticeType, title, content, link);
        n.addProperty("isLogin", 0);
        n.addProperty("level", 1);
        n.addProperty("showCycle", 0);
        notices.add(n);
    }

    /** Withdraws every home-screen notice (console "notice clear"). */
    public synchronized void clearNotices() {
        notices.clear();
    }

    /** A message or notice in the fields the app reads; redirectType 1 opens a web page, 2 a native screen. */
    private JsonObject notice(int noticeType, String title, String content, String link) {
        JsonObject m = new JsonObject();
        m.addProperty("noticeId", ids.incrementAndGet());
        m.addProperty("noticeType", noticeType);
        m.addProperty("noticeTitle", title);
        m.addProperty("noticeContent", content);
        m.addProperty("createTime", now());
        m.addProperty("effectiveTime", System.currentTimeMillis());
        if (link.startsWith("/")) {
            JsonObject jump = new JsonObject();
            jump.addProperty("androidUrl", link);
            m.addProperty("redirectType", 2);
            m.add("jumpUrl", jump);
        } else if (!link.isEmpty()) {
            m.addProperty("redirectType", 1);
            m.addProperty("redirectTypeUrl", link);
        }
        return m;
    }

    /** The user's health-code check: status 0 none; above 0 checked, and passed only at 1. */
    private Reply health(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", u == null ? 0 : u.health);
        o.addProperty("url", u == null ? "" : u.healthUrl);
        return Reply.ok(o);
    }

    /** Sets a user's health-code check (console "health"); false if unknown. */
    public synchronized boolean setHealth(String userIdOrPhone, int status, String url) {
        User u = findUser(userIdOrPhone);
        if (u != null) {
            u.health = status;
            u.healthUrl = url;
        }
        return u != null;
    }

    private Reply healthInfo() {
        JsonObject o = new JsonObject();
        // The health status is fixed as passed for everyone. This endpoint does not read the
        // per-user value that the console "health" command sets for health().
        o.addProperty("status", 1);
        o.addProperty("healthStatus", 1);
        o.addProperty("url", "");
        return Reply.ok(o);
    }

    private Reply listenOrderCheck(User u, JsonObject p) {
        String clientId = str(p, "mqttClientId");
        if (onlineClients.contains(clientId)) {
            pusher.push(u.userId, "/user/hearbeat", "心跳", null);
        }
        return Reply.ok(null);
    }

    private Reply imSign(User u) {
        JsonObject o = new JsonObject();
        // An empty userSig is handed back. Tencent's IM service needs a UserSig generated with the
        // application's secret key, so an IM sign-in with this answer cannot succeed.
        o.addProperty("userSig", "");
        o.addProperty("imUserId", u.userId);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- personal

    private Reply personal(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("nickName", u.nickName);
        o.addProperty("headUrl", u.headUrl);
        o.addProperty("phone", u.phone);
        o.addProperty("sex", u.sex);
        o.addProperty("enterpriseName", u.enterprise == null ? "" : u.enterprise);
        o.addProperty("bindEnterprise", u.enterprise == null ? 0 : 1);
        return Reply.ok(o);
    }

    private Reply updatePersonal(User u, JsonObject p) {
        if (p.has("nickName") && !str(p, "nickName").isEmpty()) {
            u.nickName = str(p, "nickName");
        }
        if (p.has("headUrl") && !str(p, "headUrl").isEmpty()) {
            u.headUrl = str(p, "headUrl");
        }
        return personal(u);
    }

    /** Stores an uploaded avatar and answers its URL (called by Api for the multipart upload). */
    public synchronized Reply uploadAvatar(String token, String baseUrl, byte[] file) {
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) {
            return Reply.error(Reply.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (file == null || file.length == 0) {
            return Reply.error(Reply.FAIL, "文件为空");
        }
        avatars.put(u.userId, file);
        u.headUrl = baseUrl + "/files/" + u.userId + "/head.jpg?v=" + ids.incrementAndGet();
        JsonObject o = new JsonObject();
        o.addProperty("url", u.headUrl);
        o.addProperty("headUrl", u.headUrl);
        return Reply.ok(o);
    }

    private final Map<String, byte[]> avatars = new HashMap<>();

    /** The stored avatar bytes of a user, or null. */
    public synchronized byte[] avatar(String userId) {
        return avatars.get(userId);
    }

    /** Log uploads asked for by /report/success: batch number to user id. */
    private final Map<String, String> logBatches = new HashMap<>();
    /** The last log archive each user uploaded. */
    private final Map<String, byte[]> logs = new HashMap<>();
    /** The batch number each user's last log archive answered ("" for none). */
    private final Map<String, String> logBatchesReceived = new HashMap<>();

    /** Asks a user's app for its logs (console "logs"): pushes /report/success; the batch number, or null. */
    public synchronized String requestLogs(String userIdOrPhone) {
        User u = findUser(userIdOrPhone);
        if (u == null) {
            return null;
        }
        String batchNo = "b" + ids.incrementAndGet();
        logBatches.put(batchNo, u.userId);
        JsonObject o = new JsonObject();
        o.addProperty("batchNo", batchNo);
        o.addProperty("createUserId", "0");
        pusher.push(u.userId, "/report/success", "上传日志", o);
        return batchNo;
    }

    /**
     * Stores a log archive (multipart /fileFront/logFile/passenger/upload, called by Api); p is the
     * packet's data, {id, batchNo, createUserId}. A batch number must be one asked of this user.
     */
    public synchronized Reply uploadLog(String token, JsonObject p, byte[] file) {
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) {
            return Reply.error(Reply.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (file == null || file.length == 0) {
            return Reply.error(Reply.FAIL, "文件为空");
        }
        String batchNo = str(p, "batchNo");
        if (!batchNo.isEmpty() && !u.userId.equals(logBatches.get(batchNo))) {
            return Reply.error(Reply.FAIL, "日志任务不存在");
        }
        logBatches.remove(batchNo);
        logs.put(u.userId, file);
        logBatchesReceived.put(u.userId, batchNo);
        log.accept("log archive from user " + u.userId + (batchNo.isEmpty() ? "" : " (batch " + batchNo + ")")
                + ": " + file.length + " bytes");
        return Reply.ok(null);
    }

    /** The batch number the last log archive of a user answered, or null. */
    public synchronized String uploadedLogBatch(String userIdOrPhone) {
        User u = findUser(userIdOrPhone);
        return u == null ? null : logBatchesReceived.get(u.userId);
    }

    /** The last log archive a user uploaded, or null. */
    public synchronized byte[] uploadedLog(String userIdOrPhone) {
        User u = findUser(userIdOrPhone);
        return u == null ? null : logs.get(u.userId);
    }

    private Reply commonAddress(User u) {
        JsonObject o = new JsonObject();
        o.add("home", u.addresses.get(1));
        o.add("company", u.addresses.get(2));
        return Reply.ok(o);
    }

    private Reply addCommonAddress(User u, JsonObject p) {
        int type = integer(p, "type", 0);
        if (type != 1 && type != 2) {
            return Reply.error(Reply.FAIL, "地址类型错误");
        }
        if (str(p, "addressName").isEmpty() && str(p, "locationName").isEmpty()) {
            return Reply.error(Reply.FAIL, "地址不能为空");
        }
        JsonObject a = p.deepCopy();
        if (!a.has("point") && a.has("pointEntity")) {
            a.add("point", a.get("pointEntity"));
        }
        u.addresses.put(type, a);
        return commonAddress(u);
    }

    private Reply forbidHelpCallCar(User u, JsonObject p) {
        u.forbidHelpCallCar = integer(p, "forbidHelpCallCar", 0);
        return Reply.ok(prim(String.valueOf(u.forbidHelpCallCar)));
    }

    private Reply searchHistory(User u, JsonObject p) {
        Map<String, List<JsonObject>> byArea = u.history.get(integer(p, "mapType", 1));
        if (byArea == null || byArea.isEmpty()) {
            return Reply.ok(null);
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> e : byArea.entrySet()) {
            o.add(e.getKey(), arr(e.getValue()));
        }
        return Reply.ok(o);
    }

    private Reply addSearchHistory(User u, JsonObject p) {
        String area = str(p, "areaCode");
        if (area.length() != 6 || str(p, "destination").isEmpty()) {
            return Reply.error(Reply.FAIL, "参数错误");
        }
        String key = area.substring(0, 4) + "00";
        Map<String, List<JsonObject>> byArea = u.history.computeIfAbsent(integer(p, "mapType", 1), k -> new LinkedHashMap<>());
        List<JsonObject> list = byArea.computeIfAbsent(key, k -> new ArrayList<>());
        list.removeIf(h -> str(h, "destination").equals(str(p, "destination")) && str(h, "address").equals(str(p, "address")));
        list.add(0, p.deepCopy());
        while (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        return Reply.ok(null);
    }

    private Reply deleteSearchHistory(User u) {
        u.history.clear();
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- safety

    private Reply contacts(User u) {
        JsonObject o = new JsonObject();
        o.add("passengerContastList", arr(u.contacts));
        return Reply.ok(o);
    }

    private Reply saveContact(User u, JsonObject p) {
        String name = str(p, "contactName");
        String phone = str(p, "contactPhone");
        if (name.isEmpty() || !validPhone(phone)) {
            return Reply.error(Reply.FAIL, "请填写正确的联系人信息");
        }
        if (u.contacts.size() >= 3) {
            return Reply.error(Reply.FAIL, "最多添加3位紧急联系人");
        }
        if (contact(u, phone) != null) {
            return Reply.error(Reply.FAIL, "该联系人已添加");
        }
        JsonObject c = new JsonObject();
        c.addProperty("contactName", name);
        c.addProperty("contactPhone", phone);
        c.addProperty("state", 0);
        u.contacts.add(c);
        return contacts(u);
    }

    private Reply updateContact(User u, JsonObject p) {
        JsonObject c = contact(u, str(p, "sourceContactPhone"));
        String phone = str(p, "contactPhone");
        if (c == null) {
            return Reply.error(Reply.FAIL, "联系人不存在");
        }
        if (str(p, "contactName").isEmpty() || !validPhone(phone)) {
            return Reply.error(Reply.FAIL, "请填写正确的联系人信息");
        }
        c.addProperty("contactName", str(p, "contactName"));
        c.addProperty("contactPhone", phone);
        return contacts(u);
    }

    private Reply deleteContact(User u, JsonObject p) {
        JsonObject c = contact(u, str(p, "contactPhone"));
        if (c == null) {
            return Reply.error(Reply.FAIL, "联系人不存在");
        }
        u.contacts.remove(c);
        return contacts(u);
    }

    private Reply contactSmsState(User u, JsonObject p) {
        JsonObject c = contact(u, str(p, "contactPhone"));
        if (c == null) {
            return Reply.error(Reply.FAIL, "联系人不存在");
        }
        c.addProperty("state", integer(p, "state", 0));
        return contacts(u);
    }

    private JsonObject contact(User u, String phone) {
        for (JsonObject c : u.contacts) {
            if (str(c, "contactPhone").equals(phone)) {
                return c;
            }
        }
        return null;
    }

    private Reply sosGenerate(User u, JsonObject p) {
        JsonObject point = p.has("assistancePoint") && p.get("assistancePoint").isJsonObject()
                ? p.getAsJsonObject("assistancePoint") : null;
        if (point == null) {
            return Reply.error(Reply.FAIL, "无法获取当前位置");
        }
        JsonObject rescue = new JsonObject();
        rescue.addProperty("sosId", String.valueOf(ids.incrementAndGet()));
        rescue.addProperty("initiatorId", Long.parseLong(u.userId));
        rescue.addProperty("initiatorPhone", u.phone);
        rescue.addProperty("createTime", now());
        rescue.addProperty("updateTime", now());
        rescue.addProperty("sosPoint", point.toString());
        rescue.addProperty("sosAddr", str(p, "assistanceAddr"));
        rescue.addProperty("sosArea", str(p, "sosArea"));
        rescue.addProperty("state", 1);
        String area = str(point, "areaCode");
        rescue.addProperty("sosAreaCode", area.matches("\\d+") ? Integer.parseInt(area) : 0);
        u.sos = rescue;
        // No SMS is sent to the emergency contacts and no operator is alerted. Their number is
        // only written to the log, while the reply still tells the app that the platform was
        // notified.
        log.accept("SOS from user " + u.userId + " at " + str(p, "assistanceAddr")
                + (u.contacts.isEmpty() ? "" : ", SMS to " + u.contacts.size() + " contact(s)"));
        JsonObject o = new JsonObject();
        o.addProperty("rescueTitel", "已通知平台客服，请保持电话畅通");
        o.addProperty("isSafeContact", !u.contacts.isEmpty());
        return Reply.ok(o);
    }

    /** The rescue line and contact state always; the running SOS and its title only while there is one. */
    private Reply sosOrder(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("isSafeContact", !u.contacts.isEmpty());
        o.addProperty("customerServicePhone", Cities.SERVICE_PHONE);
        if (u.sos != null) {
            o.add("rescueInfo", u.sos);
            o.addProperty("rescueTitel", "紧急求助中");
        }
        return Reply.ok(o);
    }

    private Reply shutSos(User u) {
        if (u.sos == null) {
            return Reply.error(Reply.FAIL, "没有进行中的求助");
        }
        u.sos = null;
        pusher.push(u.userId, "/safeCenter/shutSos", "求助已结束", null);
        return Reply.ok(null);
    }

    private Reply virtualPhone(User u, JsonObject p) {
        Order o = orders.get(str(p, "orderId"));
        if (o == null || !o.userId.equals(u.userId) || o.driverPhone == null) {
            return Reply.error(Reply.FAIL, "暂无司机电话");
        }
        JsonObject r = new JsonObject();
        r.addProperty("phone", o.driverPhone);
        return Reply.ok(r);
    }

    // ---------------------------------------------------------------- orders

    /** Fare in fen: 10 yuan for the first 3 km, 2 yuan a km after, 0.5 yuan a minute. */
    public static long fare(long distanceMeters, long seconds) {
        long km = (distanceMeters + 999) / 1000;
        return 1000 + Math.max(0, km - 3) * 200 + (seconds / 60) * 50;
    }

    private Reply estimate(User u, JsonObject p) {
        if (!p.has("startPoint") || !p.has("endPoint") || p.get("startPoint").isJsonNull() || p.get("endPoint").isJsonNull()) {
            return Reply.error(Reply.FAIL, "请选择起点和终点");
        }
        long distance = lng(p, "distance");
        long seconds = lng(p, "costTime");
        if (distance <= 0) {
            distance = straightMeters(p.getAsJsonObject("startPoint"), p.getAsJsonObject("endPoint"));
            seconds = distance / 8;
        }
        if (u != null) {
            u.lastEstimateOrderType = integer(p, "orderType", 0);
        }
        long total = fare(distance, seconds);
        JsonObject detail = new JsonObject();
        detail.addProperty("startPrice", 1000);
        detail.addProperty("mileagePrice", total - 1000 - (seconds / 60) * 50);
        detail.addProperty("durationPrice", (seconds / 60) * 50);
        JsonObject o = new JsonObject();
        o.addProperty("totalPrice", total);
        o.addProperty("distance", distance);
        o.addProperty("duration", seconds);
        o.addProperty("discountMoney", 0);
        o.addProperty("concessionarAmount", total);
        o.addProperty("estimateDetail", detail.toString());
        boolean prepay = u != null && u.prepay;
        o.addProperty("isPrePay", prepay);
        o.addProperty("prePayPrice", prepay ? total : 0);
        o.addProperty("bindEnterprise", u == null || u.enterprise == null ? 0 : 1);
        o.addProperty("entPayAllowState", u == null || u.enterprise == null ? 0 : 1);
        o.addProperty("estimateStartTime", str(p, "startTime"));
        o.addProperty("code", 1);
        return Reply.ok(o);
    }

    private Reply dispatch(User u, JsonObject p, String family) {
        if (!p.has("startPoint") || !p.has("endPoint") || p.get("startPoint").isJsonNull() || p.get("endPoint").isJsonNull()) {
            return Reply.error(Reply.FAIL, "请选择起点和终点");
        }
        Order running = runningOrder(u);
        if (running != null) {
            return Reply.error(Reply.FAIL, "您有进行中的订单，请先完成");
        }
        Order o = new Order();
        o.orderId = String.valueOf(System.currentTimeMillis() / 1000) + ids.incrementAndGet();
        o.userId = u.userId;
        o.family = family;
        o.orderType = integer(p, "orderType", u.lastEstimateOrderType);
        if (o.orderType == 0) {
            // OrderTypeEnum real-time orders: taxi 10, fast 20, special 30
            o.orderType = "taxi".equals(family) ? 10 : "exp".equals(family) ? 20 : 30;
        }
        o.status = CALLING;
        o.startPoint = p.getAsJsonObject("startPoint");
        o.endPoint = p.getAsJsonObject("endPoint");
        o.startAddr = str(p, "startAddress");
        o.endAddr = str(p, "endAddress");
        o.estimateDistance = integer(p, "estimateDistance", 0);
        o.estimateTime = integer(p, "estimateTime", 0);
        if (!str(p, "passengerPhone").equals(u.phone)) {
            o.passengerPhone = str(p, "passengerPhone");
            o.contactName = str(p, "contactName");
        }
        o.estimatePrice = lng(p, "estimatePrice");
        if (o.estimatePrice <= 0) {
            o.estimatePrice = fare(o.estimateDistance, o.estimateTime);
        }
        o.payType = integer(p, "payType", PAY_BALANCE);
        o.prePay = p.has("isPrePay") && p.get("isPrePay").getAsBoolean() && lng(p, "prePayPrice") > 0;
        if (o.prePay) {
            // the prepayment the estimate asked for is taken from the balance with the order
            o.prePayPrice = lng(p, "prePayPrice");
            if (u.balance < o.prePayPrice) {
                return Reply.error(Reply.NOT_ENOUGH, "余额不足，请先充值预付款");
            }
            u.balance -= o.prePayPrice;
            o.paidMoney = o.prePayPrice;
            statementEntry(u, -o.prePayPrice, 2, "预付款", o.orderId);
        }
        o.createTime = now();
        orders.put(o.orderId, o);
        log.accept("order " + o.orderId + " (" + family + ") " + o.startAddr + " -> " + o.endAddr
                + ", estimate " + yuan(o.estimatePrice) + ": waiting for a driver (console: accept " + o.orderId + ")");
        return Reply.ok(view(o));
    }

    /** Gives a cancelled order's prepayment back to the balance. */
    private void returnPrepay(Order o) {
        User u = usersById.get(o.userId);
        if (u != null && o.paidMoney > 0) {
            u.balance += o.paidMoney;
            statementEntry(u, o.paidMoney, 1, "预付款退款", o.orderId);
            o.paidMoney = 0;
        }
    }

    private Reply redispatch(User u, JsonObject p) {
        Order o = ownOrder(u, p);
        if (o == null) {
            return Reply.error(Reply.FAIL, "订单不存在");
        }
        if (o.status != SYSTEM_CANCEL && o.status != DRIVER_CANCEL && o.status != CALLING) {
            return Reply.error(Reply.STATE_CHANGED, "订单状态已变更");
        }
        if (o.status != CALLING) {
            Order other = runningOrder(u);
            if (other != null) {
                return Reply.error(Reply.FAIL, "您有进行中的订单，请先完成");
            }
        }
        o.status = CALLING;
        o.driverId = null;
        o.driverName = null;
        o.driverPhone = null;
        o.carNum = null;
        o.cancelReason = null;
        o.createTime = now();
        return Reply.ok(view(o));
    }

    private Reply userCancel(User u, JsonObject p) {
        Order o = ownOrder(u, p);
        if (o == null) {
            return Reply.error(Reply.FAIL, "订单不存在");
        }
        if (o.status < 0) {
            return Reply.error(Reply.ALREADY_CANCELLED, "订单已取消");
        }
        if (o.status >= TRAVELING) {
            return Reply.error(Reply.CANNOT_CANCEL, "行程已开始，无法取消");
        }
        o.status = USER_CANCEL;
        o.cancelReason = "乘客取消";
        returnPrepay(o);
        log.accept("order " + o.orderId + " cancelled by the passenger");
        return Reply.ok(view(o));
    }

    private Reply runningOrderHint(User u) {
        Order o = runningOrder(u);
        if (o == null) {
            return Reply.ok(null);
        }
        int count = 0;
        for (Order x : orders.values()) {
            if (x.userId.equals(u.userId) && x.status >= CALLING && x.status < EVALUATE) {
                count++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("orderId", o.orderId);
        r.addProperty("orderType", o.orderType);
        r.addProperty("createTime", o.createTime);
        r.addProperty("runningOrderSize", count);
        r.addProperty("runningOrderHint", o.status == PAY ? "您有一笔待支付的订单" : "您有进行中的订单");
        r.addProperty("isDispatchLimit", false);
        r.addProperty("dispatchLimitHint", "");
        return Reply.ok(r);
    }

    private Reply orderDetail(User u, JsonObject p) {
        Order o = ownOrder(u, p);
        return o == null ? Reply.error(Reply.FAIL, "订单不存在") : Reply.ok(view(o));
    }

    private Reply orderList(User u, JsonObject p) {
        List<Order> mine = new ArrayList<>();
        int type = integer(p, "orderType", -1);
        if (type == QR_ORDERS) {
            return Reply.ok(page(u.qrOrders, str(p, "orderId")));
        }
        for (Order o : orders.values()) {
            if (o.userId.equals(u.userId) && (type < 0 || o.orderType == type)) {
                mine.add(0, o);
            }
        }
        // paging: the app sends the last item's orderId/createTime; the next page starts after it
        String after = str(p, "orderId");
        int from = 0;
        if (!after.isEmpty()) {
            for (int i = 0; i < mine.size(); i++) {
                if (mine.get(i).orderId.equals(after)) {
                    from = i + 1;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(mine.size(), from + 10); i++) {
            Order o = mine.get(i);
            JsonObject t = new JsonObject();
            t.addProperty("orderId", o.orderId);
            t.addProperty("orderType", o.orderType);
            t.addProperty("createTime", o.createTime);
            t.addProperty("startAddr", o.startAddr);
            t.addProperty("endAddr", o.endAddr);
            t.addProperty("orderPrice", (int) (o.orderPrice > 0 ? o.orderPrice : o.estimatePrice));
            t.addProperty("realPayPrice", (int) o.paidMoney);
            t.addProperty("status", o.status);
            t.addProperty("orderStatusRemark", statusText(o.status));
            t.addProperty("payType", o.payType);
            t.addProperty("payStatus", o.status >= EVALUATE ? 1 : 0);
            t.addProperty("payTime", o.payTime);
            t.addProperty("startTime", o.startTime);
            t.addProperty("date", o.createTime.substring(0, 10));
            t.addProperty("time", o.createTime.substring(11, 16));
            t.addProperty("year", o.createTime.substring(0, 4));
            t.addProperty("driverAccountCategory", "taxi".equals(o.family) ? "出租车" : "exp".equals(o.family) ? "快车" : "专车");
            t.addProperty("isForOthers", o.passengerPhone.isEmpty() ? "0" : "1");
            list.add(t);
        }
        return Reply.ok(list);
    }

    /** The ten entries of list after the one whose orderId is after (from the start when empty). */
    private static JsonArray page(List<JsonObject> list, String after) {
        int from = 0;
        for (int i = 0; i < list.size(); i++) {
            if (str(list.get(i), "orderId").equals(after)) {
                from = i + 1;
            }
        }
        JsonArray r = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + 10); i++) {
            r.add(list.get(i));
        }
        return r;
    }

    private Reply commentStatus(User u, JsonObject p) {
        Order o = ownOrder(u, p);
        if (o == null) {
            return Reply.error(Reply.FAIL, "订单不存在");
        }
        JsonObject r = new JsonObject();
        // 0: can be rated, 1: rated, 2: not yet (unpaid or cancelled)
        r.addProperty("status", o.status != EVALUATE ? 2 : o.remarkStarLevel > 0 ? 1 : 0);
        r.addProperty("remarkStarLevel", o.remarkStarLevel);
        r.addProperty("remarkContent", o.remarkContent);
        return Reply.ok(r);
    }

    /** Stores a rating for a paid order (console "rate", and the web page's stand-in). */
    public synchronized boolean rate(String orderId, int stars, String content) {
        Order o = orders.get(orderId);
        if (o == null || o.status != EVALUATE || stars < 1 || stars > 5) {
            return false;
        }
        o.remarkStarLevel = stars;
        o.remarkContent = content;
        return true;
    }

    private Reply pay(User u, JsonObject p) {
        Order o = ownOrder(u, p);
        if (o == null) {
            return Reply.error(Reply.FAIL, "订单不存在");
        }
        if (o.status == EVALUATE) {
            return Reply.error(Reply.ALREADY_PAID, "订单已支付");
        }
        if (o.status != PAY) {
            return Reply.error(Reply.STATE_CHANGED, "订单状态已变更");
        }
        int payType = integer(p, "payType", o.payType);
        long due = o.orderPrice - o.paidMoney;
        JsonObject r = new JsonObject();
        // the cashier sends balance as 0 in some pay scenes (CashierPresenter.orderBalancePay)
        if (payType == PAY_BALANCE || payType == 0) {
            payType = PAY_BALANCE;
            if (u.balance < due) {
                return Reply.error(Reply.NOT_ENOUGH, "余额不足");
            }
            u.balance -= due;
            statementEntry(u, -due, 2, "行程支付", o.orderId);
            markPaid(o, due, payType);
            r.add("payResult", JsonNull.INSTANCE);
        } else if (payType == PAY_ENTERPRISE) {
            if (u.enterprise == null) {
                return Reply.error(Reply.FAIL, "您未绑定企业账户，请选择个人支付");
            }
            // No enterprise account is charged. The name bound by the console is only logged, and
            // the order is marked paid at once.
            log.accept("order " + o.orderId + " charged to the enterprise account " + u.enterprise);
            markPaid(o, due, payType);
        } else {
            // third-party channels: hand back the channel's arguments; the payment SDK stand-ins
            // answer "cancelled", so the order stays unpaid
            JsonObject args = channelArgs(payType, o.orderId, due);
            r.addProperty("payResult", args.toString());
            r.addProperty("unifiedOrderArg", args.toString());
        }
        r.add("passengerPayActivityVo", noActivity());
        return Reply.ok(r);
    }

    private void markPaid(Order o, long money, int payType) {
        o.paidMoney += money;
        o.payType = payType;
        o.status = EVALUATE;
        o.payTime = now();
        log.accept("order " + o.orderId + " paid " + yuan(money));
        JsonObject v = new JsonObject();
        v.addProperty("orderId", o.orderId);
        v.addProperty("orderStatus", o.status);
        v.addProperty("orderType", o.orderType);
        v.add("payResult", JsonNull.INSTANCE);
        v.add("passengerPayActivityVo", noActivity());
        pusher.push(o.userId, "/carOrder/passenger/paySuccess", "支付成功", v);
    }

    private JsonObject noActivity() {
        JsonObject a = new JsonObject();
        a.addProperty("hasActivity", false);
        a.addProperty("activityMoney", 0);
        return a;
    }

    private Reply refund(User u, JsonObject p) {
        Order o = ownOrder(u, p);
        if (o == null) {
            return Reply.error(Reply.FAIL, "订单不存在");
        }
        if (o.status != PAY) {
            return o.status == EVALUATE ? Reply.error(Reply.ALREADY_PAID, "订单已支付")
                    : Reply.error(Reply.STATE_CHANGED, "订单状态已变更");
        }
        if (o.paidMoney < o.orderPrice) {
            return Reply.error(Reply.STATE_CHANGED, "订单状态已变更");
        }
        long back = o.paidMoney - o.orderPrice;
        if (back > 0) {
            u.balance += back;
            statementEntry(u, back, 1, "预付款退款", o.orderId);
        }
        o.paidMoney = o.orderPrice;
        markPaid(o, 0, o.payType);
        return Reply.ok(noActivity());
    }

    private Reply rewardPay(User u, JsonObject p) {
        Order o = ownOrder(u, p);
        long money = lng(p, "orderPrice");
        if (money <= 0) {
            money = Math.max(lng(p, "payMoney"), lng(p, "rewardMoney"));
        }
        if (o == null || o.status != EVALUATE) {
            return Reply.error(Reply.FAIL, "订单不存在");
        }
        if (money <= 0) {
            return Reply.error(Reply.FAIL, "请选择感谢费金额");
        }
        int payType = integer(p, "payType", PAY_BALANCE);
        if (payType != PAY_BALANCE && payType != 0) {
            JsonObject r = new JsonObject();
            r.addProperty("payResult", channelArgs(payType, o.orderId, money).toString());
            return Reply.ok(r);
        }
        if (u.balance < money) {
            return Reply.error(Reply.NOT_ENOUGH, "余额不足");
        }
        u.balance -= money;
        o.rewardMoney += money;
        statementEntry(u, -money, 2, "感谢费", o.orderId);
        JsonObject done = new JsonObject();
        done.addProperty("orderId", o.orderId);
        done.addProperty("money", money);
        pusher.push(u.userId, "/carOrder/passenger/rewardPaySuccess", "感谢费支付成功", done);
        JsonObject r = new JsonObject();
        r.add("payResult", JsonNull.INSTANCE);
        return Reply.ok(r);
    }

    /** Pays a driver found by scanning their collection code (no order behind it). */
    private Reply qrCodeReceipt(User u, JsonObject p) {
        long money = lng(p, "orderPrice");
        if (money <= 0) {
            return Reply.error(Reply.FAIL, "请输入支付金额");
        }
        if (str(p, "driverId").isEmpty()) {
            return Reply.error(Reply.FAIL, "无效的收款码");
        }
        JsonObject r = new JsonObject();
        int payType = integer(p, "payType", PAY_BALANCE);
        if (payType != PAY_BALANCE && payType != 0) {
            JsonObject args = channelArgs(payType, "q" + ids.incrementAndGet(), money);
            args.addProperty("driverId", str(p, "driverId"));
            r.addProperty("payResult", args.toString());
            return Reply.ok(r);
        }
        if (u.balance < money) {
            return Reply.error(Reply.NOT_ENOUGH, "余额不足");
        }
        u.balance -= money;
        String qrOrderId = "q" + ids.incrementAndGet();
        statementEntry(u, -money, 2, "扫码支付", qrOrderId);
        JsonObject qr = new JsonObject();
        qr.addProperty("orderId", qrOrderId);
        qr.addProperty("createTime", now());
        qr.addProperty("payTime", str(qr, "createTime"));
        qr.addProperty("year", str(qr, "createTime").substring(0, 4));
        qr.addProperty("realPayPrice", money);
        qr.addProperty("discountPrice", 0);
        qr.addProperty("payType", PAY_BALANCE);
        qr.addProperty("payTypeStr", "余额支付");
        qr.addProperty("driverAccountCategory", "司机收款");
        u.qrOrders.add(0, qr);
        log.accept("user " + u.userId + " paid driver " + str(p, "driverId") + " " + yuan(money));
        r.add("payResult", JsonNull.INSTANCE);
        r.add("passengerPayActivityVo", noActivity());
        return Reply.ok(r);
    }

    /**
     * Buys a gift card. From the balance (the cashier's payType 0 or 3) its price, rechargeMoney,
     * is debited and the card credited with rechargeMoney + giveMoney, pushing
     * /activity/payGiftCard; other channels get their pay arguments, which their stand-ins leave
     * unpaid.
     */
    private Reply giftCardPay(User u, JsonObject p) {
        int payType = integer(p, "payType", PAY_BALANCE);
        if (payType == PAY_BALANCE || payType == 0) {
            long price = lng(p, "rechargeMoney");
            if (price <= 0) {
                return Reply.error(Reply.FAIL, "礼品卡金额有误");
            }
            if (u.balance < price) {
                return Reply.error(Reply.NOT_ENOUGH, "余额不足");
            }
            u.balance -= price;
            statementEntry(u, -price, 2, "购买礼品卡", str(p, "giftCardId"));
            JsonObject card = new JsonObject();
            card.addProperty("giftCardId", str(p, "giftCardId"));
            card.addProperty("activityId", str(p, "activityId"));
            card.addProperty("cash", price + lng(p, "giveMoney"));
            pusher.push(u.userId, "/activity/payGiftCard", "礼品卡购买成功", card);
            JsonObject r = new JsonObject();
            r.add("payResult", JsonNull.INSTANCE);
            return Reply.ok(r);
        }
        JsonObject args = channelArgs(payType, "g" + ids.incrementAndGet(), lng(p, "realPayMoney"));
        args.addProperty("giftCardId", str(p, "giftCardId"));
        JsonObject r = new JsonObject();
        r.addProperty("payResult", args.toString());
        return Reply.ok(r);
    }

    private Reply checkCanChat(User u, JsonObject p) {
        Order o = ownOrder(u, p);
        JsonObject r = new JsonObject();
        r.addProperty("canChat", o != null && o.status >= DRIVER_COMING && o.status < END_TRAVELING);
        return Reply.ok(r);
    }

    private Order ownOrder(User u, JsonObject p) {
        Order o = orders.get(str(p, "orderId"));
        if (o == null) {
            o = orders.get(str(p, "passengerOrderId"));
        }
        return o != null && o.userId.equals(u.userId) ? o : null;
    }

    private Order runningOrder(User u) {
        Order found = null;
        for (Order o : orders.values()) {
            if (o.userId.equals(u.userId) && o.status >= CALLING && o.status < EVALUATE) {
                found = o;
            }
        }
        return found;
    }

    /** The order as TravleOrderResp reads it. */
    JsonObject view(Order o) {
        JsonObject v = new JsonObject();
        v.addProperty("orderId", o.orderId);
        v.addProperty("passengerOrderId", o.orderId);
        v.addProperty("driverOrderId", o.driverId == null ? null : "d" + o.orderId);
        v.addProperty("orderType", o.orderType);
        v.addProperty("serviceType", "taxi".equals(o.family) ? Cities.TAXI_CODE : "exp".equals(o.family) ? Cities.FAST_CODE : Cities.SPECIAL_CODE);
        v.addProperty("orderStatus", o.status);
        v.addProperty("orderStatusRemark", statusText(o.status));
        v.add("startPoint", point(o.startPoint));
        v.add("endPoint", point(o.endPoint));
        v.addProperty("startAddr", o.startAddr);
        v.addProperty("endAddr", o.endAddr);
        v.addProperty("estimatePrice", o.estimatePrice);
        v.addProperty("estimateDistance", o.estimateDistance);
        v.addProperty("estimateTime", o.estimateTime);
        v.addProperty("orderPrice", (int) o.orderPrice);
        v.addProperty("orderMoney", yuanPlain(o.orderPrice));
        v.addProperty("concessionarAmount", (int) o.orderPrice);
        v.addProperty("realPayMoney", yuanPlain(o.paidMoney));
        // a prepaid order at its fare: what the prepayment leaves to pay, or what it gives back
        boolean refund = o.prePay && o.status == PAY && o.paidMoney >= o.orderPrice;
        v.addProperty("stillNeedPrice", o.prePay && o.status == PAY ? (int) Math.max(0, o.orderPrice - o.paidMoney) : 0);
        v.addProperty("isRefund", refund);
        v.addProperty("refundPriice", refund ? (int) (o.paidMoney - o.orderPrice) : 0);
        v.addProperty("payType", o.payType);
        v.addProperty("payMethod", o.payType);
        v.addProperty("payStatus", o.status == EVALUATE ? "1" : "0");
        v.addProperty("isPrePay", o.prePay);
        v.addProperty("hasPrePay", o.prePay && o.paidMoney > 0);
        v.addProperty("prePayPrice", o.prePayPrice);
        v.addProperty("createTime", o.createTime);
        v.addProperty("acceptTime", o.acceptTime);
        v.addProperty("arriveTime", o.arriveTime);
        v.addProperty("startTime", o.startTime);
        v.addProperty("cancelReason", o.cancelReason);
        v.addProperty("remarkStarLevel", o.remarkStarLevel);
        v.addProperty("remarkContent", o.remarkContent);
        v.addProperty("rewardMoney", (int) o.rewardMoney);
        v.addProperty("maxRewardMoney", 2000);
        v.addProperty("servicePhone", Cities.SERVICE_PHONE);
        v.addProperty("orderAreaCode", str(o.startPoint, "areaCode"));
        if (o.driverId != null) {
            v.addProperty("driverId", o.driverId);
            v.addProperty("driverName", o.driverName);
            v.addProperty("driverPhone", o.driverPhone);
            v.addProperty("carNum", o.carNum);
            v.addProperty("carModel", o.carModel);
            v.addProperty("carColor", o.carColor);
            v.addProperty("driverScore", "5.0");
            v.addProperty("driverHeadUrl", "");
            v.addProperty("driverOrderCount", 100);
            v.addProperty("partnerName", "本地出租车公司");
            JsonObject d = new JsonObject();
            d.addProperty("driverId", o.driverId);
            d.addProperty("name", o.driverName);
            d.addProperty("phone", o.driverPhone);
            d.addProperty("level", "5");
            v.add("driverInfo", d);
            v.add("driverPosition", point(o.status < TRAVELING ? o.startPoint : o.endPoint));
        }
        return v;
    }

    private JsonElement point(JsonObject p) {
        if (p == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject r = new JsonObject();
        r.addProperty("lat", dbl(p, "lat"));
        r.addProperty("lon", dbl(p, "lon"));
        r.addProperty("areaCode", str(p, "areaCode"));
        r.addProperty("address", str(p, "address"));
        return r;
    }

    private static String statusText(int s) {
        switch (s) {
            case CALLING: return "呼叫中";
            case DRIVER_COMING: return "司机正在赶来";
            case DRIVER_ARRIVE: return "司机已到达";
            case TRAVELING: return "行程中";
            case END_TRAVELING: return "行程结束";
            case PAY: return "待支付";
            case EVALUATE: return "已完成";
            case USER_CANCEL: return "已取消";
            case DRIVER_CANCEL: return "司机取消";
            case SYSTEM_CANCEL: return "系统取消";
            default: return "";
        }
    }

    // ---------------------------------------------------------------- driver (console)

    /** Orders as a console listing. */
    public synchronized List<String> listOrders() {
        List<String> out = new ArrayList<>();
        for (Order o : orders.values()) {
            out.add(o.orderId + "  user " + o.userId + "  " + o.family + "  " + statusText(o.status) + " (" + o.status + ")  "
                    + o.startAddr + " -> " + o.endAddr + "  estimate " + yuan(o.estimatePrice)
                    + (o.orderPrice > 0 ? "  fare " + yuan(o.orderPrice) : "")
                    + (o.passengerPhone.isEmpty() ? "" : "  for " + o.contactName + " " + o.passengerPhone)
                    + (o.payType == PAY_ENTERPRISE ? "  enterprise pay" : ""));
        }
        return out;
    }

    /** The newest order not yet finished, for console commands given without an id. */
    public synchronized String latestOpenOrder() {
        String id = null;
        for (Order o : orders.values()) {
            if (o.status >= CALLING && o.status < EVALUATE) {
                id = o.orderId;
            }
        }
        return id;
    }

    /** Driver accepts: status DRIVER_COMING, pushes {family}/orderMatch. Returns an error text or null. */
    public synchronized String driverAccept(String orderId, String name, String phone, String carNum) {
        return driverTake(orderId, name, phone, carNum, "orderMatch", "司机已接单");
    }

    /** A driver grabs the waiting order: status DRIVER_COMING, pushes {family}/rob. */
    public synchronized String driverRob(String orderId, String name, String phone, String carNum) {
        return driverTake(orderId, name, phone, carNum, "rob", "司机已抢单");
    }

    private String driverTake(String orderId, String name, String phone, String carNum, String push, String msg) {
        Order o = orders.get(orderId);
        if (o == null) {
            return "no order " + orderId;
        }
        if (o.status != CALLING) {
            return "order is " + statusText(o.status) + ", not waiting for a driver";
        }
        o.status = DRIVER_COMING;
        o.driverId = String.valueOf(ids.incrementAndGet());
        o.driverName = name;
        o.driverPhone = phone;
        o.carNum = carNum;
        o.carModel = "大众朗逸";
        o.carColor = "蓝色";
        o.acceptTime = now();
        pushOrder(o, push, msg);
        return null;
    }

    /**
     * The driver on the way gives the order up and it is dispatched again: back to CALLING, pushes
     * {family}/ask/researchDriver with code 1054 (ask the passenger whether to call again) or 1055
     * (a banner while waiting), then {family}/driverCancel, on which the taxi screen reloads the order.
     */
    public synchronized String driverResearch(String orderId, boolean banner) {
        Order o = orders.get(orderId);
        if (o == null) {
            return "no order " + orderId;
        }
        if (o.status != DRIVER_COMING && o.status != DRIVER_ARRIVE) {
            return "order is " + statusText(o.status) + ", no driver on the way";
        }
        o.status = CALLING;
        o.driverId = null;
        o.driverName = null;
        o.driverPhone = null;
        o.carNum = null;
        String msg = banner ? "原司机已取消，正在为您重新派单" : "车主已取消订单，是否需要为您重新下单";
        log.accept("order " + o.orderId + ": " + msg + " -> push /carOrder/" + o.family + "/ask/researchDriver");
        pusher.push(o.userId, "/carOrder/" + o.family + "/ask/researchDriver", banner ? 1055 : 1054, msg, view(o));
        pushOrder(o, "driverCancel", "司机已取消订单");
        return null;
    }

    /** Driver arrives at the pick-up point: DRIVER_ARRIVE, pushes {family}/arrive. */
    public synchronized String driverArrive(String orderId) {
        return step(orderId, DRIVER_COMING, DRIVER_ARRIVE, "arrive", "司机已到达上车点");
    }

    /** Passenger on board, meter on: TRAVELING, pushes {family}/startCharge. */
    public synchronized String driverStart(String orderId) {
        String err = step(orderId, DRIVER_ARRIVE, TRAVELING, "startCharge", "行程已开始");
        if (err == null) {
            orders.get(orderId).startTime = now();
        }
        return err;
    }

    /**
     * Trip ends with the metered fare in fen: stopCharge (END_TRAVELING), then confirmCharge with the
     * fare (PAY, waiting for payment).
     */
    public synchronized String driverEnd(String orderId, long fareFen) {
        Order o = orders.get(orderId);
        if (o == null) {
            return "no order " + orderId;
        }
        if (o.status != TRAVELING) {
            return "order is " + statusText(o.status) + ", not travelling";
        }
        if (fareFen <= 0) {
            return "the fare must be above 0";
        }
        o.status = END_TRAVELING;
        o.endTime = now();
        pushOrder(o, "stopCharge", "行程已结束");
        o.orderPrice = fareFen;
        o.status = PAY;
        pushOrder(o, "confirmCharge", "请支付车费 " + yuan(fareFen));
        return null;
    }

    /** Driver cancels: DRIVER_CANCEL, pushes {family}/driverCancel. */
    public synchronized String driverCancel(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            return "no order " + orderId;
        }
        if (o.status < DRIVER_COMING || o.status >= TRAVELING) {
            return "order is " + statusText(o.status) + ", the driver cannot cancel it";
        }
        o.status = DRIVER_CANCEL;
        o.cancelReason = "司机取消";
        returnPrepay(o);
        pushOrder(o, "driverCancel", "司机已取消订单");
        return null;
    }

    /** No driver found: SYSTEM_CANCEL, pushes {family}/systemCancel. */
    public synchronized String systemCancel(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            return "no order " + orderId;
        }
        if (o.status != CALLING) {
            return "order is " + statusText(o.status) + ", not waiting for a driver";
        }
        o.status = SYSTEM_CANCEL;
        o.cancelReason = "暂无司机接单";
        returnPrepay(o);
        pushOrder(o, "systemCancel", "附近暂无司机，订单已取消");
        return null;
    }

    private String step(String orderId, int from, int to, String push, String msg) {
        Order o = orders.get(orderId);
        if (o == null) {
            return "no order " + orderId;
        }
        if (o.status != from) {
            return "order is " + statusText(o.status) + ", expected " + statusText(from);
        }
        o.status = to;
        if (to == DRIVER_ARRIVE) {
            o.arriveTime = now();
        }
        pushOrder(o, push, msg);
        return null;
    }

    private void pushOrder(Order o, String action, String msg) {
        log.accept("order " + o.orderId + ": " + msg + " -> push /carOrder/" + o.family + "/" + action);
        pusher.push(o.userId, "/carOrder/" + o.family + "/" + action, msg, view(o));
    }

    /** An order, or null if unknown (the shared-route stand-in). */
    synchronized Order order(String orderId) {
        return orders.get(orderId);
    }

    /** The status of an order, or null if unknown (tests and console). */
    public synchronized Integer orderStatus(String orderId) {
        Order o = orders.get(orderId);
        return o == null ? null : o.status;
    }

    // ---------------------------------------------------------------- wallet

    /** Balance in fen of a user (tests and console). */
    public synchronized long balanceOf(String userIdOrPhone) {
        User u = findUser(userIdOrPhone);
        return u == null ? -1 : u.balance;
    }

    /** Binds a user to an enterprise account (console "enterprise"), or unbinds with null; false if unknown. */
    public synchronized boolean setEnterprise(String userIdOrPhone, String enterprise) {
        User u = findUser(userIdOrPhone);
        if (u != null) {
            u.enterprise = enterprise;
        }
        return u != null;
    }

    /** Makes the user's estimates ask for a prepayment of the estimated fare (console "prepay"); false if unknown. */
    public synchronized boolean setPrepay(String userIdOrPhone, boolean prepay) {
        User u = findUser(userIdOrPhone);
        if (u != null) {
            u.prepay = prepay;
        }
        return u != null;
    }

    /** Credits a user's balance (console "topup"), as a recharge paid at a counter. */
    public synchronized boolean topUp(String userIdOrPhone, long fen) {
        User u = findUser(userIdOrPhone);
        if (u == null || fen <= 0) {
            return false;
        }
        u.balance += fen;
        statementEntry(u, fen, 1, "充值", "c" + ids.incrementAndGet());
        JsonObject m = new JsonObject();
        m.addProperty("balance", u.balance);
        pusher.push(u.userId, "/passenger/wallet/recharge/pay", "充值成功", m);
        return true;
    }

    /**
     * Gives a user a red envelope (console "redpacket"): its money goes to the balance and
     * /activity/register shows it, with a button to the wallet.
     */
    public synchronized boolean giveRedPacket(String userIdOrPhone, long fen) {
        User u = findUser(userIdOrPhone);
        if (u == null || fen <= 0) {
            return false;
        }
        u.balance += fen;
        statementEntry(u, fen, 1, "红包", "r" + ids.incrementAndGet());
        JsonObject packet = new JsonObject();
        packet.addProperty("money", fen);
        packet.addProperty("num", 1);
        packet.addProperty("type", "现金红包");
        packet.addProperty("expireDate", "");
        JsonObject m = new JsonObject();
        m.add("redPacketList", arr(List.of(packet)));
        m.addProperty("redPacketTotalMoney", fen);
        m.add("couponList", new JsonArray());
        m.addProperty("couponTotalMoney", 0);
        pusher.push(u.userId, "/activity/register", "红包到账", m);
        return true;
    }

    private Reply balance(User u, JsonObject p) {
        int trips = 0;
        for (Order o : orders.values()) {
            if (o.userId.equals(u.userId) && o.status == EVALUATE) {
                trips++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("balance", (int) u.balance);
        r.addProperty("travelCount", trips);
        r.addProperty("hasActivity", false);
        r.addProperty("activityMsg", "");
        r.addProperty("aliPayStatus", Boolean.TRUE.equals(u.freePay.get(CH_ALIPAY)) ? 1 : 0);
        r.addProperty("wxPayStatus", Boolean.TRUE.equals(u.freePay.get(CH_WECHAT)) ? 1 : 0);
        r.add("groupMoney", amountList());
        r.addProperty("isOpenCity", Cities.isOpen(str(p, "areaCode")));
        r.addProperty("hasOtherMoney", 1);
        return Reply.ok(r);
    }

    private JsonArray amountList() {
        JsonArray a = new JsonArray();
        for (String s : new String[]{"5000", "10000", "20000", "30000", "50000"}) {
            a.add(s);
        }
        return a;
    }

    private Reply rewardMoney(User u, JsonObject p) {
        JsonObject r = new JsonObject();
        r.addProperty("hasActivity", false);
        r.addProperty("rechargeMoney", integer(p, "rechargeMoney", 0));
        r.addProperty("rewardMoney", 0);
        r.addProperty("rechargeMsg", "");
        return Reply.ok(r);
    }

    private Reply recharge(User u, JsonObject p) {
        long money = lng(p, "rechargeMoney");
        if (money <= 0) {
            money = Math.max(lng(p, "orderMoney"), lng(p, "payMoney"));
        }
        if (money <= 0) {
            return Reply.error(Reply.FAIL, "请输入充值金额");
        }
        JsonObject rec = new JsonObject();
        String id = "r" + ids.incrementAndGet();
        rec.addProperty("orderId", id);
        rec.addProperty("money", money);
        rec.addProperty("payType", integer(p, "payType", PAY_WECHAT));
        rec.addProperty("status", 0);
        rec.addProperty("createTime", now());
        u.recharges.add(rec);
        // the recharge is paid through a third-party channel, whose stand-in answers "cancelled";
        // it stays unpaid until the console credits it ("topup")
        JsonObject args = channelArgs(integer(p, "payType", PAY_WECHAT), id, money);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", id);
        r.addProperty("payResult", args.toString());
        r.addProperty("unifiedOrderArg", args.toString());
        return Reply.ok(r);
    }

    /**
     * A third-party payment's arguments (payResult), with the fields the app reads for the pay
     * type it sent (PayEnum; 5, 4 and 21 are the mixed-pay Alipay, WeChat and JD, and a gift card
     * sends 12 for JD and 10 for UnionPay): Alipay's signed orderStr, WeChat's request, JD's
     * authorisation, and otherwise UnionPay's tn.
     */
    private JsonObject channelArgs(int payType, String orderId, long money) {
        String tradeNo = "t" + ids.incrementAndGet();
        JsonObject a = new JsonObject();
        a.addProperty("orderId", orderId);
        a.addProperty("money", money);
        if (payType == PAY_ALIPAY || payType == 5) {
            a.addProperty("orderStr", "app_id=stub-app-" + CH_ALIPAY + "&out_trade_no=" + tradeNo
                    + "&total_amount=" + yuanPlain(money) + "&sign=" + Integer.toHexString(tradeNo.hashCode()));
        } else if (payType == PAY_WECHAT || payType == 4) {
            a.addProperty("appid", "stub-app-" + CH_WECHAT);
            a.addProperty("partnerid", "stub-partner-" + CH_WECHAT);
            a.addProperty("prepayid", tradeNo);
            a.addProperty("package", "Sign=WXPay");
            a.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            a.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            a.addProperty("sign", Integer.toHexString(tradeNo.hashCode()));
        } else if (payType == PAY_JD || payType == 21 || payType == 12) {
            a.addProperty("tradeNo", tradeNo);
            a.addProperty("mchId", "stub-partner-" + CH_JD);
            a.addProperty("appId", "stub-app-" + CH_JD);
            a.addProperty("signData", Integer.toHexString(tradeNo.hashCode()));
        } else {
            a.addProperty("tn", "tn" + tradeNo);
        }
        return a;
    }

    private JsonObject rechargeById(User u, String id) {
        for (JsonObject r : u.recharges) {
            if (str(r, "orderId").equals(id)) {
                return r;
            }
        }
        return null;
    }

    private Reply rechargeQuery(User u, JsonObject p) {
        JsonObject r = rechargeById(u, str(p, "orderId"));
        if (r == null) {
            return Reply.error(Reply.FAIL, "充值订单不存在");
        }
        JsonObject o = r.deepCopy();
        o.addProperty("balance", u.balance);
        return Reply.ok(o);
    }

    private Reply rechargeCancel(User u, JsonObject p) {
        JsonObject r = rechargeById(u, str(p, "orderId"));
        if (r != null && r.get("status").getAsInt() == 0) {
            r.addProperty("status", -1);
        }
        return Reply.ok(null);
    }

    private void statementEntry(User u, long money, int type, String desc, String sourceId) {
        JsonObject s = new JsonObject();
        s.addProperty("accountserialId", String.valueOf(ids.incrementAndGet()));
        s.addProperty("passengerId", Integer.parseInt(u.userId));
        s.addProperty("orderPrice", (int) Math.abs(money));
        s.addProperty("serialType", type);
        s.addProperty("paySerialDesc", desc);
        s.addProperty("paySerialSoureId", sourceId);
        s.addProperty("createTime", now());
        s.addProperty("payTime", now());
        s.addProperty("updateTime", now());
        u.statement.add(0, s);
    }

    private Reply statement(User u, JsonObject p) {
        String before = str(p, "createTime");
        JsonArray a = new JsonArray();
        for (JsonObject s : u.statement) {
            if (a.size() < 20 && (before.isEmpty() || str(s, "createTime").compareTo(before) < 0)) {
                a.add(s);
            }
        }
        return Reply.ok(a);
    }

    private Reply cashierDesk(User u, JsonObject p) {
        String orderId = str(p, "orderId");
        Order o = orders.get(orderId);
        int scene = integer(p, "paySceneType", 0);
        // a thank-you fee (scene 16) is paid on a paid order: its amount is the one the request carries
        long money = o != null && o.userId.equals(u.userId) && scene != 16 ? o.orderPrice - o.paidMoney : lng(p, "orderMoney");
        // a recharge (scene 1) can't be paid from the balance
        boolean balanceAllowed = scene != 1;
        JsonObject r = new JsonObject();
        r.addProperty("orderId", orderId);
        r.addProperty("orderMoney", (int) money);
        r.addProperty("payMoney", (int) money);
        r.addProperty("discountMoney", 0);
        r.addProperty("couponPay", 0);
        r.addProperty("mixedPay", 0);
        r.addProperty("balanceMoney", (int) u.balance);
        r.addProperty("balancePay", balanceAllowed && u.balance >= money ? 1 : 0);
        r.addProperty("balancePayMoeny", balanceAllowed ? (int) Math.min(u.balance, money) : 0);
        // mixedPay 0: balance and a channel don't share a payment, so a channel pays the whole
        r.addProperty("channelPayMoeny", (int) money);
        r.addProperty("guideOpenBalanceFreePay", false);
        r.add("payChannelConfigVoList", channelList(u, money));
        return Reply.ok(r);
    }

    /** Channels in the user's preferred order: the preferred ones first, then the rest as given. */
    private List<Integer> ordered(User u, int... channels) {
        List<Integer> order = new ArrayList<>();
        for (int ch : u.payPriority) {
            for (int c : channels) {
                if (c == ch) {
                    order.add(ch);
                }
            }
        }
        for (int c : channels) {
            if (!order.contains(c)) {
                order.add(c);
            }
        }
        return order;
    }

    /** The cashier's third-party channels (the balance has its own row there). */
    private JsonArray channelList(User u, long money) {
        JsonArray a = new JsonArray();
        for (int ch : ordered(u, CH_WECHAT, CH_ALIPAY, CH_UNIONPAY, CH_JD)) {
            JsonObject c = new JsonObject();
            c.addProperty("id", ch);
            c.addProperty("payConfigId", ch);
            c.addProperty("payChannel", ch);
            // UnionPay is offered as password-free card pay (authorised channel 19), which needs a bound card
            c.addProperty("payMethod", ch == CH_UNIONPAY ? PAY_CLOUD : 0);
            c.addProperty("payType", 1);
            c.addProperty("priority", a.size() + 1);
            c.addProperty("guideOpenFreePay", false);
            c.addProperty("openStatus", Boolean.TRUE.equals(u.freePay.get(ch)) ? 1 : 0);
            c.addProperty("realPayMoney", (int) money);
            c.addProperty("payDiscountMoney", 0);
            c.addProperty("remark", "");
            c.addProperty("appId", "stub-app-" + ch);
            c.addProperty("partnerNo", "stub-partner-" + ch);
            c.addProperty("partnerName", "stub");
            a.add(c);
        }
        return a;
    }

    /** The payment methods page: the channels password-free pay can be opened for. */
    private Reply payTypes(User u) {
        JsonArray a = new JsonArray();
        for (int ch : ordered(u, CH_BALANCE, CH_WECHAT, CH_ALIPAY)) {
            JsonObject c = new JsonObject();
            c.addProperty("payChannel", ch);
            c.addProperty("payChannelName", ch == CH_BALANCE ? "余额支付" : ch == CH_WECHAT ? "微信支付" : "支付宝支付");
            c.addProperty("status", Boolean.TRUE.equals(u.freePay.get(ch)) ? 1 : 0);
            c.addProperty("priority", !u.payPriority.isEmpty() && u.payPriority.get(0) == ch);
            a.add(c);
        }
        return Reply.ok(a);
    }

    private int channel(JsonObject p) {
        String s = str(p, "payChannel");
        return s.matches("-?\\d+") ? Integer.parseInt(s) : 0;
    }

    /**
     * Opens or closes password-free pay. The balance opens at once; WeChat and Alipay answer with
     * the query their app would authorise, and their stand-ins never do, so those stay closed.
     */
    private Reply setFreePay(User u, JsonObject p, boolean open) {
        int ch = channel(p);
        if (ch != CH_BALANCE && ch != CH_WECHAT && ch != CH_ALIPAY) {
            return Reply.error(Reply.FAIL, "不支持的支付方式");
        }
        if (!open || ch == CH_BALANCE) {
            u.freePay.put(ch, open);
        }
        Reply r = freePayStatus(u, p);
        JsonObject d = r.data.getAsJsonObject();
        d.addProperty("success", open == Boolean.TRUE.equals(u.freePay.get(ch)));
        d.addProperty("query", open && ch != CH_BALANCE ? "freePay" + ch + "_" + u.userId : "");
        return r;
    }

    /** Whether password-free pay is open for a channel; success says it can still be opened. */
    private Reply freePayStatus(User u, JsonObject p) {
        int ch = channel(p);
        boolean opened = Boolean.TRUE.equals(u.freePay.get(ch));
        JsonObject r = new JsonObject();
        r.addProperty("payChannel", ch);
        r.addProperty("status", opened ? 1 : 0);
        r.addProperty("openStatus", opened ? 1 : 0);
        r.addProperty("success", !opened);
        r.addProperty("openUrl", "");
        return Reply.ok(r);
    }

    private Reply prioritize(User u, JsonObject p) {
        int ch = channel(p);
        if (ch == 0) {
            return Reply.error(Reply.FAIL, "参数错误");
        }
        u.payPriority.remove(Integer.valueOf(ch));
        u.payPriority.add(0, ch);
        return payTypes(u);
    }

    private Reply bindCard(User u, JsonObject p) {
        String card = str(p, "bankCard");
        if (!card.matches("\\d{12,19}") || str(p, "bankName").isEmpty() || !validPhone(str(p, "bankPhone"))) {
            return Reply.error(Reply.FAIL, "请填写正确的银行卡信息");
        }
        for (JsonObject c : u.cards) {
            if (str(c, "bankCard").endsWith(card.substring(card.length() - 4)) && str(c, "fullCard").equals(card)) {
                return Reply.error(Reply.FAIL, "该银行卡已绑定");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("bankCardId", String.valueOf(ids.incrementAndGet()));
        c.addProperty("bankName", str(p, "bankName"));
        c.addProperty("bankCard", "**** **** **** " + card.substring(card.length() - 4));
        c.addProperty("fullCard", card);
        c.addProperty("cardType", integer(p, "cardType", 1));
        c.addProperty("idNumber", str(p, "idNumber"));
        c.addProperty("bankPhone", str(p, "bankPhone"));
        c.addProperty("payChannel", integer(p, "payChannel", PAY_CLOUD));
        c.addProperty("status", 1);
        c.addProperty("currentUsed", u.cards.isEmpty() ? 1 : 0);
        c.addProperty("bindUrl", "");
        u.cards.add(c);
        // The card is not checked with any bank. Any 12- to 19-digit number with a bank name and a
        // valid-looking phone counts as bound at once, and the bind-success push follows straight
        // away.
        pusher.push(u.userId, "/passenger/bankCard/bind/success", "绑卡成功", c);
        return Reply.ok(c);
    }

    /** The bound cards, the default one (currentUsed) first, as the card wallet marks the first row. */
    private Reply bankList(User u) {
        List<JsonObject> cards = new ArrayList<>(u.cards);
        cards.sort((a, b) -> integer(b, "currentUsed", 0) - integer(a, "currentUsed", 0));
        return Reply.ok(arr(cards));
    }

    private JsonObject card(User u, JsonObject p) {
        String id = str(p, "bankCardId");
        for (JsonObject c : u.cards) {
            if (str(c, "bankCardId").equals(id)) {
                return c;
            }
        }
        return null;
    }

    private Reply unbindCard(User u, JsonObject p) {
        JsonObject c = card(u, p);
        if (c == null) {
            return Reply.error(Reply.FAIL, "银行卡不存在");
        }
        u.cards.remove(c);
        if (integer(c, "currentUsed", 0) == 1 && !u.cards.isEmpty()) {
            u.cards.get(0).addProperty("currentUsed", 1);
        }
        return Reply.ok(arr(u.cards));
    }

    private Reply useCard(User u, JsonObject p) {
        JsonObject c = card(u, p);
        if (c == null) {
            return Reply.error(Reply.FAIL, "银行卡不存在");
        }
        for (JsonObject x : u.cards) {
            x.addProperty("currentUsed", x == c ? 1 : 0);
        }
        return Reply.ok(arr(u.cards));
    }

    private Reply findChannelBank(User u, JsonObject p) {
        JsonObject c = card(u, p);
        if (c == null) {
            for (JsonObject x : u.cards) {
                if (integer(x, "currentUsed", 0) == 1) {
                    c = x;
                }
            }
        }
        if (c == null) {
            return Reply.error(-4019, "请先绑定银行卡");
        }
        return Reply.ok(c);
    }

    // ---------------------------------------------------------------- invoices

    /** The paid trips not yet invoiced, or with an invoiceId the trips of that invoice. */
    private Reply invoiceOrders(User u, JsonObject p) {
        JsonObject inv = invoice(u, p);
        List<String> of = inv == null ? null : orderIds(inv);
        JsonArray a = new JsonArray();
        for (Order o : orders.values()) {
            if (o.userId.equals(u.userId) && (of == null ? o.status == EVALUATE && !o.invoiced : of.contains(o.orderId))) {
                JsonObject t = new JsonObject();
                t.addProperty("orderId", o.orderId);
                t.addProperty("orderType", o.orderType);
                t.addProperty("createTime", o.createTime);
                t.addProperty("startAddr", o.startAddr);
                t.addProperty("endAddr", o.endAddr);
                t.addProperty("orderPrice", (int) o.paidMoney);
                t.addProperty("money", (int) o.paidMoney);
                a.add(t);
            }
        }
        return Reply.ok(a);
    }

    private Reply addInvoice(User u, JsonObject p) {
        if (str(p, "invoiceTitle").isEmpty() || str(p, "email").isEmpty()) {
            return Reply.error(Reply.FAIL, "请填写发票抬头和邮箱");
        }
        List<Order> picked = new ArrayList<>();
        long money = 0;
        for (String id : orderIds(p)) {
            Order o = orders.get(id);
            if (o == null || !o.userId.equals(u.userId) || o.status != EVALUATE || o.invoiced) {
                return Reply.error(Reply.FAIL, "订单不可开票: " + id);
            }
            picked.add(o);
            money += o.paidMoney;
        }
        if (picked.isEmpty()) {
            return Reply.error(Reply.FAIL, "请选择开票行程");
        }
        for (Order o : picked) {
            o.invoiced = true;
        }
        JsonObject inv = p.deepCopy();
        inv.addProperty("invoiceId", String.valueOf(ids.incrementAndGet()));
        inv.addProperty("money", money);
        inv.addProperty("invoiceStatus", 1);
        inv.addProperty("createTime", now());
        u.invoices.add(0, inv);
        return Reply.ok(inv);
    }

    private JsonObject invoice(User u, JsonObject p) {
        for (JsonObject i : u.invoices) {
            if (str(i, "invoiceId").equals(str(p, "invoiceId"))) {
                return i;
            }
        }
        return null;
    }

    private Reply updateInvoice(User u, JsonObject p) {
        JsonObject i = invoice(u, p);
        if (i == null) {
            return Reply.error(Reply.FAIL, "发票不存在");
        }
        for (String k : new String[]{"invoiceTitle", "taxNum", "email", "content", "companyAddress", "companyPhone",
                "bankType", "bankAccount", "userRemark", "recipientsName", "recipientsPhone"}) {
            if (p.has(k) && !p.get(k).isJsonNull()) {
                i.add(k, p.get(k));
            }
        }
        return Reply.ok(i);
    }

    private Reply invoiceDetail(User u, JsonObject p, Caller c) {
        JsonObject i = invoice(u, p);
        if (i == null) {
            return Reply.error(Reply.FAIL, "发票不存在");
        }
        JsonObject d = i.deepCopy();
        d.addProperty("pdfUrl", c.baseUrl + "/files/invoice/" + str(i, "invoiceId") + ".pdf");
        return Reply.ok(d);
    }

    /**
     * The electronic invoice, served at /files/invoice/{invoiceId}.pdf: a one-page PDF with its
     * number and amount. Null for an unknown invoice.
     */
    public synchronized byte[] invoicePdf(String invoiceId) {
        for (User u : usersById.values()) {
            for (JsonObject i : u.invoices) {
                if (str(i, "invoiceId").equals(invoiceId)) {
                    return pdf("Invoice " + invoiceId + "  " + yuan(lng(i, "money")) + "  " + str(i, "createTime"));
                }
            }
        }
        return null;
    }

    /** A PDF of one A4 page showing one line of ASCII text in Helvetica. */
    static byte[] pdf(String line) {
        // The invoice is a single Helvetica line with no layout or seal. Characters outside
        // printable ASCII, and the PDF string delimiters ( ) and backslash, are replaced by '?',
        // so Chinese text such as a title would show as question marks.
        String text = "BT /F1 16 Tf 40 780 Td (" + line.replaceAll("[^ -~]|[()\\\\]", "?") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int n = 0; n < objects.length; n++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return b.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private Reply revokeInvoice(User u, JsonObject p) {
        JsonObject i = invoice(u, p);
        if (i == null) {
            return Reply.error(Reply.FAIL, "发票不存在");
        }
        for (String id : orderIds(i)) {
            Order o = orders.get(id);
            if (o != null) {
                o.invoiced = false;
            }
        }
        i.addProperty("invoiceStatus", 3);
        return Reply.ok(i);
    }

    private Reply electronicInvoice(User u, JsonObject p) {
        JsonObject i = invoice(u, p);
        if (i == null) {
            return Reply.error(Reply.FAIL, "发票不存在");
        }
        if (str(p, "email").isEmpty()) {
            return Reply.error(Reply.FAIL, "请填写邮箱");
        }
        // No email is sent. The address is only written to the log, and the reply reports success.
        log.accept("invoice " + str(i, "invoiceId") + " sent to " + str(p, "email"));
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- helpers

    private User findUser(String idOrPhone) {
        User u = usersById.get(idOrPhone);
        return u != null ? u : usersByPhone.get(idOrPhone);
    }

    /** User id of a token, or null (Broker checks MQTT logins with it). */
    public synchronized String userOfToken(String token) {
        User u = token == null ? null : usersByToken.get(token);
        return u == null ? null : u.userId;
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The order ids of an invoice, sent as a JSON array (InvoiceInfoReq.orderIds). */
    private static List<String> orderIds(JsonObject o) {
        List<String> out = new ArrayList<>();
        if (o.has("orderIds") && o.get("orderIds").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("orderIds")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String k, int def) {
        String s = str(o, k);
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long lng(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonPrimitive prim(String s) {
        return new JsonPrimitive(s);
    }

    private static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    static long straightMeters(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(dbl(a, "lat"));
        double lat2 = Math.toRadians(dbl(b, "lat"));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(dbl(b, "lon") - dbl(a, "lon"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String yuan(long fen) {
        return String.format("%d.%02d yuan", fen / 100, Math.abs(fen % 100));
    }

    private static String yuanPlain(long fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    /** Parses a JSON text, or null when it is not an object. */
    static JsonObject parseObject(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Gson gson() {
        return GSON;
    }
}
