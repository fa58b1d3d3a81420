/*
 * Serializable holder of SOS alarm state: whether an SOS is under way, a safe-contact flag, the
 * SOS id, a rescue title and a customer-service phone.
 */
package com.syrelio.whjc.base_adapter.bean;

import java.io.Serializable;

public class AlarmInfo implements Serializable {
    /**
     * Public as well as exposed by the getter; AmapBaseInfo uploads GPS points only while it is
     * true.
     */
    public boolean isSosIng;
    private boolean isSafeContact = false;
    private String sosId;
    /**
     * Strings default to empty, but sosId starts as null until it is set.
     */
    private String rescueTitel = "";
    private String customerServicePhone="";

    public boolean isSosIng() {
        return isSosIng;
    }

    public void setSosIng(boolean sosIng) {
        isSosIng = sosIng;
    }

    public boolean isSafeContact() {
        return isSafeContact;
    }

    public void setSafeContact(boolean safeContact) {
        isSafeContact = safeContact;
    }

    public String getSosId() {
        return sosId;
    }

    public void setSosId(String sosId) {
        this.sosId = sosId;
    }

    public String getRescueTitel() {
        return rescueTitel;
    }

    public void setRescueTitel(String rescueTitel) {
        this.rescueTitel = rescueTitel;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }
}
