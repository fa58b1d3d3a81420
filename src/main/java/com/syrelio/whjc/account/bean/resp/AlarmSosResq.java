/*
 * SOS result with a rescue title and a flag about safe contacts. The boolean accessor keeps the
 * "is" prefix twice, as in isIsSafeContact.
 */
package com.syrelio.whjc.account.bean.resp;

public class AlarmSosResq {

    private String rescueTitel;
    private boolean isSafeContact;

    public String getRescueTitel() {
        return rescueTitel;
    }

    public void setRescueTitel(String rescueTitel) {
        this.rescueTitel = rescueTitel;
    }

    public boolean isIsSafeContact() {
        return isSafeContact;
    }

    public void setIsSafeContact(boolean isSafeContact) {
        this.isSafeContact = isSafeContact;
    }
}
