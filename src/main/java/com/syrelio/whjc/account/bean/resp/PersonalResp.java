/*
 * Personal profile data: nickname, avatar URL, enterprise name, int sex, phone and whether an
 * enterprise is bound. Only the binding flag gets a default.
 */
package com.syrelio.whjc.account.bean.resp;

public class PersonalResp {
    private String nickName;
    private String headUrl;
    private String enterpriseName;
    private int sex;
    private String phone;
    /**
     * Boxed so that a missing value can stay null in the object itself; the getter turns it into a
     * number.
     */
    private Integer bindEnterprise;//是否绑定企业

    public Integer getBindEnterprise() {
        // A null binding reads as 0. Callers therefore never unbox null, but they also cannot tell
        // an unset flag from an explicit 0.
        return bindEnterprise==null?0:bindEnterprise;
    }

    public void setBindEnterprise(Integer bindEnterprise) {
        this.bindEnterprise = bindEnterprise;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
