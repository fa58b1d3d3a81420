/*
 * Carries two separately settable lists of HomeBannerBean. Each setter keeps the reference it is
 * passed and each getter returns that same reference, so both lists are null until set.
 */
package com.syrelio.whjc.base_adapter.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceNoticeBean implements Serializable {
    private List<HomeBannerBean> list;
    private List<HomeBannerBean> banner1;

    public List<HomeBannerBean> getList() {
        return list;
    }

    public void setList(List<HomeBannerBean> list) {
        this.list = list;
    }

    public List<HomeBannerBean> getBanner1() {
        return banner1;
    }

    public void setBanner1(List<HomeBannerBean> banner1) {
        this.banner1 = banner1;
    }
}
