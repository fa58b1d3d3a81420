/*
 * Lets the user enter or pick a name and phone number for an emergency contact, then submits it
 * through the presenter as a new contact or as an edit of an existing one. initData fills the
 * fields from the launching Intent, and a non-empty "phone" extra is kept in sourceContactPhone,
 * which later switches the confirm button from add to edit. The address-book button checks the
 * contacts permission and opens the system phone picker; onActivityResult copies the chosen name
 * and number back into the fields. The presenter answers through addContacts or editContacts,
 * which set a result and close the screen.
 */
package com.syrelio.whjc.account.mvp.ui.activity.alarm;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.resp.AddEmergencyContactsInfo;
import com.syrelio.whjc.account.bean.resp.CompileEmergencyContactsInfo;
import com.syrelio.whjc.account.mvp.contract.AccountAddEmergencyContactsContract;
import com.syrelio.whjc.account.mvp.module.AccountAddEmergencyContactsModule;
import com.syrelio.whjc.account.mvp.presenter.AccountAddEmergencyContactsPresenter;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TDeviceData;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.ClearEditTextNormal;

/**
 * Description: (地址簿添加紧急联系人)
 */

public class AccountAddEmergencyContactsActivity extends AbsMVPActivity<AccountAddEmergencyContactsModule, AccountAddEmergencyContactsPresenter>
        implements AccountAddEmergencyContactsContract.View {

    @BindView(R.id.et_name)
    ClearEditTextNormal etName;
    @BindView(R.id.tv_address_book)
    TextView tvAddressBook;
    @BindView(R.id.mobile_phone)
    ClearEditTextNormal mobilePhone;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Request code for the app details page in system settings; when that page returns,
     * onActivityResult runs the permission check again.
     */
    private final int SETTINGS_REQUESTCODE = 200;
    /**
     * Number of the contact being edited, in the form received from the Intent. Empty or null
     * means the screen adds a new contact; otherwise it is sent as the number of the contact to
     * replace.
     */
    private String sourceContactPhone;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_add_contract_title);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String name = intent.getStringExtra("name");
            String phone = intent.getStringExtra("phone");
            // Only a non-empty phone extra turns on edit mode; a name alone still leaves the
            // screen adding a new contact.
            if (!TextUtils.isEmpty(phone)) {
                sourceContactPhone = phone;
            }
            etName.setText(name);
            // The number is copied into the field only when it is longer than 10 characters, so a
            // short non-empty number sets sourceContactPhone but leaves the field empty.
            if (!TextUtils.isEmpty(phone) && phone.length() > 10) {
                StringBuilder strPhone = new StringBuilder(phone);
                strPhone.insert(3, " ");
                strPhone.insert(8, " ");
                // Setting the text fires onPhoneTextChanged through the bound watcher, so the
                // field's formatting applies here as it does to typed input.
                mobilePhone.setText(phone);
            }
        }
        TDeviceData.filterEmoji(etName, 6);
    }

    @Override
    public void initEvent() {

    }

    /**
     * Runs on every change to the phone field, including the setText calls in initData and
     * onActivityResult. Empty text is left alone; any other text is passed, with its change
     * position, to StringUtils.regularPhone along with the field itself.
     */
    @OnTextChanged(value = R.id.mobile_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || s.length() == 0) return;
        StringUtils.regularPhone(mobilePhone, s, start, before);
    }

    @OnClick({R.id.tv_address_book, R.id.mobile_phone, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address_book:
                // Below Android 6.0 permissions are granted at install time, so the picker opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android6.0及以上
                    getPermissions();
                } else {
                    intentToContact();
                }
                break;
            case R.id.mobile_phone:

                break;
            case R.id.btn_sure:
                // The checks run in order: name present, phone present, phone length. The first
                // failure shows its toast and returns without sending any request.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showToast(R.string.account_contact_no_name);
                    return;
                }
                if (TextUtils.isEmpty(mobilePhone.getText().toString())) {
                    ToastUtils.showToast(R.string.account_contact_no_phone);
                    return;
                }
                // The length includes the spaces in the displayed text, while the submitted number
                // has them stripped. For example, 11 digits with two separating spaces is exactly
                // 13 characters and passes, but 11 bare digits is 11 and is rejected.
                if (mobilePhone.getText().toString().length() < 13) {
                    ToastUtils.showToast(R.string.account_contact_phone_error);
                    return;
                }
                // An empty sourceContactPhone means no existing number came with the Intent, so a
                // new contact is added. Otherwise the old number is sent with the new values as an
                // edit.
                if (TextUtils.isEmpty(sourceContactPhone)) {
                    AddEmergencyContactsInfo info = new AddEmergencyContactsInfo();
                    info.setName(etName.getText().toString().trim());
                    // Spaces are removed before sending, which keeps the display formatting out of
                    // the request.
                    info.setPhone(mobilePhone.getText().toString().replaceAll(" ", ""));
                    mPresenter.addContacts(mActivity, info);
                } else {
                    CompileEmergencyContactsInfo info = new CompileEmergencyContactsInfo();
                    info.setContactName(etName.getText().toString().trim());
                    info.setContactPhone(mobilePhone.getText().toString().replaceAll(" ", ""));
                    info.setSourceContactPhone(sourceContactPhone.toString().replaceAll(" ", ""));

                    mPresenter.editContacts(mActivity, info);
                }

                break;
        }
    }

    /**
     * Opens the system picker limited to phone-number rows (the phone_v2 type), with request code
     * 48, which onActivityResult matches.
     */
    private void intentToContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);// 调用Android系统提供的联系人列表（选择）
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, 48);
    }

    /**
     * 获取电话本权限
     */
    private void getPermissions() {
        // If READ_CONTACTS is already granted, the picker opens at once. Otherwise the request's
        // result arrives through a LiveData observed with this activity as lifecycle owner: a
        // grant opens the picker and a denial opens the settings dialog.
        WSPermissionUtil util = WSPermissionUtil.get(this);
        if (util.checkPermission(Manifest.permission.READ_CONTACTS)) {
            intentToContact();
        } else {
            util.request(Manifest.permission.READ_CONTACTS).observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    if (permissionResults.isGrant()) {
                        intentToContact();
                    } else {
                        showMessageDialog();
                    }
                }
            });
        }
    }

    /**
     * 获取权限
     */
    private void showMessageDialog() {
        // Confirm opens this app's details page in system settings using SETTINGS_REQUESTCODE, so
        // coming back from it runs getPermissions again.
        DialogCommon.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                })
                .setCancelText("拒绝")
                .show();
    }

    @Override
    public void addContacts() {
        // Both presenter callbacks set result code 60 with an empty Intent before finishing, so
        // the caller gets the same result whether a contact was added or edited.
        setResult(60, new Intent());
        // When the stored user info does not yet mark a safe contact, a refresh message is posted
        // on the USER_INFO_KAY channel before the screen closes.
        if (!DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSafeContact()) {
            LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("EXP_SOS_REFRESHSOS"));
        }
        finish();
    }

    @Override
    public void editContacts() {
        setResult(60, new Intent());
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, the keyboard is hidden if the touch lands outside the focused
        // EditText. The event still goes through normal dispatch, so the touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch point lies outside its rectangle in
     * window coordinates. The comparisons are strict, so a point on the border counts as outside.
     * For example, a field at left 100 with width 200 spans 100 to 300: x 150 is inside, while x
     * 100 or x 300 is outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // A null or non-EditText focus never causes the keyboard to hide.
        return false;
    }


    /**
     * 获取联系人信息
     */
    public boolean getContact(Intent data) {
        // Queries the picked URI only to see whether it returns a row, closing the cursor in both
        // cases. It returns true for at least one row; an empty result or any exception gives
        // false.
        try {
            //获取联系人信息
            ContentResolver cr = this.getContentResolver();
            Cursor cursor = cr.query(data.getData(), null, null, null, null);

            if (!cursor.moveToFirst()) {
                if (!cursor.isClosed())
                    cursor.close();
                return false;
            } else {
                if (!cursor.isClosed())
                    cursor.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings page, the permission is checked again whatever the result
        // code, which may reopen the picker or the dialog.
        if (requestCode == SETTINGS_REQUESTCODE) {
            getPermissions();
        }
        if (requestCode == 48) {
            //用户点击返回按键,生成的Intent对象为null
            if (data == null) {
                return;
            }
            // getContact serves as a pre-check: a URI that returns no row or throws leads to the
            // settings dialog instead of filling the fields.
            if (getContact(data)) {
                if (data != null) {
                    Uri uri = data.getData();
                    String name = null;
                    String contactNumber = null;
                    //获取内容解析者
                    ContentResolver contentResolver = getContentResolver();
                    Cursor cursor = null;
                    if (uri != null) {
                        // Only the display name and the data1 column, which holds the number for
                        // phone rows, are read.
                        cursor = contentResolver.query(uri,
                                new String[]{"display_name",
                                        "data1"}, null, null, null);
                    }
                    // If several rows come back, the loop keeps the name and number from the last
                    // one.
                    while (cursor.moveToNext()) {
                        name = cursor.getString(cursor.getColumnIndex("display_name"));
                        contactNumber = cursor.getString(cursor.getColumnIndex("data1"));
                    }
                    cursor.close();
                    //只能读取数字
                    if (contactNumber != null) {
                        // Dashes become spaces and then all spaces are removed, so "138-1234 5678"
                        // becomes "13812345678" before it goes into the field.
                        contactNumber = contactNumber.replaceAll("-", " ").replaceAll(" ", "");
                    }
                    // The number is set before the name; a null number or name leaves that field
                    // empty.
                    mobilePhone.setText(contactNumber);
                    etName.setText(name);
                }
            } else {//获取联系人权限失败
                showMessageDialog();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_add_emergency_contacts;
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
