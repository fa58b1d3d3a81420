/*
 * Adapts a PassengerDialog to IProgressLoader so request observers can show, relabel and dismiss a
 * loading dialog. The dialog is created with the loader, with an empty message unless one is
 * given; after setCancelable(true), a user cancel is forwarded to whichever
 * OnProgressCancelListener is registered at that moment.
 */
package com.syrelio.whjc.base_adapter.http;

import android.content.Context;
import android.content.DialogInterface;

import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.demo.common_rx.subsciber.impl.OnProgressCancelListener;
import com.syrelio.whjc.base_adapter.http.dialog.PassengerDialog;

/**
 * Description: hint your user you are fetching the information, please don't interrupt
 */
public class ProgressDialogPassengerLoader implements IProgressLoader {

    private PassengerDialog mDialog;
    private OnProgressCancelListener mOnProgressCancelListener;
    public ProgressDialogPassengerLoader(Context context) {
        this(context, "");
    }

    public ProgressDialogPassengerLoader(Context context, String message) {
        mDialog = new PassengerDialog(context);
        updateMessage(message);
    }

    @Override
    public boolean isLoading() {
        // True only while the dialog exists and is on screen.
        return this.mDialog != null && this.mDialog.isShowing();
    }

    @Override
    public void updateMessage(String message) {
        if (mDialog != null) {
            mDialog.setMessage(message);
        }
    }

    @Override
    public void showLoading() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mDialog != null) {
            mDialog.dismiss();

        }
    }

    /**
     * The cancel callback reads mOnProgressCancelListener when the cancel happens, so the listener
     * may be registered before or after this call.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        if (cancelable) {
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling before any listener is set only closes the dialog.
                    if (mOnProgressCancelListener != null) {
                        mOnProgressCancelListener.onCancelProgress();
                    }
                }
            });
        }
    }

    @Override
    public void setOnProgressCancelListener(OnProgressCancelListener l) {
        mOnProgressCancelListener = l;
    }
}
