/*
 * Shows the fare-payment card of an in-trip order: setTravleOrderResp stores the order, and
 * setPayUI derives the amount label, shown amount, pay button text and a discount or prepayment
 * tip from it. The pay button forwards to a listener held in a field, while the fare-detail and
 * coupon listeners are attached straight to their text views.
 */
package com.syrelio.whjc.adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.bean.SensorInfo;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

/**
 * 出行中：支付车费界面
 */
public class TravelPayView extends LinearLayout {
    private Context mContext;
    private TravleOrderResp travleOrderResp;

    TextView tv_trip_money_need;
    TextView tvTripMoney;
    TextView tvOrderDiscount;
    TextView tvDetailed;
    TextView tvPay;
    TextView txt_coupon;

    private OnClickListener payOnClickListener;

    public TravelPayView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelPayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init(){
        View mView = View.inflate(mContext, R.layout.adapter_view_travel_pay, this);
        tv_trip_money_need = mView.findViewById(R.id.adapter_travel_pay_tv_trip_money_need);
        tvTripMoney = mView.findViewById(R.id.adapter_travel_pay_tv_trip_money);
        tvOrderDiscount = mView.findViewById(R.id.adapter_travel_pay_tv_order_discount);
        tvDetailed = mView.findViewById(R.id.adapter_travel_pay_tv_detailed);
        tvPay = mView.findViewById(R.id.adapter_travel_pay_tv_pay);
        txt_coupon = mView.findViewById(R.id.adapter_travel_pay_txt_coupon);

        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payOnClickListener != null) payOnClickListener.onClick(v);
            }
        });
    }

    /**
     * The order must be non-null, because setPayUI reads it at once.
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }

    /**
     * 设置支付车费UI
     */
    public void setPayUI() {

        CharSequence tipPrice = "";
        // The shown amount defaults to the concession amount and is replaced only in the
        // still-need branch below.
        long orderPrice = travleOrderResp.getConcessionarAmount();
        String tripMoneyNeed = "共";//行程总费用
        tvPay.setText("支付车费");//支付按钮

        // 有平台券
        if (travleOrderResp.getDiscountMoney() > 0) {
            if (travleOrderResp.getDerateMoney() > 0) {// 有减免
                String str = "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元,司机减免"
                        + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
                // "(平台优惠" fills indices 0 to 4, so index 5 is the first digit of the platform
                // discount, coloured up to the first 元. "元,司机减免" is six characters, so index1+6 is
                // the first digit of the driver waiver, coloured up to the last 元.
                int index1 = str.indexOf("元");
                int index2 = str.lastIndexOf("元");
                tipPrice = com.syrelio.whjc.adapter.utils.StringUtils.getColorText(str, ContextCompat.getColor(mContext, R.color.wsres_user_theme),5, index1, ContextCompat.getColor(mContext, R.color.wsres_user_theme),index1+6,index2);

            } else {
                // Without a driver waiver, the tip uses the library StringUtils variant and also
                // colours from index 5, the first character after "(平台优惠".
                tipPrice = StringUtils.getColorText("(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元)", ContextCompat.getColor(mContext, R.color.wsres_user_theme), 5, 2);

            }
        }

        // A refund is checked first and replaces any discount tip while keeping the concession
        // amount; the still-need branch runs only when there is no refund.
        if (travleOrderResp.isRefund()) {//有退款
            tripMoneyNeed = "本次行程共";
            tvPay.setText("确认完成");
            tipPrice = "(预付款" + StandardDataUtils.standardPrice(1, travleOrderResp.getPrePayPrice()) + "元，确认后退款" + StandardDataUtils.standardPrice(1, travleOrderResp.getRefundPriice().intValue()) + "元)";
        }else if (travleOrderResp.getStillNeedPrice().intValue() != 0){
            tripMoneyNeed = "还需支付";
            // 需要显示还需支付金额 && 预付
            orderPrice = travleOrderResp.getStillNeedPrice().intValue();
            tipPrice = "(订单共" + StandardDataUtils.standardPrice(1, travleOrderResp.getConcessionarAmount()) + "元，预付" + StandardDataUtils.standardPrice(1, travleOrderResp.getPrePayPrice()) + "元)";
        }

        tv_trip_money_need.setText(tripMoneyNeed);//行程总费用
        tvTripMoney.setText(StandardDataUtils.standardPrice(1, orderPrice));//行程总费用
        tvOrderDiscount.setText(tipPrice);//优惠提示
        // The tip is hidden only when there is no platform discount, no refund and a still-need
        // amount of zero.
        tvOrderDiscount.setVisibility(TextUtils.isEmpty(tipPrice)?GONE : VISIBLE);
        LogUtil.w("已优惠", travleOrderResp.getDiscountMoney() + "===================" + tvOrderDiscount.getVisibility());
    }

    /**
     * 埋点数据
     */
    private SensorInfo getTravleOrderSensorsData() {
        // Packs the order id, current city, service and order type, addresses and the fare
        // breakdown into one SensorInfo; discounted is true only when the discount money is above
        // 0.
        SensorInfo info = new SensorInfo();
        info.setOrder_id(this.travleOrderResp.getOrderId());
        info.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
        info.setService_type(ServiceType.valueType(this.travleOrderResp.getOrderType()).getValue());
        info.setOrder_type(OrderTypeEnum.valueType(this.travleOrderResp.getOrderType()).getValue());
        info.setOrder_departure(this.travleOrderResp.getStartAddr());
        info.setOrder_destination(this.travleOrderResp.getEndAddr());
        info.setIs_discounted(this.travleOrderResp.getDiscountMoney() > 0);
        info.setOrder_amount(this.travleOrderResp.getOrderPrice());
        info.setReduce_price(this.travleOrderResp.getDerateMoney());
        info.setOther_price(this.travleOrderResp.getOtherFee());
        info.setOrder_actual_amount(this.travleOrderResp.getConcessionarAmount());
        info.setOrder_discount_amount(this.travleOrderResp.getDiscountMoney());
        return info;
    }

    /**
     * 支付
     * @param payOnClickListener 监听器
     */
    public void setPayOnClickListener(OnClickListener payOnClickListener) {
        // Read at click time by the pay button's handler, so it can be replaced or cleared after
        // init; a null listener makes the click do nothing.
        this.payOnClickListener = payOnClickListener;


    }

    /**
     * 详情
     * @param listener 监听器
     */
    public void setCarFareDetailOnClickListener(OnClickListener listener) {
        // A null listener is ignored, leaving any listener set earlier on the text view in place.
        if (listener != null) { tvDetailed.setOnClickListener(listener); }
    }

    /**
     * 券
     * @param listener 监听器
     */
    public void setBenefitOnClickListener(OnClickListener listener) {
        if (listener != null) { txt_coupon.setOnClickListener(listener); }
    }
}
