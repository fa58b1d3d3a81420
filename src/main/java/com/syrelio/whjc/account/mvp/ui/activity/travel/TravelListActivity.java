/*
 * Hosts two order lists in one container and switches between them with a pair of radio buttons.
 * initData reuses any list fragments the fragment manager already holds, and adds the trip list
 * only when none is found. Radio changes hide one list and add or show the other.
 */
package com.syrelio.whjc.account.mvp.ui.activity.travel;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnCheckedChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.fragment.travel.QrOrderListFragment;
import com.syrelio.whjc.account.mvp.ui.fragment.travel.TravelOrderListFragment;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;

/*
* 预约行程或者二维码列表页面
* */
@Route(path = "/account/user/mytravel")
public class TravelListActivity extends AbsMVPActivity{
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private TravelOrderListFragment travelOrderListFragment;
    private QrOrderListFragment qrOrderListFragment;
    /**
     * Filled by the generated injector, then read again from the extras in initData.
     */
    @Autowired(name = "queryType")
    int queryType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_travel_list;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_mytravel_title);
        mToolbar.setRightTextColor(mActivity, R.color.wsres_color_666666);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // The same extras bundle becomes the trip list's arguments, so that fragment receives
        // queryType too.
        Bundle bundleData = getIntent().getExtras();
        queryType = bundleData.getInt("queryType");

        //加载行程订单列表
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager may already hold these lists;
        // picking them up here keeps a second copy from being added.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof TravelOrderListFragment) {
                travelOrderListFragment = (TravelOrderListFragment) fragment;
            } else if (fragment instanceof QrOrderListFragment) {
                qrOrderListFragment = (QrOrderListFragment) fragment;
            }
        }
        if (travelOrderListFragment == null) {
            travelOrderListFragment = new TravelOrderListFragment();
            travelOrderListFragment.setArguments(bundleData);
            transaction = fragmentManager.beginTransaction();
            if (!travelOrderListFragment.isAdded()) {
                transaction.add(R.id.fl_content_fragment, travelOrderListFragment);
            } else {
                transaction.show(travelOrderListFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }

    @OnCheckedChanged({R.id.rb_travel_order, R.id.rb_qr_travel})
    public void onRadioCheck(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.rb_travel_order:
                // Both radios fire when the selection moves, so each branch ignores the unchecked
                // event.
                if (!isChecked) break;
                transaction = fragmentManager.beginTransaction();
                if (qrOrderListFragment != null) transaction.hide(qrOrderListFragment);
                if (!travelOrderListFragment.isAdded()) {
                    transaction.add(R.id.fl_content_fragment, travelOrderListFragment);
                } else {
                    transaction.show(travelOrderListFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.rb_qr_travel:
                if (!isChecked) break;
                // The QR list is created only when first selected, which is why the other branch
                // checks it for null before hiding it.
                if (qrOrderListFragment == null) qrOrderListFragment = new QrOrderListFragment();
                transaction = fragmentManager.beginTransaction();
                if (travelOrderListFragment != null) transaction.hide(travelOrderListFragment);
                if (!qrOrderListFragment.isAdded()) {
                    transaction.add(R.id.fl_content_fragment, qrOrderListFragment);
                } else {
                    transaction.show(qrOrderListFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
        }
    }


}
