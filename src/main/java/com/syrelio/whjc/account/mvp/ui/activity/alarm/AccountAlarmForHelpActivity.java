/*
 * Shows the user's help contacts in a list. Tapping a row changes that contact's selection through
 * the presenter, and the screen also links to the contact management page and a rescue tutorial
 * web page. The list is requested on resume and on the network layout's reconnect, but not while
 * the network is unavailable. The presenter returns it through getHelpContacts, which also picks
 * the visible hint views by contact count. A tap updates the adapter first and then sends the
 * change; the presenter answers through changeHelpContacts or changeHelpFalied with the same
 * position.
 */
package com.syrelio.whjc.account.mvp.ui.activity.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.adapter.AlarmForHelpadapter;
import com.syrelio.whjc.account.bean.resp.AlarmForHelpResp;
import com.syrelio.whjc.account.mvp.contract.AccountAlarmForHelpContract;
import com.syrelio.whjc.account.mvp.module.AccountAlarmForHelpModule;
import com.syrelio.whjc.account.mvp.presenter.AccountAlarmForHelpPresenter;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wswidget.NetworkLayout;

import java.util.ArrayList;
import java.util.List;

public class AccountAlarmForHelpActivity extends AbsMVPActivity<AccountAlarmForHelpModule, AccountAlarmForHelpPresenter>
        implements AccountAlarmForHelpContract.View {
    @BindView(R.id.network_layout)
    NetworkLayout networkLayout;

    @BindView(R.id.rll_contacts)
    RecyclerView rllContacts;
    @BindView(R.id.ll_contacts)
    LinearLayout llContacts;
    @BindView(R.id.tv_max_contacts)
    TextView tvMaxContacts;
    @BindView(R.id.img_red)
    ImageView imgRed;
    @BindView(R.id.view)
    View view;
    private AlarmForHelpadapter alarmForHelpadapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_set_help);
        // Retrying from the network layout reloads through the same path that onResume uses.
        networkLayout.setOnReconnect(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // With no network, nothing is requested, and the current list and tips stay as they are.
        if (NetWorkUtils.networkDisable(this)) return;
        mPresenter.getHlepContacts(mActivity);
    }

    @Override
    public void initEvent() {
        alarmForHelpadapter = new AlarmForHelpadapter(new ArrayList());
        // Vertical scrolling is turned off here and nested scrolling below, so the list does not
        // scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rllContacts.setLayoutManager(linearLayoutManager);
        rllContacts.setNestedScrollingEnabled(false);
        rllContacts.setAdapter(alarmForHelpadapter);
        alarmForHelpadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's state changes locally before the request. The bean is sent together
                // with its position so the presenter's answer can refer to the same row.
                alarmForHelpadapter.checkStatus(position);
                AlarmForHelpResp.PassengerContastListBean passengerContastListBean = alarmForHelpadapter
                        .getData().get(position);
                mPresenter.changeHlepContacts(mActivity, passengerContastListBean, position);
            }
        });
    }


    @OnClick({R.id.ll_contacts, R.id.tv_studyhelp})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_contacts://跳转添加 管理联系人页面
                startActivity(new Intent(this, AccountManageContactsActivity.class));
                break;
            case R.id.tv_studyhelp://跳转一键救援学习
                WebConfigInfo info = new WebConfigInfo();
                // The tutorial URL is the current load-balanced web base URL followed by a fixed
                // static page path.
                info.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/rescueCourse.html");
                info.setTitle("一键求救");
                ARouterManager.startWebActivityWithSerializable("/app/activity/web", info);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after the user returns from the management
        // page.
        initData();
    }

    @Override
    public void getHelpContacts(List<AlarmForHelpResp.PassengerContastListBean> result) {
        networkLayout.dismissTip();
        // Counts are read from the adapter's data after setNewData rather than from result. With 3
        // or more contacts the maximum notice shows; with none the red image shows; with, say, 2
        // contacts both are hidden and view is shown.
        alarmForHelpadapter.setNewData(result);
        List<AlarmForHelpResp.PassengerContastListBean> beanList = alarmForHelpadapter.getData();
        imgRed.setVisibility(View.GONE);
        if (beanList.size() >= 3) {
            tvMaxContacts.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else if (beanList.size() == 0 || result == null) {
            imgRed.setVisibility(View.VISIBLE);
            tvMaxContacts.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            tvMaxContacts.setVisibility(View.GONE);
            tvMaxContacts.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeHelpContacts(int position) {
        // Success keeps the state the tap already set and only redraws the row.
        alarmForHelpadapter.notifyItemChanged(position);
    }

    @Override
    public void changeHelpFalied(int position) {
        // Failure calls checkStatus on the same position a second time, after the tap's first
        // call, and then redraws the row.
        alarmForHelpadapter.checkStatus(position);
        alarmForHelpadapter.notifyItemChanged(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_alarm_forhelp;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
