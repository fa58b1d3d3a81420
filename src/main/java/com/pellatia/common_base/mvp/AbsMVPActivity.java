package com.pellatia.common_base.mvp;

import com.pellatia.common_base.utils.ContractProxy;

/**
 * Base of the MVP screens. The model and presenter classes come from the screen's type arguments
 * (model first, presenter second); before initView the presenter is made, given this activity as
 * its context, its model and the view that {@link #getView()} returns. A screen declared without
 * type arguments gets no presenter.
 *
 * @param <M> the contract's Model implementation
 * @param <P> the contract's Presenter implementation
 */
public abstract class AbsMVPActivity<M extends BaseModel, P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    /**
     * @return the contract View the presenter reports to, or null for none
     */
    protected abstract BaseView getView();

    /**
     * @return whether the presenter, model and view are joined; false leaves mPresenter null
     */
    public boolean isBindView() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void beforeInitView() {
        super.beforeInitView();
        if (!isBindView()) {
            return;
        }
        ContractProxy proxy = ContractProxy.getInstance();
        Class<? extends BasePresenter> presenterClass = proxy.findTypeArgument(getClass(), BasePresenter.class);
        if (presenterClass == null) {
            return;
        }
        mPresenter = (P) proxy.newInstance(presenterClass);
        mPresenter.mContext = this;
        Class<? extends BaseModel> modelClass = proxy.findTypeArgument(getClass(), BaseModel.class);
        if (modelClass != null) {
            proxy.bindModel(modelClass, mPresenter);
        }
        BaseView view = getView();
        if (view != null) {
            proxy.bindView(view, mPresenter);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
