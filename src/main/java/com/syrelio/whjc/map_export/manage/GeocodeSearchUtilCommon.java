/*
 * Implements GeocodeSearchInterface with empty bodies: both lookups return at once and never call
 * the supplied IRegeocodeInfoListener, so a caller waiting for regeocodeSearched or
 * regeocodeSearchedList gets no result.
 */
package com.syrelio.whjc.map_export.manage;

import com.syrelio.whjc.map_export.interfaces.GeocodeSearchInterface;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;

/**
 * Description:地理编码接口
 */
public class GeocodeSearchUtilCommon implements GeocodeSearchInterface {


    @Override
    public void getRegeocodeQuery(double latitude, double longitude, IRegeocodeInfoListener regeocodeInfoListener) {

    }

    @Override
    public void getGeocodSearchAddress(String address, String city, IRegeocodeInfoListener regeocodeInfoListener) {

    }

}
