/*
 * Lets the user choose who rides. The rider can be typed in, tapped from a list of recent riders
 * kept in shared preferences, picked from the system contacts, or be the signed-in user, and the
 * choice goes back to the caller as "phone" and "name" extras with RESULT_OK. initData fills the
 * two fields from an optional "replace_call" bundle and loads the recent list. Empty fields show
 * prompt text, which is cleared on focus and mapped back to empty before validation. Picking a
 * contact first passes a READ_CONTACTS check, then opens a contact picker whose result arrives in
 * onActivityResult under request code 48.
 */
package com.syrelio.whjc.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.adapter.ReplaceCallAdapter;
import com.syrelio.whjc.account.bean.ReplaceCallContactBean;
import com.syrelio.whjc.account.mvp.ui.activity.settings.SettingReplaceCallActivity;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/system/ReplaceCall")
public class ReplaceCallActivity extends AbsMVPActivity {

    /**
     * Request code for this app's details settings page; when that page returns, onActivityResult
     * runs the permission check again whatever the result code is.
     */
    private final int SETTINGS_REQUESTCODE = 200;

    @BindView(R.id.edt_replace_call_welcome)
    TextView edt_replace_call_welcome;

    @BindView(R.id.edt_replace_call_phone)
    EditText edt_replace_call_phone;

    @BindView(R.id.edt_replace_call_name)
    EditText edt_replace_call_name;

    @BindView(R.id.gv_replace_call)
    GridView gv_replace_call;

    /**
     * saveContact works on the list it reads from preferences and does not touch this field or the
     * adapter, so a newly saved rider is not shown here while this screen stays open.
     */
    private ReplaceCallAdapter adapter;
    private List<ReplaceCallContactBean> replaceCallContactBeans;

    @Override
    public void initView(Bundle savedInstanceState) {

        // Fake bold makes the paint draw the text bold, whatever the view's typeface.
        edt_replace_call_welcome.getPaint().setFakeBoldText(true);//加粗
        edt_replace_call_phone.getPaint().setFakeBoldText(true);//加粗
        edt_replace_call_name.getPaint().setFakeBoldText(true);//加粗

        // The right-hand toolbar text opens the settings screen and expects no result back.
        mToolbar.setTitle("代人叫车");
        mToolbar.setRightTextClick("设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, SettingReplaceCallActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("replace_call");
        // These prompt strings are what the fields show when they are empty. The focus listeners
        // and the submit handler compare against these exact strings, so every copy must stay
        // identical.
        String phone = "输入乘车人的手机号";
        String name = "输入乘车人姓名（选填）";
        if (bundle != null) {
            String phoneStr = bundle.getString("phone");
            String nameStr = bundle.getString("name");
            if (!TextUtils.isEmpty(phoneStr)) {
                phone = phoneStr;
            }
            if (!TextUtils.isEmpty(nameStr)) {
                name = nameStr;
            }
        }

        // saveContact writes this key with the newest entry first and at most six entries. The
        // value is null until the first save, and an empty list is used then.
        replaceCallContactBeans = (List<ReplaceCallContactBean>) SharedPreferencesUtils.getObject("ReplaceCallContactBean");
        if (replaceCallContactBeans == null) {
            replaceCallContactBeans = new ArrayList<>();
        }
        adapter = new ReplaceCallAdapter(mActivity, replaceCallContactBeans);
        gv_replace_call.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Tapping a recent entry copies its phone and name into the fields and replaces any prompt
        // text; position indexes the same list the adapter was built from.
        gv_replace_call.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReplaceCallContactBean replaceCallContactBean = replaceCallContactBeans.get(position);
                edt_replace_call_phone.setText(replaceCallContactBean.getPhone());
                edt_replace_call_name.setText(replaceCallContactBean.getName());
            }
        });

        // This acts as a hint. On focus gain the field is cleared only when it holds exactly the
        // prompt, so a real number is never wiped; on focus loss an empty field gets the prompt
        // back.
        edt_replace_call_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String phone = edt_replace_call_phone.getText().toString();
                if (hasFocus) {
                    if (!TextUtils.isEmpty(phone) && TextUtils.equals(phone, "输入乘车人的手机号")) {
                        edt_replace_call_phone.setText("");
                    }
                } else {
                    if (TextUtils.isEmpty(phone)) {
                        edt_replace_call_phone.setText("输入乘车人的手机号");
                    }
                }
            }
        });

        edt_replace_call_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String name = edt_replace_call_name.getText().toString();
                if (hasFocus) {
                    if (!TextUtils.isEmpty(name) && TextUtils.equals(name, "输入乘车人姓名（选填）")) {
                        edt_replace_call_name.setText("");
                    }
                } else {
                    if (TextUtils.isEmpty(name)) {
                        edt_replace_call_name.setText("输入乘车人姓名（选填）");
                    }
                }
            }
        });

        // The text is set after the listeners are attached. Clearing focus then leaves each field
        // showing either the passed value or its prompt.
        edt_replace_call_phone.setText(phone);
        edt_replace_call_name.setText(name);

        edt_replace_call_phone.clearFocus();
        edt_replace_call_name.clearFocus();
    }

    @Override
    public void initEvent() {

    }

    @OnClick(value = {R.id.txt_replace_call_contact, R.id.btn_replace_call, R.id.txt_replace_call_myself})
    public void onClick(View v) {
        if (v.getId() == R.id.txt_replace_call_contact) {
            // Below API 23 permissions are granted at install time, so the picker opens directly.
            if (Build.VERSION.SDK_INT >= 23) {
                // 6.0才用动态权限
                getPermissions();
            } else {
                //无需动态权限
                intentToContact();
            }

        } else if (v.getId() == R.id.btn_replace_call) {
            // Prompt text is turned into an empty string so it can never pass as input. The name
            // may stay empty, but the phone must be non-empty and pass
            // StringUtils.isPhoneNumberValid.
            String phone = edt_replace_call_phone.getText().toString().trim();
            String name = edt_replace_call_name.getText().toString().trim();

            if (TextUtils.equals(phone, "输入乘车人的手机号")) {
                phone = "";
            }

            if (TextUtils.equals(name, "输入乘车人姓名（选填）")) {
                name = "";
            }

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入乘车人的手机号");
                return;
            }

            if (!StringUtils.isPhoneNumberValid(phone)) {
                ToastUtils.showToast("请输入正确乘车人的手机号");
                return;
            }

            // The rider is stored in the recent list only after validation succeeds.
            saveContact(phone, name);

            // The results are written onto the intent that launched this screen, so any extras it
            // already carried, such as "replace_call", go back with them.
            Intent intent = getIntent();
            intent.putExtra("phone", phone);
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.txt_replace_call_myself) {
            // For the user's own ride, the phone comes from DeviceManager's user info and the name
            // is a fixed label; this path skips validation and does not update the recent list.
            Intent intent = getIntent();
            intent.putExtra("phone", DeviceManager.getInstance().getUserBaseInfo().getPhone());
            intent.putExtra("name", "自己乘车");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Keeps the recent list in most-recently-used order with unique phones. Example: with [A, B,
     * C], saving B's phone again finds pos 1, removes B and inserts the new entry first, giving
     * [B', A, C] with the new name. Matching is exact string equality, so "138 0000" and "1380000"
     * count as different riders.
     */
    private void saveContact(String phone, String name) {
        List<ReplaceCallContactBean> replaceCallContactBeanList = (List<ReplaceCallContactBean>) SharedPreferencesUtils.getObject("ReplaceCallContactBean");
        if (replaceCallContactBeanList == null) {
            replaceCallContactBeanList = new ArrayList<>();
        }
        int pos = -1;
        for (int i = 0; i < replaceCallContactBeanList.size(); i++) {
            ReplaceCallContactBean replaceCallContactBean = replaceCallContactBeanList.get(i);
            if (replaceCallContactBean.getPhone().equals(phone)) {
                pos = i;
            }
        }

        ReplaceCallContactBean replaceCallContactBean = new ReplaceCallContactBean();
        replaceCallContactBean.setName(name);
        replaceCallContactBean.setPhone(phone);

        if (pos >= 0) {
            replaceCallContactBeanList.remove(pos);
        }
        replaceCallContactBeanList.add(0, replaceCallContactBean);

        // A single removal is enough: a list written by this method holds at most six entries, and
        // each call adds one, so the size is at most seven here.
        if (replaceCallContactBeanList != null && replaceCallContactBeanList.size() > 6) {
            replaceCallContactBeanList.remove(replaceCallContactBeanList.size() - 1);
        }
        SharedPreferencesUtils.save("ReplaceCallContactBean", replaceCallContactBeanList);
    }


    /**
     * If READ_CONTACTS is missing, the request's LiveData result is observed for this activity's
     * lifecycle. A grant opens the picker. An explicit deny shows the settings dialog. A result
     * that is neither grant nor deny also opens the picker. Any exception is printed, and the
     * picker stays closed.
     */
    private void getPermissions() {
        WSPermissionUtil wsPermissionUtil = WSPermissionUtil.get(this);
        try {
            if (!wsPermissionUtil.checkPermissions(new String[]{Manifest.permission.READ_CONTACTS})) {
                wsPermissionUtil.request(Manifest.permission.READ_CONTACTS).observe(this, new Observer<PermissionResults>() {
                    @Override
                    public void onChanged(PermissionResults permissionResults) {
                        if (permissionResults.isGrant()) {
                            //权限获取成功
                            intentToContact();
                        } else {
                            if (permissionResults.hasDeny()) {
                                //权限被拒绝
                                showMessageDialog();
                            } else {
                                intentToContact();
                            }
                        }
                    }
                });
            } else {
                //已授权, 直接进行相关操作
                intentToContact();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picking with the phone content type returns a URI for one phone data row. The code 48 is the
     * value onActivityResult checks.
     */
    private void intentToContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 48);
    }


    /**
     * The dialog cannot be closed by touching outside it. Confirm opens this app's details
     * settings with SETTINGS_REQUESTCODE, so permissions are checked again on return; cancel is
     * labelled as exit.
     */
    private void showMessageDialog() {
        DialogCommon.Builder(mActivity)
                .setCanceledOnTouchOutside(false)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setCancelText("退出")
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View v) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        alertDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Returns true only when the picked URI yields at least one row. Any exception from the query
     * is caught and returned as false, and onActivityResult handles that the same way as an empty
     * result: it shows the permission dialog.
     */
    public boolean getContact(Intent data) {
        try {
            Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
            if (cursor.moveToFirst()) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                return true;
            } else {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two request codes are checked separately, not as an if/else chain.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SETTINGS_REQUESTCODE) {
            getPermissions();
        }

        // The data is null when the user backs out of the picker, and then the fields stay as they
        // are.
        if ((requestCode == 48)) {
            if (data == null) {
                return;
            }

            if (getContact(data)) {
                if (data != null) {
                    Uri uri = data.getData();
                    String name = null;
                    String contactNumber = null;

                    // 创建内容解析者
                    ContentResolver contentResolver = getContentResolver();
                    Cursor cursor = null;
                    if (uri != null) {
                        cursor = contentResolver.query(uri,
                                new String[]{
                                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                                null, null, null);
                    }

                    // If the cursor has several rows, the last row's name and number win; a single
                    // picked phone row gives one pass.
                    while (cursor.moveToNext()) {
                        name = cursor
                                .getString(cursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        contactNumber = cursor
                                .getString(cursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();

                    // Dashes become spaces and then all spaces are removed, so "138-0013 8000"
                    // becomes "13800138000". Other characters such as "+" or brackets stay, and
                    // the number is validated only when submit is pressed.
                    if (contactNumber != null) {
                        contactNumber = contactNumber.replaceAll("-", " ");
                        contactNumber = contactNumber.replaceAll(" ", "");
                    }

                    edt_replace_call_phone.setText(contactNumber);
                    edt_replace_call_name.setText(name);
                }
            } else {
                showMessageDialog();
            }

        }
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_replace_call;
    }
}
