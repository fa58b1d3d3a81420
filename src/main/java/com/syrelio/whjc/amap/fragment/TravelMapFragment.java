/*
 * Shows one trip on an AMap: it reads a MapBean from the "myTravleResp" argument, marks the start
 * and end points with their addresses, and fits both into view. initView runs initMap before
 * initEvents because initEvents draws with the amapUtils that initMap creates.
 */
package com.syrelio.whjc.amap.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.syrelio.whjc.R;
import com.syrelio.whjc.amap.utils.AmapUtils;
import com.syrelio.whjc.amap.utils.FileUtils;
import com.syrelio.whjc.amap.view.WSGDMapView;
import com.syrelio.whjc.map_export.baseview.BaseMapFragment;
import com.syrelio.whjc.map_export.entity.MapBean;

public class TravelMapFragment extends BaseMapFragment<WSGDMapView,AMap> {

    private MapBean mapBean;
    /**
     * Created in initMap and used by initEvents to draw the trip markers and fit the camera.
     */
    public AmapUtils amapUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.amap_fragment_trvale;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (mMapCtrl!=null){
            mMapView.onCreate(savedInstanceState);
        }
        // Order matters: initMap must set amapUtils before initEvents draws with it.
        initMap();
        initEvents();
    }

    @Override
    protected WSGDMapView getMapView(View view) {
        return (WSGDMapView) view.findViewById(R.id.travle_map);
    }

    @Override
    protected AMap getMapCtrl() {
        if(mMapCtrl==null ){
            mMapCtrl = mMapView.getMap();
        }
        return mMapCtrl;
    }

    private void initMap() {
        // 地图控制
        UiSettings mapSetting = mMapCtrl.getUiSettings();
        mapSetting.setZoomControlsEnabled(false);
        mapSetting.setMyLocationButtonEnabled(false);
        mapSetting.setRotateGesturesEnabled(false);
        mapSetting.setTiltGesturesEnabled(false);
        mapSetting.setGestureScaleByMapCenter(true);
        mapSetting.setZoomInByScreenCenter(true);
        amapUtils=new AmapUtils();
    }

    private void initEvents() {
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setStyleData(FileUtils.getMapCustomStyleFileByte(mContext, "style_new.data"));
        customMapStyleOptions.setStyleExtraData(FileUtils.getMapCustomStyleFileByte(mContext, "style_extra_new.data"));
        customMapStyleOptions.setEnable(true);
        mMapCtrl.setCustomMapStyle(customMapStyleOptions);
        // Without arguments or a MapBean, only the custom style is applied and no markers are
        // drawn.
        if(getArguments()!=null){
            mapBean = (MapBean) getArguments().getSerializable("myTravleResp");
            if(mapBean==null){
                return;
            }
            LatLng start=new LatLng(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon());
            LatLng end=new LatLng(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
            // Start and end markers are added with their address labels on mMapCtrl.
            amapUtils.addStartAndEndMark(start,end,mMapCtrl,mapBean.getStartAddr(),mapBean.getEndAddr(),true,true);
            // Moves the camera so that both the start and end points fit on screen.
            amapUtils.showMapInScreen(mMapCtrl,start,end,null);
        }

    }


    @Override
    public void handlerMessage(Message msg) {

    }

}
