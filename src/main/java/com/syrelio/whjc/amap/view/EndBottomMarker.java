/*
 * Places one text marker just below a destination point, showing the trip's total kilometres and
 * its estimated driving time. addMarkOnMap does nothing when the time string is unchanged.
 * Otherwise it inflates a fresh view and removes both its own previous marker and any on-screen
 * marker with the fixed title. It then adds a new marker whose icon is a bitmap of that view.
 */
package com.syrelio.whjc.amap.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.syrelio.whjc.R;

/**
 * @Description: 终点底部文字提示介绍
 */
public class EndBottomMarker {

        private MarkerOptions markerOptions;

        private AMap aMap;

        private Context mContext;

        private View currentView;

        private View viewEstimateKilometreTime;

        private TextView endmark_txt_estimate_kilometre_time;

        /**
         * Every marker from this class uses this as its title and snippet, which lets older ones
         * be found and removed.
         */
        String ENDBOTTOMMARK = "end_bottom_Mark";

    //当前页面正在显示的标记 防止相同title的标记重复添加
    private String currentTime;

    private Marker currentMarker;

        public EndBottomMarker(Context mContext,AMap aMap) {
            this.mContext=mContext;
            this.aMap=aMap;
        }

        public Marker addMarkOnMap(LatLng latLng,String allMsg,String estimateKilometreTime) {
            // Only the time is compared, so a call with a new distance but the same time returns
            // null and leaves the old text. Because currentTime starts out null, a first call with
            // a null time also returns null.
            if (TextUtils.equals(this.currentTime, estimateKilometreTime)) {
                return null;
            }
            this.currentTime = estimateKilometreTime;

            currentView = setEndMarkBottomMarkerView(allMsg,estimateKilometreTime);

            if (currentMarker != null) {
                currentMarker.remove();
                currentMarker.destroy();
                currentMarker = null;
            }

            // Also clears same-titled markers left by other instances, but only markers the map
            // reports as on screen are checked.
            for (Marker marker : aMap.getMapScreenMarkers()) {
                if (TextUtils.equals(marker.getTitle(), ENDBOTTOMMARK)) {
                    marker.remove();
                    marker.destroy();
                }
            }

            markerOptions = new MarkerOptions();

            markerOptions.title(ENDBOTTOMMARK);
            markerOptions.snippet(ENDBOTTOMMARK);

            markerOptions.position(latLng);

            markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
            markerOptions.visible(true);
            markerOptions.zIndex(-1);
            // A vertical anchor of -0.2 puts the position above the icon's top edge, so the label
            // hangs below the point by a fifth of its height.
            markerOptions.anchor(0.5f,-0.2f);
            currentMarker = aMap.addMarker(markerOptions);
            return currentMarker;
        }


        private View setEndMarkBottomMarkerView(String allMsg,String estimateKilometreTime) {
            initEndMarkBottomMarkerView();
            // The text hides only when both values are empty. With one of them missing it still
            // shows: allMsg "12.5" and a null time give "全程12.5公里，约行驶".
            if (TextUtils.isEmpty(allMsg)&&TextUtils.isEmpty(estimateKilometreTime)){
                endmark_txt_estimate_kilometre_time.setVisibility(View.GONE);
            }else {
                endmark_txt_estimate_kilometre_time.setVisibility(View.VISIBLE);
            }
            String endmark_txt_estimate_kilometre_time_string="全程"+(allMsg == null ? "" : allMsg)+"公里"+"，约行驶"+(estimateKilometreTime == null ? "" : estimateKilometreTime);
            endmark_txt_estimate_kilometre_time.setText(endmark_txt_estimate_kilometre_time_string);
            return viewEstimateKilometreTime;
        }

        private View initEndMarkBottomMarkerView() {
            // A new view is inflated on each call and kept in the fields that
            // setEndMarkBottomMarkerView then fills.
            viewEstimateKilometreTime = LayoutInflater.from(mContext).inflate(R.layout.amap_view_endmark_bottom_msg, null);
            endmark_txt_estimate_kilometre_time = (TextView) viewEstimateKilometreTime.findViewById(R.id.endmark_txt_estimate_kilometre_time);
            return viewEstimateKilometreTime;
        }
}
