/*
 * Lists contacts as rows with a name, a phone number and a check mark driven by each contact's
 * state field. checkStatus flips that field in the backing data, and the row shows the change the
 * next time it is bound.
 */
package com.syrelio.whjc.account.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.resp.AlarmForHelpResp;

import java.util.List;

public class AlarmForHelpadapter extends BaseQuickAdapter<AlarmForHelpResp.PassengerContastListBean, BaseViewHolder> {

    public AlarmForHelpadapter( @Nullable List<AlarmForHelpResp.PassengerContastListBean> data) {
        super(R.layout.account_alarm_help_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmForHelpResp.PassengerContastListBean item) {
        // Only state 1 shows as checked; any other value, including 0, shows unchecked.
        if (item.getState()==1){
            helper.setChecked(R.id.img_check,true);
        }else {
            helper.setChecked(R.id.img_check,false);
        }
        helper.setText(R.id.tv_name,item.getContactName());
        helper.setText(R.id.tv_phone,item.getContactPhone());

        // The divider is hidden on the first row and shown on every later row, so rows are
        // separated only between items.
        if(helper.getLayoutPosition()==0){
           helper.setVisible(R.id.line,false);
        }else {
           helper.setVisible(R.id.line,true);
        }
    }

    /**
     * Toggles 1 to 0 and any other value to 1; an out-of-range position throws from the list
     * lookup.
     */
    public void checkStatus(int position){
       AlarmForHelpResp.PassengerContastListBean contastListBean= getData().get(position);
       if(contastListBean.getState()==1){
           contastListBean.setState(0);
       }else {
           contastListBean.setState(1);
       }
    }
}
