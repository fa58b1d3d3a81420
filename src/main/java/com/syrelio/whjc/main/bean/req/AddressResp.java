/*
 * Holds a home and a company address as AddressReq and converts either one into a SearchBean for
 * the search list.
 */
package com.syrelio.whjc.main.bean.req;

import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.SearchBean;

import java.io.Serializable;

public class AddressResp implements Serializable {
    AddressReq home;
    AddressReq company;

    public AddressReq getHome() {
        return home;
    }

    public void setHome(AddressReq home) {
        this.home = home;
    }

    public AddressReq getCompany() {
        return company;
    }

    public void setCompany(AddressReq company) {
        this.company = company;
    }

    /**
     * Uses only its argument, not this object's fields. The argument and its point must be
     * non-null. locationName fills both district and address. Name and POI id are copied only when
     * non-empty; otherwise the SearchBean keeps whatever its constructor set.
     */
    public SearchBean getSearchBean(AddressReq addressReq) {
        SearchBean searchBean = new SearchBean();
        searchBean.setAdCode(addressReq.getAreaCode());
        if (!TextUtils.isEmpty(addressReq.getAddressName())) {
            searchBean.setName(addressReq.getAddressName());
        }
        searchBean.setDistrict(addressReq.getLocationName());
        searchBean.setLat(addressReq.getPointEntity().getLat());
        searchBean.setLon(addressReq.getPointEntity().getLon());
        searchBean.setAddress(addressReq.getLocationName());
        if (!TextUtils.isEmpty(addressReq.getPoiId())) {
            searchBean.setPoiId(addressReq.getPoiId());
        }
        return searchBean;
    }

}
