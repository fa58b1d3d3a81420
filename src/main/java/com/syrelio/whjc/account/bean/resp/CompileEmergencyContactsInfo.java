/*
 * Holds an edited emergency contact as three plain strings with getters and setters and no checks.
 */
package com.syrelio.whjc.account.bean.resp;

/**
 * An edited emergency contact: the new name and number and the number it replaces.
 */
public class CompileEmergencyContactsInfo {
    private String contactName;
    private String contactPhone;
    /**
     * The number before the edit; it matches sourceContactPhone in AddEmergencyContactReq, so the
     * values can be copied across field by field.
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
