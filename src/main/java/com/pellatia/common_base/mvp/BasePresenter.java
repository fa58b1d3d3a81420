package com.pellatia.common_base.mvp;

import android.content.Context;

/**
 * Base of every contract's Presenter. It holds the context of the screen that created it, the
 * model that does its requests and the view that receives the results.
 *
 * @param <V> the contract's View
 * @param <M> the contract's Model
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    /**
     * The screen's context, set when the presenter is bound to an activity or fragment.
     */
    public Context mContext;

    protected M mModel;

    protected V mView;

    /**
     * Sets the model that does this presenter's requests.
     */
    public void attachModel(M model) {
        this.mModel = model;
    }

    /**
     * Sets the view that receives this presenter's results.
     */
    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * Drops the view, so results arriving after the screen is gone find no view.
     */
    public void detachView() {
        this.mView = null;
    }

    /**
     * Returns the model that does this presenter's requests.
     */
    public M getModel() {
        return mModel;
    }

    /**
     * Returns the bound view, or null once the screen is gone or when none was bound.
     */
    public V getView() {
        return mView;
    }
}
