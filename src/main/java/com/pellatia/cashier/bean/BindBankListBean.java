/*
 * Describes one bound bank card and its pay options, and serves as a multi-type list entity whose
 * row type depends on whether an id number is present. Nullable Integer fields are read through
 * getters that map null to 0, while the card number is offered raw, masked and as a tail-digit
 * label. The isNotEnough flag kept here is what the bank-list adapter reads to choose a row's text
 * color.
 */
package com.pellatia.cashier.bean;

import android.text.TextUtils;
import android.util.Base64;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.common_http.RequestApi;
import com.pellatia.wsutils.StringUtils;

import java.io.Serializable;

public class BindBankListBean extends RequestApi implements Serializable, MultiItemEntity {

    /**
     * Row types returned by getItemType: TYPE0 when idNumber is null or empty, TYPE1 otherwise.
     */
    public static final int TYPE0 = 0;
    public static final int TYPE1 = 1;

    /**
     * 绑定成功的id
     */
    private String bankCardId;
    /**
     * 绑定成功的银行
     */
    private String bankName;
    /**
     * 绑定成功的银行卡
     */
    private String bankCard;
    /**
     * Kept as Integer so a missing value stays distinct from zero inside the bean; getStatus still
     * reports 0 for null, as do the getters for cardType, payChannel and currentUsed.
     */
    private Integer status;
    /**
     * 绑定url
     */
    private String bindUrl;
    /**
     * 银行卡类型
     */
    private Integer cardType;
    /**
     * 身份证号
     */
    private String idNumber;
    /**
     * 银行卡预留手机号
     */
    private String bankPhone;
    private Integer payChannel;

    private Integer currentUsed;

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    private String appId;

    private String mchId;
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 优惠信息
     */
    private int realPayMoney;
    private int payDiscountMoney;

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(int realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public int getPayDiscountMoney() {
        return payDiscountMoney;
    }

    public void setPayDiscountMoney(int payDiscountMoney) {
        this.payDiscountMoney = payDiscountMoney;
    }

    private boolean isNotEnough;

    public boolean isNotEnough() {
        return isNotEnough;
    }

    public void setNotEnough(boolean notEnough) {
        isNotEnough = notEnough;
    }

    public Integer getCurrentUsed() {
        return currentUsed == null ? 0 : currentUsed;
    }

    public void setCurrentUsed(Integer currentUsed) {
        this.currentUsed = currentUsed;
    }


    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBindUrl() {
        return bindUrl;
    }

    public void setBindUrl(String bindUrl) {
        this.bindUrl = bindUrl;
    }


    public String getBankCardId() {
        return bankCardId;
    }

    /**
     * Empty or null ids give 0; any other text goes to Long.parseLong, which throws
     * NumberFormatException if it is not a plain decimal long, e.g. "12a".
     */
    public long getBankCardIdLong() {
        return TextUtils.isEmpty(bankCardId) ? 0l : Long.parseLong(bankCardId);
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getBankCard() {
        return bankCard;
    }

    /**
     * Masks all but the last four characters, e.g. "6222001234" gives "****1234"; values shorter
     * than four characters, empty or null are returned unchanged.
     */
    public String getEncodeBankCard() {
        if (!TextUtils.isEmpty(bankCard) && bankCard.length() >= 4) {
            return "****" + bankCard.substring(bankCard.length() - 4, bankCard.length());
        }
        return bankCard;
    }

    /**
     * Same tail extraction as getEncodeBankCard, wrapped in the bank-card-tail label text, e.g.
     * "6222001234" gives the label ending in (1234).
     */
    public String getTextBankCard() {
        if (!TextUtils.isEmpty(bankCard) && bankCard.length() >= 4) {
            return "银行卡尾号(" + bankCard.substring(bankCard.length() - 4, bankCard.length()) + ")";
        }
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public Integer getCardType() {
        return cardType == null ? 0 : cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Runs idNumber through StringUtils.decodeUnicode, Base64-decodes the bytes of that result
     * with DEFAULT flags and builds a String from them with the platform default charset; input
     * that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public String getIdNumberBase64() {
        String s = StringUtils.decodeUnicode(idNumber);
        String s1 = new String(Base64.decode(s.getBytes(), android.util.Base64.DEFAULT));
        return s1;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }


    public Integer getStatus() {
        return status == null ? 0 : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPayChannel() {
        return payChannel == null ? 0 : payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(getIdNumber())) {
            return TYPE0;
        } else {
            return TYPE1;
        }
    }
}
