/*
 * Base fragment for a trip screen, shared by concrete subclasses. initView finds the header tip
 * views and the TravelInfoView, then attaches the click listeners each subclass supplies through
 * the abstract factory methods. The public travleOrderResp field is the shared order state:
 * setTravleOrderResp, the IM, cashier and H5 URL builders, and several event branches all read it,
 * so it must be assigned before any of them run. onEvent turns bus messages into calls to the
 * hooks completeOdrerPay, getOrderDetails and setVisibleAdvancePayment. Those hooks are empty
 * here, so their effect comes only from subclass overrides.
 */
package com.syrelio.whjc.adapter.widget.travel;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.IMBean;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.interfaces.ITravleGuideTipBack;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;

import org.json.JSONObject;

/**
 * Generic over the MVP model and presenter so subclasses keep their own types, and it implements
 * the guide-tip callback that TravelInfoView calls back into.
 */
public abstract class TravleFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M,P> implements ITravleGuideTipBack {
    /**
     * Current order, assigned from outside; any method that dereferences it throws a
     * NullPointerException while it is null.
     */
    public TravleOrderResp travleOrderResp;
    public TravelInfoView travelInfoView;
    LinearLayout llGuideTip;
    TextView txtStartMsg;
    /**
     * Last isShow value passed to showGuideTip, so the EXP_SOS_UPDATE event can re-run the tip
     * check with the same flag.
     */
    private boolean isShowGuideTip;
    /**
     * Dialogs kept by subclasses; the prepay-success event dismisses them when they are non-null.
     */
    public AlertDialog prePayDialog;
    public AlertDialog prePayConfigDialog;
    @Override
    public void initView(View rootView, @androidx.annotation.Nullable Bundle savedInstanceState) {
        llGuideTip = (LinearLayout) rootView.findViewById(R.id.adapter_travel_top_ll_guide_tip);
        txtStartMsg = (TextView) rootView.findViewById(R.id.adapter_travel_top_txt_start_msg);
        travelInfoView = (TravelInfoView) rootView.findViewById(R.id.adapter_view_TravelInfo);
        // Each listener factory is called once here, so a subclass must return a ready listener at
        // view creation; later changes to its logic do not rebind.
        travelInfoView.setAdvancePaymentOnClickListener(setAdvancePaymentOnClickListener());
        travelInfoView.setCancelOnClickListener(cancelOnClickListener());
        travelInfoView.setCallDriverOnClickListener(callDriverOnClickListener());
        travelInfoView.setCallServiceOnClickListener(callServiceOnClickListener());
        travelInfoView.setShareOnClickListener(shareOnClickListener());
        travelInfoView.setImMessageOnClickListener(imMessageOnClickListener());
        travelInfoView.setCarFareDetailOnClickListener(carFareDetailOnClickListener());
        travelInfoView.setBenefitOnClickListener(benefitOnClickListener());
        travelInfoView.setPayOnClickListener(payOnClickListener());
        travelInfoView.setArriveDestinationOnOnClickListener(arriveDestinationOnOnClickListener());
        travelInfoView.setEvaluateOnClickListener(evaluateOnClickListener());
        travelInfoView.setThanksFeeOnClickListener(setThanksFeeOnClickListener());
        travelInfoView.setMoveToCenterOnClickListener(setMoveToCenterOnClickListener());
        // Registers this fragment as the callback TravelInfoView uses to drive showGuideTip.
        travelInfoView.setiTravleGuideTipBack(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_travle;
    }

    /**
     * Pushes the current order into the info view; call only after initView has found
     * travelInfoView and travleOrderResp has been set.
     */
    public void setTravleOrderResp(){
        travelInfoView.setTravleOrderResp(travleOrderResp);
    }


    @Override
    public void showGuideTip(boolean isShow, String address) {
        // Stored before the service-type check so a replay from EXP_SOS_UPDATE still sees the
        // caller's last intent.
        isShowGuideTip = isShow;
        // For the SUB_DRIVE service type the tip's visibility is never changed, whatever isShow
        // says.
        if(CarTypeManage.getInstance().serviceType == ServiceType.SUB_DRIVE.getValue()){
            return;
        }
        // The tip shows only when requested, an address exists and no SOS alarm is active; any
        // other case hides it, so starting an SOS followed by EXP_SOS_UPDATE hides a visible tip.
        if(isShow && !TextUtils.isEmpty(address) && !DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng){
            llGuideTip.setVisibility(View.VISIBLE);
            // Skipped while the fragment is detached; the layout is still made visible but keeps
            // its old text.
            if(getActivity() != null && getActivity().getResources() != null)
                txtStartMsg.setText(StringUtils.getColorText("步行至["+address+"]上车", getActivity().getResources().getColor(R.color.wsres_user_theme),3,2));
        }else llGuideTip.setVisibility(View.GONE);
    }

    /**
     * Builds the chat target from the current order, using the driver id for both id and driverId
     * and the driver name for both name and chatName.
     */
    public IMBean getIMBean(){
        IMBean IMBean= new IMBean();
        IMBean.setId(travleOrderResp.getDriverId());
        IMBean.setName(travleOrderResp.getDriverName());
        IMBean.setDriverId(travleOrderResp.getDriverId());
        IMBean.setChatName(travleOrderResp.getDriverName());
        IMBean.setOrderId(travleOrderResp.getOrderId());
        IMBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        IMBean.setOrderType(travleOrderResp.getOrderType());
        IMBean.setDriverPhone(travleOrderResp.getDriverPhone());
        return IMBean;
    }

    /**
     * Starts from the base bean and then overrides price and scene type. Example: isPrepay false,
     * currPrice 1500 gives orderPrice 1500. isPrepay true with a prepay price of 800 sets
     * prepayPrice, orderPrice and orderMoney all to 800, discarding currPrice.
     */
    public CashierBean getCashierBean(boolean isPrepay, int currPrice, int orderRemitType) {

        CashierBean cashierBean = getCashierBean();
        cashierBean.setPrePay(isPrepay);
        cashierBean.setOrderPrice(currPrice);
        // Replaces the scene type of 7 that the base builder set.
        cashierBean.setPaySceneType(orderRemitType);
        if(isPrepay){
            cashierBean.setPrepayPrice((int) travleOrderResp.getPrePayPrice());
            cashierBean.setOrderPrice((int) travleOrderResp.getPrePayPrice());
            cashierBean.setOrderMoney(travleOrderResp.getPrePayPrice());
        }
        return cashierBean;
    }

    public CashierBean getCashierBean(){
        // Changes the shared order itself, so every cashier build resets it to non-prepay with
        // scene type 7, even when the overload then builds a prepay bean.
        travleOrderResp.setPaySceneType(7);
        travleOrderResp.setPrePay(false);
        // Logs an analytics event every time a cashier bean is built.
        TalkingDataManage.getInstace().setEvent("c_pay", "支付车费");
        // Integer.parseInt throws NumberFormatException if the area code is not numeric, and that
        // stops the whole build.
        int currAreaCode = Integer.parseInt(DeviceManager.getInstance().getAmapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        // Falls back to the current location's area when the order has no start point; otherwise
        // the start point's code wins.
        int startAreaCode = currAreaCode;
        if( travleOrderResp.getStartPoint()!=null)
            startAreaCode =Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode());
        // Price comes from the order; the constructor's first argument is always 0 here.
        CashierBean cashierBean = new CashierBean(0, startAreaCode, Long.valueOf(travleOrderResp.getOrderPrice()));
        cashierBean.setOrderId(travleOrderResp.getOrderId());
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setOrderPrice(travleOrderResp.getOrderPrice());
        cashierBean.setOrderType(travleOrderResp.getOrderType());
        cashierBean.setPaySceneType(7);
        // The driver id is set only when present, leaving the bean's default for orders with no
        // driver yet.
        if(!TextUtils.isEmpty(travleOrderResp.getDriverId()))
            cashierBean.setDriverId(travleOrderResp.getDriverId());
        return cashierBean;
    }

    /**
     * Fare-detail page URL: the load-balanced web base, a fixed page path, and a query built from
     * the order plus the device's current area code (not the order's start area).
     */
    public String getDxpensesDetailWebutl() {
        H5ParamsReq H5ParamsReq = com.syrelio.whjc.adapter.bean.req.H5ParamsReq.create(true);
        H5ParamsReq.append("role", 1);
        H5ParamsReq.append("orderId", travleOrderResp.getOrderId());
        H5ParamsReq.append("createTime", travleOrderResp.getCreateTime());
        H5ParamsReq.append("orderType", travleOrderResp.getOrderType());
        H5ParamsReq.append("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/static/html/CarFareDetail.html?"+H5ParamsReq.build();
        LogUtil.w("getDxpensesDetailWebutl", url);
        return url;
    }

    /**
     * Benefit page URL; the area code again comes from the current device location.
     */
    public String getCouponsWebutl() {
        H5ParamsReq H5ParamsReq = com.syrelio.whjc.adapter.bean.req.H5ParamsReq.create(true);
        H5ParamsReq.append("isEdit", "true");
        H5ParamsReq.append("oId", travleOrderResp.getOrderId());
        H5ParamsReq.append("uId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        H5ParamsReq.append("code", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/benefit?"+H5ParamsReq.build();
        LogUtil.w("getCouponsWebutl", url);
        return url;
    }

    /**
     * The order passed in shadows the field, so the caller chooses which order the consumption
     * page describes.
     */
    public String getConsumptionWebutl(BalancePayResp.PassengerPayActivityVoEntity activityVoEntity, TravleOrderResp travleOrderResp) {
        H5ParamsReq H5ParamsReq = com.syrelio.whjc.adapter.bean.req.H5ParamsReq.create(true);
        H5ParamsReq.append("recommendUserId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        H5ParamsReq.append("orderNo", travleOrderResp.getOrderId());
        H5ParamsReq.append("passengerId", DeviceManager.getInstance().getUserBaseInfo().getUserId());
        H5ParamsReq.append("areaCode", activityVoEntity.getActivityAreaCode());
        H5ParamsReq.append("businessType", CarTypeManage.getInstance().serviceType);
        H5ParamsReq.append("payMoney", activityVoEntity.getActivityMoney());
        H5ParamsReq.append("orderType", activityVoEntity.getOrderActivityType());
        H5ParamsReq.append("payDate", activityVoEntity.getPayDate());
        H5ParamsReq.append("orderEndDate", activityVoEntity.getOrderEndDate());
        // The boolean is sent as the text "true" or "false".
        H5ParamsReq.append("sendGift", activityVoEntity.isHasActivity()+"");
        // intValue() throws if the order's channel is null.
        H5ParamsReq.append("activeChannel", travleOrderResp.getChannel().intValue());
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/single-consume?"+H5ParamsReq.build();
        LogUtil.w("getConsumptionWebutl", url);
        return url;
    }

    /**
     * Evaluation page URL, identified only by order id and a fixed passenger role.
     */
    public String getEvaluateWebutl() {
        H5ParamsReq H5ParamsReq = com.syrelio.whjc.adapter.bean.req.H5ParamsReq.create(true);
        H5ParamsReq.append("orderId", travleOrderResp.getOrderId());
        H5ParamsReq.append("type", "passenger");
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/evaluation?"+H5ParamsReq.build();
        LogUtil.w("getEvaluateWebutl", url);
        return url;
    }

    public abstract View.OnClickListener setAdvancePaymentOnClickListener();
    public abstract View.OnClickListener cancelOnClickListener();
    public abstract View.OnClickListener callDriverOnClickListener();
    public abstract View.OnClickListener callServiceOnClickListener();
    public abstract View.OnClickListener shareOnClickListener();
    public abstract View.OnClickListener imMessageOnClickListener();
    public abstract View.OnClickListener carFareDetailOnClickListener();
    public abstract View.OnClickListener benefitOnClickListener();
    public abstract View.OnClickListener payOnClickListener();
    public abstract View.OnClickListener arriveDestinationOnOnClickListener();
    public abstract View.OnClickListener evaluateOnClickListener();
    public abstract View.OnClickListener setThanksFeeOnClickListener();
    public abstract View.OnClickListener  setMoveToCenterOnClickListener();

    /**
     * Empty hook that payment-success events call, sometimes with a null entity; subclasses must
     * handle null.
     */
    public void completeOdrerPay(PicketEntity picketEntity){
    }
    public void setVisibleAdvancePayment(TravleOrderResp travleOrderResp){
    }
    /**
     * 获取订单
     * @param orderId
     */
    public void getOrderDetails(String orderId){

    }

    /**
     * Dispatches on the message tag; unknown tags fall through and nothing happens.
     */
    public void onEvent(EventBusMsg event) {

        switch (event.getTag()) {
            case "/carOrder/passenger/paySuccess":
                completeOdrerPay((PicketEntity) event.getObject());
                break;
            case "PAY_SUCCESS":
                completeOdrerPay(null);
                break;
            case "BALANCE_PAY_SUCCESS":
                // 余额支付成功
                completeOdrerPay(null);
                break;
            case "PAY_FAILED":
            case "REFUND_ERROR":
                // Requires the event object to be a TravleOrderResp; its id is used to reload the
                // order after a failed payment or refund.
                TravleOrderResp failedOrderResp = (TravleOrderResp)event.getObject();
                getOrderDetails(failedOrderResp.getOrderId());
                break;
            case "SELECT_COUPONCS":
                    JSONObject jsonObject = FileUtils.getJsonObject(event.getMessage().getBytes());
                    // The parsed JSON only gates the refresh: if the message fails to parse, the
                    // method returns and the current order is not reloaded.
                    if(jsonObject == null) return;
                    getOrderDetails(travleOrderResp.getOrderId());
                break;

            case "/carOrder/exp/calculate":
            case "/carOrder/expreserve/calculate":
            case "/carOrder/specialCar/calculate":
                PicketEntity picketEntity = (PicketEntity) event.getObject();
                // The order id is read from the entity's JSON payload, not from the current order,
                // so a recalculation reloads whichever order the server named.
                if(picketEntity != null && !TextUtils.isEmpty(picketEntity.getData())) {
                    JSONObject jsonObject2 = FileUtils.getJsonObject(picketEntity.getData().getBytes());
                    if (jsonObject2 != null) {
                        getOrderDetails(jsonObject2.optString("orderId"));
                    }
                }
                break;
            case "/carOrder/passenger/prePaySuccess":
                if(prePayDialog != null) prePayDialog.dismiss();
                if(prePayConfigDialog != null) prePayConfigDialog.dismiss();
                // Marks the shared order as prepaid before handing it to the subclass hook, so the
                // hook sees the updated flag.
                travleOrderResp.setHasPrePay(true);
                setVisibleAdvancePayment(travleOrderResp);
                break;

            case "IM_NEW_MESSAGE_NUMBER":
                int msgCount = (int)event.getValue();
                // The null check protects events that arrive before initView has run.
                if(travelInfoView != null) this.travelInfoView.setUnReadCount(msgCount);
                break;
            case "EXP_SOS_UPDATE":
                // Re-evaluates tip visibility with the stored flag so a change in SOS state takes
                // effect without a new request.
                showGuideTip(isShowGuideTip, travleOrderResp.getStartAddr());
                break;
        }
    }
}
