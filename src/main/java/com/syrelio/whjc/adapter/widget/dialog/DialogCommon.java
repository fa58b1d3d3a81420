/*
 * Keeps one shared registry of shown AlertDialogs and builds two styles of dialog on a common
 * layout, each sized to four fifths of the device width. commonCustomViewDialog places a caller's
 * view in the content area, while confirmDialog fills in title, message and button texts. Both can
 * first dismiss every registered dialog and can register the new one. Registered dialogs are
 * dismissed all at once by cleanDialog, or by the class of their context through dismissDialog,
 * which custom-view dialogs also call from their own dismiss listener. A button without a listener
 * simply dismisses its dialog; with a listener, closing is left to that listener.
 */
package com.syrelio.whjc.adapter.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.DialogBean;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * des dialog 公共类
 */

public class DialogCommon {

    private static DialogCommon dialogCommon;

    /**
     * dialog栈
     */
    private List<AlertDialog> alertDialogList = new ArrayList<AlertDialog>();

    /**
     * Dialog 单例
     */
    public static DialogCommon getInstance() {
        // The whole check-and-create runs under the class lock, so concurrent first calls still
        // produce a single instance; every call pays for the lock.
        synchronized (DialogCommon.class) {
            if (dialogCommon == null) {
                dialogCommon = new DialogCommon();
            }
        }
        return dialogCommon;
    }

    /**
     * 放入dialog栈
     *
     * @param aDialog dialog
     */
    public void addDialog(AlertDialog aDialog) {
        // Recreates the list if it is null. Appending does not check for duplicates, so adding the
        // same dialog twice leaves two entries.
        if (alertDialogList == null) alertDialogList = new ArrayList<AlertDialog>();
        alertDialogList.add(aDialog);
    }

    /**
     * 清空dialog栈
     */
    public void cleanDialog() {
        // Only dialogs still showing are dismissed, but clear() drops every entry, including null
        // and already dismissed ones.
        if (alertDialogList != null && alertDialogList.size() != 0) {
            for (AlertDialog alertDialog : alertDialogList) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
            alertDialogList.clear();
        }
    }

    /**
     * 删除该Context的Dialog
     *
     * @param clas
     */
    public void dismissDialog(Context clas) {
        if (alertDialogList != null && alertDialogList.size() != 0) {
            // -1 means no match; after the loop it holds the index of the last match. Example:
            // given [A(context of class X), B(class Y), C(class X)] and a context of class X, A
            // and C are dismissed and index 2 is removed, so A stays registered next to B.
            int idx = -1;
            for (int i = 0; i < alertDialogList.size(); i++) {
                AlertDialog dialog = alertDialogList.get(i);

                // Matches by the class name of the dialog's context or a context it wraps, not by
                // instance, so dialogs from any context of that class match. Every match is
                // dismissed, but only the last matching index is removed from the list.
                if (dialog != null && isSameContextClass(dialog.getContext(), clas)) {
                    dialog.dismiss();
                    idx = i;
                }

            }

            if (idx >= 0) {
                alertDialogList.remove(idx);
            }

        }


    }

    /**
     * 删除该Context的Dialog
     *
     * @param clas
     */
    public void activityDismissDialog(Context clas) {
        // Same matching, dismissing and removal as dismissDialog.
        if (alertDialogList != null && alertDialogList.size() != 0) {
            int idx = -1;
            for (int i = 0; i < alertDialogList.size(); i++) {
                AlertDialog dialog = alertDialogList.get(i);
                if (dialog != null && isSameContextClass(dialog.getContext(), clas)) {
                    dialog.dismiss();
                    idx = i;
                }
            }

            if (idx >= 0) {
                alertDialogList.remove(idx);
            }

        }


    }

    /**
     * Starts at the dialog's context, walks down through each ContextWrapper's base context and
     * compares class names with the class of clas, so any instance of the same class matches. A
     * Dialog built with a theme wraps the context it was given in a theme wrapper, and the walk is
     * what reaches the context underneath. clas must not be null, because its class is read on
     * every step. Returns false once a context that is not a wrapper has been compared without a
     * match.
     */
    private static boolean isSameContextClass(Context dialogContext, Context clas) {
        Context ctx = dialogContext;
        while (ctx != null) {
            if (ctx.getClass().getName().equals(clas.getClass().getName())) return true;
            ctx = ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : null;
        }
        return false;
    }

    /**
     * 一般弹框
     *
     * @param context
     * @return
     */
    public static DialogConfig Builder(Context context) {
        return new DialogConfig(context);
    }

    /**
     * 一般弹框
     *
     * @return
     */
    public static DialogConfig Builder() {
        return new DialogConfig();
    }

    /**
     * 统一样式弹框
     *
     * @param activity
     * @param bean                     dialogBean
     * @param cancelClickListener      左按钮监听
     * @param confirmClickListener     右按钮监听
     * @return
     */
    public static AlertDialog commonCustomViewDialog(final Context activity,
                                                     DialogBean bean,
                                                     final OnDialogClickListener cancelClickListener,
                                                     final OnDialogClickListener confirmClickListener
    ) {

        // Clearing runs before the new dialog exists, so the new dialog is never among those
        // dismissed.
        if (bean.isDismissAllDialog()) DialogCommon.getInstance().cleanDialog();

        // Held outside the try so that the catch can dismiss a dialog that was shown before setup
        // failed.
        AlertDialog created = null;
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
            created = aDialog;

            aDialog.setCanceledOnTouchOutside(bean.isCanceledOnTouchOutside());
            aDialog.setCancelable(bean.isCancelable());

            // show() comes before setContentView because AlertDialog installs its own content when
            // it is first shown; setting the layout afterwards replaces that content.
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_pub_base);
            LinearLayout dialog_layout_content = (LinearLayout) window.findViewById(R.id.dialog_layout_content);
            // The content area is cleared first so that it holds only the caller's view. A custom
            // view that already has a parent makes addView throw, which lands in the catch and
            // returns null.
            dialog_layout_content.removeAllViews();
            dialog_layout_content.addView(bean.getCustomView());

            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);
            tv_cancel.setVisibility(View.GONE);
            tv_ok.setVisibility(View.GONE);

            WindowManager.LayoutParams p = window.getAttributes();
            // Integer arithmetic that multiplies before dividing: a width of 1080 gives 1080 * 4 /
            // 5 = 864 pixels.
            p.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 4 / 5;
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);

            // A button is shown only when its text is non-empty, unless isDefault below forces
            // both buttons on, even with empty text.
            if (!TextUtils.isEmpty(bean.getCancelText())) {
                tv_cancel.setText(bean.getCancelText());
                tv_cancel.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getConfirmText())) {
                tv_ok.setText(bean.getConfirmText());
                tv_ok.setVisibility(View.VISIBLE);
            }

            if (bean.isDefault()) {
                tv_cancel.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
            }

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the button just dismisses the dialog; with one, the dialog
                    // stays open unless the listener dismisses it.
                    if (cancelClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelClickListener.onClick(aDialog, v);
                    }
                }
            });
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (confirmClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        confirmClickListener.onClick(aDialog, v);
                    }
                }
            });

            // Dismissing this dialog, whether by button, back or outside touch, dismisses every
            // registered dialog whose context has the class of the context passed in, and drops
            // the last such entry.
            aDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    DialogCommon.getInstance().dismissDialog(activity);
                }
            });
            // Even when the dialog is not registered, dismissing it still runs dismissDialog and
            // can dismiss and unregister other dialogs of the same context class.
            if (bean.isAddStack()) {
                DialogCommon.getInstance().addDialog(aDialog);
            }
            return aDialog;
        } catch (Exception e) {
            // Any failure during setup dismisses the half-built dialog and returns null, so
            // callers of this path must check for null.
            if (created != null) created.dismiss();
            return null;
        }
    }

    /**
     * 公共弹框
     *
     * @param context
     * @param bean                               dialog
     * @param cancelClickListener                取消按钮监听
     * @param confirmClickListener               确定按钮监听
     * @return
     */
    public static AlertDialog confirmDialog(Context context, DialogBean bean,
                                            OnDialogClickListener cancelClickListener,
                                            OnDialogClickListener confirmClickListener
    ) {
        if (bean.isDismissAllDialog()) {
            DialogCommon.getInstance().cleanDialog();
        }

        // Created outside the try. If show or any setup step throws, the exception is swallowed
        // and this dialog is still returned, possibly showing without its layout or listeners.
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
        try {
            aDialog.setCanceledOnTouchOutside(bean.isCanceledOnTouchOutside());
            aDialog.setCancelable(bean.isCancelable());

            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_pub_base);

            TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
            TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);

            WindowManager.LayoutParams p = window.getAttributes();
            p.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 4 / 5;
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);

            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);
            tv_cancel.setVisibility(View.GONE);
            tv_ok.setVisibility(View.GONE);

            // Unlike the custom view dialog, this one fills in title and message, and each becomes
            // visible only when non-empty.
            String title = bean.getTitle();
            String msg = bean.getMsg();
            String cancelText = bean.getCancelText();
            String confirmText = bean.getConfirmText();
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }


            if (!TextUtils.isEmpty(msg)) {
                tv_msg.setVisibility(View.VISIBLE);
                tv_msg.setText(msg);
            }

            if (!TextUtils.isEmpty(cancelText)) {
                tv_cancel.setText(cancelText);
                tv_cancel.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(confirmText)) {
                tv_ok.setText(confirmText);
                tv_ok.setVisibility(View.VISIBLE);
            }

            if (bean.isDefault()) {//为true一定显示

                tv_cancel.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);

            }

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelClickListener.onClick(aDialog, v);
                    }
                }
            });
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (confirmClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        confirmClickListener.onClick(aDialog, v);
                    }
                }
            });

            // No dismiss listener is set on this path, so a registered confirm dialog stays in the
            // registry after it closes until cleanDialog, or a dismissDialog for its context
            // class, removes it.
            if (bean.isAddStack()) {
                DialogCommon.getInstance().addDialog(aDialog);
            }
        } catch (Exception e) {
        }

        return aDialog;

    }
}
