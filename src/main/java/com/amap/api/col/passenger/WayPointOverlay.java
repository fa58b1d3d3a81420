/*
 * Draws way point markers on an AMap from a list of passenger way points and keeps each marker it
 * adds so the markers can be removed later. The constructor picks start, end and normal icons from
 * the overlay options, falling back to bundled assets when a descriptor is not valid. addWayPoints
 * uses a point's own style when that style is valid, and otherwise one of those icons chosen by
 * the point's type. clearMarkers takes the markers off the map, and destroy also recycles the
 * three icons.
 */
package com.amap.api.col.passenger;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.sctx.RouteOverlayOptions;
import com.amap.sctx.WayPointInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 途经点标注类
 */
public final class WayPointOverlay {

	private AMap map;
	private RouteOverlayOptions options;

	private BitmapDescriptor startIcon;
	private BitmapDescriptor endIcon;
	private BitmapDescriptor normalIcon;
	/**
	 * Holds every marker added by addWayPoints; only clearMarkers removes them, so calling
	 * addWayPoints twice without clearing stacks duplicate markers.
	 */
	private List<Marker> markers = new ArrayList<Marker>();

	public WayPointOverlay(AMap map, RouteOverlayOptions options) {
		this.map = map;
		this.options = options;

		// With null options the icons stay null, and addWayPoints never uses them because it
		// returns early whenever options is null.
		if (null != this.options) {
			this.startIcon = this.options.getStartWayPointDescriptor();
			if (!RouteUtils.isDescriptorValid(this.startIcon)) {
				this.startIcon = BitmapDescriptorFactory.fromAsset("kstart.png");
			}
			this.endIcon = this.options.getEndWayPointDescriptor();
			if (!RouteUtils.isDescriptorValid(this.endIcon)) {
				this.endIcon = BitmapDescriptorFactory.fromAsset("kend.png");
			}
			this.normalIcon = this.options.getNormalWayPointDescriptor();
			if (!RouteUtils.isDescriptorValid(this.normalIcon)) {
				this.normalIcon = BitmapDescriptorFactory
						.fromAsset("amap_sctx_waypoint.png");
			}
		}
	}

	/**
	 * 绘制途经点
	 */
	public final void addWayPoints(List<PassengerWayPoint> wayPoints) {
		if (null == this.options || !this.options.isWayPointVisible())
			return;
		if (null != wayPoints && wayPoints.size() > 0) {
			PassengerWayPoint wayPoint;
			float anchorX;
			float anchorY;
			BitmapDescriptor des;
			for (int i = 0; i < wayPoints.size(); i++) {
				wayPoint = wayPoints.get(i);
				// Passed, arrived and deleted points, and points with status 0, get no marker.
				if (wayPoint.isPassed() || wayPoint.isArrived() || wayPoint.getStatus() == 0
						|| wayPoint.isDeleted()) {
					continue;
				}
				anchorX = this.options.getWayPointAnchorX();
				anchorY = this.options.getWayPointAnchorY();
				// A valid style on the point replaces both the icon and the anchor taken from the
				// options; otherwise type 0 uses the start icon, type 1 the end icon, and any
				// other type the normal icon.
				boolean isStyleValid = (null != wayPoint.getStyle() && wayPoint
						.getStyle().isValid()) ? true : false;
				if (isStyleValid) {
					des = wayPoint.getStyle().getIcon();
					anchorX = wayPoint.getStyle().getAnchorX();
					anchorY = wayPoint.getStyle().getAnchorY();
				} else {
					if (wayPoint.getType() == 0) {
						des = this.startIcon;
					} else if (wayPoint.getType() == 1) {
						des = this.endIcon;
					} else {
						des = this.normalIcon;
					}
				}
				MarkerOptions markerOptions = new MarkerOptions().icon(des)
						.position(wayPoint.getPosition())
						.anchor(anchorX, anchorY);
				Marker marker = this.map.addMarker(markerOptions);
				WayPointInfo wayPointInfo = new WayPointInfo(wayPoint.getType(),
						wayPoint.getUserId(), wayPoint.getPosition());
				wayPointInfo.setStyle(wayPoint.getStyle());
				// The marker carries a WayPointInfo, so code holding the marker can read back the
				// point's type, user id, position and style.
				marker.setObject(wayPointInfo);
				markers.add(marker);
			}
		}
	}

	/**
	 * 清除地图上所有添加的途经点
	 */
	public final void clearMarkers() {
		if (null != this.markers && this.markers.size() > 0) {
			for (Marker marker : this.markers) {
				marker.remove();
			}
			this.markers.clear();
		}
	}

	/**
	 * 回收
	 */
	public final void destroy() {
		clearMarkers();
		if (null != this.startIcon) {
			this.startIcon.recycle();
		}
		if (null != this.endIcon) {
			this.endIcon.recycle();
		}
		if (null != this.normalIcon) {
			this.normalIcon.recycle();
		}
	}
}
