/*
 * Adds an int service type, 0 when unset, to the fields of AreaCodeReq.
 */
package com.syrelio.whjc.main.bean.req;

import com.syrelio.whjc.adapter.bean.req.AreaCodeReq;

public class ServiceTypeReq extends AreaCodeReq {
    int serviceType;

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
}
