/*
 * Request body with a single field; the passengerId set here goes out with the request, and an id
 * never set goes out as null.
 */
package com.syrelio.whjc.main.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Cancels the passenger's unpaid gift card order (/activity/gift/card/unPayGiftCard).
 */
public class CancleGifeCardReq extends EcarRequestApi {
    private String passengerId;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
