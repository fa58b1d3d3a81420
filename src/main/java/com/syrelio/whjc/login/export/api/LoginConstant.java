/*
 * Login module constants grouped into nested interfaces: input rules, shared preference keys and
 * relative server API paths.
 */
package com.syrelio.whjc.login.export.api;

public class LoginConstant {


    public interface Parameter{
        /**
         * Expected number of digits in a phone number.
         */
        int PHONE_LENGTH = 11;
    }

    public interface SP{
        String USER_PHONE = "USER_PHONE";
        String LOGIN = "LOGIN";
        String LOGIN_PHONE = "LOGIN_PHONE";
        String LOGIN_VERIFICATION = "verification";
    }

    /**
     * The paths start with a slash and have no host, so they are joined to a base address
     * elsewhere.
     */
    public interface Api {

        //获取验证码
        String USER_SMS = "/passenger/verifyCode/getSmscode";
        //登录
        String USER_LOGIN = "/app/userCenter/user/login";
        //行为验证,创建ticket
        String USER_TICKET_CHECK_STATE = "/passenger/verifyCode/ticketCheckState";
    }

    public static final String SIGNKEY = "YOUR_SIGN_KEY";
}
