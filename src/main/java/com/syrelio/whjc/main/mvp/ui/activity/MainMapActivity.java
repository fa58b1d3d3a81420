/*
 * Hosts the map as a background fragment behind the main screen and reacts to reverse-geocoding
 * results. getAMapFargment lazily builds the map fragment and its delegate, registers the geocode
 * listener and puts the fragment in bgFragmentList. initView then shows it through
 * switchBackgroundFragment, which in one transaction hides every added entry of that list before
 * adding or showing the target. Each geocode result updates currentCityCode, asks for service
 * types when the four-character area prefix changes, and passes the result to changeCity, the
 * current business fragment and the DeviceManager map info. changeServiceType sends the business
 * code to the map delegate, so getAMapFargment must have run first.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syrelio.whjc.R;
import com.syrelio.whjc.amap.fragment.AmapFragment;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.mvp.contract.MainContract;
import com.syrelio.whjc.map_export.baseview.BaseMapFragment;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapPolygonBean;
import com.syrelio.whjc.map_export.enums.MapDelegate;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MainMapActivity<M extends BaseModel, P extends BasePresenter> extends MainActivity<M, P> {

    /**
     * Set to false just before a service-type request caused by an area change; nothing here sets
     * it back to true.
     */
    public boolean isServiceType;
    /*每次逆地理编码结果返回时刷新*/
    public MapGeocoderEntity aMapGeocoderSearchBean;
    public MapGeocoderEntity txMapGeocoderSearchBean;
    /**
     * Every background fragment created so far; hideBackgroundFragment walks this list to hide the
     * ones that are added.
     */
    public List<Fragment> bgFragmentList = new ArrayList<>();
    /**
     * Background fragment last requested; it is compared by identity, so switching again to the
     * same instance does nothing.
     */
    public Fragment  currentBgFargment;
    /**
     * Area code of the last geocode result; when empty, it is seeded from the DeviceManager
     * location before the comparison.
     */
    public String currentCityCode;

    /**
     * 地图框架初始化
     *
     * @return 地图实现方式
     */
    public BaseMapFragment getAMapFargment() {
        // Setup runs once; later calls return the same fragment and leave the delegate and
        // listener as they are.
        if (aMapFragment == null) {
            aMapFragment = new AmapFragment();
            bgFragmentList.add(aMapFragment);
            aMapFragment.setCenterView();
            aMapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE);
            // The delegate is read only after initMapService, and the geocode listener is
            // registered on that delegate.
            aMapBaseMapDelegate = aMapFragment.getBaseMapDelegate();
            aMapBaseMapDelegate.recommendSpotListener(aMapIRegeocodeInfoListener);
            aMapBaseMapDelegate.showUserLocation(true);
        }
        return aMapFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Creates the map fragment before the switch, because switchBackgroundFragment adds it to
        // R.id.main_fl_map the first time it is shown.
        getAMapFargment();
        if (aMapFragment == null) {
            return;
        }
        switchBackgroundFragment(aMapFragment);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * 变更服务类型：代驾、城际专线传 false，其他服务类型传 true
     */
    public void changeServiceType(int CODE) {
        // The flag is false only for the SUB_DRIVE and CITY_LINE codes and true for every other
        // code; aMapBaseMapDelegate must already exist.
        if (CODE == ServiceType.SUB_DRIVE.getValue() || CODE == ServiceType.CITY_LINE.getValue()) {
            aMapBaseMapDelegate.changeServiceType(CODE, false);
        }else {
            aMapBaseMapDelegate.changeServiceType(CODE, true);
        }
        Log.e("Map", "changeServiceType：" + CODE);
    }

    /**
     * Passes the polygons to the map, records their count in serviceBean and then calls setBundle;
     * list must be non-null because size() is read.
     */
    public void setPolygonList(List<MapPolygonBean> list) {
        aMapBaseMapDelegate.setPolygonList(list);
        serviceBean.setPolygonSize(list.size());
        setBundle();
    }


    /**
     * 逆地理编码回调，获取当前地址信息
     */
    public IRegeocodeInfoListener aMapIRegeocodeInfoListener = new IRegeocodeInfoListener() {

        @Override
        public void regeocodeSearched(MapGeocoderEntity aMapGeocoderSearchBean) {
            aMapFragment.setAnimation();
            // When no result has been recorded yet, the device's located area code becomes the
            // baseline for the prefix check.
            if (TextUtils.isEmpty(currentCityCode)) {
                currentCityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
            }
            //当前城市和定位点城市不是一个城市 进行请求接口；准备数据
            if (aMapGeocoderSearchBean != null
                    && !TextUtils.isEmpty(currentCityCode)
                    && !TextUtils.isEmpty(aMapGeocoderSearchBean.getAreaCode())
                    && currentCityCode.length() > 4
                    && aMapGeocoderSearchBean.getAreaCode().length() > 4
                    && !TextUtils.equals(currentCityCode.substring(0, 4), aMapGeocoderSearchBean.getAreaCode().substring(0, 4))
            ) {
                // Reached only when both codes are longer than four characters and their first
                // four differ, e.g. 440300 against 330100, but not 440300 against 440305.
                isServiceType = false;
                // The lookup uses getStartAdCode rather than getAreaCode; the two-argument
                // overload passes only that code on.
                getServiceType("regeocodeSearched", aMapGeocoderSearchBean.getStartAdCode());
            }
            // A null result stops here and leaves the stored results as they were.
            if (aMapGeocoderSearchBean == null) {
                return;
            }
            MainMapActivity.this.aMapGeocoderSearchBean = aMapGeocoderSearchBean;
            // Recorded after the comparison above, so the next result is compared with this one.
            currentCityCode = MainMapActivity.this.aMapGeocoderSearchBean.getAreaCode();
            changeCity(MainMapActivity.this.aMapGeocoderSearchBean);
            if (null != currentFragment) {
                currentFragment.setMapGeocoderBean(MainMapActivity.this.aMapGeocoderSearchBean);
            }
            // Shares the latest result through the DeviceManager singleton.
            DeviceManager.getInstance().getMapBaseInfo().setGeocoderSearchBean(MainMapActivity.this.aMapGeocoderSearchBean);
        }

        @Override
        public void regeocodeSearchedList(List<MapGeocoderEntity> list) {
            // Stores the whole list in the DeviceManager map info without any other handling.
            DeviceManager.getInstance().getMapBaseInfo().setMapGeocoderList(list);

        }
    };

    /**
     * 获取当前城市地址信息；需要自己继承自定义
     * @param aMapGeocoderSearchBean 当前地址信息
     */
    public void changeCity(MapGeocoderEntity aMapGeocoderSearchBean) {

    }

    /**
     * 获取整个业务类型 包含服务类型；
     */
    public void getServiceType(String city) {
        // The request goes out only when the presenter implements MainContract.Presenter;
        // otherwise the call does nothing.
        if (mPresenter instanceof MainContract.Presenter) {
            ((MainContract.Presenter) mPresenter).getServiceType(mActivity, city);
        }
    }
    /**
     * 获取整个业务类型 重新定位获取业务类型；
     */
    public void getServiceType(String city,String regeocodeAdCode) {
        // Forwards regeocodeAdCode as the city code for the presenter request.
        getServiceType(regeocodeAdCode);
    }

    /**
     * 业务类型变更
     */
    @Override
    public void setMapFree() {
        super.setMapFree();
        // Applies the map mode for the current business code after the base handling; a null
        // entity leaves the map mode unchanged.
        ServiceTypeResp.BusinessVosEntity businessVosEntity = serviceBean.getBusinessVosEntity();
        if (businessVosEntity != null) {
            changeServiceType(businessVosEntity.getBusinessCode());
        }
    }

    /**
     * 切换fragment
     */
    public void switchBackgroundFragment() {
        // Shows the map fragment and then reapplies the business code, so
        // serviceBean.getBusinessVosEntity() must be non-null here.
        switchBackgroundFragment(getAMapFargment());
        changeServiceType(serviceBean.getBusinessVosEntity().getBusinessCode());
    }

    public void switchBackgroundFragment(Fragment fragment) {
        if (currentBgFargment == fragment) {
            return;
        }
        // Recorded before the transaction is built, so a repeat call for this fragment returns at
        // the identity check.
        currentBgFargment = fragment;
        synchronized (this) {
            // One transaction hides every added background fragment and then adds or shows the
            // target, leaving only the target visible after the commit.
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            hideBackgroundFragment(mTransaction, "switchBackgroundFragment()   MapType--- 》 " + fragment.isAdded());
            // A fragment that is not yet attached is added to R.id.main_fl_map and kept for later
            // hiding; an attached one is only shown.
            if (fragment != null && !fragment.isAdded()) {
                mTransaction.add(R.id.main_fl_map, fragment);
                bgFragmentList.add(fragment);
            } else if (fragment != null) {
                mTransaction.show(fragment);
            } else {
                return;
            }
            /* 使用 commitAllowingStateLoss 避免状态保存后提交导致 IllegalStateException 异常*/
            mTransaction.commitAllowingStateLoss();
        }
        LogUtil.d("switchBackgroundFragment()", (currentBgFargment == fragment) + "    MapType" + " fragment=" + fragment.getClass().getSimpleName());
    }

    /**
     * 切换前关闭所有的 fragment
     */
    private void hideBackgroundFragment(FragmentTransaction transaction, String text) {
        LogUtil.d("hideBackgroundFragment()", " text=" + text);
        hideBackgroundFragment(transaction);
    }

    /**
     * 关闭所有的 fragment
     */
    private void hideBackgroundFragment(FragmentTransaction transaction) {
        // Null entries are skipped, and fragments not yet added are not hidden, because hide works
        // on attached fragments.
        for (Fragment fragment : bgFragmentList) {
            if (null == fragment) {
                continue;
            }
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
    }
}
