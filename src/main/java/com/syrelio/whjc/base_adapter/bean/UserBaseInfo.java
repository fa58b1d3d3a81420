/*
 * Keeps the current user's session and profile values in memory, backing token, phone and nickname
 * with SharedPreferences under fixed keys. Their setters save to storage, and their getters reload
 * from it whenever the in-memory value is empty. The login flag is static and shared by every
 * instance; setToken derives it from whether the token is empty and publishes it to
 * SensorsDataMange as is_login.
 */
package com.syrelio.whjc.base_adapter.bean;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.manager.SensorsDataMange;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.io.Serializable;

//用户基本信息
public class UserBaseInfo implements Serializable {
    private boolean isServiceType = false;
    /**
     * Static, so Java serialization skips it. It starts false, and only setToken and setLogin
     * change it; getToken loading a stored token does not.
     */
    private static boolean isLogin;
    private String token;
    private String phone;//手机号
    private String userId;
    private String name;
    private AlarmInfo alarmInfo;
    private int recommendedAward = 0;//有奖推荐

    public int getRecommendedAward() {
        return recommendedAward;
    }

    public void setRecommendedAward(int recommendedAward) {
        this.recommendedAward = recommendedAward;
    }

    public AlarmInfo getAlarmInfo() {
        // Lazily creates an empty AlarmInfo, so this never returns null; after setAlarmInfo(null),
        // the next call creates a fresh one.
        if (alarmInfo == null) {
            alarmInfo = new AlarmInfo();
        }
        return alarmInfo;
    }

    public void setAlarmInfo(AlarmInfo alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

    public String getToken() {
        // Re-reads storage on every call while the field is empty, so a token saved under TOKEN is
        // picked up on the next read.
        if (TextUtils.isEmpty(token)) {
            token = SharedPreferencesUtils.getString("TOKEN");
        }
        return token;
    }

    public void setToken(String token) {
        // The flag is set before the token is stored and published, so the is_login sent below
        // matches this token: "" or null gives false, and any non-empty text gives true.
        if (TextUtils.isEmpty(token)) {
            isLogin = false;
        } else {
            isLogin = true;
        }
        SharedPreferencesUtils.save("TOKEN", token);
        this.token = token;
        SensorsDataMange.getInstance().setPublicParam("is_login", isLogin);
    }

    private String headUrl;
    private boolean currentCheckMqttTime;

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean isCurrentCheckMqttTime() {
        return currentCheckMqttTime;
    }

    public void setCurrentCheckMqttTime(boolean currentCheckMqttTime) {
        this.currentCheckMqttTime = currentCheckMqttTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    private int bindCard;

    public int getBindCard() {
        return bindCard;
    }

    public void setBindCard(int bindCard) {
        this.bindCard = bindCard;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = SharedPreferencesUtils.getString("USER_PHONE");
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        SharedPreferencesUtils.save("USER_PHONE", phone);
    }

    /**
     * Logs and returns the static flag, so the result reflects the latest setToken or setLogin on
     * any instance.
     */
    public boolean isLogin() {
        LogUtil.d("isLogin: " + isLogin);
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        LogUtil.d("isLogin: " + isLogin);
        UserBaseInfo.isLogin = isLogin;
    }

    public boolean isServiceType() {
        return isServiceType;
    }

    public void setServiceType(boolean serviceType) {
        isServiceType = serviceType;
    }

    //bindEnterprise是打车绑定过企业状态（0：未绑定企业  1：已绑定企业）
    private int bindEnterprise;

    public int getBindEnterprise() {
        return bindEnterprise;
    }

    public boolean isBindEnterprise() {
        // Only 1 counts as bound; 0, 2 or any other value returns false.
        return bindEnterprise == 1;
    }

    public void setBindEnterprise(int bindEnterprise) {
        this.bindEnterprise = bindEnterprise;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String tencentImUserSig;//腾讯IM签名

    public String getTencentImUserSig() {
        return tencentImUserSig;
    }

    public void setTencentImUserSig(String tencentImUserSig) {
        this.tencentImUserSig = tencentImUserSig;
    }


    private String contactPhone;//联系电话

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        SharedPreferencesUtils.save("user_contactphone", contactPhone);
    }

    public String getNickName() {
        // getNickName and getName share the name field, but only getNickName falls back to the
        // NICK_NAME entry and only setNickName saves there; setName changes memory alone.
        if (TextUtils.isEmpty(name)) {
            name = SharedPreferencesUtils.getString("NICK_NAME");
        }
        return name;
    }

    public void setNickName(String nickName) {
        this.name = nickName;
        SharedPreferencesUtils.save("NICK_NAME", nickName);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactPhone() {
        // Returns a fixed number and ignores both the contactPhone field and the value
        // setContactPhone saved.
        return "4001234567";
    }
}
