/*
 * Callback that reports a clicked view together with its SearchBean and an int request type.
 */
package com.syrelio.whjc.main.interfaces;

import android.view.View;

import com.syrelio.whjc.adapter.bean.SearchBean;

public interface OnSearchChildClickListener {
    void onClick(SearchBean searchBean, View view, int requestType );
}
