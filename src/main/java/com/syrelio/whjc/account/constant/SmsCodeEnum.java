/*
 * Pairs each SMS verification purpose or failure with an integer code and a display name, and
 * valueof maps a code back to its constant. Purpose codes are 0 to 4, 14 and 15, while SMS_OUTTIME
 * and SMS_ERROR use the negative codes -31 and -113. So one enum mixes request types with error
 * results.
 */
package com.syrelio.whjc.account.constant;

public enum SmsCodeEnum {
        LOGIN(0,"登录"),
        FOGRT_PASSWORD(1,"忘记密码"),
        CHANGE_PHONE(2,"修改绑定手机号"),
        MODIFY_PASSWORD(3,"修改密码"),
        DRIVER_REGISTER(4,"司机注册"),
        MODIFY_PHONE(14,"修改手机号"),
        BIND_CARD(15,"绑定银行卡"),
        SMS_OUTTIME(-31,"短信验证码超时"),
        SMS_ERROR(-113,"验证码错误！");

        private int value;
        private String name;

        SmsCodeEnum(int value, String name) {
                this.value = value;
                this.name = name;
        }

        public int getValue() {
                return value;
        }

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
         * Matches on literal codes, not on the value field. Any code outside the nine listed, such
         * as 5 or -1, falls through and returns LOGIN, so a bad code looks like a login request.
         */
        public static SmsCodeEnum valueof(int value) {
                switch (value) {
                        case -113:
                                return SMS_ERROR;
                        case -31:
                                return SMS_OUTTIME;
                        case 0:
                                return LOGIN;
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
                }
                return LOGIN;
        }

}
