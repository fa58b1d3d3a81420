/*
 * Runs the main passenger screen: a map area, a bottom sheet, a locked side drawer, a
 * security-center widget, a weather row and a profile header. initView sets things up in order:
 * fragment manager, bottom-sheet behavior, drawer list, service bean, then the security-center
 * view. Lifecycle callbacks start and stop the widget animation and keep isPause current. Results
 * coming back from other screens go first to currentFragment, then to a location-permission check.
 * Public fields such as currentFragment, aMapBaseMapDelegate and baseHandler are read here but
 * never assigned in this class, so they must be set before the methods that use them run. A double
 * back press within one second shuts down MQTT and ends the process.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.update_apk_library.listener.IActivityStateListener;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.ServiceBean;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.manager.IMManage;
import com.syrelio.whjc.adapter.manager.PayManage;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.HandlerUtils;
import com.syrelio.whjc.adapter.widget.RoundImageView;
import com.syrelio.whjc.adapter.widget.alarm.SecurityCenterView;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.bean.ServiceNoticeBean;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.adapter.MainDrawerAdapter;
import com.syrelio.whjc.main.bean.MainDrawerBean;
import com.syrelio.whjc.main.bean.resp.WeatherInfoResp;
import com.syrelio.whjc.main.export.service.IViewDelegate;
import com.syrelio.whjc.main.manage.UpdateApkImplDelegate;
import com.syrelio.whjc.main.util.HomeDialogManage;
import com.syrelio.whjc.main.widget.behavior.MainBottomSheetBehavior;
import com.syrelio.whjc.map_export.baseview.BaseMapDelegate;
import com.syrelio.whjc.map_export.baseview.BaseMapFragment;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletCarBagActivity;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.paho.android.service.MqttService;

public class MainActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M,P> {

    @BindView(R.id.main_img_banner1)
    ImageView img_banner1;
    @BindView(R.id.main_fl_content)
    FrameLayout mContentLayout;
    @BindView(R.id.main_footer_securityCenterView)
    FrameLayout mSecurityCenter;
    @BindView(R.id.main_item_home_service)
    FrameLayout mHomeService;
    @BindView(R.id.main_fl_map)
    FrameLayout mMap;
    @BindView(R.id.main_CoordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_ll_head)
    LinearLayout head_layout;

    @BindView(R.id.main_fl_content_web)
    FrameLayout main_fl_content_web;
    @BindView(R.id.main_fl_toolbar_close)
    FrameLayout toolbar_close;

    @BindView(R.id.main_fl_toolbar_open)
    FrameLayout toolbar_open;
    @BindView(R.id.main_fl_behavior)
    FrameLayout frameLayout_behavior;


    @BindView(R.id.main_rv_drawer)
    RecyclerView rv_drawer;
    @BindView(R.id.main_txt_drawer_name)
    TextView txt_name;
    @BindView(R.id.main_drawer_head_portrait)
    RoundImageView head_portrait;
    @BindView(R.id.main_img_share)
    ImageView img_share;
    @BindView(R.id.main_ll_weather)
    LinearLayout llWeather;
    @BindView(R.id.main_img_weather)
    ImageView ivWeather;
    @BindView(R.id.main_txt_weather)
    TextView tvWeather;
    @BindView(R.id.main_txt_temperature)
    TextView tvTemp;


    /**
     * Created in initAlarmSos; every lifecycle method null-checks it before touching its
     * animation.
     */
    public SecurityCenterView security_centter_view;

    public ServiceBean serviceBean;
    public Bundle bundle;

    public BaseMapFragment aMapFragment;
    public BaseMapDelegate aMapBaseMapDelegate;

    /**
     * Receives every forwarded onActivityResult and the bundle from setBundle, but only when
     * non-null.
     */
    public AbsBasePassengerFragment currentFragment;
    public FragmentManager fragmentManager;

    public List<ServiceTypeResp.BusinessVosEntity>serviceTypeList =new ArrayList<>();
    public ServiceTypeResp serviceTypeResp;
    public int mapType;
    public ServiceNoticeBean mServiceNoticeBean;
    public FragmentTransaction transaction;

    /**
     * True from onPause until the next onResume.
     */
    public boolean isPause;
    /**
     * When null, the update dialog's hide callback calls getNotice at once instead of 2000 ms
     * later.
     */
    public HandlerUtils.HandlerHolder baseHandler;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always counts as more than 1000 ms later.
     */
    private long firstTime;
    @BindView(R.id.main_footer_NestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Stays null when nestedScrollView is not bound, because initBehavior returns before creating
     * it; setAllowUserDragging checks for that.
     */
    MainBottomSheetBehavior mBehavior;
    @Override
    protected BaseView getView() {
        // No BaseView is supplied to the MVP base class from here.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();

        fragmentManager = getSupportFragmentManager();
        // Reads frameLayout_behavior's layout params, so the bound views must already exist when
        // initView runs.
        initBehavior();
        setDrawerLayout();
        serviceBean = new ServiceBean();
        initAlarmSos();
        initX5();
    }

    private void setDrawerLayout() {
        // Adapter positions 0 to 3 map to the four destinations in the click listener below; any
        // other position does nothing.
        mainDrawerLayoutList = MainDrawerBean.getMainDrawerLayoutList(mActivity);
        mainDrawerAdapter = new MainDrawerAdapter(mainDrawerLayoutList);
        rv_drawer.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_drawer.setAdapter(mainDrawerAdapter);
        mainDrawerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    ARouterManager.startActivity("/account/user/mytravel");
                } else if (position == 1) {
                    startActivity(new Intent(mActivity,WalletCarBagActivity.class));
                } else if (position == 2) {
                    ARouterManager.startActivity("/account/user/service");
                } else if (position == 3) {
                    ARouterManager.startActivity("/account/user/settings");
                }
            }

        });
        // Locked closed so edge swipes do not open it; openMenu opens it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private List<MainDrawerBean> mainDrawerLayoutList;
    private MainDrawerAdapter mainDrawerAdapter;

    public void showRulesMenu(String rulesUrl) {
        // Returns with no refresh when the list is null or empty or the adapter is missing;
        // otherwise it only redraws the existing items.
        if (mainDrawerLayoutList == null || mainDrawerLayoutList.isEmpty()) return;
        if (mainDrawerAdapter == null) return;
        mainDrawerAdapter.notifyDataSetChanged();
    }

    private void initX5() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Pay setup runs once per initEvent call.
        PayManage.getInstance().initPay();
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @OnClick({2131231306, 2131231309, 2131231285, 2131230823, 2131231305})
    @Optional
    public void accountAddrClick(View view) {
        if (view.getId() == R.id.main_layout_ll_toolbar_close) {
            // collapse the bottom sheet
            mBehavior.setState(4);
        } else if (view.getId() == R.id.main_ll_drawer_share) {
            WebConfigInfo webConfigInfo =new WebConfigInfo();
            String shareUrl;
            // A reward flag of 1 opens the reward page with only platform=1. Any other value
            // records a share event and builds a referral link carrying the user id, phone and
            // current area code.
            if (DeviceManager.getInstance().getUserBaseInfo().getRecommendedAward()==1){
                H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
                h5ParamsReq.append("platform","1");
                // The URL is the load-balanced web base, a fixed path, "?", then the query string
                // from H5ParamsReq.build().
                shareUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/recommendedReward?"+h5ParamsReq.build();
                webConfigInfo.setTitle("推荐奖励");
            }else{
                TalkingDataManage.getInstace().setEvent("c_share", "点击推荐分享");
                H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
                h5ParamsReq.append("recommendUserId",DeviceManager.getInstance().getUserBaseInfo().getUserId());
                h5ParamsReq.append("recomPhone",DeviceManager.getInstance().getUserBaseInfo().getPhone());
                h5ParamsReq.append("areaCode",DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                shareUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/recommended?"+h5ParamsReq.build();
                webConfigInfo.setTitle("分享推荐");
            }
            webConfigInfo.setWebUrl(shareUrl);
            // The config goes to the web activity route as a Serializable, with cache clearing
            // turned on.
            webConfigInfo.setClearCache(true);
            ARouterManager.startWebActivityWithSerializable("/app/activity/web",webConfigInfo);
        } else if (view.getId() == R.id.adapter_security_center_imgBtn_location) {
            moveToCenter();
        }
    }

    public void moveToCenter() {
        // Requires aMapBaseMapDelegate to be set; it centers on the last location stored in
        // DeviceManager.
        aMapBaseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
    }

    public void getNotice() {
    }

    public void refreshMsg() {
        // With no name, the label becomes "尾号" plus the last four characters of the phone, so the
        // phone must have at least four characters.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getName())) {
            txt_name.setText(DeviceManager.getInstance().getUserBaseInfo().getName());
        } else {
            txt_name.setText("尾号" + DeviceManager.getInstance().getUserBaseInfo().getPhone().substring(DeviceManager.getInstance().getUserBaseInfo().getPhone().length() - 4));
        }
        // With disk and memory caching both off, every refresh loads the avatar from its URL again
        // instead of reusing an old bitmap.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.adapter_ic_touxiang)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this)
                .asBitmap()
                .load(DeviceManager.getInstance().getUserBaseInfo().getHeadUrl())
                .apply(requestOptions)
                .into(head_portrait);
    }

    public void openMenu() {
        LogUtil.w("===================>", "openMenu---------->" + drawerLayout.isDrawerOpen(Gravity.LEFT));
        // Toggles the drawer. requestDrawer runs only on the opening path and is an empty
        // protected hook here.
        if (!drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.openDrawer(Gravity.LEFT);
            requestDrawer();
        } else {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void closeMenu() {
        drawerLayout.closeDrawer(Gravity.LEFT);
    }
    protected void requestDrawer() {

    }

    public void setWeather(WeatherInfoResp info) {
        // INVISIBLE keeps the row's layout space while hiding it; with null info nothing else is
        // touched.
        llWeather.setVisibility(info == null ? View.INVISIBLE: View.VISIBLE);
        if (info == null) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // The weather icon skips both caches, so a new icon at the same URL still shows.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(mActivity).load(info.getImgUrl()).apply(requestOptions).into(ivWeather);
        tvWeather.setText(info.getDesc());
        tvTemp.setText(info.getTemp());
    }

    /**
     * Request code used when opening system settings, and matched in onActivityResult to re-check
     * permissions.
     */
    private int SETTINGS_REQUESTCODE = 200;
    private String[] wsjcPermission = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the current fragment first, whatever its request code.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode,data);
        }
        //从Setting页面回来判断运行是需要的权限是否都开启
        if (requestCode == SETTINGS_REQUESTCODE) {
            // If location is still not granted, the dialog reappears, so each trip to settings
            // without granting leads to another prompt.
            boolean isHavePermissionFlag = WSPermissionUtil.get(this).checkPermission(wsjcPermission);
            LogUtil.d("TAG", "isHavePermissionFlag" + isHavePermissionFlag);
            if (!isHavePermissionFlag) {
                showPermissionDialog();
            }
            return;
        }
    }

    public void checkAppVersion(){
        // The route result is cast straight to UpdateApkImplDelegate. While the update dialog
        // shows, isShow(5) is reported; on hide, isShow(0) is reported and getNotice is called.
        UpdateApkImplDelegate delegate= (UpdateApkImplDelegate) ARouter.getInstance().build("/app/updateapk").navigation();
        delegate.setStateListener(new IActivityStateListener() {
            @Override
            public void showing() {
                HomeDialogManage.getInstance().isShow(5);
            }

            @Override
            public void hide() {
                HomeDialogManage.getInstance().isShow(0);
                if(baseHandler==null){
                    getNotice();
                }else{
                    baseHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getNotice();
                        }
                    },2000);
                }
            }
        });
        delegate.updateApk();
    }

    public void setMapFree(){
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the IM manager as paused for as long as this screen is in the background.
        IMManage.getInstance().setPause(true);
        if (security_centter_view!=null){
            security_centter_view.stopAnim();
        }
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (security_centter_view!=null){
            security_centter_view.startAnim();
        }
        isPause = false;
        checkoutSeparationApp();
        // After 500 ms, the behavior's dependency callback is replayed with toolbar_open so it can
        // re-lay out the content after resume; the delay gives the views time to settle first.
        new Handler().postDelayed(() -> {
            if (contentBehavior != null) {
                contentBehavior.onDependentViewChanged(coordinatorLayout, frameLayout_behavior, toolbar_open);
            }
        }, 500);
    }
    public void checkoutSeparationApp(){}
    @Override
    public void onStop() {
        // Stops the animation again in case onStop is reached without the pause path having
        // stopped it.
        super.onStop();
        if (security_centter_view!=null){
            security_centter_view.stopAnim();
        }
    }

    private void initAlarmSos() {
        // The view is added to its container before setStatus and before the delegate wires its
        // click. A click requests permission asynchronously, then moves the map at once without
        // waiting for the result.
        security_centter_view =  new SecurityCenterView(mActivity);
        mSecurityCenter.addView(security_centter_view);
        security_centter_view.setStatus();
        IViewDelegate iViewDelegate = (IViewDelegate) ARouter.getInstance().build("/main/view/SecurityCenter").navigation();
        iViewDelegate.initSecurityCenterView(mActivity,security_centter_view, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
                moveToCenter();
            }
        });
    }

    public void lockoutAccount(PicketEntity picketEntity){
        // Closes the drawer before handing picketEntity's data to the login delegate; picketEntity
        // must be non-null.
        closeMenu();
        ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
        iLoginDelegate.lockoutAccount(mActivity,picketEntity.getData());
    }
    public void setBundle(){
        // Each call replaces the bundle, storing serviceBean under "ServiceBean"; with no current
        // fragment the bundle is only kept in the field.
        bundle = new Bundle();
        bundle.putSerializable("ServiceBean", serviceBean);
        if (currentFragment != null) {
            currentFragment.setBundle(bundle);
        }
    }

    CoordinatorLayout.Behavior contentBehavior;
    private void initBehavior() {
        // The content behavior is read before the nestedScrollView check, so it is set even when
        // no bottom sheet exists; it is null if the layout declares no behavior.
        contentBehavior = ((CoordinatorLayout.LayoutParams) frameLayout_behavior.getLayoutParams()).getBehavior();
        if (nestedScrollView == null) return;
        mBehavior = MainBottomSheetBehavior.from(nestedScrollView);
        // User dragging starts disabled, covering both the sheet behavior and nested scrolling.
        setAllowUserDragging(false);
    }
    public void setAllowUserDragging(boolean allowUserDragging) {
        Log.d("TAG", "setAllowUserDragging" + allowUserDragging);
        // Sheet dragging and nested scrolling are switched together so the scroll view cannot move
        // the sheet while dragging is off.
        if (mBehavior != null) {
            mBehavior.setAllowUserDragging(allowUserDragging);
        }
        if (nestedScrollView !=null){
            nestedScrollView.setNestedScrollingEnabled(allowUserDragging);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with firstTime 0, a press at 5000 ms shows the toast and stores 5000. A press
        // at 5600 gives 600 ≤ 1000 and exits; a press at 6200 gives 1200 and shows the toast
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 1000) { // 如果两次按键时间间隔大于1秒，则不退出
                if (drawerLayout != null) {
                    // Each press that shows the toast also locks the drawer closed again.
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                firstTime = secondTime;
                return true;
            } else { // 两次按键小于1秒时，退出应用
                //关闭mqtt服务
                if (MqttManager.getInstance().isConnect()) {
                    MqttManager.getInstance().cloneConnect();
                    MqttManager.getInstance().release();
                    stopService(new Intent(this, MqttService.class));
                }
                System.exit(0);
            }
        }
        // Other keys and back key-up events fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        try {
            // The result is observed with this activity as lifecycle owner, and a denial opens the
            // settings dialog. Any exception thrown while starting the request is caught and
            // printed, so no prompt appears in that case.
            WSPermissionUtil.get(MainActivity.this).request(wsjcPermission).observe(MainActivity.this, results -> {
                if (!results.isGrant()) {
                    showPermissionDialog();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private void showPermissionDialog() {
        DialogCommon.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, " +
                        "请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        // Opens this app's system details page with the settings request code, so
                        // returning here triggers the permission re-check in onActivityResult.
                        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                })
                .setCancelText("拒绝")
                .show();
    }

}
