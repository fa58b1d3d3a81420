/*
 * Draws a marker that sits above an end point, showing an address line, a distance and an
 * estimated time whose numbers are highlighted in color. addMarkOnMap skips unchanged times.
 * Otherwise it removes its own previous marker and any on-screen marker with the title the caller
 * passed in. It then adds a marker built from a freshly inflated view via fromView.
 */
package com.syrelio.whjc.amap.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.syrelio.whjc.R;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.StringUtils;

/**
 * @Description: 终点占位文字提示（可能重复内容即文字一样，驾驶到达距离一样）
 */
public class EndCityLineMarker {

        private MarkerOptions markerOptions;

        private AMap aMap;

        private Context mContext;

        private View currentView;

    //当前页面正在显示的标记 防止相同title的标记重复添加
    private String currentTime;

    private Marker currentMarker;

        public EndCityLineMarker(Context mContext,AMap aMap) {
            this.mContext=mContext;
            this.aMap=aMap;
        }

        /**
         * Returns null when estimateKilometreTime is unchanged from the last call. Otherwise it
         * replaces its previous marker and on-screen markers carrying the same title.
         */
        public Marker addMarkOnMap(String title, LatLng latLng,String estimateKilometreEd, String estimateKilometreTime,String allMileages) {

            if (TextUtils.equals(this.currentTime, estimateKilometreTime)) {
                return null;
            }
            this.currentTime = estimateKilometreTime;

            currentView = setEndMarkDoubleView(estimateKilometreEd,estimateKilometreTime,allMileages);

            if (currentMarker != null) {
                currentMarker.remove();
                currentMarker.destroy();
                currentMarker = null;
            }

            // The title comes from the caller, so callers that share a title also remove each
            // other's markers, though only markers the map reports as on screen.
            for (Marker marker : aMap.getMapScreenMarkers()) {
                if (TextUtils.equals(marker.getTitle(), title)) {
                    marker.remove();
                    marker.destroy();
                }
            }

            markerOptions = new MarkerOptions();

            markerOptions.title(title);
            markerOptions.snippet(title);

            markerOptions.position(latLng);

            markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
            markerOptions.visible(true);
            markerOptions.zIndex(-1);
            // Anchor (0.5, 1.0) puts the view's bottom center on the position, so the label sits
            // above the point.
            markerOptions.anchor(0.5f,1.0f);
            currentMarker = aMap.addMarker(markerOptions);
            return currentMarker;
        }

        private View setEndMarkDoubleView(String estimateKilometreEd,String estimateKilometreTime,String allMileages) {
            View viewEndmarkCityLine = LayoutInflater.from(mContext).inflate(R.layout.amap_view_endmark_city_line, null);
            TextView endmark_city_line_txt_kilometre = (TextView) viewEndmarkCityLine.findViewById(R.id.endmark_city_line_txt_kilometre);
            TextView endmark_city_line_txt_time = (TextView) viewEndmarkCityLine.findViewById(R.id.endmark_city_line_txt_time);
            TextView endmark_city_line_txt_address = (TextView) viewEndmarkCityLine.findViewById(R.id.endmark_city_line_txt_address);
            // setFakeBoldText makes the address text bold without needing a bold typeface.
            endmark_city_line_txt_address.getPaint().setFakeBoldText(true);

            endmark_city_line_txt_address.setText(StringUtils.isEmptys(allMileages));
            endmark_city_line_txt_kilometre.setText(StringUtils.isEmptys(estimateKilometreEd));

            // The time string must be non-null and end in a two-character unit, because the spans
            // below stop two characters short of its end.
            int end = estimateKilometreTime.indexOf("小时");

            SpannableString ss = new SpannableString(estimateKilometreTime);
            // With an hour part, the number before the hours unit and the number after it are
            // colored, and the units stay plain. For "1小时20分钟" (length 7), end is 1: span 0–1
            // colors "1" and span 3–5 colors "20".
            if (end > 0) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), end + 2, estimateKilometreTime.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // Without an hour part, or when the string starts with it, everything but the last
                // two characters is colored. For "25分钟", span 0–2 colors "25".
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 0, estimateKilometreTime.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            endmark_city_line_txt_time.setText(ss);
            return viewEndmarkCityLine;
        }
}
