/*
 * Lists the payment methods, each with its numeric code and a Chinese label, and valueof converts
 * a code back to a constant. The mixed-payment variants have codes of their own, separate from the
 * single-method ones.
 */
package com.syrelio.whjc.adapter.enums;

/**
 * 功能描述：支付枚举
 */
public enum PayEnum{
    NO_PAY(0,"无法识别类型"),
    ALPAY_PAY(1,"支付宝支付"),
    ALPAY_BLEND_PAY(5,"混合支付支付宝"),
    WECHAT_PAY(2,"微信支付"),
    WECHAT_BLEND_PAY(4,"混合支付微信"),
    BALANCE_PAY(3,"余额支付"),
    JD_PAY(17,"京东支付"),
    JD_BLEND_PAY(21,"混合支付京东"),
    CLOUD_PAY(19,"云闪付"),
    CLOUD_BLEND_PAY(23,"混合支付云闪付"),
    CLOUD_BLEND_CODE_PAY(25,"免密支付云闪付"),
    ENTERPRISE_VEHICLE_PAY(15,"企业支付"),
    RECHARGE_PAY(100,"充值支付"),
    ORDER_PAY(200,"订单支付")
    ;
    private int value;
    /**
     * Holds the label returned by getName. The inherited Enum.name() still returns the identifier,
     * such as WECHAT_PAY.
     */
    private String name;

    private PayEnum(int status, String name) {
        this.value = status;
        this.name = name;
    }

    /**
     * Unknown codes fall back to BALANCE_PAY, and NO_PAY is returned only for 0; for example,
     * valueof(6) gives BALANCE_PAY. The cases are literals, so setValue does not alter this
     * lookup.
     */
    public static PayEnum valueof(int status){
        switch(status) {
            case 1:
                return ALPAY_PAY;
            case 5:
                return ALPAY_BLEND_PAY;
            case 2:
                return WECHAT_PAY;
            case 4:
                return WECHAT_BLEND_PAY;
            case 3:
                return BALANCE_PAY;
            case 17:
                return JD_PAY;
            case 21:
                return JD_BLEND_PAY;
            case 19:
                return CLOUD_PAY;
            case 23:
                return CLOUD_BLEND_PAY;
            case 25:
                return CLOUD_BLEND_CODE_PAY;
            case 15:
                return ENTERPRISE_VEHICLE_PAY;
            case 100:
                return RECHARGE_PAY;
            case 200:
                return ORDER_PAY;
            case 0:
                return NO_PAY;
            default:
                return BALANCE_PAY;
        }
    }

    public int getValue(){
        return value;
    }
    /**
     * These setters modify the single shared constant, so the new value is seen by every later
     * user of it in the process.
     */
    public void setValue(int value){
        this.value = value;
    }
    public String getName(){
        return name;
    }
    public void setName(String name){
        this.name = name;
    }
}
