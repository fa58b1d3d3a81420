package com.syrelio.whjc.adapter.bean;

import java.io.Serializable;

/**
 * Whether a finished trip can still be rated: status 0 or 1 allows rating, anything else means
 * the rating period has expired.
 */
public class TravelEvaluateStatusResp implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
