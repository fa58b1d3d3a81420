/*
 * Saves and reads invoice details. addInvoiceInfo and updateInvoiceInfo copy the same 24 fields
 * from an InvoiceInfo into an InvoiceInfoReq and differ only in the path they post to.
 * getInvoiceUpdateInfo posts an InvoiceInfoReq with no fields set. Every method turns the progress
 * indicator on and posts through the HttpManager singleton.
 */
package com.syrelio.whjc.wallet.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.wallet.bean.req.InvoiceInfoReq;
import com.syrelio.whjc.wallet.bean.resp.InvoiceInfo;
import com.syrelio.whjc.wallet.mvp.contract.WalletInvoiceInfoContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * 描述: 发票信息
 */

public class WalletInvoiceInfoModule implements WalletInvoiceInfoContract.Model{
    /**
     * info must not be null; each value is copied as it is, so blanks and nulls reach the request
     * unchanged.
     */
    @Override
    public void addInvoiceInfo(Context context, InvoiceInfo info,HttpOnNextListener listener) {
        InvoiceInfoReq req = new InvoiceInfoReq();
        // This field list must stay in step with updateInvoiceInfo; a field added to one method
        // and not the other would be sent on add but not on update, or the other way round.
        req.setBankAccount(info.getBankAccount());
        req.setBankType(info.getBankType());
        req.setBusinessType(info.getBusinessType());
        req.setCompanyAddress(info.getCompanyAddress());
        req.setCompanyPhone(info.getCompanyPhone());
        req.setContent(info.getContent());
        req.setEmail(info.getEmail());
        // invoiceId is copied on add as well, so the request carries whatever id the InvoiceInfo
        // holds.
        req.setInvoiceId(info.getInvoiceId());
        req.setInvoiceStatus(info.getInvoiceStatus());
        req.setInvoiceTitle(info.getInvoiceTitle());
        req.setInvoiceType(info.getInvoiceType());
        req.setJourneyOrder(info.getJourneyOrder());
        req.setMoney(info.getMoney());
        req.setOrderIds(info.getOrderIds());
        req.setrAddress(info.getrAddress());
        req.setrAreaName(info.getrAreaName());
        req.setrCityName(info.getrCityName());
        req.setRecipientsName(info.getRecipientsName());
        req.setRecipientsPhone(info.getRecipientsPhone());
        req.setrProvinceName(info.getrProvinceName());
        req.setTaxNum(info.getTaxNum());
        req.setType(info.getType());
        req.setUserPhone(info.getUserPhone());
        req.setUserRemark(info.getUserRemark());
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/invoice/addInvoiceInfo");
        HttpManager.getInstance().post(context,req);
    }

    /**
     * Same field-for-field copy as addInvoiceInfo; only the path at the end differs, so both
     * methods build an identical body from the same InvoiceInfo.
     */
    @Override
    public void updateInvoiceInfo(Context context, InvoiceInfo info, HttpOnNextListener listener) {
        InvoiceInfoReq req = new InvoiceInfoReq();
        req.setBankAccount(info.getBankAccount());
        req.setBankType(info.getBankType());
        req.setBusinessType(info.getBusinessType());
        req.setCompanyAddress(info.getCompanyAddress());
        req.setCompanyPhone(info.getCompanyPhone());
        req.setContent(info.getContent());
        req.setEmail(info.getEmail());
        req.setInvoiceId(info.getInvoiceId());
        req.setInvoiceStatus(info.getInvoiceStatus());
        req.setInvoiceTitle(info.getInvoiceTitle());
        req.setInvoiceType(info.getInvoiceType());
        req.setJourneyOrder(info.getJourneyOrder());
        req.setMoney(info.getMoney());
        req.setOrderIds(info.getOrderIds());
        req.setrAddress(info.getrAddress());
        req.setrAreaName(info.getrAreaName());
        req.setrCityName(info.getrCityName());
        req.setRecipientsName(info.getRecipientsName());
        req.setRecipientsPhone(info.getRecipientsPhone());
        req.setrProvinceName(info.getrProvinceName());
        req.setTaxNum(info.getTaxNum());
        req.setType(info.getType());
        req.setUserPhone(info.getUserPhone());
        req.setUserRemark(info.getUserRemark());
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/invoice/updateInvoiceInfo");
        HttpManager.getInstance().post(context,req);
    }

    /**
     * No fields are set on the request, so only the path, listener and progress flag set it apart.
     */
    @Override
    public void getInvoiceUpdateInfo(Context context, HttpOnNextListener listener) {
        InvoiceInfoReq req = new InvoiceInfoReq();
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/invoice/getInvoiceUpdateInfo");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }
}
