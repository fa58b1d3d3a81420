/*
 * Describes one bound bank card and its pay-channel figures, and tells a multi-type list adapter
 * which layout to use through getItemType. Several getters turn stored values into display or
 * numeric forms: the card number is masked or wrapped in a label showing only its last four
 * characters, the card id string is parsed to a long, and the id number is unicode-decoded then
 * Base64-decoded. The boxed Integer getters return 0 instead of null.
 */
package com.syrelio.whjc.wallet.bean.resp;

import android.text.TextUtils;
import android.util.Base64;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syrelio.whjc.adapter.utils.StringUtils;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;

public class BindBankListBean extends EcarRequestApi implements Serializable, MultiItemEntity {

    private String bankName;
    private String bindUrl;
    private String bankCardId;
    private String bankCard;
    private Integer cardType;
    private String idNumber;
    private String bankPhone;
    private Integer status;
    private Integer payChannel;
    private int payDiscountMoney;
    private int realPayMoney;

    /**
     * Exposed as the notEnough property through isNotEnough and setNotEnough.
     */
    private boolean isNotEnough;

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

    public boolean isNotEnough() {
        return isNotEnough;
    }

    public void setNotEnough(boolean notEnough) {
        isNotEnough = notEnough;
    }

    private Integer currentUsed;

    public Integer getCurrentUsed() {
        // Null reads as 0 here, as in getCardType, getStatus and getPayChannel, so callers can
        // unbox without a null check.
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

    public long getBankCardIdLong() {
        // A null or empty id yields 0; any non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        if (TextUtils.isEmpty(bankCardId))
            return 0;
        return Long.parseLong(bankCardId);
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getEncodeBankCard() {
        // Null, empty or shorter than four characters come back unchanged; otherwise 6222021234
        // becomes ****1234, and a four-character number is kept whole after the stars.
        if (TextUtils.isEmpty(bankCard) || bankCard.length() < 4)
            return bankCard;
        return "****" + bankCard.substring(bankCard.length() - 4, bankCard.length());
    }

    public String getTextBankCard() {
        if (TextUtils.isEmpty(bankCard) || bankCard.length() < 4)
            return bankCard;
        // Same length rule as getEncodeBankCard, but the last four characters go inside the label
        // text instead of after stars.
        return "银行卡尾号(" + bankCard.substring(bankCard.length() - 4, bankCard.length()) + ")";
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

    public String getIdNumberBase64() {
        // idNumber first passes through decodeUnicode, then is Base64-decoded with DEFAULT flags
        // and turned into a String with the platform charset; text that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException.
        String unicode = StringUtils.decodeUnicode(idNumber);
        return new String(Base64.decode(unicode.getBytes(), Base64.DEFAULT));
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

    public static final int TYPE0 = 0;
    public static final int TYPE1 = 1;

    @Override
    public int getItemType() {
        // A null or empty idNumber selects TYPE0, any other value TYPE1.
        return TextUtils.isEmpty(getIdNumber()) ? TYPE0 : TYPE1;
    }
}
