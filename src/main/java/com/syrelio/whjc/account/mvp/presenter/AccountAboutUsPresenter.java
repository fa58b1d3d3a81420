/*
 * Declares a presenter that adds no behaviour beyond what its contract's Presenter base supplies.
 */
package com.syrelio.whjc.account.mvp.presenter;

import com.syrelio.whjc.account.mvp.contract.AccountAboutUsContract;

public class AccountAboutUsPresenter extends AccountAboutUsContract.Presenter {


}
