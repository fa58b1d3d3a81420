/*
 * Shows the wallet's card list by placing a CarBagFragment in the content frame and mirroring the
 * card count it reports in a label, hiding the add button once ten cards are present. Tapping add
 * opens WalletBindBankActivity for a result, and a returned result code of 10086 makes the
 * fragment reload its data.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrelio.whjc.R;
import com.syrelio.whjc.wallet.mvp.ui.fragment.CarBagFragment;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.Utils;

public class WalletCarBagActivity extends AbsMVPActivity {
    @BindView(R.id.txt_car_bag_bank_number)
    TextView txt_car_bag_bank_number;

    @BindView(R.id.img_car_bag_bank_add)
    ImageView img_car_bag_bank_add;

    /**
     * Created in initData and kept so onActivityResult can ask it to reload; it is null until
     * initData has run.
     */
    private CarBagFragment carBagFragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("卡包");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        carBagFragment = new CarBagFragment();
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of the transaction not being restored with that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_fragment, carBagFragment).commitAllowingStateLoss();
        carBagFragment.setOnBankListSizeListener(new CarBagFragment.OnBankListSizeListener() {
            @Override
            public void onSize(int size) {
                // The add button stays visible only below ten cards: a size of 9 shows it, and a
                // size of 10 hides it.
                img_car_bag_bank_add.setVisibility(size < 10 ? View.VISIBLE : View.GONE);
                txt_car_bag_bank_number.setText("共" + size + "张");
            }
        });
    }


    @Override
    protected BaseView getView() {
        return null;
    }

    @OnClick({R.id.img_car_bag_bank_add})
    void onClick(View view) {
        if (view.getId() == R.id.img_car_bag_bank_add) {
            // A false result from Utils.enableClick(1000) drops the tap, so repeated taps cannot
            // each start a bind screen.
            if (!Utils.enableClick(1000)) {
                return;
            }
            startActivityForResult(new Intent(mActivity, WalletBindBankActivity.class), 10086);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh runs only when the returned result code equals 10086, the same number passed
        // as the request code above; carBagFragment must exist by then, which initData ensures.
        if (10086 == resultCode) {
            carBagFragment.onRefreshData();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_car_bag;
    }
}
