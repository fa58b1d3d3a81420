/*
 * Binds PaySuccessActivity's annotated views and clicks. It looks up the four view fields by id
 * and puts a debouncing click listener on six views, each forwarding to the activity's onClick.
 * unbind reverses this and may run once per binding.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.travel.TravelHeadView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; its null state is what marks the binding as released.
     */
    private PaySuccessActivity target;

    /**
     * Click views are kept so unbind can remove their listeners; only the envelope view is also an
     * activity field.
     */
    private View viewEnvelopes;
    private View viewDetailed;
    private View viewEvaluate;
    private View viewBack;
    private View viewCall;
    private View viewCallDriver;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // Binds against the window's decor view, so every id must exist somewhere in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or of the wrong type, so a layout
        // change that drops one of these views fails at bind time rather than later.
        target.pay_success_travel_head = Utils.findRequiredViewAsType(source, R.id.wallet_pay_success_pay_success_travel_head, "field 'pay_success_travel_head'", TravelHeadView.class);
        target.txt_trip_money = Utils.findRequiredViewAsType(source, R.id.wallet_pay_success_txt_trip_money, "field 'txt_trip_money'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.wallet_pay_success_tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        // The envelope view is looked up once and used both as the tvEnvelopes field and as a
        // click source, so its description names both.
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_tv_envelopes, "field 'tvEnvelopes' and method 'onClick'");
        target.tvEnvelopes = Utils.castView(view, R.id.wallet_pay_success_tv_envelopes, "field 'tvEnvelopes'", TextView.class);
        viewEnvelopes = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one
        // finishes, so one fast double tap opens a single screen or dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_tv_detailed, "method 'onClick'");
        viewDetailed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_txt_evaluate, "method 'onClick'");
        viewEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_txt_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_txt_call, "method 'onClick'");
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_pay_success_txt_call_driver, "method 'onClick'");
        viewCallDriver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second unbind fails fast instead of silently nulling already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pay_success_travel_head = null;
        target.txt_trip_money = null;
        target.tvDiscountPrice = null;
        target.tvEnvelopes = null;

        // Listeners are removed before the references are dropped so the views no longer point
        // back to the activity.
        viewEnvelopes.setOnClickListener(null);
        viewEnvelopes = null;
        viewDetailed.setOnClickListener(null);
        viewDetailed = null;
        viewEvaluate.setOnClickListener(null);
        viewEvaluate = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
        viewCallDriver.setOnClickListener(null);
        viewCallDriver = null;
    }
}
