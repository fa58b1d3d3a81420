/*
 * Pull-to-refresh list with a status overlay: it inflates a layout holding a SmartRefreshLayout
 * with classic header and footer, a RecyclerView, a NetworkLayout and a frame, and hands these out
 * through getters. Refresh and load-more gestures are forwarded to whichever
 * OnSmartRefreshListener is set when they fire. The finish methods end the running animation and
 * return the layout for chaining. Reconnect clicks are wired straight through to the
 * NetworkLayout.
 */
package com.pellatia.wswidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.wswidget.interfaces.OnSmartRefreshListener;

public class SmartRefreshCommonLayout extends LinearLayout {


    private Context mContext;
    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader classicsHeader;
    private RecyclerView recyclerView;
    private ClassicsFooter classicsFooter;
    private NetworkLayout networkLayout;
    private FrameLayout mRefresFrameLayout;
    private OnSmartRefreshListener onSmartRefreshListener;
    private View.OnClickListener onReconnectListener;
    private RecyclerView.Adapter mAdapter;

    public SmartRefreshCommonLayout(Context context) {
        super(context);
        init(context);
    }

    public SmartRefreshCommonLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmartRefreshCommonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        classicsHeader = findViewById(R.id.classicsHeader);
        recyclerView = findViewById(R.id.recyclerView);
        classicsFooter = findViewById(R.id.classicsFooter);
        networkLayout = findViewById(R.id.networkLayout);
        mRefresFrameLayout = findViewById(R.id.fl_smart_refresh);
        // 初始化状态页核心布局
        networkLayout.init(mContext);
    }

    /**
     * The context is stored before inflating because initView passes it to networkLayout.init.
     */
    private void init(Context context) {
        this.mContext = context;
        View.inflate(context, R.layout.wswidget_view_smart_refresh_common_layout, this);
        initView();
        // The listener field is read when a gesture fires, not here, so setOnSmartRefreshListener
        // can be called at any time after construction; gestures before that are ignored.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (null != onSmartRefreshListener) {
                    onSmartRefreshListener.onRefresh(refreshLayout);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (null != onSmartRefreshListener) {
                    onSmartRefreshListener.onLoadMore(refreshLayout);
                }
            }
        });

        // 去除无效点击事件
        networkLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    /**
     * Ends the refresh animation and returns the layout so further calls can be chained.
     */
    public RefreshLayout finishRefresh() {
        this.refreshLayout.finishRefresh();
        return refreshLayout;
    }

    /**
     * Same as above, but the finish happens after the given delay.
     */
    public RefreshLayout finishRefresh(int delayed) {
        this.refreshLayout.finishRefresh(delayed);
        return refreshLayout;
    }

    /**
     * Load-more counterparts of the refresh finish methods, also returning the layout.
     */
    public RefreshLayout finishLoadMore() {
        this.refreshLayout.finishLoadMore();
        return refreshLayout;
    }

    public RefreshLayout finishLoadMore(int delayed) {
        this.refreshLayout.finishLoadMore(delayed);
        return refreshLayout;
    }

    public ClassicsHeader getClassicsHeader() {
        return classicsHeader;
    }

    public ClassicsFooter getClassicsFooter() {
        return classicsFooter;
    }

    public NetworkLayout getNetworkLayout() {
        return networkLayout;
    }

    public OnSmartRefreshListener getOnSmartRefreshListener() {
        return onSmartRefreshListener;
    }

    public void setOnSmartRefreshListener(OnSmartRefreshListener onSmartRefreshListener) {
        this.onSmartRefreshListener = onSmartRefreshListener;
    }

    /**
     * The listener is kept in a field and also set on the NetworkLayout's reconnect text,
     * replacing any listener set there before.
     */
    public void setOnReconnectListener(View.OnClickListener onReconnectListener) {
        this.onReconnectListener = onReconnectListener;
        networkLayout.setOnReconnect(this.onReconnectListener);
    }

    /**
     * 设置布局背景色
     */
    public void setBackGroundColorForFrameLayout(int color) {
        // Colours only the frame found as fl_smart_refresh, not this layout's own background.
        mRefresFrameLayout.setBackgroundColor(color);
    }

    public FrameLayout getmRefresFrameLayout() {
        return mRefresFrameLayout;
    }
}
