/*
 * Base list adapter over a list of arbitrary objects, leaving getView to subclasses, which get a
 * shared context and inflater. The count comes from the list size, the item from the list at a
 * position, and the id is the position itself.
 */
package com.syrelio.whjc.adapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * adapter适配 积极 数据源为非javabean类
 */
public abstract class BaseObjectAdapter extends BaseAdapter {
    protected final String TAG = getClass().getSimpleName();
    public List< ?extends Object> mDatas; //数据源
    protected final Context mContext; //上下文环境
    protected final LayoutInflater mInflater; //获得xml装载类

    public BaseObjectAdapter( Context mContext, List< ? extends Object> mDatas) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // A null list reports 0 items.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Replaces the list reference and notifies observers so attached views redraw; passing null
     * makes getCount report an empty list.
     */
    public void setDatas( List<? extends Object> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
