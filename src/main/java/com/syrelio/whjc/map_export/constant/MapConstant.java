/*
 * Integer codes 1 to 4 for ride progress: driving to the pick-up, waiting for boarding, passenger
 * on board, and order complete.
 */
package com.syrelio.whjc.map_export.constant;

/**
 * 地图相关常量
 */

public class MapConstant {
    public static class SCTXState {

        // 去接乘客
        public static final int SCTX_ORDER_STATUS_PICKUPPASSENGER = 1;
        // 等候乘客上车
        public static final int SCTX_ORDER_STATUS_WAITPASSENGER = 2;
        // 乘客已上车
        public static final int SCTX_ORDER_STATUS_PASSENGERONBOARD = 3;
        // 订单完成
        public static final int SCTX_ORDER_STATUS_ORDERCOMPLETE = 4;
    }

}
