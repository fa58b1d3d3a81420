package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of the emergency contact requests (/passenger/safe/contact/select, /delete,
 * /updateSmsState): the contact and its trip SMS state (1 on).
 */
public class AlarmForHelpReq extends EcarRequestApi {
    private String contactName;
    private String contactPhone;
    private int state;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
