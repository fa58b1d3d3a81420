/*
 * Draws a start, end or waypoint marker whose bitmap comes from an inflated layout. A single
 * layout with just the address and pin is used when no time is given; otherwise a double layout
 * adds a line reading "预计…到达" or "预计…上车". addMarkOnMap picks the pin drawable from the title, then
 * replaces this instance's previous marker and any on-screen marker with the same title. It also
 * installs a map-wide click listener that reports the clicked marker's title. isCharMore is an
 * independent check of whether text exceeds 13 width units, counting Chinese characters double.
 */
package com.syrelio.whjc.amap.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.syrelio.whjc.R;
import com.syrelio.whjc.map_export.interfaces.OnPoiMarkerClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 起点和终点
 */
public class PoiMarker {

    /**
     * Layout choice: the single layout holds only address and pin, while the double layout adds
     * the time line and an optional address icon.
     */
    public static final int ENDMARKSINGLE = 1;
    public static final int ENDMARKDOUBLE = 2;

    private View viewStartmarkSingle;
    private TextView endmark_single_txt_address;
    private ImageView endmark_single_img_pin;

    private View view_endmark_double;
    private TextView endmark_double_txt_time;
    private TextView endmark_double_txt_address;
    private ImageView endmark_double_img_address;
    private ImageView endmark_double_img_pin;

    private MarkerOptions markerOptions;

    private AMap aMap;

    private Context mContext;

    //当前页面正在显示的标记 防止相同title的标记重复添加
    private String currentTime;

    private Marker currentMarker;

    private View currentView;

    public PoiMarker(Context mContext, AMap aMap) {
        this.mContext = mContext;
        this.aMap = aMap;
    }


    /**
     * @param position        位置
     * @param currentTime     车辆到达时间
     * @param address         地址
     * @param hideAddressIcon 是否隐藏地址图标
     * @return
     */
    public Marker addMarkOnMap(String title, LatLng position, String currentTime,
                               String address, boolean hideAddressIcon, OnPoiMarkerClickListener mMarkerListener) {
        // A repeated time returns null without redrawing, even if title or address changed.
        // Because currentTime starts out null, a first call with a null time also returns null.
        if (TextUtils.equals(this.currentTime, currentTime)) {
            return null;
        }

        this.currentTime = currentTime;

        int type;

        int drawable;
        if (title == "startMark") {//起点
            drawable = R.mipmap.icon_call_map_start;
        } else if (title == "endMark") {//终点
            drawable = R.mipmap.icon_call_map_end;
        } else {//途经点
            drawable = R.mipmap.icon_map_end;
        }

        // A null or empty time selects the single layout; any other value selects the double
        // layout.
        if (TextUtils.isEmpty(currentTime)) {
            type = ENDMARKSINGLE;
        } else type = ENDMARKDOUBLE;

        if (ENDMARKSINGLE == type) {
            currentView = setEndMarkSingleView(address, drawable);
        } else if (ENDMARKDOUBLE == type) {
            currentView = setEndMarkDoubleView(title, currentTime, address, hideAddressIcon, drawable);
        }

        if (currentMarker != null) {
            currentMarker.remove();
            currentMarker.destroy();
            currentMarker = null;
        }

        // Also removes markers other instances placed with this title, but only those the map
        // reports as on screen.
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (TextUtils.equals(marker.getTitle(), title)) {
                marker.remove();
                marker.destroy();
            }
        }


        markerOptions = new MarkerOptions();

        markerOptions.title(title);
        markerOptions.snippet(title);

        markerOptions.position(position);

        markerOptions.icon(BitmapDescriptorFactory.fromView(currentView));
        markerOptions.visible(true);
        markerOptions.zIndex(-1);
        // Anchor (0.5, 1.0) puts the bottom center of the view on the position, so the pin's tip
        // marks the point.
        markerOptions.anchor(0.5f, 1.0f);
        Marker marker = aMap.addMarker(markerOptions);
        currentMarker = marker;
        // The map holds one marker click listener, so the one from the latest call handles clicks
        // on every marker on the map, and returning true consumes each click.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mMarkerListener != null) {
                    mMarkerListener.onPoiMarkerClick(marker.getTitle());
                }
                return true;
            }
        });
        return marker;
    }

    /**
     * @Description: 双时样式
     */
    private View setEndMarkDoubleView(String title, String currentTime, String address,
                                      boolean hideAddressIcon, int drawable) {
        initEndMarkDoubleView();
        endmark_double_txt_address.setText(address);
        // End markers read as an arrival time in one color resource; all other titles read as a
        // pickup time in another.
        if (title == "endMark") {
            endmark_double_txt_time.setText("预计" + currentTime + "到达");
            endmark_double_txt_time.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_304759));
        } else {
            endmark_double_txt_time.setText("预计" + currentTime + "上车");
            endmark_double_txt_time.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_E43F3F));
        }
        // hideAddressIcon only affects the double layout; the single layout has no such icon.
        endmark_double_img_address.setVisibility(hideAddressIcon ? View.GONE : View.VISIBLE);
        endmark_double_img_pin.setImageResource(drawable);
        return view_endmark_double;
    }

    private View initEndMarkDoubleView() {
        // Re-inflated on every call and stored in the fields that setEndMarkDoubleView fills.
        view_endmark_double = LayoutInflater.from(mContext).inflate(R.layout.amap_view_endmark_double, null);
        endmark_double_txt_time = view_endmark_double.findViewById(R.id.endmark_double_txt_time);
        endmark_double_txt_address = view_endmark_double.findViewById(R.id.endmark_double_txt_address);
        endmark_double_img_address = view_endmark_double.findViewById(R.id.endmark_double_img_address);
        endmark_double_img_pin = view_endmark_double.findViewById(R.id.endmark_double_img_pin);
        return view_endmark_double;
    }


    private View setEndMarkSingleView(String address, int drawable) {
        initEndMarkSingleView();
        endmark_single_txt_address.setText(address);
        endmark_single_img_pin.setImageResource(drawable);
        return viewStartmarkSingle;
    }

    private View initEndMarkSingleView() {
        // Re-inflated on every call and stored in the fields that setEndMarkSingleView fills.
        viewStartmarkSingle = LayoutInflater.from(mContext).inflate(R.layout.amap_view_endmark_single, null);
        endmark_single_txt_address = viewStartmarkSingle.findViewById(R.id.endmark_single_txt_address);
        endmark_single_img_pin = viewStartmarkSingle.findViewById(R.id.endmark_single_img_pin);
        return viewStartmarkSingle;
    }


    /**
     * @Description: 计算字符个数是否超过十三个，一个汉字算两个字符，括号算半个，其他字符各占一个;
     */
    public static boolean isCharMore(String str) {
        double flag = 0;
        // Length alone decides long strings: 13 or more chars return true before any weighting, so
        // 13 ASCII letters count as long.
        if (str.length() >= 13) {
            return true;
        }
        //通过正则判断是否包含汉字
        String regex = "[\u4e00-\u9fa5]";//正则表达式 - 匹配汉字
        Pattern p2 = Pattern.compile(regex);
        Matcher m2 = p2.matcher(str);
        // Text under 13 chars with no Chinese character returns false, so weighting runs only for
        // mixed or Chinese text.
        if (m2.find()) {
            // Weighs each piece of the split: for example, "首都国际机场T3航站楼" is 11 chars, but its 9
            // Chinese characters give 18 units plus 2 for "T3", so the result is true.
            String[] foo = str.split("");
            for (int i = 0; i < foo.length; i++) {
                if (p2.matcher(foo[i]).find()) {//判断是否是汉字
                    flag += 2;
                } else {
                    if (TextUtils.equals(foo[i], "(")||TextUtils.equals(foo[i], ")")){//判断是否括号
                        flag += 0.5;
                    }else {
                        flag += 1;
                    }
                }
            }
        } else {
            return false;
        }
        // The limit is strict: a total of exactly 13 units returns false.
        if (flag > 13)
            return true;
        return false;
    }

}
