/*
 * Process-wide holder of the WeChat OpenSDK API object and the app IDs to register with it.
 * initWeChatPay must run before wxPay or sendReq, since both use iwxapi. It creates the API only
 * once, so IDs added later are not registered by it. wxPay validates the payment string, checks
 * that WeChat is installed, registers the JSON appid and sends a PayReq built from the JSON
 * fields.
 */
package com.pellatia.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付工具类
 */
public class WXAPIUtil {

    private static final String TAG = "WXAPIUtil";
    private static WXAPIUtil wxapiUtil;
    private IWXAPI iwxapi;
    private List<String> wxAPPIDList = new ArrayList<>();

    /**
     * The method is synchronized, so the first caller creates the instance and every later caller
     * gets the same one.
     */
    public static synchronized WXAPIUtil getInstance() {
        if (wxapiUtil == null) {
            synchronized (WXAPIUtil.class) {
                if (wxapiUtil == null) {
                    wxapiUtil = new WXAPIUtil();
                }
            }
        }
        return wxapiUtil;
    }


    /**
     * 将应用的appid注册到微信,必须第一步调用
     *
     * @param context
     * @return iwxapi
     */
    public IWXAPI initWeChatPay(Context context) {
        try {
            // Once iwxapi exists, later calls skip both creation and registration; exceptions are
            // dropped and whatever iwxapi holds, possibly null, is returned.
            if (iwxapi == null) {
                // IWXAPI 是第三方app和微信通信的openapi接口
                iwxapi = WXAPIFactory.createWXAPI(context, null, false);

                for (String id : wxAPPIDList) {
                    Log.e(TAG, "WECHAT_APP_ID=" + id);
                    // 将应用的appid注册到微信
                    iwxapi.registerApp(id);
                }
            }
        } catch (Exception e) {
        }
        return iwxapi;
    }


    // 添加要注册到微信的 appid 后初始化
    public IWXAPI initWeChatPay(Context context, List<String> wxAPPIDList) {

        // A non-empty list is appended, keeping duplicates; a null or empty list replaces the
        // field with a new empty list, discarding earlier IDs.
        if (wxAPPIDList != null && wxAPPIDList.size() > 0) {
            this.wxAPPIDList.addAll(wxAPPIDList);
        } else {
            this.wxAPPIDList = new ArrayList<>();
        }
        return initWeChatPay(context);
    }


    /**
     * 适配服务器返回的Json
     *
     * @param context
     * @param payString
     */
    public boolean wxPay(Context context, String payString) {

        if (TextUtils.isEmpty(payString)) {
            Log.e(TAG, "msg=null");
            Toast.makeText(context, "支付信息错误，充值失败，请重试", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!checkSupportWeChat(context)) {
            Toast.makeText(context, "请先安装微信！", Toast.LENGTH_SHORT).show();
            return false;
        }
        JSONObject json = getJsonObject(payString.getBytes());
        if (json == null) {
            Toast.makeText(context, "支付信息错误，充值失败，请重试", Toast.LENGTH_SHORT).show();
            return false;
        }
        PayReq request = new PayReq();
        try {
            // The payment's own appid is registered on every call, even if it is absent from
            // wxAPPIDList; getString throws for any missing key, which ends in the error toast.
            iwxapi.registerApp((json.getString("appid")));
            Log.e(TAG, "======WXAPIFactory========>registerApp将该app注册到微信" + json.getString("appid"));

            request.appId = json.getString("appid");
            request.packageValue = json.getString("package");
            request.sign = json.getString("sign");
            request.partnerId = json.getString("partnerid");
            request.prepayId = json.getString("prepayid");
            request.nonceStr = json.getString("noncestr");
            request.timeStamp = json.getString("timestamp");
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "支付信息错误，充值失败，请重试", Toast.LENGTH_SHORT).show();
            return false;
        }
        iwxapi.sendReq(request);
        return true;
    }


    /**
     * 调起微信支付分开通页
     *
     * @param query 查询参数
     */
    public void sendReq(String query) {
        // iwxapi must already be initialised; the request carries only the caller's query, extInfo
        // and a millisecond-timestamp transaction.
        WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
        req.businessType = "wxpayScoreEnable";
        String sourceString = String.format(
                "mch_id=%s&service_id=%s&out_request_no=%s&timestamp=%s&nonce_str=%s&sign_type=%s&sign=%s", "YOUR_MCH_ID",
                "YOUR_SERVICE_ID", "234323JKHDFE1243252 ", String.valueOf(System.currentTimeMillis()),
                "YOUR_NONCE_STR", "HMAC-SHA256", "YOUR_SIGN");
        req.query = query;
        req.extInfo = "{\"miniProgramType\": 0}";  // 0 正式版 1 测试版 2 体验版
        req.transaction = String.valueOf(System.currentTimeMillis());

        iwxapi.sendReq(req);
    }


    /**
     * 判断是否支持
     *
     * @param context
     * @return
     */
    public boolean checkSupportWeChat(Context context) {
        // Returns true only when the API exists and WeChat is installed; a missing install shows
        // the dialog, which needs context to be an Activity.
        if (iwxapi != null) {
            if (iwxapi.isWXAppInstalled()) {
                return true;
            } else {
                DialogUtil.showUnInstallWX((Activity) context);
            }
        } else {
            try {
                throw new Exception("please init first");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public List<String> getWxAPPIDList() {
        return wxAPPIDList;
    }

    public void setWxAPPIDList(List<String> wxAPPIDList) {
        // Follows the same rule as initWeChatPay(Context, List) but does not initialise, so IDs
        // set after the API exists are not registered.
        if (wxAPPIDList != null && wxAPPIDList.size() > 0) {
            this.wxAPPIDList.addAll(wxAPPIDList);
        } else {
            this.wxAPPIDList = new ArrayList<>();
        }
    }


    /**
     * Identical to PayBean.getJsonObject: it returns null for null bytes or invalid JSON.
     */
    public static JSONObject getJsonObject(byte[] buff) {
        JSONObject json = null;
        if (buff != null) {
            String jsonString = null;
            try {
                jsonString = new String(buff, "utf-8");
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        return json;
    }
}
