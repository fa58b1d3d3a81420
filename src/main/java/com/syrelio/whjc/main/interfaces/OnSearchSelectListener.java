/*
 * Single-method callback that hands back the chosen SearchBean.
 */
package com.syrelio.whjc.main.interfaces;

import com.syrelio.whjc.adapter.bean.SearchBean;

public interface OnSearchSelectListener {
    void onClick(SearchBean searchBean);
}
