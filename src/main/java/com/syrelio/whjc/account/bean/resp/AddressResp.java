/*
 * Groups the two saved addresses, home and company. Either may be null when that address is
 * absent.
 */
package com.syrelio.whjc.account.bean.resp;

import java.io.Serializable;

public class AddressResp implements Serializable {
    AddressInfo home;
    AddressInfo company;

    public AddressInfo getHome() {
        return home;
    }

    public void setHome(AddressInfo home) {
        this.home = home;
    }

    public AddressInfo getCompany() {
        return company;
    }

    public void setCompany(AddressInfo company) {
        this.company = company;
    }
}
