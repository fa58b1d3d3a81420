package com.syrelio.whjc.adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.alarm.SecurityCenterView;

/**
 * Bottom panel of the confirm-call step: the safety-centre widget, who rides (calling for someone
 * else) and who pays, the fare estimate line and the call button (id btn_call, whose click the
 * hosting fragment binds).
 */
public class ConfirmCallView extends LinearLayout {
    private SecurityCenterView securityCenterView;
    private TextView txtEstimate;
    private TextView btnCall;
    private TextView txtReplaceCall;
    private TextView txtPayType;

    public ConfirmCallView(Context context) {
        super(context);
        init();
    }

    public ConfirmCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        View.inflate(getContext(), R.layout.adapter_view_confirm_call, this);
        securityCenterView = findViewById(R.id.adapter_confirm_call_security_center);
        txtEstimate = findViewById(R.id.adapter_confirm_call_txt_estimate);
        btnCall = findViewById(R.id.btn_call);
        txtReplaceCall = findViewById(R.id.adapter_confirm_call_txt_replace_call);
        txtPayType = findViewById(R.id.adapter_confirm_call_txt_pay_type);
    }

    /**
     * Listens to the rows that pick who rides and who pays.
     */
    public void setReplaceCallAndPayTypeOnClickListener(OnClickListener listener) {
        txtReplaceCall.setOnClickListener(listener);
        txtPayType.setOnClickListener(listener);
    }

    /**
     * Shows who rides, e.g. the name picked for someone else.
     */
    public void setReplaceCallText(String text) {
        txtReplaceCall.setText(text);
    }

    /**
     * Shows who pays; the row is there only for a user bound to an enterprise.
     */
    public void setPayType(boolean enterprise, boolean bindEnterprise) {
        txtPayType.setText(enterprise ? R.string.adapter_enterprise_payment : R.string.adapter_personal_payment);
        txtPayType.setVisibility(bindEnterprise ? VISIBLE : GONE);
    }

    /**
     * Shows the fare line, e.g. that a taxi is paid by its meter.
     */
    public void setTaxiEstimateText(String text) {
        txtEstimate.setText(text);
    }

    /**
     * Sets the call button's label, e.g. "呼叫出租车".
     */
    public void setCallOrderText(String text) {
        btnCall.setText(text);
    }

    /**
     * Re-picks the safety-centre state from the user's safety contacts.
     */
    public void resetSecurityCenterView() {
        securityCenterView.setStatus();
    }

    public void startAnimSecurityCenterView() {
        securityCenterView.startAnim();
    }

    public void stopAnimSecurityCenterView() {
        securityCenterView.stopAnim();
    }
}
