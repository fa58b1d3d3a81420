/*
 * Stand-in for SmartRefreshLayout 1.x (no registry serves that version under this package):
 * written from this app's calls only.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh or load-more listener can do with the layout that called it.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * Starts a refresh as if the user had pulled down, and calls the refresh listener.
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);
}
