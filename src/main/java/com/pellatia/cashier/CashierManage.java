/*
 * Keeps one shared instance that turns payment events into callbacks for the caller that started a
 * payment or recharge. Its constructor subscribes to two LiveEventBus keys: one carries MQTT JSON
 * strings and the other carries ready-made EventBusMsg objects, and both feed onEvent. onEvent
 * chooses a case by message tag, calls the stored pay or recharge listener, and keeps a
 * BalancePayResp between events so a later success can report it. init stores device and session
 * values and builds the DataBase header object that getDataBase returns, and startPay opens the
 * cashier screen and records the listener.
 */
package com.pellatia.cashier;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.EventBusMsg;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.cashier.http.response.DataBase;
import com.pellatia.cashier.interfaces.BalanceRechargeListenser;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.wsutils.SystemUtils;

public class CashierManage {

    private Context mContext;
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile CashierManage singleton = null;
    private CashierPayListenser mCashierPayListenser;
    private BalanceRechargeListenser balanceRechargeListenser;
    /**
     * Set by the OTHER_PAY and FEEEPAY_OPEN_SUCCESS_PAY cases and by some success cases. Cleared
     * once a success reports it or a gift result takes it.
     */
    private BalancePayResp balancePayResp;
    private String deviceId, token, areaCode, channel,requestApi;
    private DataBase dataBase;

    private CashierManage() {
        // Field initializers run before this constructor body, so both observers exist when they
        // are registered. observeForever is not bound to any lifecycle, so they stay subscribed
        // for the life of the singleton.
        LiveEventBus.get("MQTT_EVENT_STRING_KAY", String.class).observeForever(mqttObserver);
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observeForever(payObserver);
    }

    private Observer<String> mqttObserver = new Observer<String>() {
        @Override
        public void onChanged(String o) {
            // The MQTT string is JSON. Its url becomes the message tag, so onEvent picks a case by
            // server path, such as /passenger/wallet/recharge/pay.
            MqttBean mqttBean = new Gson().fromJson(o, MqttBean.class);
            EventBusMsg eventBusMsg = new EventBusMsg(mqttBean.getUrl(), mqttBean.getCode(), mqttBean, false);
            onEvent(eventBusMsg);
            // The message is handled here first and then re-posted under a separate key for other
            // observers.
            LiveEventBus.get("MQTT_EVENT_KAY_CASHIER").post(eventBusMsg);
        }
    };
    private Observer<EventBusMsg> payObserver = new Observer<EventBusMsg>() {
        @Override
        public void onChanged(EventBusMsg eventBusMsg) {
            onEvent(eventBusMsg);
        }
    };

    public void onEvent(EventBusMsg eventBusMsg) {
        // Tags are either internal names such as PAY_FAILED or MQTT url paths. Any tag not listed
        // is ignored.
        switch (eventBusMsg.getTag()) {
            case "PAY_FAILED"://支付失败
                // Both listeners are told of a failure, whichever of them is set.
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onFailed(eventBusMsg.getCode(), eventBusMsg.getMessage());
                if (balanceRechargeListenser != null)
                    balanceRechargeListenser.onFailed(eventBusMsg.getCode(), eventBusMsg.getMessage());
                break;
            case "OTHER_PAY":
            case "FEEEPAY_OPEN_SUCCESS_PAY":
                // The object must be a BalancePayResp or the cast throws. It is only stored, with
                // no callback, so a later success or gift event can carry it.
                balancePayResp = (BalancePayResp) eventBusMsg.getObject();
                break;
            //支付成功回来的数据
            case "PAY_SUCCESS":
            case "/carOrder/passenger/paySuccess":
            case "/carOrder/passenger/prePaySuccess":
            case "/carOrder/charteredbus/prePaySuccess":
                try {
                    // If the payload can't be read as a BalancePayResp, the catch still reports
                    // success, using whatever response was stored before, which may be null.
                    balancePayResp = ((MqttBean) eventBusMsg.getObject()).getDataBean(BalancePayResp.class);
                } catch (Exception e) {
                    if (mCashierPayListenser != null) //收银台使用 显示支付成功
                        mCashierPayListenser.onSuccess(new MqttBean(balancePayResp));
                    balancePayResp = null;
                    break;
                }
                if (mCashierPayListenser != null) //收银台使用 显示支付成功
                    mCashierPayListenser.onSuccess(new MqttBean(balancePayResp));
                balancePayResp = null;
                break;
            case "BALANCE_PAY_SUCCESS": //余额支付成功回调
                // Here the message already holds a BalancePayResp, so no parsing is needed.
                balancePayResp = (BalancePayResp) eventBusMsg.getObject();
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onSuccess(new MqttBean(balancePayResp));
                balancePayResp = null;
                break;
            case "/carOrder/passenger/rewardPaySuccess":  //打赏支付回调
            case "/activity/payGiftCard": // 打赏礼投
                MqttBean giftMqttBean = (MqttBean) eventBusMsg.getObject();
                // balancePayResp is cleared once a success is reported, so only a response stored
                // since then is attached to this gift result.
                if (balancePayResp != null) {
                    giftMqttBean.setBalancePayResp(balancePayResp);
                    balancePayResp = null;
                }
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onSuccess(giftMqttBean);
                break;
            case "/passenger/wallet/recharge/pay": //钱包充值成功
                MqttBean mqttBean = (MqttBean) eventBusMsg.getObject();
                if (balanceRechargeListenser != null)
                    balanceRechargeListenser.onSuccess(mqttBean);
                // The recharge listener is dropped after one success, so a new recharge needs
                // another startPay. The pay listener is never cleared this way.
                balanceRechargeListenser = null;
                break;
            case "PAY_Result_Data":
                // The object must be a PayTypeListBean, and it reaches only the pay listener.
                PayTypeListBean bean = (PayTypeListBean) eventBusMsg.getObject();
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onPayResultData(bean);
                break;
            default:
                break;
        }
    }

    public static CashierManage getInstance() {
        // The first check skips locking once the instance exists. The second check stops two
        // threads that both passed the first from each creating one.
        if (singleton == null) {
            synchronized (CashierManage.class) {
                if (singleton == null) {
                    singleton = new CashierManage();
                }
            }
        }
        return singleton;
    }

    public void init(Context context, boolean isDebug, String deviceId, String token, String areaCode, String channel, String requestApi) {
        mContext = context;
        this.deviceId = deviceId;
        this.token = token;
        this.areaCode = areaCode;
        this.channel = channel;
        this.requestApi = requestApi;
        // SystemUtils reads the version, display, IMEI and IMSI from the context, so the context
        // must be usable when init runs.
        setDataBase(new DataBase("").setDeviceId(deviceId).setToken(token).setSoftVersion(SystemUtils.getVersionCode(mContext) + "").setSysVersion(SystemUtils.getSystem()).setDisplay(SystemUtils.getDisplay(mContext)).setImei(SystemUtils.getImei(mContext)).setImsi(SystemUtils.getImsi(mContext)).setAreaCode(areaCode).setChannel(channel));
        setRequestApi(requestApi);
    }

    public String getRequestApi() {
        return requestApi;
    }

    public void setRequestApi(String requestApi) {
        this.requestApi = requestApi;
    }

    /**
     * Only the pay listener is replaced; a recharge listener from an earlier unfinished recharge
     * stays set and still gets PAY_FAILED.
     */
    public void startPay(CashierBean cashierBean, CashierPayListenser mCashierPayListenser) {
        // Navigation runs before the listener is stored, and any event handled in between goes to
        // the previous listener.
        ARouter.getInstance().build("/cashier/pay")
                .withSerializable("CashierBean", cashierBean)
                .navigation();
        this.mCashierPayListenser = mCashierPayListenser;
    }

    /**
     * Only the recharge listener is replaced, and the pay listener from an earlier payment stays
     * set.
     */
    public void startPay(CashierBean cashierBean, BalanceRechargeListenser balanceRechargeListenser) {
        ARouter.getInstance().build("/cashier/pay")
                .withSerializable("CashierBean", cashierBean)
                .navigation();
        this.balanceRechargeListenser = balanceRechargeListenser;
    }

    public void setDataBase(DataBase dataBase) {
        this.dataBase = dataBase;
    }

    public DataBase getDataBase() {
        // The header object is rebuilt lazily if it was cleared. Before init, with no context and
        // nothing set, this returns null.
        if (dataBase == null && mContext != null) {
            dataBase = new DataBase("").setDeviceId(deviceId).setToken(token).setSoftVersion(SystemUtils.getVersionCode(mContext) + "").setSysVersion(SystemUtils.getSystem()).setDisplay(SystemUtils.getDisplay(mContext)).setImei(SystemUtils.getImei(mContext)).setImsi(SystemUtils.getImsi(mContext)).setAreaCode(areaCode).setChannel(channel);
        }
        return dataBase;
    }

    public void setmCashierPayListenser(CashierPayListenser mCashierPayListenser) {
        // Replaces or clears the pay listener without opening the cashier.
        this.mCashierPayListenser = mCashierPayListenser;
    }

}
