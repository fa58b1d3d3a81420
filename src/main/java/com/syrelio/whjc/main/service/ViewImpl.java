/*
 * Provides the security center widget to other modules through an ARouter route as an
 * IViewDelegate. initSecurityCenterView binds click handlers on an already inflated view: the
 * location button goes to the caller's listener, the SOS image opens the alarm page directly, and
 * the two alarm rows open it only when a login token exists. The private showAlarmSosDialog builds
 * an alarm dialog whose buttons open the alarm page, the contacts manager, or a rescue-guide web
 * page.
 */
package com.syrelio.whjc.main.service;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.utils.DialogUtil;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.export.service.IViewDelegate;

/**
 * Description:   安全中心 View,对外暴露
 */
@Route(path = "/main/view/SecurityCenter")
public class ViewImpl implements IViewDelegate {

    @Override
    public void init(Context mContext) {
    }

    @Override
    public void initSecurityCenterView(Context mContext, View mView, View.OnClickListener onClickListener) {
        // The location button's behaviour is left entirely to the caller's listener.
        mView.findViewById(R.id.adapter_security_center_imgBtn_location).setOnClickListener(onClickListener);
        // The SOS image opens the alarm page with no login check, unlike the two rows below.
        mView.findViewById(R.id.adapter_img_sos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterManager.startActivity("/app/system/AlarmSos");
            }
        });
        mView.findViewById(R.id.adapter_view_alarm_scan_re_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token sends the user to the login service with "安全中心" as the source,
                // instead of opening the alarm page.
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation())
                            .userLogin(mContext, 0, "安全中心");
                } else {
                    ARouterManager.startActivity("/app/system/AlarmSos");
                }
            }
        });
        // This row uses the same login gate and the same destination as the scan row.
        mView.findViewById(R.id.adapter_view_alarm_breathe_re_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation())
                            .userLogin(mContext, 0, "安全中心");
                } else {
                    ARouterManager.startActivity("/app/system/AlarmSos");
                }
            }
        });
    }

    private void showAlarmSosDialog(Context mContext) {
        // The two dialog callbacks dismiss the dialog before navigating. The third handler
        // receives no dialog, so it leaves the dialog open.
        DialogUtil.showAlarmSos(mContext, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog mDialog, View mView) {
                mDialog.dismiss();
                ARouterManager.startActivity("/app/system/AlarmSos");
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog mDialog, View mView) {
                mDialog.dismiss();
                //管理联系人
                ARouterManager.startActivity("/app/system/ManageContacts");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //一键求救
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                // The page URL is the load balancer's current web base followed by a fixed static
                // path.
                webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/rescueCourse.html");
                webConfigInfo.setTitle("一键求救");
                ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);
            }
        });
    }
}
