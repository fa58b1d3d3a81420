/*
 * Shows the in-trip panel for one order: setTravleOrderResp stores the order, and setTravelUI
 * resets the shared header, departure-time row, collapse toggle, confirm-message row and
 * security-center status, then rebuilds travelContennt for the order's status. Every status the
 * switch handles adds the single cached TravelCallView, and the end, pay and evaluate states add a
 * cached TravelEndView, TravelPayView or TravelEvaluateView below it. Child views are built lazily
 * and receive this class's listener fields only when first built. So the listener setters must run
 * before the first order that reaches such a child, and later setter calls do not reach children
 * already built.
 */
package com.syrelio.whjc.adapter.widget.travel;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.interfaces.ITravleGuideTipBack;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.adapter.widget.alarm.SecurityCenterView;
import com.syrelio.whjc.base_adapter.bean.SensorInfo;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.TimeUtils;

public class TravelInfoView extends LinearLayout {
    public LinearLayout llDriverInfo;
    public SecurityCenterView securityCenterView;
    public RelativeLayout rlShrinkage;
    public RelativeLayout rl_go_time;
    public TextView txt_go_time;
    public RelativeLayout ll_confirm_message;
    public TravelHeadView travelHead;
    public LinearLayout travelContennt;

    public TravelEvaluateView travelEvaluateView;
    public TravelPayView travelPayView;
    public TravelEndView travelEndView;
    public TravleOrderResp travleOrderResp;
    public TravelCallView travelCallView;
    /**
     * True means the driver info row is visible; the collapse row toggles it and every
     * setShrinkage call in this class forces it back to true.
     */
    public boolean isShrink = true; // 是否收缩
    public OnClickListener advancePaymentOnClickListener;
    /**
     * These listeners are passed to a child only when getCallView, getPayView or getEvaluateView
     * first builds it.
     */
    public OnClickListener cancelOnClickListener;
    public OnClickListener imMessageOnClickListener;
    public OnClickListener carFareDetailOnClickListener;
    public OnClickListener benefitOnClickListener;
    public OnClickListener payOnClickListener;
    public OnClickListener arriveDestinationOnOnClickListener;
    public OnClickListener callServiceOnClickListener;
    public OnClickListener shareOnClickListener;
    public OnClickListener callDriverOnClickListener;
    public OnClickListener evaluateOnClickListener;
    public OnClickListener thanksFeeOnClickListener;
    /**
     * Optional; when null, the guide-tip show and hide calls in setTravelUI are skipped.
     */
    public ITravleGuideTipBack iTravleGuideTipBack;
    /**
     * Kept for building child views, and cast to Activity by the confirm-message click, so the
     * view must be created with an Activity context.
     */
    public Context mContext;

    public TravelInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public TravelInfoView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }


    /**
     * 初始化
     */
    private void init() {
        // Passing this as the root attaches the layout to this LinearLayout, and View.inflate then
        // returns this view, so the lookups below search the inflated tree.
        View mView = View.inflate(mContext, R.layout.adapter_view_travel_info, this);
        securityCenterView = mView.findViewById(R.id.adapter_view_security_center_travel);
        // Same status value that setTravelUI restores before each rebuild; only travelEvaluate
        // changes it, to 3.
        securityCenterView.setStatus(2);
        rlShrinkage = mView.findViewById(R.id.adapter_view_rl_shrinkage);
        travelHead = mView.findViewById(R.id.adapter_view_travel_head);
        travelContennt = mView.findViewById(R.id.adapter_view_travel_contennt);
        llDriverInfo = mView.findViewById(R.id.adapter_view_ll_driver_info);
        ll_confirm_message = mView.findViewById(R.id.adapter_view_ll_confirm_message);
        rl_go_time = mView.findViewById(R.id.adapter_view_rl_go_time);
        txt_go_time = mView.findViewById(R.id.adapter_view_txt_go_time);

        rlShrinkage.setOnClickListener(new OnClickListener() { //收缩
            @Override
            public void onClick(View v) {
                // Only driver info visibility flips here; the toggle row itself stays as the
                // current status left it.
                isShrink = !isShrink;
                llDriverInfo.setVisibility(isShrink ? View.VISIBLE : View.GONE);
            }
        });
        mView.findViewById(R.id.txt_confirm_message).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨打用户信息中的联系电话
                SettingUtils.callPhone((Activity) mContext, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
            }
        });
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setTravelUI();
    }

    /**
     * 根据订单状态设置行程UI
     */
    protected void setTravelUI() {
        // With no order, the previously built UI is left as it is.
        if (travleOrderResp == null) return;
        travelHead.setTravleOrderResp(this.travleOrderResp);
        // Detaching the cached children is required, because the status methods add them again and
        // ViewGroup.addView throws IllegalStateException for a child that still has a parent.
        travelContennt.removeAllViews();
        rl_go_time.setVisibility(GONE);
        rlShrinkage.setVisibility(GONE);
        setConfirmMessageVisibility(false);
        securityCenterView.setStatus(2);
        if (iTravleGuideTipBack != null)
            iTravleGuideTipBack.showGuideTip(false, null);

        Log.e("------status-----",travleOrderResp.getOrderStatus() + "");
        // A status without a case here keeps only the reset above, leaving travelContennt empty
        // and the driver info at its last visibility.
        switch (UserStateEnum.valueof(travleOrderResp.getOrderStatus())) {
            case DRIVER_ARRIVE://司机到达
                travelDriver();
                break;
            case TRAVELING: //行程开始
                travelStart();
                break;
            case END_TRAVELING: //行程结束
                travelEnd();
                break;
            case PAY: //支付页面
                travelPay();
                break;
            case EVALUATE: //评价页面
                travelEvaluate();
                break;
            case DRIVER_COMING://司机出发前往起点
            case RESERVE_ROB: //约车有单
                // Only these two waiting statuses show the guide tip, passing the order's start
                // address; setTravelUI hid it beforehand for all others.
                if (iTravleGuideTipBack != null)
                    iTravleGuideTipBack.showGuideTip(true, travleOrderResp.getStartAddr());
                travelCall();
                break;
        }
    }

    /**
     * 设置是否伸展
     *
     * @param shrink 是否展开司机信息，为null时保持当前状态
     * @param bShrink 是否显示收缩按钮
     */
    private void setShrinkage(Boolean shrink, boolean bShrink) {
        // Null keeps the current value, but every caller in this class passes true, so each
        // rebuilt status starts with driver info shown.
        if (shrink != null)
            this.isShrink = shrink;
        llDriverInfo.setVisibility(isShrink ? View.VISIBLE : View.GONE);
        rlShrinkage.setVisibility(bShrink ? VISIBLE : GONE);

    }

    /**
     * 司机正在呼叫
     */
    public void travelCall() {
        // getCallView assigns travelCallView on first use, so it must run before the field is
        // dereferenced on the next line.
        travelContennt.addView(getCallView());
        travelCallView.setTravleOrderResp(travleOrderResp);
        setTravelWaitingCallView();
        // Orders that CarTypeManage does not treat as realtime show the formatted start time
        // followed by 出发 and hide the collapse toggle; realtime orders keep the toggle and no time
        // row.
        if (!CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
            rl_go_time.setVisibility(VISIBLE);
            String serviceTime = TimeUtils.getMDHm(travleOrderResp.getStartTime());
            txt_go_time.setText(serviceTime + "出发");
            setShrinkage(true, false);
        } else {
            setShrinkage(true, true);
        }
    }

    /**
     * 司机到达
     */
    public void travelDriver() {
        travelContennt.addView(getCallView());
        travelCallView.setTravleOrderResp(travleOrderResp);
        setTravelWaitingCallView();
        // The confirm-message row is shown only on driver arrival and during the trip; setTravelUI
        // hides it for every other status.
        setConfirmMessageVisibility(true);
        setShrinkage(true, true);
    }

    /**
     * 行程开始
     */
    private void travelStart() {
        travelContennt.addView(getCallView());
        travelCallView.setTravleOrderResp(travleOrderResp);
        // Unlike setTravelWaitingCallView, this shows the call-driver and call-service texts but
        // leaves the more view as it was.
        travelCallView.setBtnGone();
        travelCallView.getTxtCallDriver().setVisibility(VISIBLE);
        travelCallView.getTxtCallService().setVisibility(VISIBLE);
        setConfirmMessageVisibility(true);
        setShrinkage(true, true);
    }

    /**
     * 行程结束
     */
    public void travelEnd() {
        travelContennt.addView(getCallView());
        travelCallView.setTravleOrderResp(travleOrderResp);
        travelCallView.setBtnGone();
        travelCallView.getTxtCallDriver().setVisibility(VISIBLE);
        // Collapse toggle is hidden from trip end onward; the end view is built once and reused on
        // later rebuilds.
        setShrinkage(true, false);
        if (travelEndView == null) {
            travelEndView = new TravelEndView(mContext);

        }
        travelContennt.addView(travelEndView);
    }


    /**
     * 支付界面
     */
    public void travelPay() {

        travelContennt.addView(getCallView());
        travelCallView.setTravleOrderResp(travleOrderResp);
        travelCallView.setBtnGone();
        travelCallView.getTxtCallDriver().setVisibility(VISIBLE);
        travelCallView.getTxtCallService().setVisibility(VISIBLE);
        setShrinkage(true, false);
        // getPayView refreshes an existing pay view with the current order, so its amounts follow
        // each rebuild.
        travelContennt.addView(getPayView());
    }

    /**
     * 评价界面
     */
    public void travelEvaluate() {
        travelContennt.addView(getCallView());
        travelCallView.setTravleOrderResp(travleOrderResp);
        travelCallView.setBtnGone();
        travelCallView.getTxtCallDriver().setVisibility(VISIBLE);
        travelCallView.getTxtCallService().setVisibility(VISIBLE);
        setShrinkage(true, false);
        rlShrinkage.setVisibility(GONE);
        // The next setTravelUI call restores the default status, so this value holds only while
        // the evaluate state is shown.
        securityCenterView.setStatus(3);
        travelContennt.addView(getEvaluateView());
    }

    /**
     * 公交预约成功
     */
    public void travelBusSuccessfulReservation() {
        // Not reached from setTravelUI and does not clear travelContennt, so the caller must
        // ensure the call view is detached before this adds it; it also needs a non-null order for
        // the start time.
        setConfirmMessageVisibility(false);
        rl_go_time.setVisibility(VISIBLE);
        String serviceTime = TimeUtils.getMDHm(travleOrderResp.getStartTime());
        txt_go_time.setText(serviceTime + "出发");
        setShrinkage(true, false);
        travelContennt.addView(getCallView());
        travelCallView.setTravleOrderResp(travleOrderResp);
        setTravelWaitingCallView();
    }

    /**
     * 公交 - 等待司机接单
     */
    public void travelBusWaiting() {
        // Same path as travelCall, including the guide-tip-free behaviour, since the tip is shown
        // only inside setTravelUI.
        travelCall();
    }

    /**
     * 公交司机上车
     */
    public void travelBusStrat() {
        travelStart();
    }

    /**
     * 公交行程结束
     */
    public void travelBusEnd() {
        travelEnd();
    }

    /**
     * 等待中：隐藏按钮，显示呼叫司机、客服及更多
     */
    public void setTravelWaitingCallView(){
        // Used by the call, driver-arrival and bus-reservation states; it differs from the in-trip
        // states by also showing the more view.
        travelCallView.setBtnGone();
        travelCallView.getTxtCallDriver().setVisibility(VISIBLE);
        travelCallView.getTxtCallService().setVisibility(VISIBLE);
        travelCallView.getMoreView().setVisibility(VISIBLE);
    }

    /**
     * 获取“正在呼叫”View
     */
    public TravelCallView getCallView() {
        // Listeners are copied only here on first build, so later setCancelOnClickListener and
        // similar calls do not reach an existing call view.
        if (travelCallView == null) {
            travelCallView = new TravelCallView(mContext);
            travelCallView.setImMessageOnClickListener(imMessageOnClickListener);
            travelCallView.setCancelOnClickListener(cancelOnClickListener);
            travelCallView.setCallServiceOnClickListener(callServiceOnClickListener);
            travelCallView.setCallShapeOnClickListener(shareOnClickListener);
            travelCallView.setCallDriverOnClickListener(callDriverOnClickListener);
            travelCallView.setThanksFeeOnClickListener(thanksFeeOnClickListener);
        } else {

            // On reuse the unread count is refreshed from the order; this needs a non-null order,
            // which setTravelUI guarantees before any status method runs.
            travelCallView.setUnReadCount(travleOrderResp.getUnReadCount());
        }
        return travelCallView;
    }

    /**
     * 获取“评价”View
     */
    public TravelEvaluateView getEvaluateView() {
        // The order is pushed on both paths, but arrival, evaluate and fare-detail listeners are
        // set only when the view is first built.
        if (travelEvaluateView == null) {
            travelEvaluateView = new TravelEvaluateView(mContext);
            travelEvaluateView.setTravleOrderResp(travleOrderResp);
            travelEvaluateView.setArriveDestinationOnOnClickListener(arriveDestinationOnOnClickListener);
            travelEvaluateView.setEvaluateOnClickListener(evaluateOnClickListener);
            travelEvaluateView.setCarFareDetailOnClickListener(carFareDetailOnClickListener);
        } else
            travelEvaluateView.setTravleOrderResp(travleOrderResp);
        return travelEvaluateView;
    }

    /**
     * 获取“支付车费”View
     */
    public TravelPayView getPayView() {
        if (travelPayView == null) {
            travelPayView = new TravelPayView(mContext);
            travelPayView.setTravleOrderResp(travleOrderResp);
            travelPayView.setBenefitOnClickListener(benefitOnClickListener);
            travelPayView.setCarFareDetailOnClickListener(carFareDetailOnClickListener);
            travelPayView.setPayOnClickListener(payOnClickListener);
        } else
            travelPayView.setTravleOrderResp(travleOrderResp);
        return travelPayView;
    }

    /**
     * 设置未读消息条数
     *
     * @param unReadCount 未读消息条数
     */
    public void setUnReadCount(int unReadCount) {
        // Before the first status rebuild creates the call view, the count is dropped rather than
        // stored.
        if (travelCallView != null)
            travelCallView.setUnReadCount(unReadCount);
    }

    /**
     * 埋点数据
     */
    public SensorInfo getTravleOrderSensorsData() {
        // Requires an order to have been set, since every field but the passenger count reads
        // travleOrderResp. Service type and order type are both mapped from getOrderType, and the
        // passenger count is fixed at 0.
        SensorInfo info = new SensorInfo();
        info.setOrder_id(this.travleOrderResp.getOrderId());
        info.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
        info.setService_type(ServiceType.valueType(this.travleOrderResp.getOrderType()).getValue());
        info.setOrder_type(OrderTypeEnum.valueType(this.travleOrderResp.getOrderType()).getValue());
        info.setOrder_departure(this.travleOrderResp.getStartAddr());
        info.setOrder_destination(this.travleOrderResp.getEndAddr());
        info.setPassenger_numbers(0);
        return info;
    }

    /**
     * 提示用户确认消息
     *
     * @param visibility 是否显示
     */
    public void setConfirmMessageVisibility(boolean visibility) {
        if (visibility)
            ll_confirm_message.setVisibility(VISIBLE);
        else
            ll_confirm_message.setVisibility(GONE);
    }

    /**
     * 获取付款提示文字
     *
     * @param resp 订单信息
     * @return 提示文字，无需提示时为空串
     */
    public String getVisibleAdvancePayment(TravleOrderResp resp) {
        // Example: a prepaid order not yet prepaid returns 预付订单费用 whatever its pay status.
        // Otherwise a pay status of 10 returns 确认付款 unless the order is in EVALUATE; every other
        // case returns an empty string.
        if (resp == null) return "";
        String visibility = "";
        if (resp.isPrePay() && !resp.isHasPrePay())
            visibility = "预付订单费用";
        else if (resp.getPayStatusInt() == 10) {
            if (resp.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {
            } else
                visibility = "确认付款";
        }
        return visibility;
    }

    /**
     * 预付款点击监听
     *
     * @param advancePaymentOnClickListener 监听器
     */
    public void setAdvancePaymentOnClickListener(OnClickListener advancePaymentOnClickListener) {
        this.advancePaymentOnClickListener = advancePaymentOnClickListener;
    }

    /**
     * 取消点击监听
     *
     * @param cancelOnClickListener 监听器
     */
    public void setCancelOnClickListener(OnClickListener cancelOnClickListener) {
        // Stored only; it takes effect when getCallView next builds a call view.
        this.cancelOnClickListener = cancelOnClickListener;
    }

    public void setImMessageOnClickListener(OnClickListener imMessageOnClickListener) {
        this.imMessageOnClickListener = imMessageOnClickListener;
    }

    public void setCarFareDetailOnClickListener(OnClickListener carFareDetailOnClickListener) {
        this.carFareDetailOnClickListener = carFareDetailOnClickListener;
    }

    public void setBenefitOnClickListener(OnClickListener benefitOnClickListener) {
        this.benefitOnClickListener = benefitOnClickListener;
    }

    public void setPayOnClickListener(OnClickListener payOnClickListener) {
        this.payOnClickListener = payOnClickListener;
    }

    public void setArriveDestinationOnOnClickListener(OnClickListener arriveDestinationOnOnClickListener) {
        this.arriveDestinationOnOnClickListener = arriveDestinationOnOnClickListener;
    }

    public void setCallServiceOnClickListener(OnClickListener callServiceOnClickListener) {
        this.callServiceOnClickListener = callServiceOnClickListener;
    }

    public void setShareOnClickListener(OnClickListener shareOnClickListener) {
        this.shareOnClickListener = shareOnClickListener;
    }

    public void setCallDriverOnClickListener(OnClickListener callDriverOnClickListener) {
        this.callDriverOnClickListener = callDriverOnClickListener;
    }

    public void setEvaluateOnClickListener(OnClickListener evaluateOnClickListener) {
        this.evaluateOnClickListener = evaluateOnClickListener;
    }

    public void setThanksFeeOnClickListener(OnClickListener thanksFeeOnClickListener) {
        this.thanksFeeOnClickListener = thanksFeeOnClickListener;
    }

    /**
     * 点击中心点
     *
     * @param listener 监听器
     */
    public void setMoveToCenterOnClickListener(OnClickListener listener) {
        // Forwarded straight to the security-center view, so unlike the stored listeners it
        // applies at once.
        securityCenterView.setMoveToCenterOnClickListener(listener);
    }


    public void setThanksFee(String fare) {
        // Before the call view exists the fee text is dropped, not kept for a later build.
        if (travelCallView == null) return;
        travelCallView.getTxtThanksFee().setText(fare);
        travelCallView.getTxtThanksFee().setVisibility(VISIBLE);
    }

    public void setiTravleGuideTipBack(ITravleGuideTipBack iTravleGuideTipBack) {
        this.iTravleGuideTipBack = iTravleGuideTipBack;
    }
}
