/*
 * Groups int constants for map states, timing values, init kinds and geocode search kinds, plus
 * two marker key strings, as nested interfaces referenced like MapConfig.MapState.MAP_FREE.
 */
package com.syrelio.whjc.map_export.config;

public interface MapConfig {
    interface MapState {
        int MAP_FREE = 0;  // 等待状态
        int MAP_CALL_ROUTE_BUBBLED = 10;//已选择路线页面
        int MAP_CALL_BUBBLED = 11;//呼叫气泡状态
        int MAP_CALLSUCCESS_BUBBLED = 12;//呼叫成功,出现气泡状态
        int MAP_INVATATION_BUBBLED = 13;//邀请代驾
        int MAP_CALLING = 20; //运算
        int MAP_CALLING_SUB_DRIVE = 21; //代驾运算
        int MAP_COMING = 40; //乘客准备上车，司机已接单
        int MAP_ARRIVE = 50; //司机到达目的地
        int TC_MAP_COMING = 51; //代驾 司机已经到达指定地点，前往乘客地址
        int TC_MAP_TRAVELING = 52; //代驾 行程进行中
        int MAP_TRAVELING = 60; //乘客准备上车，行程中
        int MAP_TRAVEL_END = 70;//司机到达目的地、订单结束
    }

    interface MapParameter {
        /**
         * 10 * 1000 is 10000.
         */
        int LOCATION_TIME = 10 * 1000; // 定位时间
        int UPDATE_WINDOWN_INFO = 1000; //默认 动画刷新文时间
        int UPDATE_WINDOWN_INFO_CALL = 60 * 1000; //呼叫动画刷新文时间
        int UPDATE_WINDOWN_INFO_READY_CALL = 60 * 1000; //已经提交呼叫动画刷新文时间
    }

    interface InitMapType {
        int NONE_INIT = 0; //初始化地图类型 start
        int UN_INIT = 1;
        /**
         * 1 + 1, so INIT is 2.
         */
        int INIT = UN_INIT + UN_INIT;
    }

    interface GeocodSearch {
        int MAIN_GEOCOD_SEARCH = 1; //主页搜索
        /**
         * Tied to InitMapType.INIT, so it is 2 and changes if INIT changes.
         */
        int OTHER_GEOCOD_SEARCH = InitMapType.INIT;
    }


    /**
     * Keys told apart by string value, one for the end mark and one for the start mark.
     */
    String ENDMARK = "endMark";
    String STARTARK = "startMark";

}
