/*
 * Turns emergency-contact data from the screen into save and update requests and posts them
 * through the shared HttpManager singleton. Both methods fill the same AddEmergencyContactReq
 * type; they differ in which getters supply the data, the endpoint path, and whether the previous
 * phone is sent. The caller's HttpOnNextListener travels inside the request and is the only way a
 * result comes back. The module keeps no fields, so its methods can be called in any order.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.syrelio.whjc.account.bean.req.AddEmergencyContactReq;
import com.syrelio.whjc.account.bean.resp.AddEmergencyContactsInfo;
import com.syrelio.whjc.account.bean.resp.CompileEmergencyContactsInfo;
import com.syrelio.whjc.account.mvp.contract.AccountAddEmergencyContactsContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountAddEmergencyContactsModule implements AccountAddEmergencyContactsContract.Model {

    /**
     * Creates a contact: name and phone are copied from the info object and posted to the save
     * path with the progress flag on.
     */
    @Override
    public void addContacts(Context context, AddEmergencyContactsInfo contactsInfo, HttpOnNextListener httpOnNextListener) {
        AddEmergencyContactReq addEmergencyContactReq = new AddEmergencyContactReq();
        addEmergencyContactReq.setContactName(contactsInfo.getName());
        addEmergencyContactReq.setContactPhone(contactsInfo.getPhone());
        addEmergencyContactReq.setUrl("/passenger/safe/contact/save");
        addEmergencyContactReq.setShowProgress(true);
        addEmergencyContactReq.setHttpOnNextListener(httpOnNextListener);
        // The method returns nothing; any response reaches the caller through the listener stored
        // in the request.
        HttpManager.getInstance().post(context, addEmergencyContactReq);
    }

    /**
     * Changes a contact: besides the new name and phone, the request carries the contact's source
     * phone, which the add path never sets.
     */
    @Override
    public void editContacts(Context context, CompileEmergencyContactsInfo contactsInfo, HttpOnNextListener httpOnNextListener) {
        AddEmergencyContactReq addEmergencyContactReq = new AddEmergencyContactReq();
        addEmergencyContactReq.setContactName(contactsInfo.getContactName());
        addEmergencyContactReq.setContactPhone(contactsInfo.getContactPhone());
        addEmergencyContactReq.setSourceContactPhone(contactsInfo.getSourceContactPhone());
        addEmergencyContactReq.setUrl("/passenger/safe/contact/update");
        addEmergencyContactReq.setShowProgress(true);
        addEmergencyContactReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, addEmergencyContactReq);
    }
}
