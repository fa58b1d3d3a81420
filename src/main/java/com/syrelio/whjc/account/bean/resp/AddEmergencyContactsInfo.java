/*
 * Emergency-contact pair. The accessors are named getPhone and getName, while the fields are named
 * contactPhone and contactName.
 */
package com.syrelio.whjc.account.bean.resp;

public class AddEmergencyContactsInfo {
    private String contactPhone;
    private String contactName;

    public String getPhone() {
        return contactPhone;
    }

    public void setPhone(String phone) {
        this.contactPhone = phone;
    }

    public String getName() {
        return contactName;
    }

    public void setName(String name) {
        this.contactName = name;
    }

}
