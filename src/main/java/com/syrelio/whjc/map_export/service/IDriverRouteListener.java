/*
 * Callback that delivers driving route information as one MapRouteMsgEntity.
 */
package com.syrelio.whjc.map_export.service;

import com.syrelio.whjc.map_export.entity.MapRouteMsgEntity;

public interface IDriverRouteListener {
    void driveRouteInfo(MapRouteMsgEntity mapRouteMsgEntity);
}
