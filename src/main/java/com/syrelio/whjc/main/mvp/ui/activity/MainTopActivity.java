/*
 * Runs the main screen's top bar. This covers the city label, a horizontal strip of service types,
 * a pop-up with more service types, and the personal, message and QR-scan entries. Service types
 * from serviceTypeResp fill the shared serviceTypeList, which both the strip adapter and the
 * pop-up show. A click in either one goes through changeService, which marks one entry selected,
 * stores its code in CarTypeManage, sets the distance limit and switches the service. Results from
 * the city picker and the scanner come back through onActivityResult, keyed by CITY_CODE and
 * SCAN_QRCODE.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.constant.Constant;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.adapter.ServiceTypeAdapter;
import com.syrelio.whjc.main.mvp.ui.activity.message.MessageActivity;
import com.syrelio.whjc.main.util.RQCodeUtil;
import com.syrelio.whjc.main.widget.popwindow.ServicePopWindow;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

public class MainTopActivity<M extends BaseModel, P extends BasePresenter> extends MainServiceActivity<M, P> {
    /**
     * Request code for the city picker started from onClick; onActivityResult matches it to read
     * the picked city.
     */
    public static final int CITY_CODE = 7;
    /**
     * Request code for the scanner started by showQrcodeActivity; its result carries the scanned
     * text.
     */
    private static final int SCAN_QRCODE = 6;
    /**
     * These views are bound optionally, so a field stays null when the layout has no view with
     * that id; onClick toggles the 'more' panel and the strip container so that only one of them
     * shows at a time.
     */
    @Nullable
    @BindView(R.id.main_ll_service_more)
    RelativeLayout ll_service_more;
    @Nullable
    @BindView(R.id.main_ll_service_type)
    LinearLayout llServiceType;
    @Nullable
    @BindView(R.id.main_txt_top_city_select)
    TextView txtCitySelect;
    @Nullable
    @BindView(R.id.main_img_top_message_red_hot)
    ImageView imgBtnRedHot;
    @Nullable
    @BindView(R.id.rl_title_message)
    RelativeLayout rlTitleMessgae;
    @Nullable
    @BindView(R.id.main_rv_top_select_type)
    RecyclerView rvSelectType;
    @Nullable
    @BindView(R.id.rl_service_tag)
    RelativeLayout rlServiceTag;
    /**
     * Adapter for the horizontal strip, built in initEvent over serviceTypeList, the same list
     * that setServiceType hands to the pop-up.
     */
    ServiceTypeAdapter serviceTypeAdapter;
    private ServicePopWindow servicePopWindow;
    /**
     * Placeholder entry that setServiceType puts in the list and on serviceBean when no service
     * types are known for the area.
     */
    private ServiceTypeResp.BusinessVosEntity businessVosEntityNodata = new ServiceTypeResp.BusinessVosEntity().getDefaultEntity();

    @Override
    protected int getViewTopShadowHight() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LogUtil.e("initView userid:  " + Build.SERIAL);

        // The last located city becomes the first title; an empty city leaves the label as the
        // layout has it.
        String city = DeviceManager.getInstance().getAmapBaseInfo().getLocationBaseInfo().getLocation().getCity();
        if (!TextUtils.isEmpty(city)) setCityTitle(city);
        rvSelectType.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The pop-up takes two callbacks: one for picking an entry, and one that swaps the strip
        // back when the pop-up closes.
        servicePopWindow = new ServicePopWindow(this.mActivity, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking the entry that is already the current service and already selected does
                // nothing, so ads and notices are not fetched again.
                if (position < 0 || position >= serviceTypeList.size())
                    return;
                if (serviceTypeList == null)
                    return;
                if (ServiceType.equals(serviceTypeList.get(position).getBusinessCode(), CarTypeManage.getInstance().serviceType)) {
                    if (serviceTypeList.get(position).isSelect())
                        return;
                }
                // After switching, the handler reloads ads for the geocoder's area code, scrolls
                // the strip so the pick is visible, and refreshes notices.
                changeService(position);
                getAdvertiseList(DeviceManager.getInstance().getAmapBaseInfo().getGeocoderSearchBean().getAreaCode());
                rvSelectType.smoothScrollToPosition(position);
                getNotice();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_service_more.setVisibility(View.GONE);
                llServiceType.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The adapter must exist before setServiceType runs, because both of its paths call
        // notifyDataSetChanged on it, directly or through changeService.
        serviceTypeAdapter = new ServiceTypeAdapter(this.mActivity, serviceTypeList);
        rvSelectType.setAdapter(serviceTypeAdapter);
        setServiceType();
        serviceTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (serviceTypeList == null || serviceTypeList.size() <= position)
                    return;
                // Same re-click rule as the pop-up: a tap on the current, selected service is
                // ignored.
                if (ServiceType.equals(serviceTypeList.get(position).getBusinessCode(), CarTypeManage.getInstance().serviceType) && serviceTypeList.get(position).isSelect()) {
                    return;
                } else {
                    changeService(position);
                    getAdvertiseList(DeviceManager.getInstance().getAmapBaseInfo().getGeocoderSearchBean().getAreaCode());
                    // This centres the tapped item. Its centre x inside the strip is compared with
                    // half the device width, and the strip scrolls by the difference. For example,
                    // with a width of 1080, an item at x 700 that is 200 wide has its centre at
                    // 800, so distance is 540 - 800 = -260 and the strip scrolls by 260.
                    float mlocationX = view.getX() + view.getWidth() / 2;
                    float distance = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() / 2 - mlocationX;
                    rvSelectType.smoothScrollBy(-(int) distance, 0);
                    getNotice();
                }
            }
        });
    }

    @Optional
    @OnClick({R.id.main_txt_top_city_select, R.id.rl_service_tag, R.id.main_ll_close_service, R.id.main_ll_top_personal, R.id.main_ll_top_message, R.id.main_ll_top_QRCode})
    void onClick(View v) {
        // Returns early when Utils.enableClick() is false, so every branch below is skipped for
        // that click.
        if (!Utils.enableClick()) return;
        if (v.getId() == R.id.main_txt_top_city_select) {//所在城市
            // The city picker gets the current start city name, area code and centre point from
            // the map geocoder info, plus the "cityData" key; the chosen city comes back under
            // "picked_city".
            Intent intent = new Intent(mActivity, CityPickerActivity.class);
            CityListBean model = new CityListBean();
            model.setName(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity());
            model.setCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
            model.setSP_CITY_DATA("cityData");
            Point point = new Point();
            point.setLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
            point.setLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            model.setCenterPoint(point);
            intent.putExtra("CityListBean", model);
            startActivityForResult(intent, CITY_CODE);
        } else if (v.getId() == R.id.rl_service_tag) {//服务类型其他
            // The strip is swapped for the 'more' panel and the pop-up is anchored on it;
            // main_ll_close_service or the pop-up's close callback reverses this.
            llServiceType.setVisibility(View.GONE);
            ll_service_more.setVisibility(View.VISIBLE);
            servicePopWindow.show(ll_service_more);
        } else if (v.getId() == R.id.main_ll_close_service) {//收起其他服务类型
            ll_service_more.setVisibility(View.GONE);
            llServiceType.setVisibility(View.VISIBLE);
            if (servicePopWindow != null && servicePopWindow.isShowing())
                servicePopWindow.dismiss();
        } else if (v.getId() == R.id.main_ll_top_personal) {//个人中心
            // checkLogin returns true after it has started login, so the menu and the scanner open
            // only when a token exists.
            if (checkLogin("个人中心")) return;
            openMenu();
        } else if (v.getId() == R.id.main_ll_top_message) {//消息
            showTopMessage(mActivity);
        } else if (v.getId() == R.id.main_ll_top_QRCode) {//扫一扫
            if (checkLogin("扫一扫入口")) return;
            showQrcodeActivity();
        }
    }

    public void setServiceType() {
        serviceTypeList.clear();
        // The area's service types when known: the one in use stays selected, else the first.
        if (serviceTypeResp != null && serviceTypeResp.getBusinessVos() != null && !serviceTypeResp.getBusinessVos().isEmpty()) {
            serviceTypeList.addAll(serviceTypeResp.getBusinessVos());
            servicePopWindow.setData(serviceTypeList);
            // Picks the last entry whose code matches CarTypeManage.serviceType, or index 0 when
            // none matches. For example, codes [1, 3, 5] with current type 3 give index 1.
            int current = 0;
            for (int i = 0; i < serviceTypeList.size(); i++) {
                if (ServiceType.equals(serviceTypeList.get(i).getBusinessCode(), CarTypeManage.getInstance().serviceType)) {
                    current = i;
                }
            }
            changeService(current);
            return;
        }
        // Otherwise resets to the placeholder alone, dropping any selection.
        serviceTypeList.add(businessVosEntityNodata);
        serviceTypeAdapter.notifyDataSetChanged();
        serviceBean.setBusinessVosEntity(businessVosEntityNodata);
        switchService(true);
    }

    /**
     * Same as changeService(int), with one log line naming the caller in msg.
     */
    public void changeService(int service, String msg) {
        LogUtil.w("===========changeService=================>" + msg);
        changeService(service);
    }

    /**
     * service must be a valid index into serviceTypeList, or get throws. The steps run in order:
     * close the pop-up, store the entity on serviceBean, set the global type, mark the selection,
     * refresh the strip, set the distance, switchService, then load fences or clear polygons.
     */
    public void changeService(int service) {
        if (servicePopWindow != null && servicePopWindow.isShowing())
            servicePopWindow.dismiss();
        ServiceTypeResp.BusinessVosEntity businessVosEntity = serviceTypeList.get(service);
        serviceBean.setBusinessVosEntity(businessVosEntity);
        // The value stored here is what the click handlers, setServiceType and
        // startTravlechangeService compare codes against.
        CarTypeManage.getInstance().serviceType = ServiceType.valueType(businessVosEntity.getBusinessCode()).getValue();
        LogUtil.w("===========changeService=================>" + businessVosEntity.getBusinessCode());
        // Every entry whose code equals the picked one is marked selected; all others are cleared.
        for (ServiceTypeResp.BusinessVosEntity vos : serviceTypeList) {
            vos.setSelect(businessVosEntity.getBusinessCode() == vos.getBusinessCode());
        }
        serviceTypeAdapter.notifyDataSetChanged();

        setServiceTypeDistance(businessVosEntity.getBusinessCode());

        switchService(true);

        // City-line and web services load start fences for the geocoder's area code, falling back
        // to the located area code when that is empty; other services clear the drawn polygons.
        if (businessVosEntity.getBusinessCode() == ServiceType.CITY_LINE.getValue() || ServiceType.equals(businessVosEntity.getBusinessCode(), ServiceType.WEB.getValue())) {
            String AreaCode = DeviceManager.getInstance().getAmapBaseInfo().getGeocoderSearchBean().getAreaCode();
            getStartFencesData(1, TextUtils.isEmpty(AreaCode) ?
                    DeviceManager.getInstance().getAmapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode() : AreaCode);
        } else {
            aMapBaseMapDelegate.clearPolygon();
        }
    }

    @Override
    public void startTravlechangeService(int businessCode) {
        super.startTravlechangeService(businessCode);
        if (serviceBean != null && serviceBean.getBusinessVosEntity() != null && ServiceType.equals(serviceBean.getBusinessVosEntity().getBusinessCode(), businessCode))
            return;
        int service = 0;
        for (int i = 0; i < serviceTypeList.size(); i++) {
            if (ServiceType.equals(businessCode, serviceTypeList.get(i).getBusinessCode())) {
                service = i;
            }
        }
        changeService(service, "startTravlechangeService");
        rvSelectType.smoothScrollToPosition(service);
        getAdvertiseList(DeviceManager.getInstance().getAmapBaseInfo().getGeocoderSearchBean().getAreaCode());
    }

    /**
     * With configs present, DistanceLine resets to 1000 and then takes the distance of the last
     * config whose type matches. For example, configs (1 → 500, 2 → 800) give 800 for type 2 and
     * 1000 for type 9. With no configs, the previous value stays.
     */
    public void setServiceTypeDistance(int businessType) {
        if (serviceTypeResp != null && serviceTypeResp.getCommonConfigs() != null && serviceTypeResp.getCommonConfigs().size() > 0) {
            Constant.ConstantValue.DistanceLine = 1000;
            for (ServiceTypeResp.CommonConfigsBean bean : serviceTypeResp.getCommonConfigs()) {
                if (businessType == bean.getBusinessType()) {
                    Constant.ConstantValue.DistanceLine = bean.getDistanceFromOrderStartLocation();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result is only logged, for both request codes.
        if (data == null || resultCode != Activity.RESULT_OK) {
            LogUtil.d("MainServiceActivity", "===data=null||resultCode != RESULT_OK======");
            return;
        }
        if (requestCode == SCAN_QRCODE) {//二维码扫码返回
            // The scanner returns its text under "scanerResult".
            dealWithBizByScanerResult(data.getStringExtra("scanerResult"));
        } else if (requestCode == CITY_CODE && data != null) {//切换城市返回
            // The title always shows the picked city. Service types reload only when its code
            // differs from the geocoder's current area code, and the map moves to the city's
            // centre point.
            CityListBean cityListBean = (CityListBean) data.getSerializableExtra("picked_city");
            if (databaseList() != null) {
                setCityTitle(cityListBean.getName());
                if (!TextUtils.equals(cityListBean.getCode(), DeviceManager.getInstance().getMapBaseInfo(mapType).getGeocoderSearchBean().getAreaCode())) {
                    getServiceType(cityListBean.getCode());
                }
                aMapBaseMapDelegate.moveToCenter(cityListBean.getCenterPoint().getLat(), cityListBean.getCenterPoint().getLon());
            }
        }
    }

    //通过二维码结果处理对应的业务
    protected void dealWithBizByScanerResult(String scanerResult) {
        LogUtil.d("MainServiceActivity", "===scanerResult=======" + scanerResult);
        // RQCodeUtil acts on the scanned text, using the map delegate and the current serviceBean.
        RQCodeUtil.RQCode(mActivity, scanerResult, aMapBaseMapDelegate, serviceBean);
    }

    private void showTopMessage(Context mContext) {
        // Opening messages hides the red dot and copies each "_NEW" marker into its "_READ" key,
        // marking current events and notices as read.
        imgBtnRedHot.setVisibility(View.INVISIBLE);
        ActivityUtil.create(mContext).go(MessageActivity.class).start();
        SharedPreferencesUtils.save("SP_MESSAGE_EVENT_READ", SharedPreferencesUtils.getLong("SP_MESSAGE_EVENT_READ_NEW"));
        SharedPreferencesUtils.save("SP_MESSAGE_NOTICE_READ", SharedPreferencesUtils.getLong("SP_MESSAGE_NOTICE_READ_NEW"));
    }

    public void showMessageRedHot(boolean isShow) {
        imgBtnRedHot.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void setCityTitle(String cityTitle) {
        txtCitySelect.setText(cityTitle);
    }

    public String getCityTitle() {
        return txtCitySelect.getText().toString();
    }

    public void showTopService() {
        // Clears the geocoder bean's service-request flag before rebuilding the service list.
        DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().setServiceReq(false);
        setServiceType();
    }

    public boolean checkLogin(String str) {
        // An empty token means no login. The login service is fetched from ARouter by path and
        // started with str as the entry label, and true tells the caller to stop.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            iLoginDelegate.userLogin(mActivity, 0, str);
            return true;
        }
        return false;
    }

    private void showQrcodeActivity() {
        ActivityUtil.create(mActivity).go(ScanerQrcodeActivity.class).startForResult(SCAN_QRCODE);
    }

    @Override
    public void changeCity(MapGeocoderEntity geocoderEntity) {
        // Whether or not the start city code differs from currentCityCode, the title takes the new
        // start city when it is non-empty.
        super.changeCity(geocoderEntity);
        if (!TextUtils.equals(currentCityCode, geocoderEntity.getStartCityCode())) {
            if (!TextUtils.isEmpty(geocoderEntity.getStartCity())) {
                setCityTitle(geocoderEntity.getStartCity());
            }
        } else {
            if (geocoderEntity != null && !TextUtils.isEmpty(geocoderEntity.getStartCity()))
                setCityTitle(geocoderEntity.getStartCity());
        }
    }

    /**
     * Has no body in this class; changeService calls it with 1 and an area code for city-line and
     * web services.
     */
    public void getStartFencesData(int mServiceType, String areaCode) {

    }

    public void showResearchMsg() {

    }

    @Override
    protected void setViewTopShadowVisibility(boolean isShow) {
        super.setViewTopShadowVisibility(isShow);
    }
}
