/*
 * Shows the fare block of a trip order and switches its buttons by order type. setTravleOrderResp
 * stores the order and immediately redraws through setPayUI, which reads only that stored order,
 * so an order must be set before setPayUI is called directly. Bus orders hide the cost breakdown
 * and reuse one text view as either a pay-fare button or an arrived-at-destination button. Every
 * other order type shows the breakdown and hides that button. The host attaches click listeners
 * separately, and they stay in place across redraws.
 */
package com.syrelio.whjc.adapter.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.pellatia.wsutils.StandardDataUtils;

/**
 * 行程费用明细
 */
public class TravelEvaluateView extends LinearLayout {
    TextView tvTripMoney;
    TextView tvDetailed;
    TextView tvEvaluate;
    TextView txt_bus_arrive_destination;
    LinearLayout ll_order_cost_details;

    private Context mContext;
    private TravleOrderResp travleOrderResp;

    public TravelEvaluateView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelEvaluateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View inflate = View.inflate(mContext, R.layout.adapter_view_travel_evaluate, this);

        tvTripMoney = inflate.findViewById(R.id.adapter_travel_evaluate_tv_trip_money);
        tvDetailed = inflate.findViewById(R.id.adapter_travel_evaluate_tv_detailed);
        tvEvaluate = inflate.findViewById(R.id.adapter_travel_evaluate_txt_evaluate);
        txt_bus_arrive_destination = inflate.findViewById(R.id.adapter_travel_evaluate_txt_bus_arrive_destination);
        ll_order_cost_details = inflate.findViewById(R.id.adapter_travel_evaluate_ll_order_cost_details);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }

    public void setPayUI() {
        // ServiceType.valueType maps the raw order type to the enum, and only BUS takes this
        // branch.
        if (ServiceType.valueType(travleOrderResp.getOrderType()) == ServiceType.BUS) {
            ll_order_cost_details.setVisibility(GONE);

            tvDetailed.setVisibility(GONE);
            // With pay status 10, the shared button becomes a visible pay-fare prompt. Any other
            // status relabels it as arrived-at-destination and lets confirmArrive decide whether
            // it shows: 0 keeps it visible, while 1 hides it.
            if (travleOrderResp.getPayStatusInt() == 10) {

                txt_bus_arrive_destination.setVisibility(VISIBLE);
                txt_bus_arrive_destination.setText("支付车费");
            } else {
                txt_bus_arrive_destination.setText("已到达目的地");

                setTextArriveDestintionOnClick(travleOrderResp.getConfirmArrive() != 0);
            }

        } else {
            ll_order_cost_details.setVisibility(VISIBLE);

            tvDetailed.setVisibility(VISIBLE);
            // Hidden for non-bus orders, so its label and listener have no effect here.
            txt_bus_arrive_destination.setVisibility(GONE);
        }
        // The amount is set on every path, bus or not.
        tvTripMoney.setText(StandardDataUtils.standardPrice(1, travleOrderResp.getConcessionarAmount()));
    }

    /**
     * 设置已到达目的地点击监听
     *
     * @param arriveDestinationOnOnClickListener
     */
    public void setArriveDestinationOnOnClickListener(OnClickListener arriveDestinationOnOnClickListener) {
        // A null listener is ignored, so any earlier listener stays attached.
        if (arriveDestinationOnOnClickListener != null) {
            txt_bus_arrive_destination.setOnClickListener(arriveDestinationOnOnClickListener);
        }
    }

    /**
     * 设置基本计价详情点击监听
     *
     * @param carFareDetailOnClickListener
     */
    public void setCarFareDetailOnClickListener(OnClickListener carFareDetailOnClickListener) {
        if (carFareDetailOnClickListener != null) {
            tvDetailed.setOnClickListener(carFareDetailOnClickListener);
        }
    }

    /**
     * 设置已到达目的地点击监听
     * @param arriveDestinationOnClickListener
     */
    public void setArriveDestinationOnClickListener(OnClickListener arriveDestinationOnClickListener) {
        // Same effect as the setter above, with an extra guard for the view not having been found.
        if(arriveDestinationOnClickListener != null && txt_bus_arrive_destination != null){
            txt_bus_arrive_destination.setOnClickListener(arriveDestinationOnClickListener);
        }
    }

    public void setEvaluateOnClickListener(OnClickListener evaluateOnClickListener) {
        // Unlike the other setters, this passes null straight through to the view.
        tvEvaluate.setOnClickListener(evaluateOnClickListener);
    }

    /**
     * 设置已到达目的地按钮是否隐藏
     *
     * @param visibale true 不显示 false 显示
     */
    public void setTextArriveDestintionOnClick(boolean visibale) {
        // The sense is inverted: true hides the button with GONE, which keeps no space, and false
        // shows it.
        txt_bus_arrive_destination.setVisibility(visibale ? GONE : VISIBLE);
    }
}
