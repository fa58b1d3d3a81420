/*
 * Callback that delivers nearest-vehicle data as one NearestVehicleEntity.
 */
package com.syrelio.whjc.map_export.service;

import com.syrelio.whjc.map_export.entity.NearestVehicleEntity;

/**
 * @Description: 最近车辆回调
 */
public interface INearCarListener {
    void nearCarInfo(NearestVehicleEntity nearestVehicleEntity);

}
