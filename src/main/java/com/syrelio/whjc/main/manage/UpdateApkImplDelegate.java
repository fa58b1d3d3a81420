/*
 * Update-check service registered under an ARouter route. It builds a version-check request, hands
 * it with its settings to AppUpdateApplication, and keeps the download info the library reports
 * back. ARouter calls init first with a context, which updateApk needs. updateApk fills
 * updateConfig and, through the default listener, apkDownInfo; showUpdateApkView and
 * getUpdateApkInfo only read those two fields, except that showUpdateApkView starts updateApk when
 * no config exists yet.
 */
package com.syrelio.whjc.main.manage;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.demo.update_apk_library.AppUpdateApplication;
import com.demo.update_apk_library.config.ApkDownInfo;
import com.demo.update_apk_library.config.UpdateConfig;
import com.demo.update_apk_library.listener.IActivityStateListener;
import com.demo.update_apk_library.listener.IRequestDataListener;
import com.demo.update_apk_library.uitls.JSONHelper;
import com.google.gson.Gson;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.http.response.DataBase;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.bean.req.OrderVersionReq;
import com.syrelio.whjc.main.bean.resp.UpdataApkResp;
import com.syrelio.whjc.main.bean.resp.UpdateResponse;
import com.syrelio.whjc.main.export.MainConstant;
import com.syrelio.whjc.main.export.router.MainRouteUrl;
import com.syrelio.whjc.main.export.service.IUpdateApkDelegate;

@Route(path = MainRouteUrl.ROUTER_PATH_UPDATEAPK)
public class UpdateApkImplDelegate implements IUpdateApkDelegate {

    private Context mContext;
    private UpdateConfig updateConfig;
    private Gson gson = new Gson();
    /**
     * Public field, written from the library callback; it stays null until requestComplete runs.
     */
    public ApkDownInfo apkDownInfo;

    /**
     * Passed to the library as is, even when still null.
     */
    private IActivityStateListener stateListener;   //检查软件升级 监听。 -添加非直接在UI上进行操作
    private IRequestDataListener requestDataListener;// 数据请求监听


    @Override
    public void updateApk() {

        OrderVersionReq orderVersionReq = new OrderVersionReq();
        // The request carries the version code string, a fixed data version of "2.0" and the area
        // code of the current location.
        orderVersionReq.setVersionNum(DeviceManager.getInstance().getDeviceBaseInfo().getVersionCodeString());
        orderVersionReq.setDataVersion("2.0");
        orderVersionReq.setCityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());

        // The request object is turned into a JSON string, a DataBase is built from that string,
        // and the DataBase is serialized in turn; jsonData becomes the update request through
        // setUpdateReq.
        String json = JSONHelper.toJSON(orderVersionReq);
        DataBase dataBase = new DataBase(json);
        String jsonData = JSONHelper.toJSON(dataBase);
        // The check URL is the load-balanced request URL read at call time with USER_VERSION_CHECK
        // appended. setTitle calls mContext.getResources(), so init must have run before this
        // point.
        updateConfig = new UpdateConfig()
                .setBaseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl() + MainConstant.Api.USER_VERSION_CHECK)
                .setDebug(true) // 是否打印log
                .setNeedFileMD5Check(true) // 是否MD5校验
                .setUpdateReq(jsonData)//检查更新请求的参数
                .setUpdateResp(new UpdateResponse()) //检查更新返回的结果字段
                .setChildrenClass(UpdataApkResp.class) // 返回结果的泛型数据
                .setUiThemeType(1281)
                .setTitle(mContext.getResources().getString(R.string.app_name));


        // Each updateApk call initializes the library again with the new config.
        AppUpdateApplication.getInstance().init((Application) mContext.getApplicationContext(), updateConfig);


        //设置升级状态监听
        AppUpdateApplication.getInstance().addActivityStateListener(stateListener);
        // A caller-set request listener replaces the default one, and then nothing here fills
        // apkDownInfo, so showUpdateApkView and getUpdateApkInfo keep seeing null.
        if (null != requestDataListener)
            AppUpdateApplication.getInstance().addRequestDataListener(requestDataListener);
        else {
            AppUpdateApplication.getInstance().addRequestDataListener(new IRequestDataListener() {
                @Override
                public void requestSuc(Object o) {

                }

                @Override
                public void requestComplete(ApkDownInfo info) {
                    // The only place apkDownInfo is set.
                    apkDownInfo = info;
                }

                @Override
                public void requestError(Exception e) {

                }
            });
        }
        //是否更新
        AppUpdateApplication.getInstance().checkUpdate();
    }

    @Override
    public void showUpdateApkView() {
        // The view needs both fields; with a config but no download info yet (check still running
        // or failed), the call does nothing.
        if (null != apkDownInfo && null != updateConfig) {
            AppUpdateApplication.getInstance().showUpdateView(apkDownInfo, updateConfig);
        } else if (null == updateConfig) {
            // With no config yet, the call starts a check instead, and no view is shown by this
            // call.
            this.updateApk();
        }
    }

    @Override
    public String getUpdateApkInfo() {
        if (null != apkDownInfo) {
            // Serialized with the shared Gson instance; the caller gets null until a check has
            // completed.
            return gson.toJson(apkDownInfo);  // 将APkInfo 转换为Json数据
        } else {
            return null;
        }
    }


    public void setStateListener(IActivityStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setRequestDataListener(IRequestDataListener requestDataListener) {
        this.requestDataListener = requestDataListener;
    }

    /**
     * Stores the context that updateApk uses for string resources and for getApplicationContext.
     */
    @Override
    public void init(Context mContext) {
        this.mContext = mContext;
    }
}
