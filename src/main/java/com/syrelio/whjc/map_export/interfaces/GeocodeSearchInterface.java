package com.syrelio.whjc.map_export.interfaces;

import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;

/**
 * Description:地理编码
 */
public interface GeocodeSearchInterface {
    /**
     * 经纬度转地址
     * @param latitude
     * @param longitude
     */
    void getRegeocodeQuery(double latitude, double longitude, IRegeocodeInfoListener regeocodeInfoListener);
    /**
     * 地址转经纬度
     * @param address
     * @param city
     */
    void getGeocodSearchAddress(String address, String city,IRegeocodeInfoListener regeocodeInfoListener);
}
