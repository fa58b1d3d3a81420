/*
 * Stand-in for SmartRefreshLayout 1.x (no registry serves that version under this package):
 * written from this app's calls only.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a refresh starts (pull down at the top, or autoRefresh).
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
