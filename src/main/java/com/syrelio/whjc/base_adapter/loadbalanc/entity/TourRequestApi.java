/*
 * Request descriptor for the tour project that carries a project code and a load-balanced base
 * URL, both kept out of the serialized body.
 */
package com.syrelio.whjc.base_adapter.loadbalanc.entity;

import com.google.gson.annotations.Expose;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.common_http.RequestApi;

public class TourRequestApi extends RequestApi {

    /**
     * 203 equals ProjectType.WS_TOUR; transient with Expose set false both ways keeps it out of
     * Gson output.
     */
    @Expose(serialize = false, deserialize = false)
    private transient int projectType = 203;
    /**
     * The URL is captured from the tour balancer when built, so later balancer changes need the
     * setter.
     */
    @Expose(serialize = false, deserialize = false)
    private transient String loadBalancBaseUrl = LoadBalanceManager.getInstance().getTourLoadManager().getRequestUrl();
    @Override
    public String getLoadBalancBaseUrl() {
        return loadBalancBaseUrl;
    }

    @Override
    public void setLoadBalancBaseUrl(String loadBalancBaseUrl) {
        this.loadBalancBaseUrl = loadBalancBaseUrl;
    }


    @Override
    public int getProjectType(){
        return projectType;
    }
    @Override
    public void setProjectType(int projectType){
        this.projectType = projectType;
    }
}
