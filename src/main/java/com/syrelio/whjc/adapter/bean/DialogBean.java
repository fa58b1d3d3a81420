package com.syrelio.whjc.adapter.bean;

import android.view.View;

import java.io.Serializable;
import java.util.UUID;

/**
 * Texts and flags of one common dialog, filled by DialogConfig and read by DialogCommon and
 * DialogTranslucentActivity. Dialogs can be cancelled, also by a touch outside, unless told
 * otherwise.
 */
public class DialogBean implements Serializable {
    /**
     * Unique key of this dialog, under which its activity click listeners are kept.
     */
    private String id = UUID.randomUUID().toString();
    private String title;
    private String msg;
    private String cancelText;
    private String confirmText;
    /**
     * A view is not serializable, so it stays behind when the bean is passed in an Intent.
     */
    private transient View customView;
    private boolean isAddStack;
    private boolean isDefault;
    private boolean isCancelable = true;
    private boolean isCanceledOnTouchOutside = true;
    private boolean isDismissAllDialog;
    private boolean isExit;
    private int type;
    private int value;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public View getCustomView() {
        return customView;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public boolean isAddStack() {
        return isAddStack;
    }

    public void setAddStack(boolean addStack) {
        isAddStack = addStack;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return isCanceledOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        isCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    public boolean isDismissAllDialog() {
        return isDismissAllDialog;
    }

    public void setDismissAllDialog(boolean dismissAllDialog) {
        isDismissAllDialog = dismissAllDialog;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
