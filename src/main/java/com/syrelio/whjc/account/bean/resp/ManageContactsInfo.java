package com.syrelio.whjc.account.bean.resp;

import java.util.List;

/**
 * Data of /passenger/safe/contact/select as the contact manager reads it: the emergency contacts.
 */
public class ManageContactsInfo {
    private List<PassengerContastListBean> passengerContastList;

    public List<PassengerContastListBean> getPassengerContastList() {
        return passengerContastList;
    }

    public void setPassengerContastList(List<PassengerContastListBean> passengerContastList) {
        this.passengerContastList = passengerContastList;
    }

    /**
     * One emergency contact; state 1 means the contact gets an SMS about each trip.
     */
    public static class PassengerContastListBean {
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
}
