/*
 * Lists and deletes the user's safety contacts by posting AlarmForHelpReq requests through
 * HttpManager. The list call sends only the path, and the delete call adds the contact's name and
 * phone. Responses come back only through the caller's listener.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.syrelio.whjc.account.bean.req.AlarmForHelpReq;
import com.syrelio.whjc.account.bean.resp.ManageContactsInfo;
import com.syrelio.whjc.account.mvp.contract.AccountManageContactsContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountManageContactsModule implements AccountManageContactsContract.Model {

    /**
     * Same select path and request type as AccountAlarmForHelpModule.getHlepContacts, so both
     * screens read the same list.
     */
    @Override
    public void getManageContactsList(Context context, HttpOnNextListener httpOnNextListener) {
        AlarmForHelpReq alarmForHelpReq = new AlarmForHelpReq();
        alarmForHelpReq.setUrl("/passenger/safe/contact/select");
        alarmForHelpReq.setShowProgress(true);
        alarmForHelpReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, alarmForHelpReq);
    }

    @Override
    public void reMoveContacts(Context context, ManageContactsInfo.PassengerContastListBean bean, HttpOnNextListener httpOnNextListener) {
        // A contact to delete is identified by name and phone alone; unlike the SMS-state update,
        // no state is sent.
        AlarmForHelpReq alarmForHelpReq = new AlarmForHelpReq();
        alarmForHelpReq.setContactName(bean.getContactName());
        alarmForHelpReq.setContactPhone(bean.getContactPhone());
        alarmForHelpReq.setUrl("/passenger/safe/contact/delete");
        alarmForHelpReq.setShowProgress(true);
        alarmForHelpReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, alarmForHelpReq);
    }
}
