package com.syrelio.whjc.account.bean;

import java.io.Serializable;

/**
 * A recent passenger of a ride called for someone else, kept in preferences.
 */
public class ReplaceCallContactBean implements Serializable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
