package com.pellatia.wswidget.interfaces;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Refresh and load-more events of SmartRefreshCommonLayout.
 */
public interface OnSmartRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
