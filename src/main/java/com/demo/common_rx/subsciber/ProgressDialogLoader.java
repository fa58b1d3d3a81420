/*
 * Implements the loading indicator with one ProgressDialog, made once in the constructor; show,
 * dismiss, message and isLoading all pass straight to it. A cancel is forwarded to whatever
 * listener is set at the moment the dialog is cancelled, so the listener and setCancelable may be
 * set in either order.
 */
package com.demo.common_rx.subsciber;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.demo.common_rx.subsciber.impl.OnProgressCancelListener;

/**
 * IProgressLoader backed by a plain ProgressDialog.
 */
public class ProgressDialogLoader implements IProgressLoader {

    private final ProgressDialog mDialog;

    private OnProgressCancelListener mOnProgressCancelListener;

    public ProgressDialogLoader(Context context) {
        // The one-argument form sets an empty message rather than leaving the dialog's message
        // unset.
        this(context, "");
    }

    public ProgressDialogLoader(Context context, String message) {
        mDialog = new ProgressDialog(context);
        // A touch outside never cancels the dialog, whatever setCancelable is given, so a cancel
        // can come only from the dialog's own cancel path.
        mDialog.setCanceledOnTouchOutside(false);
        updateMessage(message);
    }

    @Override
    public boolean isLoading() {
        return mDialog.isShowing();
    }

    @Override
    public void updateMessage(String message) {
        mDialog.setMessage(message);
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        mDialog.dismiss();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        if (cancelable) {
            // The callback reads the listener field when the cancel happens, not now. Passing
            // false makes the dialog not cancelable but leaves any earlier cancel callback
            // registered.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // The listener may never have been set, so a cancel then does nothing beyond
                    // closing the dialog.
                    if (mOnProgressCancelListener != null) {
                        mOnProgressCancelListener.onCancelProgress();
                    }
                }
            });
        }
    }

    @Override
    public void setOnProgressCancelListener(OnProgressCancelListener listener) {
        mOnProgressCancelListener = listener;
    }
}
