/*
 * Binds the about-us screen to the MVP base types: an empty View and Model, and a Presenter typed
 * on both.
 */
package com.syrelio.whjc.account.mvp.contract;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;

/**
 * 关于我们
 */

public interface AccountAboutUsContract {

    interface View extends BaseView{
    }


    abstract class Presenter extends BasePresenter<View,Model>{
    }


    interface Model extends BaseModel{
    }
}
