/*
 * Holds int request codes that tell apart which request a result answers; every value here is
 * distinct.
 */
package com.syrelio.whjc.map_export.config;

/**
 * requestCode
 */
public interface RequestCode {
    int GEOCODE_SEARCH_CODE = 1000;
    int START_ADDRESS = 100;
    int END_ADDRESS = 101;
    int SELECT_CITY_RESULT = 102;
    int WINDON_PERMISSION = 1;
    int INSUFFICIENT_PERMISSIONS = 10024;
    int LOGIN_REQUEST_CODE = 103; //登陆
    int HOME_ADDRESS = 104;//家地址
    int COMPANY_ADDRESS = 105; // 公司地址
}
