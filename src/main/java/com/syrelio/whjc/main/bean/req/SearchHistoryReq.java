/*
 * Request body naming the passenger and the map provider whose history is read.
 */
package com.syrelio.whjc.main.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Reads the passenger's address search history (/passenger/history/getSearchHistory).
 */
public class SearchHistoryReq extends EcarRequestApi {
    private String passengerId;
    /**
     * Int provider code, left at 0 until setMapType is called; MapEnum uses 1 and 2 for its
     * providers.
     */
    private int mapType;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
