package com.syrelio.whjc.adapter.bean.resp;

import java.io.Serializable;

/**
 * City health-code settings and the user's state in one reply: healthStatus 1 allows the trip,
 * status 1 when the city checks, url the health-code page.
 */
public class HealthInfoResp implements Serializable {
    private int healthStatus;
    private int status;
    private String url;

    public int getHealthStatus() {
        return healthStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
