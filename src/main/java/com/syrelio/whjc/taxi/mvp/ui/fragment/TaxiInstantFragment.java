/*
 * Shows a taxi order that is still waiting to be dispatched, and lets the passenger cancel it,
 * call again or react to re-dispatch and survey pushes. The order is read from the bundle in
 * initData and then used by every later action. Messages from two LiveEventBus channels go to
 * onEvent, which either dismisses the prepay dialog or opens a re-dispatch dialog. The cancel
 * button and those dialogs hand their choice to the presenter, whose callbacks
 * (cancelOrderComplete, orderDetailsComplete) close the activity or route to another screen by
 * order type and status. The fragment registers itself with MapInfoManager in initView and
 * unregisters in both onDestroyView and onDestroy.
 */
package com.syrelio.whjc.taxi.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.enums.MsgDialogEnum;
import com.syrelio.whjc.adapter.interfaces.IFragmentCreated;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.map.MapInfoManager;
import com.syrelio.whjc.adapter.widget.alarm.SecurityCenterView;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.adapter.widget.travel.TravelActivity;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.map_export.service.ICallInfoListener;
import com.syrelio.whjc.taxi.mvp.contract.TaxiInstantContract;
import com.syrelio.whjc.taxi.mvp.module.TaxiInstantModule;
import com.syrelio.whjc.taxi.mvp.presenter.TaxiInstantPresenter;
import com.pellatia.common_base.mvp.BaseView;

/**
 * ClassName TaxiInstantFragment
 * Description 即时订单
 *
 */
public class TaxiInstantFragment extends AbsBasePassengerFragment<TaxiInstantModule, TaxiInstantPresenter> implements TaxiInstantContract.View, ICallInfoListener {


    /**
     * Optional bindings: these stay null when the inflated layout has no view with this id.
     */
    @BindView(R.id.adapter_travel_top_ll_research_msg)
    @Nullable
    LinearLayout llResearchMsg;
    @BindView(R.id.adapter_travel_top_txt_research_msg)
    @Nullable
    TextView txtResearchMsg;
    @BindView(R.id.taxi_view_security_center_instant)
    SecurityCenterView securityCenterView;

    @BindView(R.id.taxi_ll_instant_instant)
    LinearLayout ll_instant;
    @BindView(R.id.taxi_txt_instant_select_make_time)
    TextView txt_select_make_time;
    @BindView (R.id.taxi_txt_instant_approximate_time)
    TextView txt_approximate_time;
    @BindView (R.id.taxi_txt_instant_approximate_kilometre)
    TextView txt_approximate_kilometre;
    @BindView(R.id.taxi_txt_instant_not_carpool_price)
    TextView tv_not_carpool_price;
    @BindView (R.id.taxi_txt_instant_discount)
    TextView tv_discount;
    @BindView(R.id.taxi_btn_instant_cancel)
    TextView btn_cancel;


    /**
     * Host callback, called from onActivityCreated only when it has been set.
     */
    private IFragmentCreated iFragmentCreated;
    /**
     * Order taken from the bundle key "TravleOrderResp"; it stays null when there is no bundle,
     * and it is the order used for cancel, repeat call, detail requests and back handling.
     */
    private TravleOrderResp travleOrderResp;
    /**
     * Dismissed when a balance-pay or prepay success event arrives.
     */
    private AlertDialog prepayDialog;
    /** 订单调研问题 */
    String researchMsg;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_instant;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    public void setiFragmentCreated(IFragmentCreated iFragmentCreated) {
        this.iFragmentCreated = iFragmentCreated;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        securityCenterView.setStatus(3);
        // This registration is undone in both onDestroyView and onDestroy, so the manager never
        // keeps the fragment once it is torn down.
        MapInfoManager.getInstance().setCallInfoListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MapInfoManager.getInstance().setCallInfoListener(null);
    }

    @Override
    public void initData() {
        Bundle bundle = getBundle();
        if(bundle == null) {
            return;
        }
        travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
    }

    @Override
    public void initEvent() {


        // Both channels feed onEvent, and observing with this fragment as the lifecycle owner ties
        // each subscription to the fragment's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg object) {
                TaxiInstantFragment.this.onEvent(object);

            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg object) {
                TaxiInstantFragment.this.onEvent(object);

            }
        });


    }

    /**
     * Dispatches on the message tag: the two payment-success tags share one branch, the
     * re-dispatch tag expects a PicketEntity whose payload parses into a TravleOrderResp, and any
     * other tag is ignored.
     */
    public void onEvent(EventBusMsg msg) {

        switch (msg.getTag()) {
            case "BALANCE_PAY_SUCCESS":
            case "/carOrder/passenger/prePaySuccess":
                if(prepayDialog != null) {
                    prepayDialog.dismiss();
                }
                break;

            case "/carOrder/exp/ask/redispatch":
                // The cast assumes publishers of this tag always attach a PicketEntity.
                PicketEntity mqttBean = (PicketEntity) msg.getObject();
                TravleOrderResp redispatchOrder = mqttBean.getDataBean(TravleOrderResp.class);

                showRepeatCallDialog(mqttBean.getMsg(),redispatchOrder);
                break;


            default:
                break;
        }
    }



    @OnClick({R.id.taxi_btn_instant_cancel,R.id.adapter_security_center_imgBtn_location})
    void onClick(View v) {
        // Both bound views share this handler, so the view id decides the action.
        if(v.getId() == R.id.taxi_btn_instant_cancel) {
            showCancelDialog();
        }else if (v.getId()==R.id.adapter_security_center_imgBtn_location){
            baseMapDelegate.moveToCenter();
        }
    }




    private void showCancelDialog() {
        // On this dialog the cancel listener cancels the order and the confirm listener calls
        // again, so which button label leads to which action depends on the texts set on
        // CONFIRM_CANCEL.
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(MsgDialogEnum.CONFIRM_CANCEL)
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, travleOrderResp);
                    }
                })
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, travleOrderResp);
                    }
                })
                .show();
    }


    @Override
    public void cancelOrderComplete() {
        ((TravelActivity)mContext).finishActivitys("TaxiInstantFragment cancelOrderComplete");
    }

    /**
     * Routes the refreshed order. A null order does nothing, and a non-taxi order is re-posted on
     * ORDER_TRAVLE_EVENT_KEY. For a taxi order, with C = CALLING and E = EVALUATE: a status of C
     * or less that equals the stored status does nothing; a status in [C, E) opens the taxi
     * screen; anything else, such as a changed status below C or a status of E or more, opens the
     * travel detail screen.
     */
    @Override
    public void orderDetailsComplete(final TravleOrderResp obj ,int code,String msg) {
        if(obj == null) {
            return;
        }

        if(ServiceType.valueType(obj.getOrderType()) != ServiceType.TAXI) {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", obj));
            return;
        }

        //订单状态未超过等待接单且没有改变时不做任何操作
        if(obj.getOrderStatus() <= UserStateEnum.CALLING.getValue()
                && travleOrderResp.getOrderStatus() == obj.getOrderStatus()) {
            return;
        }

        //未到评价阶段的订单进入打车页面，否则进入行程详情
        if(obj.getOrderStatus() >= UserStateEnum.CALLING.getValue()
                && obj.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
            // Single-top launch with request code 1000, so the result returns to the calling
            // activity.
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/app/taxi_activity"
                    ,"TravleOrderResp" , obj, 1000);

        }else{
            ARouterManager.startActivityWithSerializable("/account/user/travelDetail"
                    , "TravleOrderResp",obj);
        }
    }

    /**
     * Writes the message and order onto the shared ORDER_RESEARCH constant before building the
     * dialog, so those values stay on the constant for anyone who reads it later. Both buttons act
     * on the pushed order, not on the stored one.
     */
    private void showResearchDialog(final String msg, final TravleOrderResp redispatchOrder) {
        //弹窗显示调研结果
        MsgDialogEnum.ORDER_RESEARCH.setMsg(msg);
        MsgDialogEnum.ORDER_RESEARCH.setTravleOrderResp(redispatchOrder);
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(MsgDialogEnum.ORDER_RESEARCH)
                .setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, redispatchOrder);
                    }
                })
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, redispatchOrder);
                    }
                })
                .show();
    }
    private void showRepeatCallDialog(String msg, final TravleOrderResp redispatchOrder) {


        // Skips the dialog once the global order status has moved past CALLING.
        if(CarTypeManage.getInstance().orderStatus > UserStateEnum.CALLING.getValue()) {
            return;
        }

        MsgDialogEnum msgDialogEnum = MsgDialogEnum.REPEAT_CALL;
        // Modifies the shared REPEAT_CALL constant itself, so the exit flag and order remain set
        // on it after this call.
        msgDialogEnum.setExit(false);
        msgDialogEnum.setTravleOrderResp(redispatchOrder);

        showRepeatCallDialog(msgDialogEnum,redispatchOrder);
    }
    /**
     * Confirm calls again and cancel cancels, both for the order passed in.
     */
    private void showRepeatCallDialog(MsgDialogEnum msgDialogEnum, final TravleOrderResp redisPatchOrder) {
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(msgDialogEnum)
                .setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, redisPatchOrder);
                    }
                })
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, redisPatchOrder);
                    }
                })
                .show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(iFragmentCreated != null) {
            iFragmentCreated.onFragmentCreated();
        }
    }



    /**
     * Shows the survey banner only when type is 0, the text is non-empty, no SOS is in progress
     * and the global order status is exactly CALLING; otherwise it hides the banner. For example,
     * type 1 always hides it.
     */
    public void setResearchMsg(int type,String msg){
        if(type == 0 && !TextUtils.isEmpty(msg) && !DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng
                && CarTypeManage.getInstance().orderStatus == UserStateEnum.CALLING.getValue()){
            llResearchMsg.setVisibility(View.VISIBLE);
            txtResearchMsg.setText(msg);
        }else{
            llResearchMsg.setVisibility(View.GONE);
        }
    }


    public void setResearchMsg(PicketEntity mqttBean){
        if(mqttBean == null) {
            return;
        }
        TravleOrderResp redispatchOrder = mqttBean.getDataBean(TravleOrderResp.class);

        // A push for a different order is dropped when an order is known; with no stored order,
        // every push is accepted.
        if(this.travleOrderResp != null && !TextUtils.equals(this.travleOrderResp.getOrderId(), redispatchOrder.getOrderId())) {
            return;
        }
        this.researchMsg = mqttBean.getMsg();

        // Code 1054 opens the survey dialog, 1055 shows the banner, and any other code only keeps
        // the text.
        if(mqttBean.getCode() == 1054) {
            showResearchDialog(mqttBean.getMsg(), redispatchOrder);
        }else if(mqttBean.getCode() == 1055) {
            setResearchMsg(0, this.researchMsg);
        }
    }

    @Override
    public void repeatCall() {
        // An order that needs prepayment but has not been prepaid gets no repeat-call dialog.
        if(travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) {
            return;
        }
        showRepeatCallDialog("", travleOrderResp);
    }

    @Override
    public void requestOrder() {
        mPresenter.getOrderDetails((Activity) mContext, travleOrderResp.getOrderId());
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when an order is known and CarTypeManage reports its type as
        // realtime-reserve.
        return travleOrderResp != null && CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapInfoManager.getInstance().setCallInfoListener(null);
    }


}
