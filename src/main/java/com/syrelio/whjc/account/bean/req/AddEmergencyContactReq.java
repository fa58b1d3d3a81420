/*
 * Holds the name and phone of an emergency contact to save or update, added to the fields of
 * EcarRequestApi.
 */
package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of /passenger/safe/contact/save and /update; an update also names the number being replaced
 * (sourceContactPhone).
 */
public class AddEmergencyContactReq extends EcarRequestApi {
    private String contactName;
    private String contactPhone;
    /**
     * Set when updating: the old number of the contact being replaced.
     */
    private String sourceContactPhone;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getSourceContactPhone() {
        return sourceContactPhone;
    }

    public void setSourceContactPhone(String sourceContactPhone) {
        this.sourceContactPhone = sourceContactPhone;
    }
}
