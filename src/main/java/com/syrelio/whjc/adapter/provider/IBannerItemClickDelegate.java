/*
 * Declares the contract for a home-screen banner and notice helper that is obtained as an ARouter
 * IProvider. It opens screens for a NoticeContent or a HomeBannerBean, sets up banners inside a
 * HomeSelectAddressView, and takes click listeners for banner slots two to seven.
 */
package com.syrelio.whjc.adapter.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syrelio.whjc.adapter.interfaces.OnBannerItemClickListener;
import com.syrelio.whjc.adapter.widget.HomeSelectAddressView;
import com.syrelio.whjc.base_adapter.bean.HomeBannerBean;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;

public interface IBannerItemClickDelegate extends IProvider {

    void startNoticeActivity(Context context, NoticeContent content);

    void startBannerActivity(Context context, HomeBannerBean content);

    void initBannerView(Context activity, HomeSelectAddressView view);

    /**
     * Each numbered method receives the listener for its own banner slot; there is none for slot
     * one.
     */
    void onBanner2ItemClick(OnBannerItemClickListener onBannerItemClickListener);

    void onBanner3ItemClick(OnBannerItemClickListener onBannerItemClickListener);

    void onBanner4ItemClick(OnBannerItemClickListener onBannerItemClickListener);

    void onBanner5ItemClick(OnBannerItemClickListener onBannerItemClickListener);

    void onBanner6ItemClick(OnBannerItemClickListener onBannerItemClickListener);

    void onBanner7ItemClick(OnBannerItemClickListener onBannerItemClickListener);
}
