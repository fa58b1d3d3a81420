/*
 * Contract for starting load balancing and applying a project sign's base URLs.
 */
package com.syrelio.whjc.base_adapter.loadbalanc.impl;

public interface IBaseUrlService {
    void initLoadBalancing();
    void setBaseUrlConfig(String iotProjectSign);
}
