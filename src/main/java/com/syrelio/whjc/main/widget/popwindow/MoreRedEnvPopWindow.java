/*
 * Builds and shows a bottom-gravity, full-screen AlertDialog that lists coupons and red packets
 * together, with their combined value in the title. The static method merges both lists into one
 * adapter. It then wires a wallet button, which routes to the wallet screen and closes the dialog,
 * and a cancel button that only closes it. The caller gets the dialog back already showing.
 */
package com.syrelio.whjc.main.widget.popwindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.SuperTextView;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.adapter.RedEnvelopeAdapter;
import com.syrelio.whjc.main.bean.resp.RedEnvelopeResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreRedEnvPopWindow {


    public static AlertDialog showMoreRedEnvDialog(Activity mActivity, RedEnvelopeResp redEnvelopeResp) {
        final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.adapterDialogStyle).create();
        aDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown first so that its window exists; the custom layout and the full-size
        // params are then applied to that window.
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.main_dialog_redenv_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        // Coupons come first and red packets after. Either list may be null and is then skipped,
        // so the list is empty when both are null.
        List<RedEnvelopeResp.CouponListEntity> data = new ArrayList<>();
        if (redEnvelopeResp.getCouponList() != null)
            data.addAll(redEnvelopeResp.getCouponList());
        if (redEnvelopeResp.getRedPacketList()!=null)
            data.addAll(redEnvelopeResp.getRedPacketList());
        SuperTextView title = window.findViewById(R.id.title);
        RecyclerView recyclerView = window.findViewById(R.id.rec_coupons);
        // Both totals are summed before formatting, so the title shows a single amount for coupons
        // and red packets combined.
        String redMoney = StandardDataUtils.standardPrice(2,redEnvelopeResp.getCouponTotalMoney()+redEnvelopeResp.getRedPacketTotalMoney());
        title.setTextMsg("价值"+redMoney+"元出行券/红包");
        // The start offset 2 equals the length of the two-character prefix placed before the
        // amount, and the amount string's own length is passed with it.
        title.setColor(ContextCompat.getColor(mActivity, R.color.wsres_color_fff006), 2,redMoney.length() );
        RedEnvelopeAdapter adapter = new RedEnvelopeAdapter(data);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        window.findViewById(R.id.btn_wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mActivity != null) {
                    // The route opens only while the activity reference is non-null, and the
                    // dialog closes after navigation starts.
                    ARouterManager.startActivity("/wallet/user/mywallet");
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
