/*
 * Lists the user's bound bank cards, loaded in one request through the presenter, with one blank
 * BindBankListBean added at the end of each result. Tapping an entry with no id number opens
 * WalletBindBankActivity. Tapping any other entry opens a dialog whose buttons either make that
 * card first choice or, after a confirmation, unbind it. The firstPay and unbind callbacks, and a
 * bind-success message on the event bus, each reload the list. An optional listener gets the list
 * size minus the blank entry.
 */
package com.syrelio.whjc.wallet.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.base.BaseRecyclerViewFragment;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.wallet.adapter.CarBagAdpter;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.mvp.contract.CarBagContract;
import com.syrelio.whjc.wallet.mvp.module.CarBagModel;
import com.syrelio.whjc.wallet.mvp.presenter.CarBagPresenter;
import com.syrelio.whjc.wallet.mvp.ui.activity.WalletBindBankActivity;
import com.syrelio.whjc.wallet.utils.DialogFeatureUtil;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CarBagFragment extends BaseRecyclerViewFragment<CarBagModel, CarBagPresenter> implements CarBagContract.View {

    private List<BindBankListBean> bindBankListBeanList = new ArrayList<>();
    private CarBagAdpter carBagAdpter;
    /**
     * Kept so either dialog button can dismiss the dialog before acting.
     */
    private AlertDialog carBagBankSelectDialog;
    /**
     * Holds the card picked in the dialog until the unbind confirmation runs.
     */
    private BindBankListBean bindBankListBean;
    private OnBankListSizeListener onBankListSizeListener;

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {
        // The observer is bound to this fragment's lifecycle, and every message is passed to
        // onEvent.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg msg) {
                onEvent(msg);
            }
        });
    }

    @Override
    public void getData() {
        mPresenter.getBankList(mContext);
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(0, 0, 0, 0);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        carBagAdpter = new CarBagAdpter(mContext, bindBankListBeanList);
        carBagAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks whose position is outside the current list.
                if (bindBankListBeanList != null && bindBankListBeanList.size() != 0 && bindBankListBeanList.size() > position) {
                    BindBankListBean bindBankListBean = bindBankListBeanList.get(position);
                    // Entries without an id number open the bind screen instead of the card
                    // dialog.
                    if (TextUtils.isEmpty(bindBankListBean.getIdNumber())) {
                        startActivity(new Intent(mContext, WalletBindBankActivity.class));
                    } else {
                        // One listener handles both dialog buttons. The last argument is false
                        // only when the card's currentUsed equals 1.
                        carBagBankSelectDialog = DialogFeatureUtil.showCarBagBankSelect(getActivity(),
                                bindBankListBean, carBagBankSelectDialogClickListener,
                                carBagBankSelectDialogClickListener, bindBankListBean.getCurrentUsed() != 1);
                    }
                }
            }
        });
        return carBagAdpter;
    }

    @Override
    public void onRefreshData() {
        getData();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public boolean enableLoadMoreData() {
        // Load-more is disabled, so each load requests the whole list.
        return false;
    }

    @Override
    public void getBankListComplete(List<BindBankListBean> bindBankListBeans) {
        finishRefreshAndLoadMore();
        // A null or empty result is replaced by an empty list, so the blank entry can still be
        // appended.
        if (bindBankListBeans == null || bindBankListBeans.size() == 0) {
            bindBankListBeans = new ArrayList<>();
        }
        setNetworkLayoutData("", false);
        // The old entries are cleared only when isRefresh is set; otherwise the new ones are
        // appended after them.
        if (isRefresh)

            bindBankListBeanList.clear();

        // Because of this line, the adapter always has at least one entry after a load.
        bindBankListBeans.add(new BindBankListBean());
        bindBankListBeanList.addAll(bindBankListBeans);

        carBagAdpter.notifyDataSetChanged();
        if (onBankListSizeListener != null) {
            // Subtracts the blank entry. For example, after a clearing load with two cards the
            // list holds 3 entries and onSize receives 2.
            onBankListSizeListener.onSize(bindBankListBeanList.size() - 1);
        }
    }

    //首选
    @Override
    public void firstPay() {
        onRefreshData();
    }

    //解绑
    @Override
    public void unbind() {
        onRefreshData();
    }

    /**
     * Tells the buttons apart by view id, and expects the clicked view's tag to hold the chosen
     * BindBankListBean.
     */
    private View.OnClickListener carBagBankSelectDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.dialog_txt_car_bag_first_pay) {
                if (carBagBankSelectDialog != null) {
                    carBagBankSelectDialog.dismiss();
                }
                // Stored in a field because the unbind confirmation callback reads it later.
                bindBankListBean = (BindBankListBean) view.getTag();
                mPresenter.firstPay(mContext, bindBankListBean);
            } else if (id == R.id.dialog_txt_car_bag_close_pay) {
                if (carBagBankSelectDialog != null) {
                    carBagBankSelectDialog.dismiss();
                }
                bindBankListBean = (BindBankListBean) view.getTag();
                DialogCommon.Builder(mContext).setMsg("确认解绑银行卡？")
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                dialog.dismiss();
                                // Unbinding runs only after confirmation. Cancelling leaves the
                                // card bound.
                                mPresenter.unbind(mContext, bindBankListBean);
                            }
                        }).show();
            }
        }
    };

    public void onEvent(EventBusMsg event) {
        String tag = event.getTag();
        // Only the bind-success tag triggers a reload. Every other tag is ignored.
        switch (tag) {

            case "/passenger/bankCard/bind/success":
                onRefreshData();
                break;
        }
    }

    /**
     * The host implements this to learn how many entries exist besides the blank one.
     */
    public interface OnBankListSizeListener {
        void onSize(int listSize);
    }

    public void setOnBankListSizeListener(OnBankListSizeListener onBankListSizeListener) {
        this.onBankListSizeListener = onBankListSizeListener;
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
