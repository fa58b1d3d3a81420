/*
 * Builds BaseDialog and ProgressDialog instances; none of these methods calls show, so that is
 * left to the caller. Most overloads only fill in defaults (the 确定 and 取消 labels, a null listener
 * or a cancelable value) and forward to a fuller overload. The confirm chain ends at the
 * eight-argument getConfirmDialog and the input chain at the eight-argument getInputDialog.
 * BaseDialog's setters return the dialog, which lets the builders chain their calls.
 */
package com.syrelio.whjc.adapter.utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.syrelio.whjc.adapter.widget.dialog.BaseDialog;
import com.syrelio.whjc.adapter.widget.dialog.ProgressDialog;

/**
 * 描述：dialog帮助类
 */
public class DialogHelper {

    /**
     * Every BaseDialog built here comes from this one constructor call, so a change to how dialogs
     * are created belongs here.
     */
    public static BaseDialog getDialog(Context context) {
        return new BaseDialog(context);
    }

    /**
     * Gives a cancelable message dialog with a single 确定 button by forwarding with isCancelable
     * true.
     */
    public static BaseDialog getMessageDialog(Context context, String title, String message) {
        return getMessageDialog(context, title, message, true);
    }

    /**
     * Same as the title form, but it passes an empty title.
     */
    public static BaseDialog getMessageDialog(Context context, String message) {
        return getMessageDialog(context, "", message, true);
    }

    /**
     * The positive button gets a null listener, so pressing it does only what BaseDialog does by
     * default.
     */
    public static BaseDialog getMessageDialog(Context context, String title, String message, boolean isCancelable) {
        BaseDialog dialog = getDialog(context);
        dialog.setCancelable(isCancelable);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setPositiveButton("确定", null);
        return dialog;
    }

    /**
     * Unlike the boolean form, this one always makes the dialog cancelable and lets the caller
     * choose the button text.
     */
    public static BaseDialog getMessageDialog(Context context, String title, String message, String okText) {
        BaseDialog dialog = getDialog(context);
        dialog.setCancelable(true);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setPositiveButton(okText, null);
        return dialog;
    }

    /**
     * Wraps a caller-supplied view instead of a message. Cancelability stays at BaseDialog's
     * default, because setCancelable is never called here.
     */
    public static BaseDialog getConfirmDialog(Context context, String title, View view, View.OnClickListener onOkClickListener) {
        BaseDialog dialog = getDialog(context).setTitle(title).setPositiveButton("确定", onOkClickListener).setCancelButton("取消", null);
        dialog.addView(view);
        return dialog;
    }

    /**
     * Like the view form above, but with custom labels and an explicit setCancelable(true).
     */
    public static BaseDialog getConfirmDialog(Context context, String title, View view, String okTxt,
                                              String cancelTxt, View.OnClickListener onOkClickListener) {
        BaseDialog dialog = getDialog(context).setTitle(title).setPositiveButton(okTxt, onOkClickListener).setCancelButton(cancelTxt, null);
        dialog.setCancelable(true);
        dialog.addView(view);
        return dialog;
    }

    /**
     * Sets no title and makes no setCancelable call; both buttons take caller listeners.
     */
    public static BaseDialog getConfirmDialog(Context context, String message, View.OnClickListener onOkClickListener,
                                              View.OnClickListener onCancelClickListener) {
        return getDialog(context).setMessage(message).setPositiveButton("确定", onOkClickListener)
                .setCancelButton("取消", onCancelClickListener);
    }

    /**
     * Both listeners are null, so neither button carries a caller action.
     */
    public static BaseDialog getConfirmDialog(Context context, String title, String message, boolean isCanceledOnOutside) {
        return getConfirmDialog(context, title, message, "确定", "取消", isCanceledOnOutside, null, null);
    }

    public static BaseDialog getConfirmDialog(Context context, String message, boolean isCanceledOnOutside, View.OnClickListener onOkClickListener) {
        return getConfirmDialog(context, "", message, "确定", "取消", isCanceledOnOutside, onOkClickListener, null);
    }

    /**
     * Forwards to the six-argument form, which fixes cancelable to true.
     */
    public static BaseDialog getConfirmDialog(Context context, String message, View.OnClickListener onOkClickListener) {
        return getConfirmDialog(context, "", message, "确定", "取消", onOkClickListener);
    }

    /**
     * Passes false, so this title-and-message form is not cancelable, unlike the message-only form
     * above it.
     */
    public static BaseDialog getConfirmDialog(Context context, String title, String message) {
        return getConfirmDialog(context, title, message, "确定", "取消", false, null, null);
    }

    public static BaseDialog getConfirmDialog(Context context, String message, String okText, String cancelText, boolean isCanceledOnOutside) {
        return getConfirmDialog(context, "", message, okText, cancelText, isCanceledOnOutside, null, null);
    }

    /**
     * Always cancelable, and the cancel button gets no listener.
     */
    public static BaseDialog getConfirmDialog(Context context, String title, String message, String okText, String cancelText, View.OnClickListener onOkClickListener) {
        return getConfirmDialog(context, title, message, okText, cancelText, true, onOkClickListener, null);
    }

    public static BaseDialog getConfirmDialog(Context context, String title, String message, String okText, String cancelText, boolean isCanceledOnOutside, View.OnClickListener onOkClickListener) {
        return getConfirmDialog(context, title, message, okText, cancelText, isCanceledOnOutside, onOkClickListener, null);
    }

    /**
     * Forwards with no listener on either button.
     */
    public static BaseDialog getConfirmDialog(Context context, String title, String message, String okText, String cancelText, boolean isCanceledOnOutside) {
        return getConfirmDialog(context, title, message, okText, cancelText, isCanceledOnOutside, null, null);

    }

    /**
     * End of the confirm chain. It sets the title, message, both buttons and their listeners, and
     * then cancelability. The flag named isCanceledOnOutside is the value that reaches
     * setCancelable.
     */
    public static BaseDialog getConfirmDialog(Context context, String title, String message, String okText, String cancelText, boolean isCanceledOnOutside, View.OnClickListener onOkClickListener, View.OnClickListener onCancelClickListener) {
        BaseDialog dialog = getDialog(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText, onOkClickListener)
                .setCancelButton(cancelText, onCancelClickListener);
        dialog.setCancelable(isCanceledOnOutside);
        return dialog;
    }

    /**
     * Does not forward to the full overload. It builds the dialog directly, with an empty title
     * and no cancel listener.
     */
    public static BaseDialog getConfirmDialog(Context context, String message, String okText, String cancelText, boolean isCanceledOnOutside, View.OnClickListener onOkClickListener) {
        BaseDialog dialog = getDialog(context).setTitle("").setMessage(message)
                .setPositiveButton(okText, onOkClickListener)
                .setCancelButton(cancelText, null);
        dialog.setCancelable(isCanceledOnOutside);
        return dialog;
    }

    /**
     * End of the input chain. The caller's edit text is added as the body through addView after
     * the buttons are set, and reading its text is left to the caller's listeners.
     */
    public static BaseDialog getInputDialog(Context context, String title, AppCompatEditText awCustomEditText,
                                            String okText, String cancelText, boolean isCanceledOnOutside,
                                            View.OnClickListener onOkClickListener,
                                            View.OnClickListener onCancelClickListener) {
        BaseDialog dialog = getDialog(context).setTitle(title)
                .setPositiveButton(okText, onOkClickListener)
                .setCancelButton(cancelText, onCancelClickListener);
        dialog.setCancelable(isCanceledOnOutside);
        dialog.addView(awCustomEditText);
        return dialog;
    }

    public static BaseDialog getInputDialog(Context context, String title, AppCompatEditText awCustomEditText,
                                            String okText, String cancelText, boolean isCanceledOnOutside, View.OnClickListener onOkClickListener) {
        return getInputDialog(context, title, awCustomEditText, okText, cancelText, isCanceledOnOutside, onOkClickListener, null);
    }

    /**
     * Uses the default labels and no cancel listener.
     */
    public static BaseDialog getInputDialog(Context context, String title, AppCompatEditText awCustomEditText, boolean isCanceledOnOutside, View.OnClickListener onOkClickListener) {
        return getInputDialog(context, title, awCustomEditText, "确定", "取消", isCanceledOnOutside, onOkClickListener, null);
    }

    /**
     * Only the cancel label is defaulted here.
     */
    public static BaseDialog getInputDialog(Context context, String title, AppCompatEditText awCustomEditText,
                                            String okText, boolean isCanceledOnOutside,
                                            View.OnClickListener onOkClickListener, View.OnClickListener onCancelClickListener) {
        return getInputDialog(context, title, awCustomEditText, okText, "取消", isCanceledOnOutside, onOkClickListener, onCancelClickListener);
    }

    public static BaseDialog getInputDialog(Context context, String title, AppCompatEditText awCustomEditText,
                                            boolean isCanceledOnOutside,
                                            View.OnClickListener onOkClickListener, View.OnClickListener onCancelClickListener) {
        return getInputDialog(context, title, awCustomEditText, "确定", "取消", isCanceledOnOutside, onOkClickListener, onCancelClickListener);
    }

    /**
     * 不带文字的 progressDialog
     *
     * @param context
     * @return
     */
    public static ProgressDialog getProgressDialog(Context context) {
        // Base of the progress overloads; the others set cancelable, title or message on this new
        // instance.
        return new ProgressDialog(context);
    }

    /**
     * 不带文字的 progressDialog
     *
     * @param context
     * @param cancelable
     * @return
     */
    public static ProgressDialog getProgressDialog(Context context, boolean cancelable) {
        ProgressDialog pd = getProgressDialog(context);
        pd.setCancelable(cancelable);
        return pd;
    }

    /**
     * Sets only the message, so cancelability stays at ProgressDialog's default.
     */
    public static ProgressDialog getProgressDialog(Context context, String msg) {
        ProgressDialog pd = getProgressDialog(context);
        pd.setMessage(msg);
        return pd;
    }

    public static ProgressDialog getProgressDialog(Context context, String title, String msg, boolean cancelable) {
        ProgressDialog pd = getProgressDialog(context);
        pd.setCancelable(cancelable);
        pd.setTitle(title);
        pd.setMessage(msg);
        return pd;
    }

    public static ProgressDialog getProgressDialog(Context context, String msg, boolean cancelable) {
        ProgressDialog pd = getProgressDialog(context);
        pd.setCancelable(cancelable);
        pd.setMessage(msg);
        return pd;
    }
}
