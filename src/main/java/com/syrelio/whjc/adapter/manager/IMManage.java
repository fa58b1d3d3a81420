/*
 * Fetches an instant-messaging user signature from the server and keeps one lazily created
 * instance holding a Context set by initIM and a pause flag. getTencentImSign posts with that
 * Context. On success it stores the returned tencentImUserSign on the user info and in shared
 * preferences, then calls imLogin. On failure it falls back to the last saved sign, so a cached
 * value still leads to imLogin.
 */
package com.syrelio.whjc.adapter.manager;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.SharedPreferencesUtils;

import org.json.JSONObject;

/**
 * 即时通讯
 */
public class IMManage {

    private static final String TAG = "tuikitIM";
    private static IMManage singleton;

    private Context mActivity;
    private boolean isStartIM;
    private boolean isPause;

    private IMManage() {
    }

    /**
     * Creates the instance on first call without any locking.
     */
    public static IMManage getInstance() {
        if (null == singleton) {
            singleton = new IMManage();
        }
        return singleton;
    }

    /**
     * Call this before getTencentImSign, because that method posts its request with the Context
     * stored here.
     */
    public void initIM(Context activity) {
        this.mActivity = activity;
    }

    /**
     * 获取腾讯IM Sign
     */
    public void getTencentImSign() {
        EcarRequestApi api = new EcarRequestApi();
        api.setUrl("/passenger/im/getTencentImSign");
        api.setShowToast(false);
        api.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null response or empty data ends the call without touching the stored sign or
                // calling imLogin.
                if (response == null || TextUtils.isEmpty(response.getData())) {
                    return;
                }
                // The data bytes are parsed by FileUtils.getJsonObject; a null result skips both
                // storing and login.
                JSONObject jsondata = FileUtils.getJsonObject(response.getData().getBytes());
                if (jsondata != null) {
                    String IMSIGN = jsondata.optString("tencentImUserSign");
                    DeviceManager.getInstance().getUserBaseInfo().setTencentImUserSig(IMSIGN);
                    // Saved under TENCENT_IMSIGN so that onFailure can reuse it when a later
                    // request fails.
                    SharedPreferencesUtils.save("TENCENT_IMSIGN", IMSIGN);
                    imLogin(null);
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Only a saved non-empty sign is applied; without one, the failure sets nothing
                // and no login happens.
                String IMSIGN = SharedPreferencesUtils.getString("TENCENT_IMSIGN");
                if (!TextUtils.isEmpty(IMSIGN)) {
                    DeviceManager.getInstance().getUserBaseInfo().setTencentImUserSig(IMSIGN);
                    imLogin(null);
                }
            }
        });
        HttpManager.getInstance().post(mActivity, api);
    }

    public void imLogin(IMManageLoginCallback imManageLoginCallback) {

    }

    public void imLogout() {

    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }


    /**
     * 查询消息未读数
     *
     * @param passengerId
     * @param receiverId
     * @param uuid
     */
    public int[] queryUnreadMessage(String passengerId, String receiverId, String uuid) {
        // Returns a new three-element array whose entries are all zero by Java default.
        int[] ret = new int[3];
        return ret;
    }

    /**
     * 登录回调
     */
    public interface IMManageLoginCallback {
        void onIMManageLoginSuccess();

        void onIMManageLoginError();
    }
}
