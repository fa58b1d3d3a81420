/*
 * Shows balance records in a RecyclerView, loaded page by page through the presenter, with results
 * arriving in reqBalanceComplete or balanceDetaileFailed. The needRefresh argument picks the mode:
 * when true, pull-to-refresh and load-more are on; when false, both are off and a footer row opens
 * WalletBalanceDetailActivity. createTime is the paging cursor: refresh resets it to null,
 * load-more sets it to the last loaded record's time, and getData passes it to the presenter.
 * respList is the adapter's backing list, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.syrelio.whjc.wallet.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.base.BaseRecyclerViewFragment;
import com.syrelio.whjc.wallet.adapter.BalanceDetailedAdapter;
import com.syrelio.whjc.wallet.bean.resp.BalanceDetaileResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletBalanceDetailContract;
import com.syrelio.whjc.wallet.mvp.module.WalletBalanceDetailModule;
import com.syrelio.whjc.wallet.mvp.presenter.WalletBalanceDetailPresenter;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletBalanceDetailActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetaileListFragment extends BaseRecyclerViewFragment<WalletBalanceDetailModule, WalletBalanceDetailPresenter>
        implements WalletBalanceDetailContract.View {

    private BalanceDetailedAdapter balanceDetailedAdapter;
    /**
     * Stays true when there is no arguments bundle or no "needRefresh" key, so full refresh and
     * paging mode is the default.
     */
    private boolean needRefresh = true;

    private List<BalanceDetaileResp> respList = new ArrayList<>();

    /**
     * A null cursor requests the first page.
     */
    private String createTime = null;

    @Override
    public void initView() {

        //根据是否需要刷新处理事件分为首页显示 和 进入详细列表显示,第一次默认需要更新数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                needRefresh = bundle.getBoolean("needRefresh", true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getData() {
        mPresenter.getBalanceInfo(mContext, createTime);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        balanceDetailedAdapter = new BalanceDetailedAdapter(respList);
        return balanceDetailedAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void initEvent() {
        // Skips adding the footer if setAdapter has not yet created the adapter.
        if (null != balanceDetailedAdapter) {
            if (!needRefresh) {
                //分为两种情况 需要刷新和不需要刷新
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.wallet_item_foot_details, null);
                headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtil.create(mContext).go(WalletBalanceDetailActivity.class).start();
                    }
                });
                // It is added as a footer, so the link row sits below the records.
                balanceDetailedAdapter.addFooterView(headerView);
            }
        }
    }

    @Override
    public boolean enableRefreshData() {
        return needRefresh;
    }

    @Override
    public boolean enableLoadMoreData() {
        return needRefresh;
    }

    @Override
    public void onRefreshData() {
        createTime = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        if (null != respList && respList.size() > 0) {
            // With records loaded, the cursor becomes the last record's createTime, for example T,
            // so the next request starts from T. With an empty list the cursor keeps its current
            // value, which is null after a refresh.
            createTime = respList.get(respList.size() - 1).getCreateTime();
        }
        getData();
    }

    @Override
    public void reqBalanceComplete(List<BalanceDetaileResp> data) {
        // Stops the refresh and load-more indicators before the result is applied, whether or not
        // any data came back.
        finishRefreshAndLoadMore();
        // An empty refresh clears the list. An empty page then shows the no-data layout only if
        // nothing is loaded; otherwise the loaded items stay and a "no more data" toast is shown.
        if (null == data || data.size() == 0) {
            if (isRefresh) {
                respList.clear();
                balanceDetailedAdapter.notifyDataSetChanged();
            }
            if (respList.size() == 0) {
                setNetworkLayoutData(getString(R.string.wallet_blance_have_nodata), true);
            } else {
                ToastUtils.showToast(getResources().getString(R.string.adapter_list_view_footer_hint_no_data));
            }
        } else {
            // Hides the no-data layout before records are shown.
            setNetworkLayoutData("", false);
            if (isRefresh)
                respList.clear();
            respList.addAll(data);
            balanceDetailedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void balanceDetaileFailed(int code, String error) {
        finishRefreshAndLoadMore();
        // Any failure shows the no-data layout, even when records from earlier pages are still in
        // the list.
        setNetworkLayoutData(getString(R.string.wallet_blance_have_nodata), true);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
