package com.syrelio.whjc.adapter.bean;

import java.io.Serializable;

/**
 * Share content sent by a web page through the JS bridge: title, text and the page to share.
 */
public class ShareResp implements Serializable {
    private String title;
    private String msg;
    private String activityUrl;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getActivityUrl() {
        return activityUrl;
    }
}
