/*
 * Holds the fields for a JDPayAuthor request and parses payment JSON from the server. getJDPayBean
 * fills a new PayBean from the tradeNo, mchId, appId and signData keys. getUpPayString and
 * getAliPayString each pull out one string, tn or orderStr. All parsing goes through
 * getJsonObject, which decodes the bytes as UTF-8 and returns null for malformed JSON.
 */
package com.pellatia.pay;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PayBean implements Serializable {

    // 京东支付实体类
    private  String orderId;
    private  String merchant;                   // 商户号
    private  String appId;                      // 京东申请开通的支付appId
    private  String signData;                   // 所有数据组合成的字符串

    private String payInfo;
    private String tn;                          //获取到银联有关信息的Tn


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }


    /**
     * Returns a new object and ignores this instance's fields. Missing keys become empty strings
     * through optString, while a string that fails to parse leaves json null, so optString throws
     * NullPointerException to the caller.
     */
    public PayBean getJDPayBean(String payStr) {
        JSONObject json = getJsonObject(payStr.getBytes());
        PayBean payBean = new PayBean();
        String mOrderId = json.optString("tradeNo");
        String mMerchant = json.optString("mchId");
        String mAppId = json.optString("appId");
        String mSignData = json.optString("signData");
        payBean.setAppId(mAppId);
        payBean.setMerchant(mMerchant);
        payBean.setOrderId(mOrderId);
        payBean.setSignData(mSignData);
        return payBean;

    }

    public String getUpPayString(String payInfo){
        JSONObject json = getJsonObject(payInfo.getBytes());
        String tn = json.optString("tn");
        return tn;
    }

    public String getAliPayString(String payInfo){
        JSONObject json = getJsonObject(payInfo.getBytes());
        String orderInfo = json.optString("orderStr");
        return orderInfo;
    }


    /**
     * Null input returns null without logging; the callers encode with the platform default
     * charset, which on Android is UTF-8, matching this decode.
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
