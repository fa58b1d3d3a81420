/*
 * Shows a paged list of orders from the presenter's getTravelList, grouped under a header row for
 * each year, and opens a web detail page when an order row is tapped. The base fragment's refresh
 * and load-more hooks set lastOneTravle and call getData, and the presenter answers through
 * travleReqSuccess or travleReqFailed. travleRespList is the same list the adapter holds, so it is
 * only changed in place and followed by a notify. orderList records which years already have a
 * header, across pages.
 */
package com.syrelio.whjc.account.mvp.ui.fragment.travel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.adapter.QrOrderListAdapter;
import com.syrelio.whjc.account.bean.resp.MyTravleResp;
import com.syrelio.whjc.account.mvp.contract.TravelOrderListContract;
import com.syrelio.whjc.account.mvp.module.TravelOrderListModule;
import com.syrelio.whjc.account.mvp.presenter.TravelOrderListPresenter;
import com.syrelio.whjc.adapter.base.BaseRecyclerViewFragment;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QrOrderListFragment extends BaseRecyclerViewFragment<TravelOrderListModule, TravelOrderListPresenter> implements TravelOrderListContract.View {
    private QrOrderListAdapter qrListAdapter;
    private List<MyTravleResp> travleRespList = new ArrayList<>();
    private List<String> orderList = new ArrayList<>();
    private MyTravleResp lastOneTravle;
    private int queryType = 0;

    @Override
    public void initView() {
        // Overrides the field's default of 0, so every request from this fragment sends -1.
        queryType = -1;
    }

    @Override
    public void initEvent() {
        // If setAdapter has not yet created the adapter, this returns and the rows get no click
        // handling.
        if(qrListAdapter==null){
            return;
        }
        qrListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(travleRespList==null|| travleRespList.size()==0){return;}
                // A stale position at or past the end, for example 5 in a 5-row list, is ignored
                // instead of throwing.
                if (travleRespList.size() <= position) {
                    return;
                }
                MyTravleResp resp = travleRespList.get(position);
                // year header rows have no order to open
                if (resp.getItemType() == 0) {
                    return;
                }
                H5ParamsReq paramsReq = H5ParamsReq.create(false);
                paramsReq.append("orderId", resp.getOrderId());

                // The detail URL is the load balancer's current web base plus the codeOrderDetail
                // path and the orderId query built above.
                String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/codeOrderDetail?" + paramsReq.build();
                WebConfigInfo configInfo = new WebConfigInfo();
                configInfo.setWebUrl(url);
                ARouterManager.startWebActivityWithSerializable("/app/activity/web",configInfo);
            }
        });
    }

    @Override
    public void getData() {
        // lastOneTravle is null after a refresh and the last shown row after a load-more, so it
        // tells the presenter where the list currently ends.
        mPresenter.getTravelList(mContext, queryType, 12, lastOneTravle);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        // The adapter is given this exact list instance, and later calls edit it in place rather
        // than replacing the field.
        qrListAdapter = new QrOrderListAdapter(travleRespList);
        return qrListAdapter;
    }

    @Override
    public void onRefreshData() {
        lastOneTravle = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        if (travleRespList != null && travleRespList.size() > 0) {
            // Each header is added directly before a real order row, so the last row here is never
            // a header.
            lastOneTravle = travleRespList.get(travleRespList.size() - 1);
        }

        getData();
    }

    @Override
    public void travleReqSuccess(List<MyTravleResp> travelListModels) {
        finishRefreshAndLoadMore();
        // Headers and rows are gathered here first and then appended with a single addAll.
        List<MyTravleResp> newList = new ArrayList<>();
        // A refresh clears the old rows, also when it returns none.
        if (isRefresh) {
            travleRespList.clear();
            orderList.clear();
            qrListAdapter.notifyDataSetChanged();
        }
        if (null != travelListModels && travelListModels.size() != 0) {
            setNetworkLayoutData("", false);

            for (MyTravleResp model : travelListModels) {
                model.setCreateTime(model.getCreateTime());
                // orderList is kept between pages, so a year that already has a header gets no
                // second one. If page one holds two rows of year A and page two holds one of A and
                // one of B, only headers A and B appear.
                if (!orderList.contains(model.getYear())) {
                    orderList.add(model.getYear());
                    // A header row is a fresh MyTravleResp with only its year set, placed just
                    // before the first row of that year.
                    MyTravleResp extraTitleModel = new MyTravleResp();
                    extraTitleModel.setYear(model.getYear());
                    newList.add(extraTitleModel);
                }
                newList.add(model);
            }

            travleRespList.addAll(newList);
            qrListAdapter.notifyDataSetChanged();

        } else if (travleRespList.size() == 0) {
            // An empty answer with no rows on screen shows the empty-state layout.
            setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), true);
        } else if (travleRespList.size() != 0) {
            // An empty answer after rows are already shown keeps those rows and only reports that
            // there is no more data.
            ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
        }
    }

    @Override
    public void travleReqFailed(String e) {
        finishRefreshAndLoadMore();
        // A failure shows the empty-state layout with the same no-data text, whether or not rows
        // are already loaded.
        setNetworkLayoutData(getString(R.string.adapter_order_have_no_data), true);
    }

    @Override
    public void orderDetailsReqSuccess(TravleOrderResp orderDetails) {
        // This fragment opens details as a web page, so a details result only leads to a toast
        // when it is null.
        if (orderDetails == null) {
            ToastUtils.showToast(R.string.account_order_data_error);
        }
    }

    /**
     * 设置item空白
     */
    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Converts the four dp spacings (10, 10, 12, 12) to pixels for the current screen density.
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 12));
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
