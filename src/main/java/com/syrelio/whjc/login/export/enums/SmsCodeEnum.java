/*
 * Numeric SMS type and result codes, each paired with a Chinese label.
 */
package com.syrelio.whjc.login.export.enums;

public enum SmsCodeEnum {

    /**
     * 短信类型参数
     0 登陆
     1 忘记密码
     2 修改绑定手机号
     3 修改密码
     4 司机注册
     14 修改手机号（更新绑卡需要验证码）
     15 绑定银行卡
     85 行为验证登陆
     -31 短信验证码超时
     -113 验证码错误！
     */
    LOGIN(0,"登录"),
    /**
     * The constant name is spelled as it is used elsewhere, so renaming it breaks its callers.
     */
    FOGRT_PASSWORD(1,"忘记密码"),
    CHANGE_PHONE(2,"修改绑定手机号"),
    MODIFY_PASSWORD(3,"修改密码"),
    DRIVER_REGISTER(4,"司机注册"),
    MODIFY_PHONE(14,"修改手机号"),
    BIND_CARD(15,"绑定银行卡"),
    TICKET_CHECK_LOGIN(85,"行为验证登录"),
    SMS_OUTTIME(-31,"短信验证码超时"),
    SMS_ERROR(-113,"验证码错误！")
    ;

    private int value;
    private String name;
    SmsCodeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so calling this or setName changes that
     * constant's value for the whole process.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Cases absent here, including 85 and any unknown number, all return LOGIN.
     */
    public static SmsCodeEnum valueof(int value){
        // The result's value may differ from the input: valueof(85).getValue() returns 0, and
        // valueof(-31) returns SMS_OUTTIME with value -31.
        switch (value){
            case 1:
                return FOGRT_PASSWORD;
            case 2:
                return CHANGE_PHONE;
            case 3:
                return MODIFY_PASSWORD;
            case 4:
                return DRIVER_REGISTER;
            case 14:
                return MODIFY_PHONE;
            case 15:
                return BIND_CARD;
            case -113:
                return SMS_ERROR;
            case -31:
                return SMS_OUTTIME;
            case 0:
            default:
                        return LOGIN;
        }
    }
}
