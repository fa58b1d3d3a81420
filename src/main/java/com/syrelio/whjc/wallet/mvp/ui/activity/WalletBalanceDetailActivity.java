/*
 * Hosts the balance detail list: initView sets the title and puts a new BalanceDetaileListFragment
 * into fl_content_fragment. getView returns null and the data and event hooks are empty.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;

import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.mvp.ui.fragment.BalanceDetaileListFragment;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;

public class WalletBalanceDetailActivity extends AbsMVPActivity {


    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_balance_detail;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_blance_more_title);
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved, and the transaction is not added to the back stack.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content_fragment, new BalanceDetaileListFragment())
                .commitAllowingStateLoss();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
