package com.syrelio.whjc.adapter.bean.resp;

import java.io.Serializable;

/**
 * Health-code settings of a city: status 1 when the city checks passengers' health codes, and
 * the page that shows the code.
 */
public class HzHealthyConfigResp implements Serializable {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
