/*
 * Shows a bottom-gravity, full-screen AlertDialog that announces only the red-packet total, with
 * the amount highlighted in its title. Both buttons just close the dialog, and the dialog is
 * returned already showing.
 */
package com.syrelio.whjc.main.widget.popwindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.SuperTextView;
import com.syrelio.whjc.main.bean.resp.RedEnvelopeResp;
import com.pellatia.wsutils.StandardDataUtils;

public class SingleRedEnvPopWindow {


    public static AlertDialog showSingleRedEnvDialog(Activity mActivity, RedEnvelopeResp redEnvelopeResp) {
        final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.adapterDialogStyle).create();
        aDialog.setCanceledOnTouchOutside(true);
        // Showing first creates the window that the following content and size settings are
        // applied to.
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.main_dialog_single_redenv_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        // There is no list here, and only the red-packet total feeds the title, so coupon amounts
        // do not appear.
        SuperTextView title = window.findViewById(R.id.title);
        String redMoney = StandardDataUtils.standardPrice(2,redEnvelopeResp.getRedPacketTotalMoney());
        title.setTextMsg("价值"+redMoney+"元红包");
        // The second and third arguments are the length of the two-character prefix before the
        // amount and the length of the formatted amount.
        title.setColor(mActivity.getResources().getColor(R.color.wsres_color_fff006), 2,redMoney.length() );
        window.findViewById(R.id.btn_wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mActivity != null) {
                    // This button only closes the dialog, and only while the activity reference is
                    // non-null.
                    aDialog.dismiss();
                }
            }
        });
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aDialog.dismiss();
            }
        });
        return aDialog;
    }




    public OnclickListener onclickListener;


    public interface OnclickListener {
        void cancelClick();
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }
}
