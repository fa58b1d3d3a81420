/*
 * Click callback that receives the HomeBannerBean of the banner item clicked.
 */
package com.syrelio.whjc.adapter.interfaces;

import com.syrelio.whjc.base_adapter.bean.HomeBannerBean;

public interface OnBannerItemClickListener {

    void onItemClick(HomeBannerBean bannerBean);
}
