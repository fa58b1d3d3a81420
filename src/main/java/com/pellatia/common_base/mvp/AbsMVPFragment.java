package com.pellatia.common_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellatia.common_base.utils.ContractProxy;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP fragments. The view is inflated from {@link #getLayoutId()} and bound, the
 * presenter (from the type arguments, model first) is made and joined to its model and to
 * {@link #getViewImp()}, then initView, initData and initEvent run. {@link #lazyFetchData()}
 * runs once, the first time the prepared view is visible to the user.
 *
 * @param <M> the contract's Model implementation
 * @param <P> the contract's Presenter implementation
 */
public abstract class AbsMVPFragment<M extends BaseModel, P extends BasePresenter> extends Fragment {

    /**
     * The host activity, set on attach.
     */
    protected Context mContext;

    protected P mPresenter;

    /**
     * The inflated layout.
     */
    protected View rootView;

    /**
     * True once initView has run for the current view.
     */
    protected boolean isViewPrepared;

    private boolean hasFetchData;

    private Unbinder unbinder;

    /**
     * @return the layout resource of the fragment
     */
    public abstract int getLayoutId();

    /**
     * Sets up the views; runs right after the layout is inflated and bound.
     */
    public abstract void initView(View view, Bundle savedInstanceState);

    /**
     * Loads the fragment's data; runs after initView.
     */
    public abstract void initData();

    /**
     * Attaches listeners and observers; runs after initData. Does nothing unless overridden.
     */
    public void initEvent() {
    }

    /**
     * @return the contract View the presenter reports to, or null for none
     */
    protected abstract BaseView getViewImp();

    /**
     * Loads data the first time the fragment is visible with its view ready.
     */
    protected abstract void lazyFetchData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        bindPresenter();
        initView(rootView, savedInstanceState);
        isViewPrepared = true;
        initData();
        initEvent();
        return rootView;
    }

    @SuppressWarnings("unchecked")
    private void bindPresenter() {
        ContractProxy proxy = ContractProxy.getInstance();
        if (mPresenter == null) {
            Class<? extends BasePresenter> presenterClass = proxy.findTypeArgument(getClass(), BasePresenter.class);
            if (presenterClass == null) {
                return;
            }
            mPresenter = (P) proxy.newInstance(presenterClass);
            mPresenter.mContext = mContext;
            Class<? extends BaseModel> modelClass = proxy.findTypeArgument(getClass(), BaseModel.class);
            if (modelClass != null) {
                proxy.bindModel(modelClass, mPresenter);
            }
        }
        // bound for every new view: a screen that switches one fragment in and out (the taxi
        // screen's steps) adds it again after onDestroy dropped the view
        BaseView view = getViewImp();
        if (view != null) {
            proxy.bindView(view, mPresenter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyFetchDataIfPrepared();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    private void lazyFetchDataIfPrepared() {
        if (getUserVisibleHint() && isViewPrepared && !hasFetchData) {
            hasFetchData = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewPrepared = false;
        hasFetchData = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
