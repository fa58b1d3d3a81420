/*
 * Acts as the login delegate that other modules reach through ARouter. It routes login requests to
 * LoginHelper by login type and tears down the signed-in session on logout or account lockout.
 * Logout clears the token, MQTT connection, stored preferences and crash-report user, then
 * rebuilds the load-balance environment config and drops the user info. It also broadcasts an exit
 * event, can prompt a new login, and then opens the home screen. init binds LoginHelper's
 * presenter to its model and view.
 */
package com.syrelio.whjc.login.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.adapter.enums.MsgDialogEnum;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.utils.JsonUtils;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.export.LoginType;
import com.syrelio.whjc.login.export.service.ILoginCallBack;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.login.utils.LoginHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

import org.json.JSONObject;

/**
 * Registered under the same path that lockoutAccount later resolves through ARouter to get a
 * delegate back.
 */
@Route(path = "/login/service/loginservice")
public class LoginServiceImpl implements ILoginDelegate {

    @Override
    public void init(Context context) {
        LogUtil.w("loginService  init");
        LoginHelper.getInstance().initContext(context);
    }

    /**
     * Overload with no callback, so a token login started here reports to nobody, because
     * LoginHelper.loginReqSuccess skips a null callback.
     */
    @Override
    public void userLogin(Context context, int loginType, String entrance) {
        userLogin(context, loginType, entrance, null);
    }

    @Override
    public void userLogin(Context context, int loginType, String entrance, ILoginCallBack iLoginCallBack) {
        // Only token login goes through the presenter and uses the callback. Every other type
        // opens LoginMsgActivity, ignores the callback, and passes entrance on as the tracked
        // pre_entrance value.
        if (loginType == LoginType.TOKEN_LOGIN.getValue()) {
            LoginHelper.getInstance().getLoginInfoForToken(context, loginType, iLoginCallBack);
        } else if(loginType == LoginType.ONEKEY_LOGIN.getValue()){
            //一键登录逻辑

            LoginHelper.getInstance().showLoginActivity(context,entrance);
        } else {
            LoginHelper.getInstance().showLoginActivity(context,entrance);
        }
    }

    @Override
    public void logout(Context context, String deviceMsg, boolean isShow) {
        // The current user info object is changed here (token null, and login false further down)
        // before it is replaced with null near the end.
        DeviceManager.getInstance().getUserBaseInfo().setToken(null);
        MqttManager.getInstance().cloneConnect();
        MqttManager.getInstance().release();
       // 重置司机订单状态
        CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
        CarTypeManage.getInstance().roceverForList = 0;
        SharedPreferencesUtils.clear();
        DeviceManager.getInstance().getUserBaseInfo().setLogin(false);
        CrashReport.setUserId("unlogin");
        // Reads the current project type from each of the seven load-balance managers and passes
        // the same values back to initEnvironmentConfig. The environment config is rebuilt without
        // changing which projects are selected.
        int ecarProjectId = LoadBalanceManager.getInstance().getEcarLoadManager().getProjectType();//ecar
        int userCenterId = LoadBalanceManager.getInstance().getUserCenterLoadManager().getProjectType();//userCenter

        int imProjectId = LoadBalanceManager.getInstance().getImLoadManager().getProjectType();//IM
        int hitchId = LoadBalanceManager.getInstance().getHitchLoadManager().getProjectType();//hitch
        int subDriverProjectId = LoadBalanceManager.getInstance().getSubDriverLoadManager().getProjectType();//sub_driver
        int carLifeProjectId = LoadBalanceManager.getInstance().getCarLifeLoadManager().getProjectType();//car_life
        int tourProjectId = LoadBalanceManager.getInstance().getTourLoadManager().getProjectType();//tour
        LoadBalanceManager.getInstance().initEnvironmentConfig(ecarProjectId,userCenterId,imProjectId,hitchId,subDriverProjectId,carLifeProjectId,tourProjectId);
        DeviceManager.getInstance().setUserBaseInfo(null);
        // Listeners on the "USER_INFO_KAY" channel get a "USER_EXIT_LOGIN" message once the
        // session is cleared.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("USER_EXIT_LOGIN"));
        // With isShow false no login is prompted, but the home screen is still opened below.
        if (isShow) {
            // A non-empty deviceMsg gives a dialog that cannot be dismissed by cancel or an
            // outside touch. Only its confirm button closes it and restarts login with type 0.
            if (!TextUtils.isEmpty(deviceMsg)) {
                MsgDialogEnum msgDialogEnum = MsgDialogEnum.OTHER_DEVICE_LOGIN;
                // The message is stored on the enum constant itself, so OTHER_DEVICE_LOGIN carries
                // it for any later use of that constant.
                msgDialogEnum.setMsg(deviceMsg);
                DialogCommon.Builder(context).setMsgDialogEnum(msgDialogEnum).setCancelable(false).setAddStack(false).setCanceledOnTouchOutside(false).setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        LoginServiceImpl.this.userLogin(context, 0, "账号在其他设备上登录");
                    }
                }).show();
            } else {
                // Without a device message, login starts directly and only when the current token
                // is empty.
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    userLogin(context, 0, "账号在其他设备上登录");
                }
            }
        }
        // Runs in every case, right after any dialog or login screen has been started above.
        ARouterManager.startActivity("/app/activity/home");
    }

    /**
     * Acts only when the parsed response has status -1; any other status does nothing. For
     * example, {"status":-1,"msg":"..."} opens home, clears the token, MQTT, preferences and login
     * flag, and shows msg in a dialog. Unlike logout, this path keeps the user info object, so the
     * contact phone can still be read from it.
     */
    @Override
    public void lockoutAccount(Activity activity, String loginRespStr) {
        // loginRespStr must not be null, since getBytes is called on it. The null check below
        // covers the case where JsonUtils yields no object.
        JSONObject jsonObject = JsonUtils.getJsonObject(loginRespStr.getBytes());
        if (jsonObject != null && jsonObject.optInt("status") == -1) {
            ARouterManager.startActivity("/app/activity/home");
            DeviceManager.getInstance().getUserBaseInfo().setToken(null);
            MqttManager.getInstance().cloneConnect();
            MqttManager.getInstance().release();
            SharedPreferencesUtils.clear();
            DeviceManager.getInstance().getUserBaseInfo().setLogin(false);
            CrashReport.setUserId("unlogin");
            DialogCommon.Builder(activity)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setMsg(jsonObject.optString("msg"))
                    .setCancelClickListener("联系客服", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            // The phone call is made only when Utils.enableClick(1000L) allows it.
                            // This button does not dismiss the dialog.
                            if (Utils.enableClick(1000L))
                                SettingUtils.callPhone(activity, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
                        }
                    }).setConfirmClickListener("确定", new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, View view) {
                    dialog.dismiss();
                    // Looks up the delegate through ARouter by this class's own route path instead
                    // of calling this instance, and casts the result.
                    ILoginDelegate loginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                    loginService.userLogin(activity, 0, "账号锁定");
                }
            }).show();
        }
    }

    @Override
    public void devicePhoneInfo() {

    }
}
