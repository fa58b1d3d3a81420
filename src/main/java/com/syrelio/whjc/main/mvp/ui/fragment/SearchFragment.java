/*
 * Shows either search results or search history in one list. The caller supplies the items through
 * setData, and nothing here fetches them. Refresh and load-more are turned off. Tapping an item or
 * one of its child views passes the SearchBean to OnSearchSelectListener. In history mode a footer
 * line shows a clear action; after a confirm dialog, clearing empties the list, redraws it and
 * asks the presenter to clear the history, and getAddressComplete shows any tip that comes back
 * with a null response.
 */
package com.syrelio.whjc.main.mvp.ui.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.base.BaseRecyclerViewFragment;
import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.main.adapter.SearchAdapter;
import com.syrelio.whjc.main.interfaces.OnSearchChildClickListener;
import com.syrelio.whjc.main.interfaces.OnSearchSelectListener;
import com.syrelio.whjc.main.mvp.contract.SearchActivityContract;
import com.syrelio.whjc.main.mvp.module.SearchActivityModule;
import com.syrelio.whjc.main.mvp.presenter.SearchActivityPresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;

public class SearchFragment extends BaseRecyclerViewFragment<SearchActivityModule, SearchActivityPresenter> implements SearchActivityContract.View {
    private SearchAdapter searchAdapter;
    /**
     * Passed to SearchAdapter only when it is built in setAdapter. Setting it later through the
     * two-argument setter does not reach an adapter that already exists.
     */
    private LatLng centerLatLng;
    /**
     * In history mode the footer is visible and its text follows whether the list is empty;
     * otherwise the footer is hidden.
     */
    private boolean isShowHistory;//是否显示历史记录

    /**
     * Handed to the adapter, so it is only changed in place and never reassigned.
     */
    private ArrayList<SearchBean> list = new ArrayList<>();
    private OnSearchSelectListener onSearchSelectListener;
    /**
     * Created with the footer in setAdapter. getData writes to it, which is why setData only calls
     * getData once the adapter exists.
     */
    TextView txt_search_clear;


    public void setOnSearchSelectListener(OnSearchSelectListener onSearchSelectListener) {
        this.onSearchSelectListener = onSearchSelectListener;
    }

    public void setOnSearchSelectListener(LatLng centerLatLng, OnSearchSelectListener onSearchSelectListener) {
        this.centerLatLng = centerLatLng;
        this.onSearchSelectListener = onSearchSelectListener;
    }

    @Override
    public void initView() {
        // Text and image the base class shows when the list is empty.
        setNetworkLayoutTextAndImg("当前城市没有搜索到此地点，换个地点试试吧！", R.drawable.wswidget_pic_list_empty);
    }


    @Override
    public void getData() {
        // Fetches nothing; it only redraws from list. In history mode a non-empty list gets the
        // grey "clear history" label and an empty one gets the lighter "no history" label. Outside
        // history mode the label text is left as it was and the footer is hidden.
        if (list != null && list.size() != 0) {
            if (isShowHistory) {
                txt_search_clear.setText("清空历史记录");
                txt_search_clear.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
            }
        } else {
            if (isShowHistory) {
                txt_search_clear.setText("没有历史记录");
                txt_search_clear.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_66000000));
            }
        }
        searchAdapter.notifyDataSetChanged();
        txt_search_clear.setVisibility(isShowHistory ? View.VISIBLE : View.GONE);
        finishRefreshAndLoadMore();
    }


    @Override
    public RecyclerView.Adapter setAdapter() {
        // Clicks on child views inside an item go straight to the selection listener.
        searchAdapter = new SearchAdapter(centerLatLng, list, new OnSearchChildClickListener() {
            @Override
            public void onClick(SearchBean bean, View view, int position) {
                if (null != onSearchSelectListener) {
                    onSearchSelectListener.onClick(bean);
                }
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the current list, for example a tap after setData has
                // replaced it with fewer items.
                if (list == null || list.size() == 0 || list.size() <= position) {
                    return;
                }

                if (null != onSearchSelectListener) {
                    onSearchSelectListener.onClick(list.get(position));
                }
            }
        });

        View footerView = View.inflate(mContext, R.layout.main_footer_clear, null);
        txt_search_clear = footerView.findViewById(R.id.txt_search_clear);
        txt_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessage();
            }
        });
        searchAdapter.addFooterView(footerView);

        return searchAdapter;
    }


    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(DensityUtil.dp2px(mContext, 12),
                DensityUtil.dp2px(mContext, 12),
                DensityUtil.dp2px(mContext, 12),
                0,
                0);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    //设置历史记录
    public void setData(ArrayList<SearchBean> listBean, boolean showHistory) {
        // Copies the items into list; null or empty input leaves it empty. Before setAdapter has
        // run, the data is only stored and no redraw happens. For example, setData(null, true)
        // leaves the list empty with the footer reading "no history".
        isShowHistory = showHistory;
        list.clear();
        if (listBean != null && listBean.size() != 0) {
            list.addAll(listBean);
        }

        if (null != searchAdapter) {
            getData();
        }
    }

    @Override
    public void setAddressHistory() {

    }


    @Override
    public boolean enableRefreshData() {
        // Refresh and load-more are off because all data comes in through setData, which is why
        // onRefreshData and onLoadMoreData are empty.
        return false;
    }

    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void getAddressComplete(HttpResponse bean, int type, String tip) {
        // Only a failed history clear reaches this screen: tell the user why.
        if (bean == null && !TextUtils.isEmpty(tip)) {
            ToastUtils.showToast(tip);
        }
    }

    @Override
    public void addressReqComplete(HttpResponse bean, int type, String tip) {

    }

    private void clearMessage() {
        // The confirm dialog only opens when there are items; an empty list only shows a toast.
        if (list.size() > 0) {
            DialogCommon.Builder(mContext)
                    .setTitle("提示")
                    .setMsg("您确定需要清空历史记录吗？")
                    .setCancelText("取消")
                    .setConfirmClickListener("清空", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog alertDialog, View dialogView) {
                            list.clear();
                            // Passes the already emptied field itself: setData clears it again,
                            // adds nothing and redraws in history mode.
                            setData(list, true);
                            txt_search_clear.setText("没有历史记录");
                            txt_search_clear.setTextColor(Color.parseColor("#66000000"));
                            // The list and footer are updated before the presenter call, so the
                            // screen shows empty without waiting for the request.
                            mPresenter.clearSearchHistory(mContext);
                            alertDialog.dismiss();
                        }
                    })
                    .show();
        } else {
            ToastUtils.showToast("没有历史记录");
        }
    }

    @Override
    public void initEvent() {

    }


}
