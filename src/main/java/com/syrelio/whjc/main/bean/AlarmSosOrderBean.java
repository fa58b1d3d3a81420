/*
 * Holds an SOS alarm order as plain data. The outer object carries a rescue-info object, a
 * safe-contact flag, a customer service phone and a title. The nested static RescueInfoBean
 * carries the alarm's id, initiator, create and update times, location point, address, area, area
 * code and state. Every field is reached only through its getter and setter. No value is checked
 * or converted, so nulls and any string format pass through unchanged.
 */
package com.syrelio.whjc.main.bean;

public class AlarmSosOrderBean {

    private RescueInfoBean rescueInfo;
    /**
     * This flag is false until setIsSafeContact is called. Its getter keeps the field name whole
     * after the is prefix, giving isIsSafeContact.
     */
    private boolean isSafeContact;
    private String customerServicePhone;
    private String rescueTitel;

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

    public boolean isIsSafeContact() {
        return isSafeContact;
    }

    public void setIsSafeContact(boolean isSafeContact) {
        this.isSafeContact = isSafeContact;
    }

    public RescueInfoBean getRescueInfo() {
        return rescueInfo;
    }

    public void setRescueInfo(RescueInfoBean rescueInfo) {
        this.rescueInfo = rescueInfo;
    }

    /**
     * Static nested class, so an instance can be created and filled without an enclosing
     * AlarmSosOrderBean.
     */
    public static class RescueInfoBean {

        private String sosId;
        /**
         * A long with a default of 0 when unset. The initiator's phone is held apart, as a string.
         */
        private long initiatorId;
        private String initiatorPhone;
        /**
         * The create and update times are kept as raw strings. Nothing here parses or orders them.
         */
        private String createTime;
        private String updateTime;
        /**
         * The point is a single string, not a number pair, while sosAddr and sosArea hold the
         * readable address and area.
         */
        private String sosPoint;
        private String sosAddr;
        private String sosArea;
        /**
         * Both ints default to 0 when unset. No range is enforced on state or on the area code.
         */
        private int state;
        private int sosAreaCode;

        public String getSosAddr() {
            return sosAddr;
        }

        public void setSosAddr(String sosAddr) {
            this.sosAddr = sosAddr;
        }

        public String getInitiatorPhone() {
            return initiatorPhone;
        }

        public void setInitiatorPhone(String initiatorPhone) {
            this.initiatorPhone = initiatorPhone;
        }

        public int getSosAreaCode() {
            return sosAreaCode;
        }

        public void setSosAreaCode(int sosAreaCode) {
            this.sosAreaCode = sosAreaCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getInitiatorId() {
            return initiatorId;
        }

        public void setInitiatorId(long initiatorId) {
            this.initiatorId = initiatorId;
        }

        public String getSosId() {
            return sosId;
        }

        public void setSosId(String sosId) {
            this.sosId = sosId;
        }

        public String getSosPoint() {
            return sosPoint;
        }

        public void setSosPoint(String sosPoint) {
            this.sosPoint = sosPoint;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getSosArea() {
            return sosArea;
        }

        public void setSosArea(String sosArea) {
            this.sosArea = sosArea;
        }
    }
}
