/*
 * Base fragment for a pull-to-refresh RecyclerView list. initView binds the header and refresh
 * layout, configures refresh, load-more, layout manager, decoration, adapter and reconnect
 * handling from overridable hooks, and only then calls the subclass initView; initData calls
 * getData. After loading, a subclass calls finishRefreshAndLoadMore. It uses isRefresh to pick
 * which indicator to stop, and shows the stored empty-state text and image when the list has no
 * visible rows. setNetworkLayoutTextAndImg or setNetworkLayoutDataWithTips(String, int) must run
 * before that call, or no empty-state appears.
 */
package com.syrelio.whjc.adapter.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SmartRefreshCommonLayout;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.interfaces.OnCallBackResultListener;
import com.pellatia.wswidget.interfaces.OnSmartRefreshListener;

/**
 * Adapter以RecyclerView为基础的fragment基类
 */

public abstract class BaseRecyclerViewFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M, P> {

    public FrameLayout flHead;
    public SmartRefreshCommonLayout smartRefreshCommonLayout;
    /**
     * Starts true so the first load is finished as a refresh; it is updated only after
     * onRefreshData or onLoadMoreData returns, so a subclass that finishes synchronously inside
     * them still sees the previous value.
     */
    public boolean isRefresh = true;
    RecyclerView.Adapter mAdapter;
    /**
     * Empty-state text; while empty or null, finishRefreshAndLoadMore never shows the empty-state
     * view.
     */
    private String content;
    private int imgRes;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_base_recyclerview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        flHead = rootView.findViewById(R.id.fl_head);
        smartRefreshCommonLayout = rootView.findViewById(R.id.adapter_smartRefreshCommonLayout_travel);
        initSmartRefreshCommonLayout();
        initView();
    }

    @Override
    public void initData() {
        getData();
    }

    public void initSmartRefreshCommonLayout() {
        // The enable hooks are read only here, so their results are fixed once the view is
        // created.
        smartRefreshCommonLayout.getRefreshLayout().setEnableRefresh(enableRefreshData());
        smartRefreshCommonLayout.getRefreshLayout().setEnableLoadMore(enableLoadMoreData());
        smartRefreshCommonLayout.setOnSmartRefreshListener(new OnSmartRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
                isRefresh = true;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreData();
                isRefresh = false;
            }
        });
        smartRefreshCommonLayout.getRecyclerView().setLayoutManager(setLinearLayoutManager()); // 设置布局管理器
        // setItemDecoration is called twice, and an override returning a new object each time
        // builds two, of which only the second is added; returning null adds none.
        if (setItemDecoration() != null) {
            smartRefreshCommonLayout.getRecyclerView().addItemDecoration(setItemDecoration());
        }
        mAdapter = setAdapter();
        smartRefreshCommonLayout.getRecyclerView().setAdapter(mAdapter); // 设置Adapter
        smartRefreshCommonLayout.setOnReconnectListener(new View.OnClickListener() { // 设置网络无连接的点击事件
            @Override
            public void onClick(View v) {
                smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
                getData(); // 重新获取数据
            }
        });
    }

    /**
     * Does nothing if the layout has no fl_head container.
     */
    public void addHeadView(View headView) {
        if (flHead != null) {
            flHead.addView(headView);
        }
    }

    public void finishRefresh() {
        smartRefreshCommonLayout.finishRefresh();
    }

    public void finishLoadMore() {
        smartRefreshCommonLayout.finishLoadMore();
    }

    /**
     * Example: a BaseQuickAdapter with no data and a hidden footer counts 0 rows, so with content
     * set the empty-state shows; one visible footer view makes the count 1 and hides it.
     */
    public void finishRefreshAndLoadMore() {
        if (isRefresh) {
            smartRefreshCommonLayout.finishRefresh();
        } else {
            smartRefreshCommonLayout.finishLoadMore();
        }
        /**在 setAdapter() 中加载 Adapter 之后需要在刷新或加载完成之后才能判断数据是否为空**/
        if (mAdapter != null && shownItemCount() == 0 && !TextUtils.isEmpty(content)) {
            setNetworkLayoutData(content, imgRes, true);
        } else {
            smartRefreshCommonLayout.getNetworkLayout().setVisibility(View.GONE);
        }
    }

    /**
     * Rows the list shows: a BaseQuickAdapter's footer row counts only while a view in it is
     * visible (the search list hides its footer outside the history).
     */
    private int shownItemCount() {
        // Counts data size rather than getItemCount for BaseQuickAdapter, so header rows and empty
        // views never count; data 3 with a visible footer gives 4.
        if (!(mAdapter instanceof BaseQuickAdapter)) {
            return mAdapter.getItemCount();
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) mAdapter;
        LinearLayout footer = adapter.getFooterLayout();
        for (int i = 0; footer != null && i < footer.getChildCount(); i++) {
            if (footer.getChildAt(i).getVisibility() == View.VISIBLE) {
                return adapter.getData().size() + 1;
            }
        }
        return adapter.getData().size();
    }

    protected LinearLayoutManager setLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        return linearLayoutManager;
    }

    protected RecyclerView.ItemDecoration setItemDecoration() {
        // Default spacing is 10 dp converted to pixels for the current density.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DensityUtil.dp2px(mContext, 10));
        return itemDecoration;
    }

    private OnCallBackResultListener onCallBackResultListener;

    public OnCallBackResultListener getOnCallBackResultListener() {
        return onCallBackResultListener;
    }

    public void setOnCallBackResultListener(OnCallBackResultListener onCallBackResultListener) {
        this.onCallBackResultListener = onCallBackResultListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setNetworkLayoutData(String msg, boolean isCanShow) {
        smartRefreshCommonLayout.getNetworkLayout().showNoDataTip(msg);
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(isCanShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The image is shown or hidden together with the whole layout, following isCanShow.
     */
    public void setNetworkLayoutData(String msg, int imgId, boolean isCanShow) {
        smartRefreshCommonLayout.getNetworkLayout().showOtherTip(msg, imgId, isCanShow ? View.VISIBLE : View.GONE);
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(isCanShow ? View.VISIBLE : View.GONE);
    }

    public void setNetworkLayoutTextAndImg(String msg, int imgId) {
        content = msg;
        imgRes = imgId;
    }

    /**
     * Only stores the text and image; nothing is shown until finishRefreshAndLoadMore finds the
     * list empty, unlike the boolean overload below, which shows immediately.
     */
    public void setNetworkLayoutDataWithTips(String tips, int imgId) {
        content = String.format("抱歉，当前还没有" + tips + "数据", tips);
        imgRes = imgId;
    }

    public void setNetworkLayoutDataWithTips(String tips, boolean isCanShow) {
        smartRefreshCommonLayout.getNetworkLayout().showNoDataTip(String.format("抱歉，当前还没有" + tips + "数据", tips));
        smartRefreshCommonLayout.getNetworkLayout().setVisibility(isCanShow ? View.VISIBLE : View.GONE);
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    public abstract void initView();

    public abstract void getData();

    public abstract void onRefreshData();

    public abstract void onLoadMoreData();

    public abstract RecyclerView.Adapter setAdapter();

    public boolean enableLoadMoreData() {
        return true;
    }

    public boolean enableRefreshData() {
        return true;
    }
}
