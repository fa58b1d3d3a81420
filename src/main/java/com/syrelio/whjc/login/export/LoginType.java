package com.syrelio.whjc.login.export;

/**
 * How a login is made; the value is sent as loginType with /app/userCenter/user/login and picks the
 * branch in LoginServiceImpl.userLogin.
 */
public enum LoginType {
    /**
     * Phone number and SMS code typed on the login screens; 0 is also what callers pass to open them.
     */
    SMS_LOGIN(0),
    /**
     * Silent login with the token the app already holds.
     */
    TOKEN_LOGIN(1),
    /**
     * One-tap login with the carrier's number; it opens the SMS login screens here.
     */
    ONEKEY_LOGIN(2);

    private final int value;

    LoginType(int value) {
        this.value = value;
    }

    /**
     * @return the number sent to the server and compared by userLogin
     */
    public int getValue() {
        return value;
    }
}
