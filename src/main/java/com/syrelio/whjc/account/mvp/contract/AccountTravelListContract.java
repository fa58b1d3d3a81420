/*
 * Supplies empty MVP types for the travel history screen: a View and a Model, and a Presenter
 * typed on both.
 */
package com.syrelio.whjc.account.mvp.contract;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;

/**
 *历史行程
 */

public interface AccountTravelListContract {

    interface View extends BaseView{

    }

    abstract class Presenter extends BasePresenter<View,Model>{

    }


    interface Model extends BaseModel {

    }
}
