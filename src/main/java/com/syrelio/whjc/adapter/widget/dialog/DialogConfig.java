/*
 * Collects dialog settings into a DialogBean, together with the two button listeners, through
 * chained setters that each return this; show() then hands them to DialogCommon. A bean with a
 * custom view goes to the custom view dialog, and any other bean to the confirm dialog. When built
 * without a context, init must supply one before show is called.
 */
package com.syrelio.whjc.adapter.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.syrelio.whjc.adapter.bean.DialogBean;
import com.syrelio.whjc.adapter.enums.MsgDialogEnum;
import com.syrelio.whjc.adapter.interfaces.OnDialogActivityClickListener;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;

import java.io.Serializable;

public class DialogConfig implements Serializable {
    /**
     * 取消自定义点击事件
     */
    private OnDialogActivityClickListener cancelDialogActivityClickListener;
    /**
     * 确定自定义点击事件
     */
    private OnDialogActivityClickListener confirmDialogActivityClickListener;
    /**
     * 取消点击事件
     */
    private OnDialogClickListener cancelClickListener;
    /**
     * 确定点击事件
     */
    private OnDialogClickListener confirmClickListener;

    /**
     * 基本Dialog信息
     */
    private DialogBean dialogBean;
    /**
     * The context the dialog is built on; it stays null after the no-argument constructor until
     * init sets it.
     */
    private Context mContext;

    public DialogConfig() {
        dialogBean = new DialogBean();
    }

    public DialogConfig(Context context) {
        this.mContext = context;
        dialogBean = new DialogBean();
    }

    public DialogConfig init(Context context) {
        this.mContext = context;
        return this;
    }

    public DialogConfig setCustomView(View customView) {
        dialogBean.setCustomView(customView);
        return this;
    }

    public DialogConfig setTitle(String title) {
        dialogBean.setTitle(title);
        return this;
    }

    public DialogConfig setMsg(String msg) {
        dialogBean.setMsg(msg);
        return this;
    }

    public DialogConfig setAddStack(boolean isAddStack) {
        dialogBean.setAddStack(isAddStack);
        return this;
    }

    public DialogConfig setDefault(boolean isDefault) {
        dialogBean.setDefault(isDefault);
        return this;
    }

    /**
     * Copies the message, button texts and the other enum values into the bean and always turns on
     * registration. Later setters can still override any of these, including setAddStack(false).
     */
    public DialogConfig setMsgDialogEnum(MsgDialogEnum msgDialogEnum) {
        dialogBean.setMsg(msgDialogEnum.getMsg());
        dialogBean.setCancelText(msgDialogEnum.getCancelMsg());
        dialogBean.setConfirmText(msgDialogEnum.getConfirmMsg());
        dialogBean.setExit(msgDialogEnum.isExit());
        dialogBean.setType(msgDialogEnum.getType());
        dialogBean.setValue(msgDialogEnum.getValue());
        dialogBean.setAddStack(true);
        return this;
    }

    /**
     * The texts decide which buttons appear: an empty or null text hides its button unless
     * setDefault(true) is used.
     */
    public DialogConfig setCancelText(String cancelText) {
        dialogBean.setCancelText(cancelText);
        return this;
    }

    public DialogConfig setConfirmText(String confirmText) {
        dialogBean.setConfirmText(confirmText);
        return this;
    }

    /**
     * A listener set without text only takes effect if its button is shown by text set elsewhere
     * or by setDefault(true).
     */
    public DialogConfig setCancelClickListener(
            OnDialogClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    /**
     * Sets text and listener together, so one call both reveals the button and wires it.
     */
    public DialogConfig setCancelClickListener(String cancelText,
                                               OnDialogClickListener cancelClickListener) {
        dialogBean.setCancelText(cancelText);
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public DialogConfig setConfirmClickListener(
            OnDialogClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public DialogConfig setConfirmClickListener(String confirmText,
                                                OnDialogClickListener confirmClickListener) {
        dialogBean.setConfirmText(confirmText);
        this.confirmClickListener = confirmClickListener;

        return this;
    }

    public DialogConfig setCancelDialogActivityClickListener(
            OnDialogActivityClickListener cancelDialogActivityClickListener) {
        this.cancelDialogActivityClickListener = cancelDialogActivityClickListener;
        return this;
    }

    public DialogConfig setConfirmDialogActivityClickListener(
            OnDialogActivityClickListener confirmDialogActivityClickListener) {
        this.confirmDialogActivityClickListener = confirmDialogActivityClickListener;
        return this;
    }

    public DialogConfig setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        dialogBean.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return this;
    }

    public DialogConfig setCancelable(boolean isCancelable) {
        dialogBean.setCancelable(isCancelable);
        return this;
    }

    /**
     * When true, every registered dialog is dismissed and the registry cleared before this dialog
     * is shown.
     */
    public DialogConfig setDismissAllDialog(boolean isDismissAllDialog) {
        dialogBean.setDismissAllDialog(isDismissAllDialog);

        return this;
    }

    /**
     * Only the custom view decides the path, so title and message are ignored when a custom view
     * is set. Returns null if the custom view dialog fails during setup; the confirm dialog is
     * returned even when its setup throws.
     */
    public AlertDialog show() {
        if (dialogBean.getCustomView() != null) {
            return DialogCommon.commonCustomViewDialog(mContext, dialogBean, cancelClickListener, confirmClickListener);
        } else {
            return DialogCommon.confirmDialog(mContext, dialogBean, cancelClickListener, confirmClickListener);
        }
    }

    public void start() {
    }

}
