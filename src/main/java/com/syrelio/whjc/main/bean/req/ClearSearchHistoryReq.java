/*
 * Request body holding only the passenger whose history is removed; nothing here fills the id, so
 * it stays null until setPassengerId is called.
 */
package com.syrelio.whjc.main.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Deletes the passenger's address search history (/passenger/history/deleteSearchHistory).
 */
public class ClearSearchHistoryReq extends EcarRequestApi {
    private String passengerId;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }
}
