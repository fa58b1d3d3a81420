/*
 * Lists the passenger's emergency contacts in a non-scrolling RecyclerView, loads them through the
 * presenter when the network is usable, and lets the user add, edit or delete them. Adding and
 * editing both open the add-contact activity with request code 60, and a returned result code of
 * 60 reloads the list. Deleting goes through the presenter, which calls back reMoveContacts with
 * the position to drop; deleting the last remaining contact first asks for confirmation in a
 * dialog. shouldVisible keeps the title, add button and maximum-count hint in step with the list
 * size and hides the add controls at three contacts.
 */
package com.syrelio.whjc.account.mvp.ui.activity.alarm;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.adapter.ManageContactAdapter;
import com.syrelio.whjc.account.bean.resp.ManageContactsInfo;
import com.syrelio.whjc.account.mvp.contract.AccountManageContactsContract;
import com.syrelio.whjc.account.mvp.module.AccountManageContactsModule;
import com.syrelio.whjc.account.mvp.presenter.AccountManageContactsPresenter;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wswidget.NetworkLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明 安全中心的管理紧急联系人
 */
@Route(path = "/app/system/ManageContacts")
public class AccountManageContactsActivity extends AbsMVPActivity<AccountManageContactsModule, AccountManageContactsPresenter> implements AccountManageContactsContract.View {
    /**
     * Starts empty in initEvent; manageContactsReqSuccess replaces its data with the loaded list.
     */
    private ManageContactAdapter adapter;

    @BindView(R.id.contacts_rv)
    RecyclerView contactsRv;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.addcontacts)
    TextView addcontacts;
    @BindView(R.id.network_layout)
    NetworkLayout networkLayout;

    @BindView(R.id.max_number)
    TextView tvmax;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_managecontacts;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_contract_manager);
        // Reconnecting retries initData, which checks the network again before requesting.
        networkLayout.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //处理网络异常的重连逻辑
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // With no network usable, no request is made and the adapter keeps its current rows.
        if (NetWorkUtils.networkDisable(this)) {
            return;
        }
        mPresenter.getManageContactsList(this);
    }

    @Override
    public void initEvent() {
        adapter = new ManageContactAdapter(new ArrayList<>());
        adapter.setContactClickListener(new ManageContactAdapter.ContactClickListener() {
            @Override
            public void editClick(View view, String name, String phone) {
                // Edit opens the add screen prefilled with name and phone under the same request
                // code 60 as adding, so either path reloads the list when it returns result code
                // 60.
                if (mActivity != null) {
                    Intent intent = new Intent(mActivity, AccountAddEmergencyContactsActivity.class);
                    //携带名字和手机号
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    mActivity.startActivityForResult(intent, 60);
                }
            }
        });
        // Vertical scrolling is turned off, together with nested scrolling below, so the list
        // never scrolls on its own.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        contactsRv.setLayoutManager(layoutManager);
        contactsRv.setNestedScrollingEnabled(false);
        contactsRv.setAdapter(adapter);
        // Any child click removes that row. With one row left, a confirmation dialog is shown
        // first; with two or more, the removal request goes out at once.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData().size() == 1) {
                    DialogCommon.Builder(mActivity)
                            .setMsg(getString(R.string.account_contract_del_tips))
                            .setCancelText(getString(R.string.adapter_dialog_cancle))
                            .setConfirmClickListener(getString(R.string.adapter_dialog_ok), new OnDialogClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog, View view) {
                                    dialog.dismiss();
                                    // The row is read when the user confirms, using the position
                                    // captured when the dialog opened.
                                    final ManageContactsInfo.PassengerContastListBean passengerContastListBean = (ManageContactsInfo.PassengerContastListBean) adapter.getData().get(position);
                                    mPresenter.reMoveContacts(mActivity, passengerContastListBean, position);
                                }
                            }).show();
                } else if (adapter.getData().size() > 1) {
                    final ManageContactsInfo.PassengerContastListBean passengerContastListBean = (ManageContactsInfo.PassengerContastListBean) adapter.getData().get(position);
                    mPresenter.reMoveContacts(mActivity, passengerContastListBean, position);
                }
            }
        });
    }

    @OnClick({R.id.addcontacts})
    void onClick(View v) {
        if (v.getId() == R.id.addcontacts) {
            //进入添加紧急联系人页面
            startActivityForResult(new Intent(this, AccountAddEmergencyContactsActivity.class), 60);
        }
    }

    @Override
    public void manageContactsReqSuccess(ManageContactsInfo manageContactsInfo) {
        // The network tip is dismissed even when the body is null, but a null body leaves the list
        // and visibility unchanged.
        networkLayout.dismissTip();
        if (manageContactsInfo != null) {
            List<ManageContactsInfo.PassengerContastListBean> passengerContastList = manageContactsInfo.getPassengerContastList();
            shouldVisible(passengerContastList);
            adapter.setNewData(passengerContastList);
        }
    }

    /**
     * For example, null or 0 contacts hides the title and shows the add button and hint; 2
     * contacts shows all three; 3 or more shows the title and hides the add button and hint.
     */
    private void shouldVisible(List<ManageContactsInfo.PassengerContastListBean> passengerContastListBeans) {
        if (passengerContastListBeans == null || passengerContastListBeans.size() == 0) {
            tvtitle.setVisibility(View.GONE);
            addcontacts.setVisibility(View.VISIBLE);
            tvmax.setVisibility(View.VISIBLE);
        } else {
            addcontacts.setVisibility(View.VISIBLE);
            tvmax.setVisibility(View.VISIBLE);
            if (passengerContastListBeans.size() >= 3) {
                addcontacts.setVisibility(View.GONE);
                tvmax.setVisibility(View.GONE);
            }
            tvtitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void manageContactsReqFailed(String msg) {

    }

    @Override
    public void reMoveContacts(int position) {
        //移除
        adapter.remove(position);
        adapter.notifyItemRemoved(position);
        // Only when the last contact is gone is the user-info bus asked to refresh SOS state.
        if (adapter.getData().size() == 0) {
            //刷新紧急联系人
            LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("EXP_SOS_REFRESHSOS"));
        }
        // Recomputes visibility from the remaining rows; going from 3 to 2 shows the add button
        // and hint again.
        shouldVisible(adapter.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 60, so a cancelled or otherwise ended add screen leaves the list as
        // it is; this reload does not check the network the way initData does.
        if (requestCode == 60 && resultCode == 60) {
            //添加成功
            //重新请求数据
            mPresenter.getManageContactsList(this);
        }
    }
}
