/*
 * Keeps one lazily created shared instance for the customer-service chat entry points. It also
 * turns the current user's nickname, phone and avatar URL, read from DeviceManager, into a JSON
 * array of key/value attribute objects.
 */
package com.syrelio.whjc.account.service;

import android.content.Context;

import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客服文件类
 */
public class CusServiceManage {

    public static CusServiceManage cusServiceManage;
    public final String APPKEY = "YOUR_QIYU_APP_KEY";

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static CusServiceManage getInstance() {
        if (cusServiceManage == null) {
            cusServiceManage = new CusServiceManage();
        }
        return cusServiceManage;
    }

    /**
     * 进入客服中心
     */
    public void entryChat(Context context, String chatTitle, String chatInfo) {

    }


    /**
     * 退出客服
     */
    public void outChat() {

    }
    /**
     * 用户属性
     */
    private String userOption() {
        // The getters below are called directly on this object, so DeviceManager must already hold
        // user info when this runs.
        UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
        // The result looks like
        // [{"key":"real_name","value":nick},{"key":"mobile_phone","value":phone},{"key":"avatar","value":url}].
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", "real_name");
            jsonObject.put("value", userBaseInfo.getNickName());

            JSONObject jsonObject02 = new JSONObject();
            jsonObject02.put("key", "mobile_phone");
            jsonObject02.put("value", userBaseInfo.getPhone());

            JSONObject jsonObject03 = new JSONObject();
            jsonObject03.put("key", "avatar");
            jsonObject03.put("value", userBaseInfo.getHeadUrl());

            // The order of these puts fixes the array order: name, phone, avatar.
            jsonArray.put(jsonObject);
            jsonArray.put(jsonObject02);
            jsonArray.put(jsonObject03);

        } catch (JSONException e) {
            // The objects join the array only after all three are built, so a failure while
            // building them returns "[]".
            e.printStackTrace();
        }
        return jsonArray.toString();

    }
}
