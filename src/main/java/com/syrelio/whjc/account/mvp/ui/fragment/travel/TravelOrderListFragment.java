/*
 * Shows a paged list of travel orders grouped under year header rows. When an order is tapped, it
 * asks the presenter for that order's details, then either opens the detail screen or hands the
 * order back and closes the hosting activity. queryType comes from the fragment arguments. Refresh
 * and load-more set lastOneTravle and call getData, and the presenter replies through
 * travleReqSuccess or travleReqFailed for the list and through orderDetailsReqSuccess for a tap.
 * travleRespList is shared with the adapter, and orderList tracks which years already have a
 * header across pages.
 */
package com.syrelio.whjc.account.mvp.ui.fragment.travel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.adapter.TravelOrderListAdapter;
import com.syrelio.whjc.account.bean.resp.MyTravleResp;
import com.syrelio.whjc.account.mvp.contract.TravelOrderListContract;
import com.syrelio.whjc.account.mvp.module.TravelOrderListModule;
import com.syrelio.whjc.account.mvp.presenter.TravelOrderListPresenter;
import com.syrelio.whjc.adapter.base.BaseRecyclerViewFragment;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TravelOrderListFragment extends BaseRecyclerViewFragment<TravelOrderListModule, TravelOrderListPresenter> implements TravelOrderListContract.View {
    private TravelOrderListAdapter travelListAdapter;
    private List<MyTravleResp> travleRespList = new ArrayList<>();
    private List<String> orderList = new ArrayList<>();
    private MyTravleResp lastOneTravle;
    private int queryType = 0;

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        // getArguments must not be null here or this throws; if the bundle lacks the key, getInt
        // yields 0.
        queryType = bundle.getInt("queryType");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void getData() {
        // lastOneTravle marks where the list currently ends: null after a refresh, the last shown
        // row after a load-more.
        mPresenter.getTravelList(mContext, queryType,-1, lastOneTravle);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        travelListAdapter = new TravelOrderListAdapter(travleRespList);


        // The click listener is attached while the adapter is built, since initEvent is left empty
        // in this fragment.
        travelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(travleRespList==null|| travleRespList.size()==0){return;}
                if (travleRespList.size() <= position) {
                    return;
                }
                // year header rows are not clickable
                if(adapter.getItemViewType(position)==0){
                    return;
                }
                MyTravleResp orderDetailsModel = travleRespList.get(position);
                // SUB_DRIVE orders ask for details with 1 and all other types with 0. The answer
                // arrives later in orderDetailsReqSuccess, not here.
                if (ServiceType.valueType(orderDetailsModel.getOrderType()) == ServiceType.SUB_DRIVE) {
                    if (mPresenter!= null) {
                        mPresenter.getOrderDetails(mContext, 1, orderDetailsModel);
                    }
                } else {
                    if (mPresenter!= null) {
                        mPresenter.getOrderDetails(mContext, 0, orderDetailsModel);
                    }
                }
            }
        });

        return travelListAdapter;
    }

    @Override
    public void onRefreshData() {
        lastOneTravle = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        if (travleRespList != null && travleRespList.size() > 0) {
            lastOneTravle = travleRespList.get(travleRespList.size() - 1);
        }

        getData();
    }

    @Override
    public void travleReqSuccess(List<MyTravleResp> travelListModels) {
        finishRefreshAndLoadMore();
        List<MyTravleResp> newList = new ArrayList<>();
        // A refresh clears the old rows, also when it returns none.
        if (isRefresh) {
            // orderList is cleared together with the rows, so a refresh rebuilds each year header
            // from scratch.
            travleRespList.clear();
            orderList.clear();
            travelListAdapter.notifyDataSetChanged();
        }
        if (null != travelListModels && travelListModels.size() != 0) {
            setNetworkLayoutData("", false);

            for (MyTravleResp model : travelListModels) {
                model.setCreateTime(model.getCreateTime());
                // Because orderList persists between pages, a year seen on an earlier page is not
                // given a second header on a later one.
                if (!orderList.contains(model.getYear())) {
                    orderList.add(model.getYear());
                    MyTravleResp extraTitleModel = new MyTravleResp();
                    extraTitleModel.setYear(model.getYear());
                    newList.add(extraTitleModel);
                }
                newList.add(model);
            }

            travleRespList.addAll(newList);
            travelListAdapter.notifyDataSetChanged();

        } else if (travleRespList.size() == 0) {
            // An empty answer with no rows shows the empty-state layout. An empty answer after
            // earlier pages keeps them and shows the no-more-data toast.
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), true);
        } else if (travleRespList.size() != 0) {
            ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
        }
    }

    @Override
    public void travleReqFailed(String e) {
        finishRefreshAndLoadMore();
        // On failure the empty-state layout is shown even if earlier pages are still in the list.
        setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), true);
    }

    @Override
    public void orderDetailsReqSuccess(TravleOrderResp orderDetails) {
        if (orderDetails == null) {
            ToastUtils.showToast(R.string.account_order_data_error);
            return;
        }

        int orderStatus = orderDetails.getOrderStatus();
        int orderType = orderDetails.getOrderType();
        // Only the FAST, TAXI, SPECIAL, BUS and SUB_DRIVE types are handled; a details result of
        // any other type leads to no action.
        if (ServiceType.valueType(orderType) == ServiceType.FAST
                || ServiceType.valueType(orderType) == ServiceType.TAXI
                || ServiceType.valueType(orderType) == ServiceType.SPECIAL) {
            // A status below CALLING, or at or above EVALUATE, opens the detail screen with type
            // 1. Any status from CALLING up to just below EVALUATE takes the else branch instead.
            if (orderStatus < UserStateEnum.CALLING.getValue() || orderStatus >= UserStateEnum.EVALUATE.getValue()) {
                ARouter.getInstance().build("/account/user/travelDetail")
                        .withInt("ORDER_DETAILS_TYPE",1)
                        .withSerializable("TravleOrderResp",orderDetails)
                        .navigation();
            } else {
                // The order is posted on the event key before the hosting activity closes.
                // mContext must be an Activity, or the cast throws.
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("ORDER_LIST_ROCEVER_TRAVLE",orderDetails));
                ((Activity) mContext).finish();
            }
        } else if (ServiceType.valueType(orderType) == ServiceType.BUS) {
            // For BUS, only EVALUATE or one of the four cancel states opens the detail screen;
            // every other status is posted back and the activity closes.
            if (orderStatus == UserStateEnum.EVALUATE.getValue()
                    || orderStatus == UserStateEnum.USER_CANCEL.getValue()
                    || orderStatus == UserStateEnum.SYSTEM_CANCEL.getValue()
                    || orderStatus == UserStateEnum.DRIVER_CANCEL.getValue()
                    || orderStatus == UserStateEnum.SYSTEMS_CANCEL.getValue()) {
                ARouter.getInstance().build("/account/user/travelDetail")
                        .withInt("ORDER_DETAILS_TYPE",1)
                        .withSerializable("TravleOrderResp",orderDetails)
                        .navigation();
            } else {
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("ORDER_LIST_ROCEVER_TRAVLE",orderDetails));
                ((Activity) mContext).finish();
            }
        } else if (ServiceType.valueType(orderType) == ServiceType.SUB_DRIVE) {
            // SUB_DRIVE compares raw status codes rather than UserStateEnum values.
            if (orderStatus == 501 || orderStatus == 403 || orderStatus == 404) {
                // This path opens the same detail route through ARouterManager and does not add
                // the ORDER_DETAILS_TYPE extra.
                ARouterManager.startActivityWithSerializable("/account/user/travelDetail","TravleOrderResp",orderDetails);
            } else {
                LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("ORDER_LIST_ROCEVER_TRAVLE",orderDetails));
                ((Activity) mContext).finish();
            }
        }
    }

    /**
     * 设置item空白
     */
    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Converts the dp spacings 10, 10, 12 and 12 to pixels, the same values the QR order list
        // uses.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
