/*
 * Builds bottom-anchored wallet dialogs: resending an invoice email, a bound-card list,
 * payment-method choice, card selection for car-bag prepayment, a second-payment mode choice, and
 * a centered fixed-text warning. Each builder shows a new AlertDialog, swaps in its own layout,
 * sizes the window, binds the caller's data and click handlers, and returns the dialog, or null if
 * any step throws. Several dialogs put the bean on their buttons as a view tag, so one shared
 * listener can read it back with getTag(). Button handlers passed straight in do not close the
 * dialog, so callers keep the returned reference to dismiss it.
 */
package com.syrelio.whjc.wallet.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.wallet.adapter.BindBankListAdpter;
import com.syrelio.whjc.wallet.bean.req.InvoiceHistoryDerailsElectronicInvoiceReq;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.bean.resp.PayTypeSelectBean;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.ClearEditTextNormal;

/**
 * Holds no state; every call makes a separate dialog, so two calls stack two windows.
 */
public class DialogFeatureUtil {

    /**
     * 重发邮箱
     */
    public static AlertDialog showResendEmail(final Activity mActivity, final InvoiceHistoryDerailsElectronicInvoiceReq invoiceHistoryDetailsResp, final OnResendEmailListener onResendEmailListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.wallet_dialog_style).create();//创建
            aDialog.setCanceledOnTouchOutside(true);
            // show() must come before setContentView: AlertDialog installs its default content
            // when first shown, which would otherwise overwrite the custom layout set on the next
            // lines.
            aDialog.show();//执行
            final Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_resend_email);//创建view
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and content height, plus bottom gravity below, make the dialog a sheet
            // along the screen's lower edge; the same four steps repeat in the other bottom
            // dialogs.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            final ClearEditTextNormal edt_inv_email = window.findViewById(R.id.dialog_resend_email_edt_inv_email);
            final CheckBox rb_agree = window.findViewById(R.id.dialog_resend_email_rb_send_order);
            // The order option starts ticked, so an untouched dialog reports journeyOrder 1.
            rb_agree.setChecked(true);

            edt_inv_email.setText(invoiceHistoryDetailsResp.getEmail());
            // Puts the cursor after the prefilled address. A null email leaves the field empty and
            // the cursor at the start.
            edt_inv_email.setSelection(edt_inv_email.getText().length());
            // This view (single underscore in its id) is the confirm action that validates and
            // reports the email. The view with the double-underscore id below only dismisses.
            window.findViewById(R.id.dialog_resend_email_ll_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String email =edt_inv_email.getText().toString().trim();
                    // On failure only a toast appears and the dialog stays open. On success the
                    // dialog is not dismissed here; the listener gets it and decides.
                    if(com.pellatia.wsutils.StringUtils.isEmailValid(email)) {

                        // Writes into the caller's request object in place, so the caller sees the
                        // new email and flag even without the callback.
                        invoiceHistoryDetailsResp.setEmail(email);
                        // Maps the checkbox to 1 when ticked and 0 when not.
                        invoiceHistoryDetailsResp.setJourneyOrder(rb_agree.isChecked()?1:0);
                        // With no listener, a valid email still updates the request but nothing
                        // else happens.
                        if(null!=onResendEmailListener){
                            onResendEmailListener.onClick(aDialog,view,invoiceHistoryDetailsResp);
                        }

                    }else{
                        ToastUtils.showToast("电子邮箱格式错误");
                    }

                }
            });
            window.findViewById(R.id.dialog_resend_email__ll_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });

            // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which stops the soft keyboard
            // from serving edit fields added after creation; clearing it lets the email field take
            // input.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            return aDialog;
        } catch (Exception e) {
            // Any exception is swallowed and yields null, so callers must null-check before using
            // the dialog.
            return null;
        }
    }


    /**
     * 查看银行卡列表
     */
    public static AlertDialog showBindBankListView(final Activity mActivity, BindBankListAdpter bindBankListAdpter) {
        try {

            final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            // Back press and outside taps both cancel; closing on item taps is left to the
            // caller's adapter, which this method only attaches.
            aDialog.setCancelable(true);
            aDialog.show();
            final Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_bindbank_list);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);


            RecyclerView rvBankList = window.findViewById(R.id.feature_dialog_bindbank_recyclerView);

            // A vertical, non-reversed list: the first adapter item sits at the top.
            rvBankList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            rvBankList.setAdapter(bindBankListAdpter);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 支付方式选择 银行卡支付与车账户支付
     */
    public static AlertDialog showBankSelectAndPay(final Activity mActivity, BindBankListBean bankListBean, View.OnClickListener onFirstPayClickListener, View.OnClickListener onConfirmPayClickListener) {
        try {

            final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_car_bank_select_and_pay);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView tvBankPay = window.findViewById(R.id.dialog_txt_car_bank_pay);
            TextView tvCarPay = window.findViewById(R.id.dialog_txt_car_pay);
            // A zero amount skips the update, leaving whatever text the layout defines for that
            // view.
            if(bankListBean.getRealPayMoney()!=0) {
                TextView txt_payment = window.findViewById(R.id.dialog_txt_payment_amount);
                txt_payment.setText(StandardDataUtils.standardPrice(1,bankListBean.getRealPayMoney()));
            }

            if(bankListBean.getPayDiscountMoney()!=0) {
                TextView txt_discount =  window.findViewById(R.id.dialog_txt_discount);
                // Only a nonzero discount is shown, wrapped as "已优惠" + formatted amount + "元".
                txt_discount.setText("已优惠" + StandardDataUtils.standardPrice(1,bankListBean.getPayDiscountMoney())+"元");
            }

            tvBankPay.setText(bankListBean.getTextBankCard());

            tvBankPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before the callback lets the callback open another dialog without
                    // this one still on screen.
                    aDialog.dismiss();
                    onFirstPayClickListener.onClick(v);
                }
            });

            tvCarPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                    onConfirmPayClickListener.onClick(v);
                }
            });

            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 车包预缴费银行卡选择窗口
     */
    public static AlertDialog showCarBagBankSelect(final Activity mActivity, BindBankListBean bankListBean, View.OnClickListener onCarBagFirstPayingClickListener,View.OnClickListener onCarBagClosePayClickListener, boolean isVisibleCarBagFirstPayingButton) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_car_bag_select);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView tvBankCarNumber = window.findViewById(R.id.dialog_txt_car_bag_bank_car_number);
            TextView tvCarBagFirstPay = window.findViewById(R.id.dialog_txt_car_bag_first_pay);

            TextView tvCarBagClosePay = window.findViewById(R.id.dialog_txt_car_bag_close_pay);


            tvBankCarNumber.setText(bankListBean.getTextBankCard());

            // GONE rather than INVISIBLE, so a hidden first-pay button takes no space in the
            // layout.
            tvCarBagFirstPay.setVisibility(isVisibleCarBagFirstPayingButton?View.VISIBLE:View.GONE);

            // These listeners are attached directly, so tapping them does not dismiss the dialog;
            // only the cancel view below does.
            tvCarBagFirstPay.setOnClickListener(onCarBagFirstPayingClickListener);
            tvCarBagClosePay.setOnClickListener(onCarBagClosePayClickListener);
            // Both buttons carry the same bean, so a listener reads the selected card with
            // (BindBankListBean) v.getTag().
            tvCarBagFirstPay.setTag(bankListBean);
            tvCarBagClosePay.setTag(bankListBean);

            window.findViewById(R.id.dialog_txt_car_bag_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });

            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 二次付款选择窗口
     */
    public static AlertDialog showPayModeSelect(final Activity mActivity, PayTypeSelectBean bankListBean, View.OnClickListener onFirstPayingClickListener,View.OnClickListener onRechargeClickListener,View.OnClickListener onClosePayClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.wallet_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_feature_pay_mode_select);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView tvFirstPaying = window.findViewById(R.id.dialog_txt_first_pay);
            TextView tvRecharge = window.findViewById(R.id.dialog_txt_go_recharge);
            TextView tvClosePay = window.findViewById(R.id.dialog_txt_close_pay);
            // As in the car-bag dialog, these handlers do not dismiss; the caller closes the
            // returned dialog.
            tvFirstPaying.setOnClickListener(onFirstPayingClickListener);
            tvRecharge.setOnClickListener(onRechargeClickListener);
            tvClosePay.setOnClickListener(onClosePayClickListener);
            // The tag holds a PayTypeSelectBean here, so shared listeners must cast to that type,
            // not the card bean.
            tvFirstPaying.setTag(bankListBean);
            tvRecharge.setTag(bankListBean);
            tvClosePay.setTag(bankListBean);

            // 支付渠道为3时显示充值入口
            tvRecharge.setVisibility(bankListBean.getPayChannel()== 3?View.VISIBLE:View.GONE);

            // Looks up the same view as tvFirstPaying again; a priority bean hides first-pay, any
            // other shows it.
            window.findViewById(R.id.dialog_txt_first_pay).setVisibility(bankListBean.isPriority()?View.GONE:View.VISIBLE);

            window.findViewById(R.id.dialog_txt_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });

            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 未安装微信提示窗口
     */
    public static void showUnInstallWX(Activity mActivity){
        try {
            // Uses the no-animation style, unlike the bottom dialogs above.
            final AlertDialog aAlertDialog = new AlertDialog.Builder(mActivity, R.style.wallet_dialog_style_noAnimation).create();
            aAlertDialog.setCanceledOnTouchOutside(true);
            aAlertDialog.show();
            Window window=aAlertDialog.getWindow();
            window.setContentView(R.layout.wallet_dialog_pub_base);
            // The shared base layout hides its title and warning icon by default in this use, so
            // both are switched on explicitly.
            window.findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
            ImageView imageWaring = window.findViewById(R.id.iv_warning);
            imageWaring.setVisibility(View.VISIBLE);
            imageWaring.setImageResource(R.mipmap.icon_order_unfinished);
            TextView tvMsg = (TextView) window.findViewById(R.id.tv_msg);
            TextView tvOk = window.findViewById(R.id.tv_ok);

            tvMsg.setText("未安装微信，请安装后再开启");
            tvOk.setText("知道了");

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // This assignment replaces the MATCH_PARENT set just above. Multiplying before
            // dividing keeps integer precision: a 1080-pixel-wide device gives 1080 * 5 / 6 = 900.
            params.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * (5) / 6;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // No gravity is set, so this dialog keeps the window's default placement rather than
            // sitting at the bottom.
            window.setAttributes(params);

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aAlertDialog.dismiss();
                }
            });
        }catch (Exception e){
            // Failures are only logged; the method returns nothing, so a caller cannot tell
            // whether the notice appeared.
            e.printStackTrace();
        }
    }





    /**
     * 项目通用dialog
     */
    public interface OnClickListenerUtil {
        /**
         * Hands back the dialog with the tapped view so a handler can dismiss it itself.
         */
        void onClickUtil(android.app.AlertDialog dialog, View v);
    }

    public interface OnResendEmailListener {
        /**
         * resend is the same request object the dialog was opened with, already holding the
         * trimmed email and the 1 or 0 order flag.
         */
        void onClick(AlertDialog dialog, View v, InvoiceHistoryDerailsElectronicInvoiceReq resend);
    }


}
