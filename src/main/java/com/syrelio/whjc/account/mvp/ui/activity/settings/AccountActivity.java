/*
 * Shows the account security screen: on start it reads the signed-in user's phone from the shared
 * device manager and shows it masked in the modify-phone row. A click on that row opens the
 * phone-change screen for a result, and a click on the address view opens the unbind screen. When
 * the phone-change screen returns RESULT_OK with a non-null intent, the row is refreshed from the
 * same shared user info, which that screen updates before finishing, so the row then shows the new
 * number.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wswidget.CommonLayout;

public class AccountActivity extends AbsMVPActivity {

    @BindView(R.id.ll_modify_phone)
    CommonLayout mModifyPhone;

    /**
     * Request code that onActivityResult matches to recognise the phone-change result.
     */
    private static final int PHONE_REQUESTCODE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_security;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_set_security);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

        String userPhone = DeviceManager.getInstance().getUserBaseInfo().getPhone();
        // Masks only 11-character values; the regex keeps the first three and last four digits, so
        // 13812345678 shows as 138****5678, and any other length leaves the row's right text as
        // the layout set it.
        if (!TextUtils.isEmpty(userPhone) && userPhone.length() == 11) {
            mModifyPhone.setRightText(userPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    /**
     * Both ids route here; any view other than the modify-phone row, which here is only the
     * address view, opens the unbind screen.
     */
    @OnClick({R.id.tv_common_address, R.id.ll_modify_phone})
    public void accountSettingsClick(final View view) {

        if (view.getId() == R.id.ll_modify_phone) {
            TalkingDataManage.getInstace().setEvent("c_change number", "点击修改手机号");
            Intent intent = new Intent(this, AccountModifyPhoneActivity.class);
            startActivityForResult(intent, PHONE_REQUESTCODE);
        } else {
            //unbind cta
            ActivityUtil.create(this)
                    .go(AccountUnBindActivity.class)
                    .start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The phone-change screen passes an empty Intent on success, so data is non-null then; a
        // cancelled or back-pressed return skips the refresh.
        if (RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case PHONE_REQUESTCODE:
                    mModifyPhone.setRightText(DeviceManager.getInstance().getUserBaseInfo().getPhone()
                            .replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                    break;
            }
        }
    }
}
