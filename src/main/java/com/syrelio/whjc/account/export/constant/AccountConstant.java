/*
 * Gathers shared keys and codes for the account module. Nested classes group storage keys, intent
 * extra names, state flags and user field keys, and the top-level ints select order filters.
 */
package com.syrelio.whjc.account.export.constant;

public class AccountConstant {
    /**
     * Expected digit count of a phone number, 11.
     */
    public static final int PHONE_LENGTH = 11;

    //Sign 签名的key
    public static final String SIGNKEY = "YOUR_SIGN_KEY";

    public static class SPFlag{
        public static final String ADDRESS_BEAN = "addressRespbean";
        public static final String REPLACE_CALL_CONTACTBEAN = "ReplaceCallContactBean";
        //腾讯IM 初始化信息
        public static final String TENCENT_IMSIGN = "TENCENT_IMSIGN";
    }


    public static class IntentFlag{
        public static final String SEARCH_BEAN = "SearchBean";
        public static final String DRIVER_ID = "DRIVER_ID";
        public static final String ORDER_DETAILS_TYPE = "ORDER_DETAILS_TYPE";
        public static final String CURRENT_CITY = "currentCity";
        public static final String RESERVE_QUERY_TYPE= "queryType";
    }

    /**
     * BIND_ENTERPRISE and ENT_PAY_ALLOW_STATE both equal 1, so the value alone cannot tell which
     * flag it came from.
     */
    public static class StateConfig{
        //是否绑定企业
        public static final int BIND_ENTERPRISE = 1;
        //默认支付审核状态
        public static final int ENT_PAY_ALLOW_STATE = 1;
        //开始启动类型
        public static final int START_TYPE_0 = 0;
        public static final int START_TYPE_1 = 1;
    }

    /**
     * The key strings differ in style: USER_ID is "user_id" but USER_PHONE is "USER_PHONE". Data
     * must therefore be written and read through these constants rather than through retyped
     * names.
     */
    public static class User{
        public static final String USER_ID = "user_id";
        public static final String USER_ROLE = "userRole";
        public static final String USER_PHONE = "USER_PHONE";
        public static final String USER_ACCOUNT_ROLE = "user_account_role";
        public static final String USER_CONTACTPHONE = "user_contactphone";
    }

    /**
     * Order filter codes 0 to 3; each must stay distinct for a filter to be told apart.
     */
    public static final int ALL_ORDER = 0;
    public static final int TODAY_ORDER = 1;
    public static final int CONTINUE_ORDER = 2;
    public static final int CLOSE_ORDER = 3;
}
