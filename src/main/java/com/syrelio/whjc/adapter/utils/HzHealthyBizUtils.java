/*
 * Tracks a city's health-check setting and the user's health status in one shared instance, and
 * reports the outcome through HzHealthyCallBack. requestHzHealthIsGetStatusInfo posts an area code
 * to the driver or passenger health-center path and stores the returned status and URL.
 * requestHZHealthStatusByPhone then queries user health info, but only once cityQueryStatus is
 * non-zero. paseHealthStatusResp stores the returned status as allowWork. When the city needs
 * checks and allowWork is not 1, it calls unhealthyAction with the stored healthUrl; otherwise it
 * calls healthAction. Missing, empty, unparsable or failed responses reset the fields they would
 * have set to 0 or an empty string.
 */
package com.syrelio.whjc.adapter.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.req.AreaCodeReq;
import com.syrelio.whjc.adapter.bean.resp.HealthInfoResp;
import com.syrelio.whjc.adapter.bean.resp.HzHealthStautsResp;
import com.syrelio.whjc.adapter.bean.resp.HzHealthyConfigResp;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 健康状态查询工具类
 */
public class HzHealthyBizUtils {

    /**
     * Created on the first getInstance call and shared by every caller, so fields set by one
     * request are what later requests and checks read.
     */
    private static HzHealthyBizUtils hzHealthyBizUtils;
    private String healthUrl;
    /**
     * Zero means the city needs no health check. isNeedCheckPhone treats any value above 0 as
     * needing one.
     */
    private int cityQueryStatus = 0;
    /**
     * Only the value 1 lets paseHealthStatusResp report healthy while a check is required. Any
     * other value, including the reset value 0, leads to unhealthyAction.
     */
    private int allowWork = 0;

    //司机健康中心查询
    public static final String URL_DRIVER_HEALTHCENTER_QUERY = "/driver/healthCenter/query";
    public static final int HZ_HEALTH_DRIVER_TYPE = 0;

    //乘客健康中心查询
    public static final String URL_PASSENGER_HEALTHCENTER_QUERY = "/passenger/healthCenter/query";
    /**
     * Passed as `type`. Only this value selects the passenger path; any other int, not just 0,
     * selects the driver path.
     */
    public static final int HZ_HEALTH_PASSENGER_TYPE = 1;

    //查询用户健康信息
    public static final String URL_MQTT_USER_HEALTH_INFO = "/user/health/info";
    public static final String url = "";


    public static HzHealthyBizUtils getInstance() {
        if (hzHealthyBizUtils == null) {
            hzHealthyBizUtils = new HzHealthyBizUtils();
        }
        return hzHealthyBizUtils;
    }

    public int getAllowWork() {
        return allowWork;
    }

    public void setAllowWork(int allowWork) {
        this.allowWork = allowWork;
    }

    public String getHealthUrl() {
        return healthUrl;
    }

    public void setHealthUrl(String healthUrl) {
        this.healthUrl = healthUrl;
    }

    public int getCityQueryStatus() {
        return cityQueryStatus;
    }

    public void setCityQueryStatus(int cityQueryStatus) {
        this.cityQueryStatus = cityQueryStatus;
    }

    /**
     * 按地区编码查询城市健康中心配置
     */
    public void requestHzHealthIsGetStatusInfo(Context context, int type, String areaCode, HzHealthyCallBack hzHealthyCallBack) {
        String healthRequestUrl = "";
        if (type == HZ_HEALTH_PASSENGER_TYPE) {
            healthRequestUrl = URL_PASSENGER_HEALTHCENTER_QUERY;
        } else {
            healthRequestUrl = URL_DRIVER_HEALTHCENTER_QUERY;
        }

        AreaCodeReq req = new AreaCodeReq();
        req.setAreaCode(areaCode);
        req.setUrl(healthRequestUrl);
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                HzHealthyConfigResp queryResp = null;
                try {
                    // A null response or empty data skips parsing, so queryResp stays null and the
                    // reset branch runs.
                    if (o != null && !TextUtils.isEmpty(o.getData())) {
                        queryResp = o.getDataBean(HzHealthyConfigResp.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (queryResp != null) {
                    setCityQueryStatus(queryResp.getStatus());
                    // These stored values drive later calls: the status gates
                    // requestHZHealthStatusByPhone, and the URL is what unhealthyAction receives.
                    setHealthUrl(queryResp.getUrl());
                } else {
                    // allowWork is cleared only on this branch. A successful parse keeps whatever
                    // allowWork an earlier status query set.
                    setCityQueryStatus(0);
                    setHealthUrl("");
                    setAllowWork(0);
                }

                // Both branches call healthAction, so this step never reports unhealthy. That
                // outcome comes only from a later status query.
                if (!isNeedCheckPhone()) {
                    if (hzHealthyCallBack != null) {
                        hzHealthyCallBack.healthAction();
                    }
                } else {
                    if (hzHealthyCallBack != null) {
                        hzHealthyCallBack.healthAction();
                    }
                }
            }

            @Override
            public void onFailure(int code, String messge) {
                // A network failure resets all three fields, as an unparsable reply does, and
                // still calls healthAction.
                setCityQueryStatus(0);
                setHealthUrl("");
                setAllowWork(0);
                if (hzHealthyCallBack != null) {
                    hzHealthyCallBack.healthAction();
                }
            }
        });

        HttpManager.getInstance().post(context, req);
    }


    /**
     * 查询用户健康状态
     */
    public void requestHZHealthStatusByPhone(Activity activity, String areaCode, HzHealthyCallBack hzHealthyCallBack) {
        // Returns without any callback when the city needs no check, so the caller gets no
        // healthAction here.
        if (getCityQueryStatus() == 0) {
            return;
        }

        AreaCodeReq cityConfig = new AreaCodeReq();
        cityConfig.setAreaCode(areaCode);
        cityConfig.setUrl(URL_MQTT_USER_HEALTH_INFO);
        cityConfig.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                paseHealthStatusResp(o, hzHealthyCallBack);
            }

            @Override
            public void onFailure(int code, String messge) {
                // A failure is parsed as a null response, which sets allowWork to 0. That produces
                // unhealthyAction whenever the city needs checks.
                paseHealthStatusResp(null, hzHealthyCallBack);
            }
        });
        HttpManager.getInstance().post(activity, cityConfig);
    }

    /**
     * 解析健康状态
     */
    private void paseHealthStatusResp(HttpResponse picketEntity, HzHealthyCallBack hzHealthyCallBack) {
        HzHealthStautsResp queryResp = null;
        try {
            if (picketEntity != null && !TextUtils.isEmpty(picketEntity.getData())) {
                queryResp = picketEntity.getDataBean(HzHealthStautsResp.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (queryResp != null) {
            setAllowWork(queryResp.getStatus());
        } else {
            setAllowWork(0);
        }

        // Example: with cityQueryStatus 2 and a reply status of 0, unhealthyAction receives the
        // stored URL. With reply status 1, or with cityQueryStatus 0, healthAction is called.
        if (isNeedCheckPhone()) {
            if (getAllowWork() != 1) {
                if (hzHealthyCallBack != null) {
                    hzHealthyCallBack.unhealthyAction(getHealthUrl());
                }
            } else {
                if (hzHealthyCallBack != null) {
                    hzHealthyCallBack.healthAction();
                }
            }
        } else {
            if (hzHealthyCallBack != null) {
                hzHealthyCallBack.healthAction();
            }
        }
    }


    /**
     * 按地区编码查询健康中心，并按健康状态回调
     */
    public void requestHzHealthyByAreaCodeAndPhone(Activity activity, String areaCode, int type, HzHealthyCallBack hzHealthyCallBack) {
        String healthRequestUrl = "";
        if (type == HZ_HEALTH_PASSENGER_TYPE) {
            healthRequestUrl = URL_PASSENGER_HEALTHCENTER_QUERY;
        } else {
            healthRequestUrl = URL_DRIVER_HEALTHCENTER_QUERY;
        }

        AreaCodeReq cityConfig = new AreaCodeReq();
        cityConfig.setAreaCode(areaCode);
        cityConfig.setUrl(healthRequestUrl);
        cityConfig.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                paseHealthStatusResp(o, hzHealthyCallBack);
            }

            @Override
            public void onFailure(int code, String messge) {
                paseHealthStatusResp(null, hzHealthyCallBack);
            }
        });
        HttpManager.getInstance().post(activity, cityConfig);
    }

    /**
     * Sets all three fields from one HealthInfoResp: healthStatus becomes allowWork, status
     * becomes cityQueryStatus, and url becomes healthUrl. It then applies the same callback rule
     * as paseHealthStatusResp.
     */
    private void paseHealthInfoResp(PicketEntity picketEntity, HzHealthyCallBack hzHealthyCallBack) {
        HealthInfoResp queryResp = null;

        try {
            if (picketEntity != null && !TextUtils.isEmpty(picketEntity.getData())) {
                queryResp = picketEntity.getDataBean(HealthInfoResp.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (queryResp != null) {
            setAllowWork(queryResp.getHealthStatus());
            setCityQueryStatus(queryResp.getStatus());
            setHealthUrl(queryResp.getUrl());
        } else {
            setAllowWork(0);
            setCityQueryStatus(0);
            setHealthUrl("");
        }

        if (isNeedCheckPhone()) {
            if (getAllowWork() != 1) {
                if (hzHealthyCallBack != null) {
                    hzHealthyCallBack.unhealthyAction(getHealthUrl());
                }
            } else {
                if (hzHealthyCallBack != null) {
                    hzHealthyCallBack.healthAction();
                }
            }
        } else {
            if (hzHealthyCallBack != null) {
                hzHealthyCallBack.healthAction();
            }
        }
    }


    /**
     * 所在城市是否需要校验健康状态
     */
    public boolean isNeedCheckPhone() {
        // Negative values count as no check, the same as 0.
        return getCityQueryStatus() > 0;
    }

    /**
     * 回调函数
     */
    public interface HzHealthyCallBack {

        public void unhealthyAction(String url);

        public void healthAction();
    }
}
