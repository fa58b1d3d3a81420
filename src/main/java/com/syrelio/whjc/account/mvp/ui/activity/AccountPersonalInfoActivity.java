/*
 * Shows the signed-in user's profile (nickname, masked phone, avatar, bound enterprise) and lets
 * the user edit the nickname and replace the avatar. initData asks the presenter for the profile,
 * and the result lands in infoReqSuccess. The toolbar's right text turns on edit mode by showing
 * the submit button and unlocking the nickname field, and the avatar can only be changed while
 * that button is visible. A picked or captured photo comes back through CameraProxy's callback and
 * is uploaded through the presenter, with imgUploadProgress, imgUploadSuccess and imgUploadFaile
 * reporting the outcome. A successful upload or nickname update writes into the shared
 * UserBaseInfo from DeviceManager and posts UI_SHOW_PERSONAL on the USER_INFO_KAY channel.
 */
package com.syrelio.whjc.account.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.resp.PersonalResp;
import com.syrelio.whjc.account.mvp.contract.AccountPersonalInfoContract;
import com.syrelio.whjc.account.mvp.module.AccountPersonalInfoModule;
import com.syrelio.whjc.account.mvp.presenter.AccountPersonalInfoPresenter;
import com.syrelio.whjc.account.widget.HeadPortraitSelectorDialog;
import com.syrelio.whjc.account.widget.camera.CameraProxy;
import com.syrelio.whjc.account.widget.camera.CameraResult;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.CircleImageView;
import com.pellatia.wswidget.LimitEditText;
import com.pellatia.wswidget.RoundProgressBar;

import java.io.File;

import org.json.JSONObject;

/**
 * 个人信息
 */
@Route(path = "/account/user/persioninfo")
public class AccountPersonalInfoActivity extends AbsMVPActivity<AccountPersonalInfoModule, AccountPersonalInfoPresenter> implements AccountPersonalInfoContract.View, View.OnClickListener {
    @BindView(R.id.headportrait_layout)
    LinearLayout headportrait_layout;
    @BindView(R.id.head_portrait)
    CircleImageView userHead;
    @BindView(R.id.submit_btn)
    Button submitMsg;
    @BindView(R.id.nickname)
    LimitEditText userName;
    @BindView(R.id.tv_phone)
    TextView userPhone;
    @BindView(R.id.ll_network)
    LinearLayout ll_network;
    @BindView(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    /**
     * Created in initEvent and fed every activity result by onActivityResult; the photo flow
     * depends on that forwarding to deliver its result.
     */
    private CameraProxy cameraProxy;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;

    private HeadPortraitSelectorDialog headPortraitSelectorDialog;
    /**
     * capturePath and out_file_path are rebuilt on each dialog choice. headUrls keeps the last
     * non-empty head URL from a profile response, so a later response without one leaves the
     * earlier avatar in place.
     */
    private String out_file_path, capturePath, filePath, headUrls;
    private File dir;

    /**
     * clickNum and lastTime count toolbar taps for the hidden developer-log switch.
     */
    private int clickNum = 0;
    private long lastTime;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_personal_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_persion_title);
        // Enters edit mode: shows the submit button and makes the nickname field focusable so it
        // can be typed in.
        mToolbar.setRightTextClick(mActivity.getString(R.string.account_persion_modify), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkingDataManage.getInstace().setEvent("c_up_uinfo","点击修改");
                submitMsg.setVisibility(View.VISIBLE);
                userName.setFocusableInTouchMode(true);
                userName.setFocusable(true);
                userName.requestFocus();
                userName.setCursorVisible(true);
            }
        });
        // lastTime is set only when clickNum is 0, so the 3000 ms window is measured from the
        // first tap. Six taps inside it (clickNum reaches 6, which is > 5) turn on
        // LogUtil.isDebug. A tap after the window resets clickNum to 0 without counting, so the
        // next tap starts a new window.
        mToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickNum == 0) {
                    lastTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - lastTime <= 3000) {
                    clickNum++;
                    if (clickNum > 5) {
                        LogUtil.isDebug = true;
                        if (LogUtil.isDebug) ToastUtils.showToast("已开启开发者日志");
                    }
                } else {
                    clickNum = 0;
                }
            }
        });
        // Starts with the nickname field locked, so it is read-only until the modify action
        // unlocks it.
        initName();
    }

    @Override
    public void initData() {
        // When offline, no request is made and the ll_network banner with its reconnect view is
        // shown instead.
        if (NetWorkUtils.networkDisable(this)) {
            ll_network.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getPersonalInfo(this);
            ll_network.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        cameraProxy = new CameraProxy(new CameraResult() {
            @Override
            public void onSuccess(String filePath) {
                // The picker dialog is closed before the upload starts; it is null only if the
                // dialog was never shown.
                if (headPortraitSelectorDialog != null)
                    headPortraitSelectorDialog.dismiss();
                BitmapFactory.decodeFile(filePath);
                File file = new File(filePath);
                mPresenter.imgUpload(mActivity, file);
            }

            @Override
            public void onFail(String errorInfo) {
                ToastUtils.showToast(errorInfo);
            }
        }, this);
    }

    /**
     * Locks the nickname field against focus and long-press. It runs at startup and again after a
     * successful update to leave edit mode.
     */
    protected void initName() {
        userName.setFocusable(false);
        userName.setFocusableInTouchMode(false);
        userName.setLongClickable(false);
    }

    @Override
    public void infoReqSuccess(PersonalResp personalResp, String msg) {
        ll_network.setVisibility(View.GONE);
        // The banner is hidden before the null check, so a null response clears it but leaves
        // every field unchanged.
        if (personalResp == null) return;
        // The literal text "null" is treated as a missing value, the same as an empty string.
        if (!TextUtils.isEmpty(personalResp.getNickName()) && !TextUtils.equals("null", personalResp.getNickName())) {
            userName.setText(personalResp.getNickName());
        }
        if (!TextUtils.isEmpty(personalResp.getHeadUrl()) && !TextUtils.equals("null", personalResp.getHeadUrl())) {
            headUrls = personalResp.getHeadUrl();
        }
        // Only 11-character phones are masked, by keeping the first three and last four digits.
        // For example, 12345678901 becomes 123****8901. Other phones are not written at all.
        if (!TextUtils.isEmpty(personalResp.getPhone()) && personalResp.getPhone().length() == 11) {
            String phoneFormat = personalResp.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            userPhone.setText(phoneFormat);
        }
        ImageUtils.glide(this, headUrls, userHead, R.mipmap.adapter_ic_touxiang, true, false);

        // The company row shows only when bindEnterprise is 1, but its name is set either way.
        ll_company.setVisibility(personalResp.getBindEnterprise() == 1 ? View.VISIBLE : View.GONE);
        tv_company_name.setText(personalResp.getEnterpriseName());
        // Names longer than 15 characters are left-aligned; shorter or empty ones are
        // right-aligned.
        if (!TextUtils.isEmpty(personalResp.getEnterpriseName()) && personalResp.getEnterpriseName().length() > 15) {
            tv_company_name.setGravity(Gravity.LEFT);
        } else {
            tv_company_name.setGravity(Gravity.RIGHT);
        }
    }

    @Override
    public void imgUploadSuccess(HttpResponse response, String msg) {
        // A null response or null data goes down the failure path, which undoes the dimming and
        // hides the progress ring.
        if (null == response || response.getData() == null) {
            imgUploadFaile(msg);
            return;
        }
        JSONObject jsonObject = FileUtils.getJsonObject(response.getData().getBytes());
        if (jsonObject != null) {
            String url = jsonObject.optString("fileUrl");
            // The new URL goes into the shared UserBaseInfo, and the submit handler later reads it
            // back and sends it together with the nickname.
            DeviceManager.getInstance().getUserBaseInfo().setHeadUrl(url);
            ImageUtils.glide(mActivity, url, userHead, R.mipmap.adapter_ic_touxiang, true, false);
            LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("UI_SHOW_PERSONAL"));
        }
    }

    @Override
    public void imgUploadFaile(String msg) {
        // Restores the full opacity that imgUploadProgress lowered during the upload.
        userHead.setAlpha(1f);
        roundProgressBar.setVisibility(View.GONE);
        ToastUtils.showToast(msg);
    }

    @Override
    public void infoUpdateSuccess(HttpResponse response) {
        // Leaves edit mode and stores the trimmed nickname in the shared UserBaseInfo before
        // notifying listeners.
        initName();
        submitMsg.setVisibility(View.GONE);
        DeviceManager.getInstance().getUserBaseInfo().setName(userName.getText().toString().trim());
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("UI_SHOW_PERSONAL"));
    }

    @Override
    public void imgUploadProgress(long total, long current) {
        // The uploaded fraction drives both the avatar's opacity and the ring. For example,
        // current 512 of total 2048 gives 0.25, so alpha is 0.25 and the ring shows 25. The view
        // changes are posted with runOnUiThread, so the callback can arrive on any thread.
        final float progress = (current * 1.0f) / total;
        Log.e("--------", progress + "   " + total + "    " + current);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                roundProgressBar.setVisibility(View.VISIBLE);
                userHead.setAlpha(progress);
                roundProgressBar.setProgress((int) (progress * 100));
                // The ring hides itself once the fraction reaches 1.
                if (progress >= 1) {
                    roundProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    @OnClick({R.id.headportrait_layout, R.id.submit_btn, R.id.tv_reconnect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headportrait_layout:
                selectHeadImg();
                break;
            case R.id.submit_btn:
                UserBaseInfo baseInfo = DeviceManager.getInstance().getUserBaseInfo();
                // The submit is rejected only when both the stored head URL and the stored name
                // are empty.
                if (TextUtils.isEmpty(baseInfo.getHeadUrl()) && TextUtils.isEmpty(baseInfo.getName())) {
                    ToastUtils.showToast(R.string.account_head_img_error);
                    return;
                }
                // Spaces are rejected; each other character must be CJK, a letter or a digit
                for (int i = 0; i < userName.getText().toString().length(); i++) {
                    // Each character is tested on its own as a one-character string. For example,
                    // "ab 1" fails at the space, while "张3" passes. An empty field skips the loop
                    // and goes straight to updateInfo.
                    String str = userName.getText().toString().charAt(i) + "";
                    if (TextUtils.equals(" ", str) || !str.matches("[\u4E00-\u9FA5]+") && !str.matches("[a-zA-Z /]+") && !str.matches("[0-9 /]+")) {
                        ToastUtils.showToast(R.string.account_nickname_error);
                        return;
                    }
                }
                mPresenter.updateInfo(this, baseInfo.getHeadUrl(), userName.getText().toString().trim());
                break;
            case R.id.tv_reconnect:
                // Retries the profile request only when the network is available; otherwise it
                // only shows a toast.
                if (NetWorkUtils.networkDisable(this)) {
                    ToastUtils.showToast(getResources().getString(R.string.adapter_network_error));
                } else {
                    mPresenter.getPersonalInfo(this);
                }
                break;
        }
    }

    protected void selectHeadImg() {
        // Avatar changes are ignored unless edit mode is on.
        if (submitMsg.getVisibility() != View.VISIBLE) return;
        // Camera and storage permissions are checked and requested together, so the dialog opens
        // only when the request as a whole is granted.
        String[] permiss = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        WSPermissionUtil wsPermissionUtil = WSPermissionUtil.get(this);
        if (wsPermissionUtil.checkPermissions(permiss)) {
            showDialog();
        } else {
            wsPermissionUtil.request(permiss).observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(@Nullable PermissionResults permissionResult) {
                    if (permissionResult.isGrant()) {
                        showDialog();
                    } else {
                        LogUtil.e("授权失败--------");
                    }
                }
            });
        }
    }

    private void showDialog() {
        // The dialog and its selection listener are created once and reused on later opens.
        if (headPortraitSelectorDialog == null) {
            headPortraitSelectorDialog = new HeadPortraitSelectorDialog();
            headPortraitSelectorDialog.setHeadPortraitSelectorAction(new HeadPortraitSelectorDialog.HeadPortraitSelectorAction() {
                @Override
                public void selectVal(String val) {
                    switch (val) {
                        // "0" picks from the album and "1" uses the camera. Both crop into a new
                        // file named from the current time in milliseconds, inside the wsPassenger
                        // folder on external storage, which is created if it is missing.
                        case "0":
                            out_file_path = Environment.getExternalStorageDirectory() + "/wsPassenger";
                            dir = new File(out_file_path);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            capturePath = out_file_path + "/" + System.currentTimeMillis() + ".jpg";
                            cameraProxy.getPhoto2AlbumCrop(capturePath);
                            break;
                        case "1":
                            out_file_path = Environment.getExternalStorageDirectory() + "/wsPassenger";
                            dir = new File(out_file_path);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            capturePath = out_file_path + "/" + System.currentTimeMillis() + ".jpg";
                            cameraProxy.getPhoto2CameraCrop(capturePath);
                            break;
                    }
                }
            });
        }
        // Skips showing the dialog if it is already added, visible or being removed, so it never
        // opens twice.
        if (!headPortraitSelectorDialog.isAdded() && !headPortraitSelectorDialog.isVisible() && !headPortraitSelectorDialog.isRemoving())
            headPortraitSelectorDialog.show(getFragmentManager(), "HeadPortraitSelectorDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // cameraProxy is null until initEvent runs, so results that arrive earlier are ignored.
        if (cameraProxy != null) {
            cameraProxy.onResult(requestCode, resultCode, data);
        }
    }
}
