/*
 * Plain data holder with one getter and setter per field and no checks, so any field that is not
 * filled stays null, or 0 for bindEnterprise.
 */
package com.syrelio.whjc.login.bean.resp;

/**
 * Data of a successful /app/userCenter/user/login answer: the session token and the user's
 * profile, copied into UserBaseInfo by LoginPresenter.
 */
public class UserLoginResp {
    /**
     * Once copied into UserBaseInfo, this is the token DataBase puts into every later request
     * envelope.
     */
    private String token;
    private String contactPhone;
    private String phone;
    private String headUrl;
    private String nickName;
    /**
     * Sent as DataBase.userId once copied into UserBaseInfo.
     */
    private String userId;
    /**
     * 1 when the user belongs to an enterprise account.
     */
    private int bindEnterprise;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Callers compare this with 1; any other value, including the default 0, means no enterprise
     * binding.
     */
    public int getBindEnterprise() {
        return bindEnterprise;
    }

    public void setBindEnterprise(int bindEnterprise) {
        this.bindEnterprise = bindEnterprise;
    }
}
