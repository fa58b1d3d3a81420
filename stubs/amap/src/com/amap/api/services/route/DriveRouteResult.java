// Stand-in for the AMap search SDK (stubs/amap): not AMap's code. A drive route answer.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * The drive paths found between two points.
 */
public class DriveRouteResult extends RouteResult {
    private final List<DrivePath> paths;
    private final RouteSearch.DriveRouteQuery query;

    DriveRouteResult(RouteSearch.DriveRouteQuery query, LatLonPoint start, LatLonPoint target, List<DrivePath> paths) {
        super(start, target);
        this.query = query;
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public RouteSearch.DriveRouteQuery getDriveQuery() {
        return query;
    }
}
