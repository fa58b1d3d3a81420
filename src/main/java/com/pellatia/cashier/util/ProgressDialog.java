/*
 * A dialog with a progress bar and a message from its own layout, whose setters work both before
 * and after the view exists. Before onCreate inflates the layout, setMessage and setIndeterminate
 * only store their values. onCreate binds the views and then replays the stored values through the
 * same setters, which now reach the views. The static show overloads fill in defaults
 * (determinate, not cancelable, no cancel listener), configure a new dialog and show it, which is
 * what triggers onCreate.
 */
package com.pellatia.cashier.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellatia.cashier.R;

import java.text.NumberFormat;

/**
 * 支付 Dialog
 */

public class ProgressDialog extends Dialog {

    private ProgressBar mProgress;
    private TextView mMessageView;
    private NumberFormat mProgressPercentFormat;
    /**
     * Indeterminate mode set before the view exists; null keeps the layout's own mode.
     */
    private Boolean mIndeterminate;
    /**
     * Default text shown when setMessage is not called before the dialog is created.
     */
    private CharSequence mMessage = "正在支付中...";

    public ProgressDialog(Context context) {
        super(context);
        initFormats();
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        initFormats();
    }

    private void initFormats() {
        // Percent format with no fraction digits, so 0.456 formats as "46%".
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    /**
     * 显示 Progress
     */
    public static ProgressDialog show(Context context, CharSequence title, CharSequence message) {
        return show(context, title, message, false);
    }

    /**
     * 显示 ProgressDialog
     *
     * @param context         上下文
     * @param title           标题
     * @param message         信息
     * @param indeterminate   设置滚动条模式
     */
    public static ProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        return show(context, title, message, indeterminate, false, null);
    }

    /**
     * 显示 ProgressDialog
     *
     * @param context         上下文
     * @param title           标题
     * @param message         信息
     * @param indeterminate   设置滚动条模式
     * @param cancelable      是否可以点击后撤销
     */
    public static ProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        return show(context, title, message, indeterminate, cancelable, null);
    }

    /**
     * 显示 ProgressDialog
     *
     * @param context         上下文
     * @param title           标题
     * @param message         信息
     * @param indeterminate   设置滚动条模式
     * @param cancelable      是否可以点击后撤销
     * @param cancelListener  撤销监听
     */
    public static ProgressDialog show(Context context, CharSequence title,
                                      CharSequence message, boolean indeterminate,
                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        // Settings are applied before show, so they are stored and then picked up by onCreate.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the stored values are replayed, so the setter calls below go
        // straight to the views instead of storing again.
        View view = View.inflate(getContext(), R.layout.cashier_progress_dialog, null);
        mProgress = (ProgressBar) view.findViewById(R.id.progressBar1);
        mMessageView = (TextView) view.findViewById(R.id.message);
        setContentView(view);

        // A null or empty stored message keeps the layout's text. For example, show(context,
        // title, null) stores null, and the layout keeps its own message.
        if (!TextUtils.isEmpty(mMessage)) {
            setMessage(mMessage);
        }
        if (mIndeterminate != null) {
            setIndeterminate(mIndeterminate);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置进度条模式
     */
    public void setIndeterminate(boolean indeterminate) {
        if (mProgress != null) {
            mProgress.setIndeterminate(indeterminate);
        } else {
            // Boxed into mIndeterminate, so onCreate can tell a stored choice from none.
            mIndeterminate = indeterminate;
        }
    }

    /**
     * 设置 Progress 信息
     */
    public void setMessage(CharSequence message) {
        if (mMessageView != null) {
            mMessageView.setText(message);
        } else {
            // After onCreate this field is no longer updated; the view holds the text.
            mMessage = message;
        }
    }
}
