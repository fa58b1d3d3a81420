/*
 * Integer codes that tag which backend project a request belongs to and which deployment
 * environment it should target. Environment codes follow the project code. A project's code times
 * 100 gives its release value, the tens digit marks other stages and the units digit marks
 * numbered variants of a stage. For example, hitch 200 gives 20000 for release and 20020 for test,
 * and ecar 100 gives 10011 for its second pre stage. The request entity classes store the bare
 * project numbers, such as 202, rather than referring to these constants.
 */
package com.syrelio.whjc.base_adapter.loadbalanc.config;

public class LoadBalancingConfig {

    /**
     * The hundreds digit groups related projects and the low digits tell them apart, so 200 to 203
     * form one group. 900 has no matching environment range below.
     */
    public class ProjectType{
        public static final int WS_ECAR = 100;
        public static final int WS_HITCH = 200;
        public static final int WS_SUBDRIVER = 201;
        public static final int WS_CAR_LIFE = 202;
        public static final int WS_TOUR = 203;
        public static final int WS_FREIGHT = 300;
        public static final int WS_USER_CENTER = 101;
        public static final int WS_IM = 102;
        public static final int ORTHER_PROJECT = 900;
    }

    /**
     * The mall codes starting at 40000 have no matching entry in ProjectType, so they cannot be
     * reached by multiplying a project code.
     */
    public class EnvironmentConfig{
        //轮询的根地址
        public static final int WS_HITCH_RELEASE = 20000;
        public static final int WS_HITCH_UAT = 20010;
        public static final int WS_HITCH_TEST = 20020;
        public static final int WS_HITCH_DEV = 20030;

        public static final int WS_ECAR_RELEASE = 10000;
        public static final int WS_ECAR_PRE = 10010;
        public static final int WS_ECAR_PRE1 = 10011;
        public static final int WS_ECAR_SANDBOX = 10020;
        public static final int WS_ECAR_TEST = 10030;
        public static final int WS_ECAR_TEST1 = 10031;
        public static final int WS_ECAR_TEST2 = 10032;
        public static final int WS_ECAR_TEST3 = 10033;
        public static final int WS_ECAR_DEV = 10040;
        public static final int WS_ECAR_DEV1 = 10041;


        public static final int WS_SUBDRIVER_RELEASE = 20100;
        public static final int WS_SUBDRIVER_PRE = 20110;
        public static final int WS_SUBDRIVER_SANDBOX = 20120;
        public static final int WS_SUBDRIVER_TEST = 20130;
        public static final int WS_SUBDRIVER_DEV = 20140;

        public static final int WS_TOUR_RELEASE = 20300;
        public static final int WS_TOUR_UAT = 20310;
        public static final int WS_TOUR_SANDBOX = 20320;
        public static final int WS_TOUR_TEST = 20330;
        public static final int WS_TOUR_DEV = 20340;


        public static final int WS_CAR_LIFE_RELEASE = 20200;
        public static final int WS_CAR_LIFE_UAT = 20210;
        public static final int WS_CAR_LIFE_SANDBOX = 20220;
        public static final int WS_CAR_LIFE_TEST = 20230;
        public static final int WS_CAR_LIFE_DEV = 20240;


        public static final int WS_FREIGHT_RELEASE = 30000;
        public static final int WS_FREIGHT_PRE = 30010;
        public static final int WS_FREIGHT_TEST = 30020;
        public static final int WS_FREIGHT_MOCK = 30030;
        public static final int WS_FREIGHT_DEV = 30040;



        //联名号个人中心环境
        public static final int WS_USER_CENTER_RELEASE = 10100;
        public static final int WS_USER_CENTER_PRE = 10110;
        //IM
        public static final int WS_IM_RELEASE = 10200;
        public static final int WS_IM_PRE = 10210;

        //无锡范商城服务
        public static final int WS_WSFMALL_RELEASE = 40000;
        public static final int WS_WSFMALL_PRE = 40010;
        public static final int WS_WSFMALL_TEST = 40020;
        public static final int WS_WSFMALL_DEV = 40030;

    }


}
