/*
 * Holds int codes for each service type; values step by 100 from 200 to 900 and then jump to 1200,
 * so compare against the constants rather than assume a contiguous range.
 */
package com.syrelio.whjc.map_export.config;

public class ServiceTypeConfig {
    public static final int FAST = 200;// 快车
    public static final int TAXI = 300;// 出租车
    public static final int SPECIAL = 400;// 专车
    public static final int FREIGHT = 500;// 货运
    public static final int BUS = 600;// 巴士
    public static final int CAR_LIFE = 700;// 汽车生活
    public static final int SUB_DRIVE = 800;// 代驾
    public static final int HITCH = 900;// 拼车
    public static final int CITY_LINE = 1200;//城市专线
}
