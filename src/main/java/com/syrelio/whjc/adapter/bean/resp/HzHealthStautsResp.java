package com.syrelio.whjc.adapter.bean.resp;

import java.io.Serializable;

/**
 * The user's health-code state: status 1 allows the trip.
 */
public class HzHealthStautsResp implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
