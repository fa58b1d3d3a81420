/*
 * Methods the web page calls through the JavaScript bridge, plus a way to call back into the page.
 * Each @JavascriptInterface method takes strings from the page and then finishes the activity with
 * a result, or starts a phone call, a share pop-up, poster saving, a title update, a red packet
 * display or a gift card payment. Bridge calls arrive on a background thread, so work that touches
 * views is posted with runOnUiThread. Results go back to the page through callbackJs, which loads
 * a javascript: URL in the WebView. giftCardPaySuccess is its one caller, and GiftCardWebActivity
 * invokes it after a payment push.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.syrelio.whjc.adapter.base.AndroidAndJSInterface;
import com.syrelio.whjc.adapter.bean.ShareResp;
import com.syrelio.whjc.adapter.bean.TitleLiveData;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.adapter.widget.popwindow.QRcodePopWindow;
import com.syrelio.whjc.adapter.widget.popwindow.ShareSelectPopWindow;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.export.bean.TicketCheckStateBean;
import com.syrelio.whjc.main.bean.resp.GiftCardResp;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.constant.CashierApi;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * class描述:Android与H5交互层
 */
public class MainAndroidAndJSInterface extends AndroidAndJSInterface {
    /**
     * Interval in milliseconds handed to Utils.enableClick by call and customerPhone, so a call
     * starts only when that check allows it.
     */
    private int clickIntervalTime = 1000;
    /**
     * Phone number forwarded to the login screen by securityVerification; it stays empty until
     * setMobileVal is called.
     */
    private String mobileVal="";
    public MainAndroidAndJSInterface(Activity context) {
        super(context);
    }

    public MainAndroidAndJSInterface(Activity context, WebView webView) {
        super(context, webView);
    }

    public void setMobileVal(String val){
        this.mobileVal =val;
    }

    /**
     * 安全验证结果回调
     */
    @JavascriptInterface
    public void securityVerification(String verification) {
        // Null becomes empty, so both null and empty input skip parsing and go back to the caller
        // as an empty result.
        if(TextUtils.isEmpty(verification)){
            verification="";
        }

        LogUtil.e("verification="+verification);

        if(!TextUtils.isEmpty(verification)) {
            // A non-empty ticket means verification passed: the raw JSON and phone go to the login
            // route, and this activity closes without setting a result.
            TicketCheckStateBean item = new Gson().fromJson(verification, TicketCheckStateBean.class);
            if (item != null && !TextUtils.isEmpty(item.getTicket())) {
                Bundle bundle = new Bundle();
                bundle.putString("LOGIN_PHONE", mobileVal);
                bundle.putString("verification", verification);
                ARouterManager.startActivityWithBundle("/login/login", "LOGIN", bundle);
                finishActivity();
                return;
            }
        }
        // Otherwise the string returns to the starting activity as RESULT_OK, in the intent this
        // activity was started with.
        Intent intent=mContext.getIntent();
        intent.putExtra("verification", verification);
        mContext.setResult(Activity.RESULT_OK,intent);
        finishActivity();

    }

    /**
     * 拨打联系电话
     */
    @JavascriptInterface
    public void call() {
        if (Utils.enableClick(clickIntervalTime)) {
            // The contact number is read only after the click check passes.
            String contactPhoneNo = DeviceManager.getInstance().getUserBaseInfo().getContactPhone();
            SettingUtils.callPhone(mContext, contactPhoneNo);
        }
    }

    /**
     * 拨打指定电话
     */
    @JavascriptInterface
    public void customerPhone(String phone) {
        if (Utils.enableClick(clickIntervalTime)) {
            SettingUtils.callPhone(mContext, phone);
        }
    }

    /**
     * 分享二维码
     */
    @JavascriptInterface
    public void sharePassengerQRCode() {
        // Built on the bridge thread before posting; with base URL B, user 42 and area 310100 it
        // becomes B/commuters?recommendUserId=42&areaCode=310100.
        final String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/commuters?recommendUserId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId() + "&areaCode=" + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TalkingDataManage.getInstace().setEvent("c_share_QrCode", "点击分享二维码");
                QRcodePopWindow selectPopWindow = new QRcodePopWindow(mContext,url, 1);
                selectPopWindow.showPopAnimation();
            }
        });
    }

    /**
     * 分享好友
     */
    @JavascriptInterface
    public void sharePassengerThird() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TalkingDataManage.getInstace().setEvent("c_share_Friend", "点击邀请好友加入");
                // Type 3 with no share data, unlike shareActivityThird, which passes type 5 with
                // parsed data.
                ShareSelectPopWindow selectPopWindow = new ShareSelectPopWindow(mContext, 3, null);
                selectPopWindow.initRecordEvent("c_share", "邀请好友");
                selectPopWindow.showPopAnimation();
            }
        });
    }

    /**
     * 第三方焦点图分享
     */
    @JavascriptInterface
    public void shareActivityThird(String data) {
        LogUtil.d("=============乘客分享第三方====================>" + data);
        TalkingDataManage.getInstace().setEvent("h_cjfx", "活动分享");
        // Parsed on the bridge thread; Gson returns null for empty input, and that null is passed
        // on to the pop-up.
        final ShareResp shareResp = new Gson().fromJson(data, ShareResp.class);
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareSelectPopWindow selectPopWindow = new ShareSelectPopWindow(mContext, 5, shareResp);
                selectPopWindow.initRecordEvent("h_cjfx", "春节返乡活动");
                selectPopWindow.showPopAnimation();
            }
        });
    }

    /**
     * 推荐有礼保存二维码/图片保存
     */
    @JavascriptInterface
    public void createPosterImage(String ImageUrl) {
        LogUtil.w("======推荐奖励创建海报图片======>" + ImageUrl);
        mContext.runOnUiThread(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                // Both storage permissions are requested together, and the casts require mContext
                // to be a FragmentActivity. The observer follows that activity's lifecycle.
                WSPermissionUtil.get((FragmentActivity) mContext).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").observe((LifecycleOwner) mContext, new Observer<PermissionResults>() {
                    @Override
                    public void onChanged(PermissionResults permissionResults) {
                        if (permissionResults.isGrant()) {
                            // The application context is passed because the download finishes
                            // later, after the callback may have outlived this activity.
                            JSInterfaceBusiness.getInstance().getImage(mContext.getApplicationContext(), ImageUrl, new DownloadCompleteListenser() {
                                @Override
                                public void DownloadComplete(String path) {
                                    // Only failure is shown here, because the success toast comes
                                    // from the save step.
                                    if (path == null) {
                                        ToastUtils.showToast("分享海报失败,请重试");
                                    }
                                }
                            });
                        } else {
                            // A refusal of either permission ends here, with no download
                            // attempted.
                            ToastUtils.showToast("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限");
                        }
                    }
                });
            }
        });
    }

    /**
     * 动态设置标题
     */
    @JavascriptInterface
    public void setNavigationBarTitle(String items) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the main thread before setValue; observers of TitleLiveData then
                // receive the new title string.
                TitleLiveData.getInstance().setValue(items);
            }
        });
    }

    /**
     * 优惠券传递
     */
    @JavascriptInterface
    public void fetchCouponInfoInPayment(String items) {
        // The coupon JSON goes back unchanged in the SELECT_COUPONCS extra with RESULT_OK, and
        // then the page closes.
        Intent intent=mContext.getIntent();
        intent.putExtra("SELECT_COUPONCS", items);
        mContext.setResult(Activity.RESULT_OK,intent);
        finishActivity();
    }

    @JavascriptInterface
    public void getServiveUrl(String type, String value) {

    }

    /**
     * 赠卡支付成功之后回调
     */
    public void giftCardPaySuccess(String cash) {
        // cash is placed into the script as is, so it must already be a valid JavaScript
        // expression, such as a quoted string or a JSON object.
        callbackJs("giftCardPaySuccess", cash);
    }

    /**
     * 赠卡点击支付
     */
    @JavascriptInterface
    public void getPayment(String jsonData) {
        LogUtil.e("=======礼品卡获取信息=====>" + jsonData);
        // The JSON is read twice: Gson supplies the driver id and an org.json object supplies the
        // amounts and ids.
        final GiftCardResp resp = new Gson().fromJson(jsonData, GiftCardResp.class);
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = FileUtils.getJsonObject(jsonData.getBytes());
                    // optInt and optLong return 0 for missing keys, so an absent amount or id
                    // reaches the cashier as 0.
                    int realMoney = object.optInt("realMoney");
                    int giveMoney = object.optInt("giveMoney");
                    // The recharge amount stays a Long for the constructor and is passed again as
                    // a double.
                    Long recharge = object.optLong("rechargeMoney");
                    int activityId = object.optInt("activityId");
                    int giftCardId = object.optInt("giftCardId");
                    // The area code must parse as an integer; otherwise parseInt throws and the
                    // catch shows the failure toast. A null resp from empty input ends there too.
                    CashierBean item = new CashierBean(2, Integer.parseInt(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()), recharge);
                    if (!TextUtils.isEmpty(resp.getDriverId())) {
                        item.setDriverId(resp.getDriverId());
                    }
                    item.setGiveMoney(giveMoney);
                    item.setRechargeMoney(recharge.doubleValue());
                    item.setActivityId(String.valueOf(activityId));
                    item.setGiftCardId(giftCardId);
                    item.setRequestUrl(CashierApi.GIFT_CARD_PAYMSG);
                    // Only failure is shown to the user from the cashier result.
                    CashierManage.getInstance().startPay(item, new CashierPayListenser() {
                        @Override
                        public void onSuccess(MqttBean mqttBean) {
                            // the page hears of the card from the "/activity/payGiftCard" push (giftCardPaySuccess)
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            ToastUtils.showToast("支付失败");
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e("getPayment error: " + e.getMessage());
                    ToastUtils.showToast("支付失败");
                }
            }
        });
    }

    /**
     * Shows the red envelopes or coupons the page hands over, as RedPacketWebActivity does.
     */
    @JavascriptInterface
    public void openRedPacket(String data) {
        // Hands the data, this bridge's activity and its WebView to
        // RedPacketWebActivity.showRedPacket.
        RedPacketWebActivity.showRedPacket(mContext, webView, data);
    }

    /**
     * Builds a new Gson on each call whose TreeMap adapter turns every primitive into its string
     * form and keeps arrays, objects and JSON nulls as JsonElement; for example, {"b":1,"a":[2]}
     * gives keys ordered a then b, with b = "1" and a = the array [2].
     */
    public static Gson getGson() {
        return new GsonBuilder().registerTypeAdapter(
                new TypeToken<TreeMap<String, Object>>() {
                }.getType(),
                new JsonDeserializer<TreeMap<String, Object>>() {
                    @Override
                    public TreeMap<String, Object> deserialize(
                            JsonElement json, Type typeOfT,
                            JsonDeserializationContext context)
                            throws JsonParseException {
                        TreeMap<String, Object> treeMap = new TreeMap<>();
                        // A top-level value that is not a JSON object makes getAsJsonObject throw.
                        JsonObject jsonObject = json.getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject
                                .entrySet();
                        for (Map.Entry<String, JsonElement> entry : entrySet) {
                            JsonPrimitive primitive = null;
                            if ((entry.getValue() instanceof JsonPrimitive)) {
                                primitive = (JsonPrimitive) entry.getValue();
                                treeMap.put(entry.getKey(), primitive.getAsString());
                            } else {
                                treeMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        return treeMap;
                    }
                }).create();
    }

    private void callbackJs(final String methodName, final String params) {
        // WebView calls must run on the UI thread, so the load is posted;
        // callbackJs("giftCardPaySuccess", "'abc'") loads javascript:giftCardPaySuccess('abc').
        mContext.runOnUiThread(() -> webView.loadUrl("javascript:" + methodName + "(" + params + ")"));
    }
}
