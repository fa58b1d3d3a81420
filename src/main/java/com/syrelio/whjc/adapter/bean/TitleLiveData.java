/*
 * Provides one process-wide LiveData for the title string. The holder class creates it lazily on
 * the first getInstance call, and the private constructor stops any other instance being made.
 */
package com.syrelio.whjc.adapter.bean;

import androidx.lifecycle.MutableLiveData;

/**
 * 全局标题变量
 */
public class TitleLiveData extends MutableLiveData<String> {
    private TitleLiveData() {
    }

    public static TitleLiveData getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public final static TitleLiveData INSTANCE = new TitleLiveData();
    }

}
