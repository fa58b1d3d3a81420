/*
 * Holds string constants shared by the map module: a custom map style id, a flag key, keys for
 * values passed between Activities, identifiers for events sent over EventBus, and relative server
 * paths for search history and common addresses. Nothing here has behavior, so a value only
 * matches when the sending and the receiving code both use the same constant.
 */
package com.syrelio.whjc.amap.utils;

/**
 * @Description: 高德地图配置
 */
public class ConstantAmap {

    /**
     * 地图自定义样式id
     */
    public static final String CUSTOM_MAP_STYLE_ID = "YOUR_CUSTOM_MAP_STYLE_ID";

    /**
     * The key is the literal text of its own name, so a reader that retypes the string instead of
     * using the constant must keep the exact case.
     */
    public static class SPFlag {
        public static final String IS_CUSTOM_MAP_STYLE = "IS_CUSTOM_MAP_STYLE";
    }

    /**
     * Activity跳转传参
     */
    public static class IntentFlag {
        /**
         * Extra keys are case-sensitive and mixed in style, for example "currentCity" next to
         * "HISTORY_LIST", so pass the constants rather than retyping the text.
         */
        public static final String CURRENT_CITY = "currentCity";
        public static final String SEARCH_BEAN = "SearchBean";
        public static final String SEARCH = "search";
        public static final String ADDRESS_BEAN = "addressRespbean";
        public static final String HISTORY_LIST = "HISTORY_LIST";
        public static final String HISTORY_LIST_DATA = "HISTORY_LIST_DATA";
        public static final String IS_GET_ADDRESS = "isgetAddress";
    }

    /**
     * eventBus 标识符
     **/
    public static class EventBusFlag {
        /**
         * Subscribers tell events apart by comparing against these exact strings.
         */
        public static final String AMAP_FIRST_LOCATION = "AMAP_FIRST_LOCATION";
        public static final String MAP_SEARCH_ADDRESS_RESULT = "MAP_SEARCH_ADDRESS_RESULT";
    }

    public static class ErrorCode {

    }

    /**
     * 接口地址
     */
    public static class Api {
        //保存搜索记录
        public static final String ADD_SEARCH_HISTORY = "/passenger/history/addSearchHistory";
        //删除搜索记录
        public static final String DELETE_SEARCH_HISTORY = "/passenger/history/deleteSearchHistory";
        //常用地址
        public static final String USER_ADDRESS = "/passenger/personal/commonAddress";
        //添加地址
        public static final String USER_ADD_ADDRESS = "/passenger/personal/addCommonAddress";
    }
}
