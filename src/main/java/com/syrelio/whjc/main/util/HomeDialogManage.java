/*
 * Decides which home-screen popup (placard, single red envelope, multi red envelope, or the
 * app-update state) may be on screen, using the numeric order of the DialogEnum constants as
 * priority. The create methods build the red-envelope dialogs and the placard and keep them in
 * fields. isShow then reads which of those is visible, records the highest level in DialogType,
 * closes lower-level popups and shows the requested one when its level is at least the current
 * one. All state lives in one shared instance reached through getInstance.
 */
package com.syrelio.whjc.main.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.syrelio.whjc.main.bean.resp.RedEnvelopeResp;
import com.syrelio.whjc.main.widget.popwindow.MoreRedEnvPopWindow;
import com.syrelio.whjc.main.widget.popwindow.PlacardPopWindow;
import com.syrelio.whjc.main.widget.popwindow.SingleRedEnvPopWindow;

/**
 * @类名:HomeDialogManage
 * @类说明: 弹窗管理对象
 */
public class HomeDialogManage {


    /**
     * Priority levels compared numerically with >= in isShow, so a larger value wins; UPAPP at 5
     * outranks every other level.
     */
    public interface DialogEnum {
        int NOTING = 0;
        int PLACARD = 1;
        int SINGLEHONGBAO = 2;
        int MOREHONGBAO = 3;
        int UPAPP = 5;
    }

    /**
     * Created on the first getInstance call and reused afterwards; the check-then-create is not
     * synchronized.
     */
    public static HomeDialogManage homeDialogManage;

    public AlertDialog singleRedEnvPopWindow;// 一人领红包
    public AlertDialog moreRedEnvPopWindow;// 多人领红包
    public PlacardPopWindow placardPopWindow; // 公告,更新窗口

    /**
     * Current highest level, recomputed from visible dialogs by checkDialogType, except that UPAPP
     * stays until isShow(NOTING) resets it.
     */
    public int DialogType = DialogEnum.NOTING;

    public static HomeDialogManage getInstance() {
        if (null == homeDialogManage) {
            homeDialogManage = new HomeDialogManage();
        }
        return homeDialogManage;
    }

    /**
     * Keeps the returned dialog so isShow can show or close it; if this was never called,
     * isShow(MOREHONGBAO) finds null and shows nothing.
     */
    public AlertDialog createMoreRedEnvPopWindow(Activity activity, RedEnvelopeResp redEnvelopeSFunctionData) {
        moreRedEnvPopWindow = MoreRedEnvPopWindow.showMoreRedEnvDialog(activity, redEnvelopeSFunctionData);
        return moreRedEnvPopWindow;
    }

    public AlertDialog createSingleRedEnvPopWindow(Activity activity, RedEnvelopeResp redEnvelopeResp) {
        singleRedEnvPopWindow = SingleRedEnvPopWindow.showSingleRedEnvDialog(activity, redEnvelopeResp);
        return singleRedEnvPopWindow;
    }

    /**
     * Each call replaces the stored placard, so an earlier instance is no longer closed by this
     * class.
     */
    public PlacardPopWindow createPlacardPopWindow() {
        placardPopWindow = new PlacardPopWindow();
        return placardPopWindow;
    }

    public boolean isShow(int enumValue) {
        boolean isShow = false;
        // Only UPAPP and NOTING are written directly; UPAPP then survives checkDialogType, while
        // NOTING lets it recompute from scratch.
        if (enumValue == DialogEnum.UPAPP || enumValue == DialogEnum.NOTING) {
            //如果有弹框出现则以其为优先级，否则优先级为最小的
            DialogType = enumValue;
        }
        checkDialogType();//检测弹窗
        // Example: the placard is showing, so DialogType is 1; a request for SINGLEHONGBAO (2)
        // passes since 2 >= 1, the placard is closed and the single envelope is shown.
        if (enumValue >= DialogType) {
            isShow = true;
        }
        switch (enumValue) {
            case DialogEnum.NOTING:
                break;
            case DialogEnum.PLACARD:
                break;
            case DialogEnum.SINGLEHONGBAO:
                //先关闭优先级低的弹窗，如果有同级别的，保持当前
                closeDialogFragment(placardPopWindow);
                //显示当前弹窗
                if (isShow) {
                    if (singleRedEnvPopWindow != null && !singleRedEnvPopWindow.isShowing()) {
                        singleRedEnvPopWindow.show();
                    }
                }
                break;
            case DialogEnum.MOREHONGBAO:
                //关闭优先级低的弹窗，如果有同级别的，保持当前
                closeDialogFragment(placardPopWindow);
                //显示当前弹窗
                if (isShow) {
                    if (moreRedEnvPopWindow != null && !moreRedEnvPopWindow.isShowing()) {
                        moreRedEnvPopWindow.show();
                    }
                }
                break;
            // The update state closes all three tracked popups whatever is showing.
            case DialogEnum.UPAPP:
                closePop(moreRedEnvPopWindow);
                closePop(singleRedEnvPopWindow);
                closeDialogFragment(placardPopWindow);
                break;
        }
        return isShow;
    }

    public void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void closePop(AlertDialog alertDialog) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void closeDialogFragment(PlacardPopWindow popWindow) {
        if (popWindow != null && popWindow.getDialog() != null && popWindow.getDialog().isShowing()) {
            popWindow.dismiss();
        }
    }

    public void checkDialogType() {
        // Returning here is what keeps UPAPP in force: later requests for levels 1 to 3 compare
        // below 5 and are refused.
        if (DialogType == DialogEnum.UPAPP) {
            return;
        }
        // Checked from highest to lowest, so when several are visible the highest level is
        // recorded.
        if (moreRedEnvPopWindow != null && moreRedEnvPopWindow.isShowing()) {
            DialogType = DialogEnum.MOREHONGBAO;
        } else if (singleRedEnvPopWindow != null && singleRedEnvPopWindow.isShowing()) {
            DialogType = DialogEnum.SINGLEHONGBAO;
        } else if (placardPopWindow != null && placardPopWindow.getDialog() != null && placardPopWindow.getDialog().isShowing()) {
            DialogType = DialogEnum.PLACARD;
        }else {
            DialogType = DialogEnum.NOTING;
        }
    }
}
