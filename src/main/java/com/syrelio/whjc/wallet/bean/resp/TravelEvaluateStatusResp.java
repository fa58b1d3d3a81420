package com.syrelio.whjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * Whether a trip can still be rated.
 */
public class TravelEvaluateStatusResp implements Serializable {
    /**
     * 0、1:可以评价 其他:已过期
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
