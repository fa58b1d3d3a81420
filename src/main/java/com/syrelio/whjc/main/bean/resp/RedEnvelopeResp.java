/*
 * Response bean holding two lists of the same entry type, red packets and coupons, each paired
 * with an int total. It only carries data, with no logic.
 */
package com.syrelio.whjc.main.bean.resp;

import java.util.List;

public class RedEnvelopeResp {

    /**
     * redPacketList : [{"money":0,"num":0,"expireDate":"","type":""}]
     * redPacketTotalMoney : 0
     * couponList : [{"money":0,"num":0,"expireDate":"","type":""}]
     * couponTotalMoney : 0
     */

    private List<CouponListEntity> redPacketList;
    /**
     * The totals are stored values set separately from the lists. Nothing here derives them from
     * the lists, for example by summing money times num.
     */
    private int redPacketTotalMoney;
    private List<CouponListEntity> couponList;
    private int couponTotalMoney;

    public void setRedPacketTotalMoney(int redPacketTotalMoney) {
        this.redPacketTotalMoney = redPacketTotalMoney;
    }

    public void setCouponList(List<CouponListEntity> couponList) {
        this.couponList = couponList;
    }

    public void setCouponTotalMoney(int couponTotalMoney) {
        this.couponTotalMoney = couponTotalMoney;
    }

    public int getRedPacketTotalMoney() {
        return redPacketTotalMoney;
    }

    public List<CouponListEntity> getCouponList() {
        return couponList;
    }

    public List<CouponListEntity> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<CouponListEntity> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public int getCouponTotalMoney() {
        return couponTotalMoney;
    }

    /**
     * Entry type shared by redPacketList and couponList, so an entry does not itself record which
     * list it came from. expireDate and type are strings and stay null when never set.
     */
    public static class CouponListEntity {
        /**
         * money : 0
         * num : 0
         * expireDate :
         * type :
         */

        private int money;
        /**
         * Defaults to 0 when absent.
         */
        private int num;
        private String expireDate;
        private String type;

        public void setMoney(int money) {
            this.money = money;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getMoney() {
            return money;
        }

        public int getNum() {
            return num;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getType() {
            return type;
        }
    }
}
