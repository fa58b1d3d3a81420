/*
 * Implements the contract's model with no members, so it sends no requests and keeps no state.
 */
package com.syrelio.whjc.account.mvp.module;

import com.syrelio.whjc.account.mvp.contract.AccountAboutUsContract;

public class AccountAboutUsModule implements AccountAboutUsContract.Model {

}
