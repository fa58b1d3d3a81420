/*
 * Shows a full-width dialog at the bottom of the screen where the user picks which runtime
 * permissions to request, and hands the chosen set to a callback. permissionList starts with all
 * five entries of wsjcPermission. Each checkbox click adds or removes its group through
 * checkoutPermissList, so the list follows the latest toggles. Agree dismisses the dialog and
 * passes the list as an array to IPermission. Disagree only forwards the click to the listener
 * from setOnClickNoListener. Back presses are consumed and outside taps are ignored, so neither
 * closes the dialog.
 */
package com.syrelio.whjc.main.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.ServiceWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请弹框。
 */

public class LimitsPermissionDialog extends AlertDialog implements View.OnClickListener{
    /**
     * Window attributes cached on the first show; null until then, which makes the gravity and
     * size change run only once.
     */
    private WindowManager.LayoutParams layoutParams;
    private CheckBox ivNavCheck;
    private CheckBox ivStorageCheck;
    private CheckBox ivQuestionCheck;
    private TextView tvArgee;
    private Context mContext;
    /**
     * Working set of permissions to request; checkoutPermissList keeps it free of duplicates.
     * Re-adding a group appends it at the end, so unchecking and rechecking storage moves its two
     * entries behind the phone-state entry.
     */
    private List<String> permissionList = new ArrayList<>();

    /**
     * The listener receives the disagree button view; the dialog stays shown unless the listener
     * dismisses it.
     */
    public void setOnClickNoListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    private View.OnClickListener onClickListener;

    /**
     * Despite the name, this stores the IPermission callback that receives the chosen permissions
     * when agree is clicked.
     */
    public void setOnClickListener(IPermission permission) {
        this.permission = permission;
    }

    private IPermission permission;



    /**
     * Each checkbox in onClick maps to a subset of these entries: two location, two storage and
     * one phone-state permission.
     */
    private String[] wsjcPermission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,//SD卡读写
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//SD卡读写
            Manifest.permission.ACCESS_COARSE_LOCATION,//定位粗略位置
            Manifest.permission.ACCESS_FINE_LOCATION,//定位精准位置
            Manifest.permission.READ_PHONE_STATE,//读写手机状态
    };

    /**
     * The context must be an Activity, because setOwnerActivity below casts it and would throw
     * ClassCastException otherwise.
     */
    public LimitsPermissionDialog(Context context) {
        super(context, R.style.adapterdialog_style);
        setCanceledOnTouchOutside(false);
        setOwnerActivity((Activity) context);
        mContext = context;
        for (int i = 0; i < wsjcPermission.length; i++) {
            permissionList.add(wsjcPermission[i]);
        }
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs first; on the first call it creates the dialog and runs onCreate, so
        // the content view exists before the window is moved to the bottom and stretched to full
        // width.
        if (layoutParams == null){
            layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_view_agree_permission);
        initView();
        initEvent();
    }

    private void initEvent() {

    }

    /**
     * All four clickable views and the disagree button route to this class's onClick, which tells
     * them apart by view id.
     */
    private void initView() {
        tvArgee = findViewById(R.id.tv_agree_Permission);
        ivNavCheck = findViewById(R.id.iv_nav_check_Permission);
        ivStorageCheck = findViewById(R.id.iv_storage_check_Permission);
        ivQuestionCheck = findViewById(R.id.iv_question_check_Permission);
        tvArgee.setOnClickListener(this);
        ivNavCheck.setOnClickListener(this);
        ivStorageCheck.setOnClickListener(this);
        ivQuestionCheck.setOnClickListener(this);
        this.setOnKeyListener(keylistener);

        findViewById(R.id.tv_disagree_Permission).setOnClickListener(this);
    }



    /**
     * Both the down and the up event of a single Back press have repeat count 0, so both are
     * consumed and the dialog is not cancelled. Repeated events from a held key return false and
     * go to the default handling.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };


    @Override
    public void onClick(View v) {
        // The disagree branch does not dismiss; closing is left to the caller's listener.
        if (v.getId() == R.id.tv_disagree_Permission) {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }else if (v.getId() == R.id.tv_agree_Permission){
            // The dialog is dismissed before the callback, so the callback can start the system
            // permission request without this dialog on top.
            dismiss();
            if (permission != null){
                // Copies the current list into an array; after unchecking only the phone-state box
                // it holds the four location and storage entries.
                String[] permissionLists = new String[permissionList.size()];
                for (int i = 0; i < permissionList.size(); i++) {
                    permissionLists[i] = permissionList.get(i);
                }
                permission.permissionList(permissionLists);
            }
        }else if (v.getId() == R.id.iv_nav_check_Permission){
            // A CheckBox toggles itself before its click listener runs, so isChecked() here is the
            // state after the click.
            checkoutPermissList(ivNavCheck.isChecked(),Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION);
        }else if (v.getId() == R.id.iv_storage_check_Permission){
            checkoutPermissList(ivStorageCheck.isChecked(),Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else if (v.getId() == R.id.iv_question_check_Permission){
            checkoutPermissList(ivQuestionCheck.isChecked(),Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * When flag is true, adds each given permission that is missing; when false, removes each one
     * that is present. Repeated calls with the same flag change nothing. For example, false with
     * the two storage permissions turns the five-entry list into three.
     */
    private void checkoutPermissList(boolean flag, String... strings) {
        if (flag){
            for (String string : strings) {
                if (!permissionList.contains(string)){
                    permissionList.add(string);
                }
            }
        }else{
            for (String string : strings) {
                if (permissionList.contains(string)){
                    permissionList.remove(string);
                }
            }
        }
    }

    /**
     * Clickable text style drawn in a resource color without underline. A click builds the
     * service-agreement URL from the load-balanced web base URL and opens it in
     * ServiceWebActivity, passing a WebConfigInfo under the key "WebConfigInfo".
     */
    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.wsres_color_3A99FF));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            String requestWebUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
            String url = requestWebUrl + "/static/html/agreement-taxi.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(url);
            webConfigInfo.setTitle("服务协议");
            Bundle bundle = new Bundle();
            bundle.putSerializable("WebConfigInfo", webConfigInfo);
            Intent intent = new Intent(mContext, ServiceWebActivity.class);
            intent.putExtras(bundle);
            // mContext is always an Activity here, given the constructor's cast, so starting an
            // activity needs no new-task flag.
            mContext.startActivity(intent);
        }
    }
    /**
     * Same styling as TextViewSpan1, but it opens the privacy-policy page from a fixed absolute
     * URL.
     */
    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.wsres_color_3A99FF));
            ds.setUnderlineText(false);
        }
        @Override
        public void onClick(View widget) {
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://web.example/html/privacy-taxi.html");
            webConfigInfo.setTitle("隐私政策");
            Bundle bundle = new Bundle();
            bundle.putSerializable("WebConfigInfo", webConfigInfo);
            Intent intent = new Intent(mContext, ServiceWebActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }
    /**
     * Receives the permissions left selected when agree is clicked; the array is empty if every
     * checkbox was unchecked.
     */
    public interface IPermission{
        void permissionList(String[] permissionList);
    }
}
