/*
 * Shows a dialog as its own activity. A DialogBean passed in the intent extras under "DialogBean"
 * fills in title, message and button texts, and button clicks go to listeners registered elsewhere
 * under the bean's id. initView finds the views and fetches both listener maps from
 * DialogActivityClickListenerManage, and initEvent needs both to be in place. Finishing skips the
 * exit animation and asks the manager to delete the listeners for that id. Back presses and
 * outside taps close the activity only as the bean allows.
 */
package com.syrelio.whjc.adapter.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.DialogBean;
import com.syrelio.whjc.adapter.interfaces.OnDialogActivityClickListener;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * des 透明的Activity
 */

public class DialogTranslucentActivity extends AbsMVPActivity {

    private LinearLayout dialog_layout_content;
    private TextView tv_title;
    private TextView tv_msg;
    private TextView tv_cancel;
    private TextView tv_ok;
    private DialogBean dialogBean;

    /**
     * Replaced in initView by the maps held in DialogActivityClickListenerManage, so these empty
     * maps are used only if initView does not run.
     */
    private Map<String, OnDialogActivityClickListener> cancelDialogActivityClickListenersMap = new HashMap<String, OnDialogActivityClickListener>();
    private Map<String, OnDialogActivityClickListener> confirmDialogActivityClickListenersMap = new HashMap<String, OnDialogActivityClickListener>();


    @Override
    public int getLayoutId() {
        return R.layout.adapter_dialog_translucent_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dialog_layout_content = (LinearLayout) findViewById(R.id.dialog_layout_content);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_msg = (TextView) findViewById(R.id.tv_msg);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_ok = (TextView) findViewById(R.id.tv_ok);


        cancelDialogActivityClickListenersMap = DialogActivityClickListenerManage.getInstance().getCancelDialogActivityClickListenersMap();
        confirmDialogActivityClickListenersMap = DialogActivityClickListenerManage.getInstance().getConfirmDialogActivityClickListenersMap();
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isBindView() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Without extras no bean is read and no buttons are wired; back still works, because
        // onBackPressed lets a null bean through.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle)
            return;
        dialogBean = (DialogBean) bundle.getSerializable("DialogBean");
        String msg = dialogBean.getMsg();
        String cancelText = dialogBean.getCancelText();
        String confirmText = dialogBean.getConfirmText();

        if (!TextUtils.isEmpty(dialogBean.getTitle())) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(dialogBean.getTitle());
        }
        if (!TextUtils.isEmpty(msg)) {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(msg);
        }
        // Each button is shown and wired only when its text is non-empty; unlike DialogCommon,
        // nothing here forces buttons on.
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Set when a listener's key equals the bean's id, and since map keys are
                    // unique, at most one listener runs. With a match the activity stays open and
                    // that listener decides whether to finish; with no match, or a null id, the
                    // button closes the activity.
                    boolean isJoin = false;

                    if (cancelDialogActivityClickListenersMap == null) {
                        finish();
                    } else {
                        for (Map.Entry<String /* key */, OnDialogActivityClickListener /* value */> entry : cancelDialogActivityClickListenersMap
                                .entrySet()) {
                            if (entry.getKey().equals(dialogBean.getId())) {
                                entry.getValue().onClick(DialogTranslucentActivity.this, v);
                                isJoin = true;
                            }
                        }
                        if (!isJoin)
                            finish();
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tv_ok.setText(confirmText);
            tv_ok.setVisibility(View.VISIBLE);

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    boolean isJoin = false;

                    if (confirmDialogActivityClickListenersMap == null) {
                        finish();
                    } else {
                        for (Map.Entry<String /* key */, OnDialogActivityClickListener /* value */> entry : confirmDialogActivityClickListenersMap
                                .entrySet()) {
                            if (entry.getKey().equals(dialogBean.getId())) {
                                entry.getValue().onClick(DialogTranslucentActivity.this, v);
                                isJoin = true;
                            }
                        }
                        if (!isJoin)
                            finish();
                    }
                }
            });
        }

        // A tap on this area closes the activity only when the bean allows canceling on touch
        // outside; otherwise the tap is ignored.
        findViewById(R.id.adapter_dialog_ll_trans_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBean.isCanceledOnTouchOutside()) {
                    finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();

        // Passing 0 for both resources turns off the exit animation. The null check covers a
        // finish that happens before initEvent has read a bean.
        overridePendingTransition(0, 0);
        //清空监听事件
        if (dialogBean != null)
            DialogActivityClickListenerManage.getInstance().delete(dialogBean.getId());
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity when no bean was read or the bean is cancelable; otherwise it
        // is ignored.
        if (dialogBean == null || dialogBean.isCancelable())
            super.onBackPressed();
    }
}
