/*
 * Base MVP fragment for the passenger screens that holds the host activity, shared map and notice
 * data, and a loading dialog. Calls that arrive before onActivityCreated can be queued in
 * mapMsgQueue. They are replayed once, in arrival order, when the activity exists, and the queue
 * is then cleared. Lifecycle callbacks keep isPause current and log each transition with the
 * concrete class name. The navigation and dialog helpers all use the activity captured in
 * onAttach, so they need the fragment to be attached first.
 */
package com.syrelio.whjc.base_adapter.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syrelio.whjc.base_adapter.bean.ServiceNoticeBean;
import com.syrelio.whjc.base_adapter.http.ProgressDialogPassengerLoader;
import com.syrelio.whjc.base_adapter.interfaces.IAdvertViewHeightCallBack;
import com.syrelio.whjc.map_export.baseview.BaseMapDelegate;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.interfaces.MapMsgQuque;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_base.mvp.AbsMVPFragment;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

public abstract class AbsBasePassengerFragment<M extends BaseModel, P extends BasePresenter> extends AbsMVPFragment<M, P> {
    /**
     * Set in onAttach and null before it, so finish, startActivity and showProgressDialog need an
     * attached fragment.
     */
    private RxAppCompatActivity mActivity;
    public Bundle bundle;
    public MapGeocoderEntity mapGeocoderEntity;
    /**
     * Toggled by onResume and onPause, so it is true only between a pause and the next resume.
     */
    public boolean isPause = false;
    /**
     * Set once in onActivityCreated and not reset here; it decides whether setters apply now or
     * queue a replay.
     */
    public boolean isFragmentCreated;
    /**
     * Deferred callbacks queued while the fragment is not created; run and cleared in
     * onActivityCreated.
     */
    public List<MapMsgQuque> mapMsgQueue = new ArrayList<>();
    ProgressDialogPassengerLoader progressDialogPassengerLoader;

    public ServiceNoticeBean serviceNoticeBean;
    public IAdvertViewHeightCallBack iAdvertViewHeightCallBack;
    public BaseMapDelegate baseMapDelegate;


    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before the replay loop, so replayed setters such as setServiceNoticeBean see
        // a created fragment and do not queue themselves again.
        isFragmentCreated = true;
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onActivityCreated() -->{}", getClass().getSimpleName());
        // Runs queued callbacks in the order they were added. For example, two
        // setServiceNoticeBean calls made before creation replay in order, so the second value is
        // the one that stays.
        for (MapMsgQuque mapMsgQuque : mapMsgQueue) {
            mapMsgQuque.onMapMsgQuque();
        }
        mapMsgQueue.clear();
    }

    public void setiAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }

    /**
     * Stores the value at once and, before creation, also queues a replay of the same call; after
     * creation it only stores.
     */
    public void setServiceNoticeBean(ServiceNoticeBean serviceNoticeBean) {
        this.serviceNoticeBean = serviceNoticeBean;
        if (!isFragmentCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setServiceNoticeBean(serviceNoticeBean);
                }
            });
        }
    }

    public void setBaseMapDelegate(BaseMapDelegate baseMapDelegate) {
        this.baseMapDelegate = baseMapDelegate;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setMapGeocoderBean(MapGeocoderEntity mapGeocoderEntity) {
        this.mapGeocoderEntity = mapGeocoderEntity;
    }


    @Override
    public void onResume() {
        super.onResume();
        this.isPause = false;
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onResume() -->{}", getClass().getSimpleName());
    }


    @Override
    public void onPause() {
        super.onPause();
        this.isPause = true;
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onPause() -->{}", getClass().getSimpleName());
    }


    @Override
    public void onStop() {
        super.onStop();

        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onStop() -->{}", getClass().getSimpleName());
    }

    public boolean onBackPressed() {
        return false;
    }

    public void finish() {
        // Closes by forwarding to the host activity's back handling, not by removing the fragment
        // itself.
        mActivity.onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an RxAppCompatActivity, or this cast throws ClassCastException.
        mActivity = (RxAppCompatActivity) context;
    }

    protected final <T extends Activity> void startActivity(Class<T> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    protected final <T extends Activity> void startActivityFinish(Class<T> cls) {
        startActivity(new Intent(mActivity, cls));
        // Starts the new activity and then finishes the host activity, not just this fragment.
        mActivity.finish();
    }


    /**
     * Creates the loader on first use with the message; later calls reuse it, updating the message
     * before showing.
     */
    public void showProgressDialog(String msg) {
        if (progressDialogPassengerLoader == null) {
            progressDialogPassengerLoader = new ProgressDialogPassengerLoader(mActivity, msg);
            progressDialogPassengerLoader.showLoading();
        } else {
            progressDialogPassengerLoader.updateMessage(msg);
            progressDialogPassengerLoader.showLoading();
        }
    }

    public void dismissLoading() {
        if (progressDialogPassengerLoader != null) {
            progressDialogPassengerLoader.dismissLoading();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any open loading dialog with the view; the loader object is kept and reused if the
        // view is recreated.
        dismissLoading();
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onDestroyView() -->{}", getClass().getSimpleName());
    }
}
