/*
 * Hosts a map view inside an androidx Fragment and passes fragment lifecycle events on to it, so
 * subclasses only supply a layout, the map view, its controller and view setup. onCreateView
 * inflates the layout, then calls getMapView, getMapCtrl and initView in that order. onStart
 * through onDestroy pass each event to the map when it is non-null, and hiding or showing the
 * fragment replays pause/stop or start/resume. The map view is destroyed and the root view dropped
 * in onDestroyView, while the message handler created in onCreate lives until onDestroy. Most
 * map-setting methods here are empty hooks or return the fragment itself for chaining.
 */
package com.syrelio.whjc.map_export.baseview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syrelio.whjc.map_export.enums.MapDelegate;
import com.syrelio.whjc.map_export.enums.MapEnum;
import com.syrelio.whjc.map_export.interfaces.IMapLifeCycle;
import com.syrelio.whjc.map_export.service.ICameraChangeListener;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;
import com.syrelio.whjc.adapter.utils.HandlerUtils;
import com.pellatia.wsutils.LogUtil;

/**
 * 地图管理模式框架
 *
 * @param <M>  地图类型
 * @param <MC> 地图控制器类型
 */
public abstract class BaseMapFragment<M extends IMapLifeCycle, MC> extends Fragment implements HandlerUtils.OnReceiveMessageListener {

    /**
     * Fixed to AMAP; in this class it is read only for its name in lifecycle log lines.
     */
    protected MapEnum mapType = MapEnum.AMAP; // 都采用高德模式
    /**
     * Stored by setiRegeocodeCallBack but never read in this class.
     */
    public IRegeocodeInfoListener iRegeocodeCallBack;
    /**
     * Set from getMapView on each fresh inflate and nulled once destroyed; every forwarding call
     * checks it for null first.
     */
    protected M mMapView;
    /**
     * Kept across view recreation: it is overwritten only when getMapCtrl returns non-null, and
     * never cleared here.
     */
    protected MC mMapCtrl;

    protected View rootView;

    protected boolean isHidden; //地图是否隐藏
    /**
     * Holds the activity's application context rather than the attached context, so it stays valid
     * after the activity is gone.
     */
    public Context mContext;
    /**
     * Pending callbacks and messages are removed, and the field is nulled, in onDestroy.
     */
    protected Handler baseHandler;
    /**
     * Not assigned in this class; onActivityCreated and onDestroyView call it only when set.
     */
    public BaseMapDelegate baseMapDelegate;

    public void setiRegeocodeCallBack(IRegeocodeInfoListener iRegeocodeCallBack){
        this.iRegeocodeCallBack=iRegeocodeCallBack;
    }



    /**
     * Returning 0 makes onCreateView fall back to Fragment's own onCreateView, whose view may be
     * null.
     */
    protected abstract int getLayoutId();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected abstract M getMapView(View rootView);

    protected abstract MC getMapCtrl();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity().getApplicationContext();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseHandler = new HandlerUtils.HandlerHolder(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view is reused only while it is still set; onDestroyView clears it once its map
        // is destroyed. It must be taken off its old parent first, because a view with a parent
        // cannot be added to another container. The early return skips getMapView and initView.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        mMapView = getMapView(rootView);
        // getMapCtrl may run twice, so a controller built per call is made once and dropped; a
        // null result keeps the earlier controller.
        if (getMapCtrl() != null) {
            mMapCtrl = getMapCtrl();
        }
        // Runs last, after mMapView and mMapCtrl are set, so subclass setup can use both.
        initView(rootView, savedInstanceState);
        return rootView;
    }

    public BaseMapDelegate getBaseMapDelegate() {
        return baseMapDelegate;
    }

    public BaseMapFragment getAmapDelegate() {
        return BaseMapFragment.this;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (mMapView != null) {
            // Map state goes into outState before the fragment's own state.
            mMapView.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != baseMapDelegate) {
            baseMapDelegate.onFragmentCreated(savedInstanceState);
        }
    }

    /*--生命周期 start--*/
    @Override
    public void onHiddenChanged(boolean hidden) {
        isHidden = hidden;
        LogUtil.w("生命周期   onHiddenChanged ：  " + hidden + "     地图类型： " + mapType.getName());
        // With no map view nothing is replayed. Otherwise hiding runs this class's onPause then
        // onStop, and showing runs onStart then onResume, each also calling the Fragment super
        // method.
        if (null != mMapView) {
            if (hidden) {
                onPause();
                onStop();
            } else {
                onStart();
                onResume();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        LogUtil.d("生命周期   onStart ：       地图类型： " + mapType.getName());
        if (mMapView != null) {
            mMapView.onStart();
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        LogUtil.d("生命周期   onResume ：       地图类型： " + mapType.getName());
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        LogUtil.w("生命周期   onPause ：       地图类型： " + mapType.getName());
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtil.w("生命周期   onStop ：       地图类型： " + mapType.getName());
        if (mMapView != null) {
            mMapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        LogUtil.w("生命周期   onDestroy ：       地图类型： " + mapType.getName());
        if (mMapView != null) {
            // Normally already null after onDestroyView; this runs only if that earlier onDestroy
            // threw and left the field set.
            mMapView.onDestroy();
            mMapView = null;
        }
        if (null != baseHandler) {
            HandlerUtils.removeCallbacksAndMessages(baseHandler);
            baseHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (null != baseMapDelegate) {
            // The delegate is torn down before the map view.
            baseMapDelegate.onDestroy();
        }
        if (mMapView != null) {
            try {
                mMapView.onDestroy();
                mMapView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clearing the cache makes the next onCreateView inflate again and rerun getMapView and
        // initView.
        rootView = null;
        super.onDestroyView();
    }

    private boolean isNearCar = true;

    public boolean isNearCar() {
        return isNearCar;
    }

    public void setNearCar(boolean nearCar) {
        isNearCar = nearCar;
    }


    /*--生命周期 end--*/

    public void initMapService(MapDelegate... mapTypes) {
        //初始化地图数据
    }

    /**
     * Returns this fragment with no setup, for chaining.
     */
    public BaseMapFragment initDelegateMap() {
        return BaseMapFragment.this;
    }

    //绑定平移镜头伴随监听
    public BaseMapFragment initCameraChangeListener() {
        return BaseMapFragment.this;
    }

    //设置监听地图滑动监听
    public void setOnCameraChangeListener(ICameraChangeListener cameraChangeListener) {
        //todo: 各个子类重写
    }

    //设置标志点
    public void setCenterView() {
        //todo: 各个子类重写
    }

    public void setAddress(String address) {
        //todo: 各个子类重写
    }

    public void setAddressHint(String hintText) {
    }

    //小车大头针动画····
    public void setAnimation() {
        //todo: 各个子类重写
    }

    //重设/置value ---> 适用特殊影响到地图值得时候
    public void resetMap() {
        //todo: 各个子类重写 --> 重置地图状态
    }

}
