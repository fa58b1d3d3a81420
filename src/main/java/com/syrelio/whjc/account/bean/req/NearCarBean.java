/*
 * Plain search parameters for nearby cars: a Point position, a radius kept as a String and an int
 * service category. Unlike the other request classes here, it does not extend EcarRequestApi.
 */
package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.adapter.bean.Point;

/**
 * Description :  附近车辆请求实体
 */
public class NearCarBean {
    private Point position;
    /**
     * Held as text, so the caller formats the number and no numeric range is enforced.
     */
    private String searchRadius;
    private int serviceCategory;

    public Point getPosition() {
        return position;
    }

    public void setPosition(Point position) {
        this.position = position;
    }

    public String getSearchRadius() {
        return searchRadius;
    }

    public void setSearchRadius(String searchRadius) {
        this.searchRadius = searchRadius;
    }

    public int getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(int serviceCategory) {
        this.serviceCategory = serviceCategory;
    }
}
