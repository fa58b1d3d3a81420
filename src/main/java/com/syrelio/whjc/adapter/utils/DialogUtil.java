/*
 * Builds and shows AlertDialogs with custom layouts: an enterprise balance notice, a bottom sheet
 * for prepaying a fee, a bottom list of extra travel actions, and a bottom security sheet with SOS
 * and contact entries. Each one shows the dialog first, then puts its own layout on the window,
 * sizes the window and wires clicks to caller listeners that receive the dialog and the clicked
 * view. Three of the four builders pass the dialog to DialogCommon.addDialog after wiring it.
 * Three catch any exception and stop quietly, and two of those return null.
 */
package com.syrelio.whjc.adapter.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.ShadowDrawable;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.adapter.widget.travel.TravelCallView;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class DialogUtil {
    public static void shareDialog(Activity activity, String address) {
    }

    public static void enterpriseVehicleDialog(Activity activity) {
        try {
            AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            // The content view is set after show() because AlertDialog installs its own layout
            // when first shown, which would replace a layout set earlier.
            window.setContentView(R.layout.adapter_dialog_pub_base);
            TextView msgTxt = window.findViewById(R.id.tv_msg);
            msgTxt.setText("企业余额不足，请选择“个人支付”或通 知企业充值!");
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // This width overrides the MATCH_PARENT set just before it. It is nine tenths of the
            // stored device width in integer math, so 1080 gives 972.
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 9 / 10;//宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
            window.setAttributes(lp);

            // The tv_ok view only dismisses the dialog.
            View button_cancel = window.findViewById(R.id.tv_ok);
            button_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            DialogCommon.getInstance().addDialog(aDialog);
        } catch (Exception e) {

        }
    }

    public static AlertDialog showPrepayConfig(Activity activity, boolean isArrivePickUpPlacePay, long counterFee, OnDialogClickListener advanceAgreementOnClickListener, OnDialogClickListener prePayOnClickListener, OnDialogClickListener cancelOnClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyle).create();
            // Neither the back key nor an outside touch closes this dialog. The only ways out are
            // the close controls below or the caller's listeners.
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_advance_payment);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            // All views come from adapter_dialog_advance_payment. A missing id makes a later call
            // throw, and the catch below swallows it.
            TextView dialog_txt_prepaid_expenses = window.findViewById(R.id.dialog_txt_prepaid_expenses);
            CheckBox dialog_rb_agree = window.findViewById(R.id.dialog_rb_agree);
            TextView dialog_txt_pay = window.findViewById(R.id.dialog_txt_pay);
            ImageView dialog_img_exit = window.findViewById(R.id.dialog_img_exit);
            TextView dialog_txt_cancel = window.findViewById(R.id.dialog_txt_cancel);
            // Exactly one close control is shown: the exit icon when isArrivePickUpPlacePay is
            // true, otherwise the text cancel button. Both run the same handler.
            if (isArrivePickUpPlacePay) {
                dialog_txt_cancel.setVisibility(View.GONE);
                dialog_img_exit.setVisibility(View.VISIBLE);
            } else {
                dialog_img_exit.setVisibility(View.GONE);
                dialog_txt_cancel.setVisibility(View.VISIBLE);
            }
            // The agreement starts ticked, so the pay button works unless the user unticks it.
            dialog_rb_agree.setChecked(true);
            // The amount line and the pay label use the same formatted counterFee, so the two
            // always match.
            dialog_txt_prepaid_expenses.setText(StandardDataUtils.standardPrice(1, counterFee));
            dialog_txt_pay.setText("确认支付" + StandardDataUtils.standardPrice(1, counterFee) + "元");

            window.findViewById(R.id.dialog_txt_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (advanceAgreementOnClickListener != null) {
                        advanceAgreementOnClickListener.onClick(aDialog, v);
                    }
                }
            });
            dialog_txt_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Utils.enableClick(1000) throttles repeat taps, and a tap it rejects is
                    // dropped before any other check.
                    if (!Utils.enableClick(1000)) {
                        return;
                    }
                    if (!dialog_rb_agree.isChecked()) {
                        ToastUtils.showToast("请先同意“预付款协议”");
                        return;
                    }
                    // There is no null check here, unlike the other listeners, so callers must
                    // pass a pay listener.
                    prePayOnClickListener.onClick(aDialog, v);
                }
            });
            dialog_txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a cancel listener the dialog simply dismisses. With one, closing is
                    // up to that listener, which receives the dialog.
                    if (cancelOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelOnClickListener.onClick(aDialog, v);
                    }
                }
            });
            dialog_img_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelOnClickListener.onClick(aDialog, v);
                    }
                }
            });
            // Tapping the info area also counts as cancelling and follows the same
            // listener-or-dismiss rule.
            window.findViewById(R.id.view_pre_pay_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelOnClickListener.onClick(aDialog, v);
                    }
                }
            });
            return aDialog;
        } catch (Exception e) {

        }
        // Reached only when setup threw, so callers must handle null.
        return null;
    }


    public static AlertDialog showTravelMoreView(Activity activity, TravelCallView.TravelMoreAdapter mAdapter) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.setCancelable(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_travel_more);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            RecyclerView recyclerView = window.findViewById(R.id.recyclerView);
            // A grid with one span lays the items out as a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            recyclerView.setAdapter(mAdapter);

            // The exit icon is the only control inside the dialog that closes it; outside touches
            // and the back key also cancel it.
            window.findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {

        }
        // Null here means setup threw. The dialog may still be showing, since show() runs first.
        return null;
    }


    /**
     * Has no try/catch, so any failure reaches the caller. It also accepts any Context rather than
     * only an Activity.
     */
    public static void showAlarmSos(final Context context, OnDialogClickListener sosOnClickListener, OnDialogClickListener contactssosOnClickListener, View.OnClickListener studyForHelpListener) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterdialog_style).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.adapter_dialog_security_center_layout);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        TextView securitycenter = window.findViewById(R.id.adapter_dialog_security_center_txt_securitycenter);
        // Bold comes from the paint's fake-bold flag rather than from a typeface.
        securitycenter.getPaint().setFakeBoldText(true);
        TextView sosTVRed = window.findViewById(R.id.adapter_dialog_security_center_img_red);
        TextView sosTV = window.findViewById(R.id.adapter_dialog_security_center_txt_sos);
        // The 10 is converted from dp to pixels for this device before it reaches ShadowDrawable.
        ShadowDrawable.setShadowDrawable(sosTV, 2, ContextCompat.getColor(context, R.color.wsres_user_theme), 0, ContextCompat.getColor(context, R.color.wsres_color_66E60012), DensityUtil.dp2px(context, 10), 0, 0);
        // The red marker shows while the alarm info reports that no safe contact is set.
        if (!DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSafeContact()) {
            sosTVRed.setVisibility(View.VISIBLE);
        } else {
            sosTVRed.setVisibility(View.GONE);
        }
        sosTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sosOnClickListener != null) {
                    sosOnClickListener.onClick(aDialog, v);
                }
            }
        });

        window.findViewById(R.id.adapter_dialog_security_center_manage_contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactssosOnClickListener != null) {
                    contactssosOnClickListener.onClick(aDialog, v);
                }
            }
        });
        // Passed straight to the view, so a null listener leaves this row with no click action.
        window.findViewById(R.id.adapter_dialog_security_center_study_forHelp).setOnClickListener(studyForHelpListener);
        DialogCommon.getInstance().addDialog(aDialog);
    }
}
