/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (no registry serves that version under this
 * package): written from this app's calls only.
 */
package com.chad.library.adapter.base.entity;

/**
 * A list item that tells BaseMultiItemQuickAdapter which layout it uses.
 */
public interface MultiItemEntity {

    /**
     * Returns the type registered with BaseMultiItemQuickAdapter.addItemType.
     */
    int getItemType();
}
