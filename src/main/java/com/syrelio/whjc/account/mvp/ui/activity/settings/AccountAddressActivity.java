/*
 * Lets the user set a home address and a company address. initData asks the presenter to load both
 * saved addresses, which come back through getAddressComplete and fill the two labels. Tapping a
 * row opens the search screen for a result; onActivityResult builds an AddressInfo from the chosen
 * place, shows its name at once, remembers the old label text and sends the save through the
 * presenter. addressReqComplete then keeps the new name on success or puts back the remembered
 * text on failure. addressReq and previousAddress are shared by these callbacks and hold only the
 * latest pick.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.req.AddressInfoReq;
import com.syrelio.whjc.account.bean.resp.AddressInfo;
import com.syrelio.whjc.account.bean.resp.AddressResp;
import com.syrelio.whjc.account.mvp.contract.AccountAddressContract;
import com.syrelio.whjc.account.mvp.module.AccountAddressModule;
import com.syrelio.whjc.account.mvp.presenter.AccountAddressPresenter;
import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class AccountAddressActivity extends AbsMVPActivity<AccountAddressModule, AccountAddressPresenter>
        implements AccountAddressContract.View {

    @BindView(R.id.tv_home_address)
    TextView tvHomeAddress;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;

    /**
     * Type codes carried in AddressInfo; onActivityResult sets the literals 1 and 2 while
     * addressReqComplete compares against these fields, so both must stay in step.
     */
    private final int homeType = 1;
    private final int companyType = 2;
    /**
     * Last address sent for saving; it stays null until the first valid pick, so
     * addressReqComplete changes nothing before then.
     */
    private AddressInfo addressReq;
    /**
     * The label text shown before the current pick, put back if saving the pick fails.
     */
    private CharSequence previousAddress;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_address;
    }

    @Override
    protected BaseView getView() {
        // Returning this lets the presenter report back through the contract callbacks below.
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_set_address);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        mPresenter.getAddressReq(AccountAddressActivity.this);
    }

    @OnClick({R.id.rl_home, R.id.rl_company})
    public void accountAddrClick(final View view) {
        if (view.getId() == R.id.rl_home) {
            //填写家庭地址
            TalkingDataManage.getInstace().setEvent("c_address", "点击家");
            // 104 is both the int extra under "search" and the request code that onActivityResult
            // maps to the home label; 105 plays the same part for the company label.
            ARouterManager.startActivityForResultWithInt(mActivity, "/app/activity/searchadd", "search", 104, 104);
        } else if (view.getId() == R.id.rl_company) {
            //填写公司地址
            TalkingDataManage.getInstace().setEvent("c_company", "点击公司");
            ARouterManager.startActivityForResultWithInt(mActivity, "/app/activity/searchadd", "search", 105, 105);
        }
    }

    @Override
    public void addressReqComplete(HttpResponse response, int errorCode, String errorMsg) {
        // A null response puts back the label text shown before the pick.
        if (response != null && addressReq != null) {
            // On success the label is rewritten with the saved name, which matches the text
            // already shown since the pick.
            if (addressReq.getType() == homeType) {
                //家庭
                tvHomeAddress.setText(addressReq.getAddressName());
            } else if (addressReq.getType() == companyType) {
                //公司
                tvCompanyAddress.setText(addressReq.getAddressName());
            }
        } else if (response == null && addressReq != null) {
            if (addressReq.getType() == homeType) {
                tvHomeAddress.setText(previousAddress);
            } else if (addressReq.getType() == companyType) {
                tvCompanyAddress.setText(previousAddress);
            }
        }
    }

    @Override
    public void getAddressComplete(AddressResp addressResp, int errorCode, String errorMsg) {
        // A null response, or a null home or company part, leaves that label's existing text
        // unchanged.
        if (addressResp != null) {
            if (addressResp.getHome() != null) {
                tvHomeAddress.setText(addressResp.getHome().getAddressName());
            }
            if (addressResp.getCompany() != null) {
                tvCompanyAddress.setText(addressResp.getCompany().getAddressName());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The search screen returns the chosen place as a serializable extra under
            // "SearchBean".
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            LogUtil.w("onActivityResult", searchBean.toString());
            // A zero latitude or longitude counts as no concrete point chosen; nothing is saved
            // and a toast asks for a specific address.
            if (searchBean.getLat() != 0 && searchBean.getLon() != 0) {
                addressReq = new AddressInfo();
                AddressInfoReq.PointEntity point = new AddressInfoReq.PointEntity(searchBean.getLat(), searchBean.getLon());
                addressReq.setAddressName(searchBean.getName());
                // District and street address are joined with no separator, so district "A" and
                // address "B1" give "AB1".
                addressReq.setLocationName(searchBean.getDistrict() + searchBean.getAddress());
                addressReq.setAreaCode(searchBean.getAdCode());
                addressReq.setPoint(point);
                addressReq.setPoiId(searchBean.getPoiId());

                if (requestCode == 104) {
                    // Captured before the label is overwritten, so that a failed save can restore
                    // it.
                    previousAddress = tvHomeAddress.getText();
                    tvHomeAddress.setText(searchBean.getName());
                    addressReq.setType(1);
                } else if (requestCode == 105) {
                    previousAddress = tvCompanyAddress.getText();
                    tvCompanyAddress.setText(searchBean.getName());
                    addressReq.setType(2);
                }

                // The label was already updated above; on success addressReqComplete writes the
                // same name again, on failure it puts back the previous text.
                mPresenter.addressReq(mActivity, addressReq);
            } else {
                ToastUtils.showToast("请选择具体的地址！");
            }
        }
    }

}
