/*
 * Reads and updates the user's help contacts by posting AlarmForHelpReq requests through
 * HttpManager. The fetch sends an empty request to the select path. The update copies one
 * contact's name, phone and state from a response bean and posts it to the SMS-state path. Results
 * go to the caller's listener, and nothing is stored here.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.syrelio.whjc.account.bean.req.AlarmForHelpReq;
import com.syrelio.whjc.account.bean.resp.AlarmForHelpResp;
import com.syrelio.whjc.account.mvp.contract.AccountAlarmForHelpContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class AccountAlarmForHelpModule implements AccountAlarmForHelpContract.Model {

    /**
     * Lists the contacts; this uses the same select path and request type as
     * AccountManageContactsModule.getManageContactsList.
     */
    @Override
    public void getHlepContacts(Context context, HttpOnNextListener httpOnNextListener) {
        AlarmForHelpReq alarmForHelpReq = new AlarmForHelpReq();
        alarmForHelpReq.setUrl("/passenger/safe/contact/select");
        alarmForHelpReq.setShowProgress(true);
        alarmForHelpReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, alarmForHelpReq);
    }

    @Override
    public void changeHlepContacts(Context context, AlarmForHelpResp.PassengerContastListBean contastsBean, HttpOnNextListener httpOnNextListener) {
        AlarmForHelpReq alarmForHelpReq = new AlarmForHelpReq();
        alarmForHelpReq.setContactName(contastsBean.getContactName());
        alarmForHelpReq.setContactPhone(contastsBean.getContactPhone());
        alarmForHelpReq.setState(contastsBean.getState());
        alarmForHelpReq.setUrl("/passenger/safe/contact/updateSmsState");
        alarmForHelpReq.setShowProgress(true);
        alarmForHelpReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, alarmForHelpReq);
    }
}
