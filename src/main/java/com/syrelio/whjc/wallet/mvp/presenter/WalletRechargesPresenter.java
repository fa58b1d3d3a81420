/*
 * Presenter for the wallet screens that forwards requests to the model and passes each result back
 * to the attached view, skipping delivery when no view is attached. findRewardMoney and
 * getAccountMsg each map a response or a failure onto one view callback. interval starts a timer
 * that calls intervalOrder up to five times, once every two seconds. The timer's subscription is
 * kept in disposableTime, and the first successful order query stops the remaining ticks through
 * disposeTime.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.wallet.bean.resp.PayResultResp;
import com.syrelio.whjc.wallet.mvp.contract.WalletRechargesContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class WalletRechargesPresenter extends WalletRechargesContract.Presenter {

    /**
     * Holds the subscription from the latest interval call; a second call overwrites it, so
     * disposeTime can then stop only the newer timer.
     */
    private Disposable disposableTime;

    @Override
    public void findRewardMoney(Context context, String orderId) {
        mModel.findRewardMoney(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse rs) {
                if (getView() != null) {
                    // Message comes before code here, while respAccountMsg below takes code before
                    // message.
                    getView().rewardMoneyComplete(rs, rs.getMsg(), rs.getCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().rewardMoneyFaileComplete(code, msg);
                }
            }
        });
    }

    @Override
    public void cancleActivity(Context context, String activityNo, String taskNo) {
        // Both callbacks are empty, so the caller gets no signal either way.
        getModel().cancelActivity(context, activityNo, taskNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse rs) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void getAccountMsg(Context context, String orderId) {
        mModel.reqAccountMsg(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse rs) {
                if (getView() != null) {
                    getView().respAccountMsg(rs, rs.getCode(), rs.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Failure reuses the success callback with a null response, so the view tells
                    // the cases apart by the null and the code.
                    getView().respAccountMsg(null, code, msg);
                }
            }
        });
    }

    /**
     * 间隔查询
     */
    private void intervalOrder(Context context, final PayResultResp payResultResp) {
        // A null order gives no query, so that tick passes silently and the timer runs on.
        if (payResultResp == null) {
            return;
        }

        getModel().intervalOrder(context, payResultResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse rs) {
                // The first successful response ends polling, so at most one success is ever
                // handled per timer.
                disposeTime();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }


    /**
     * 间隔查询订单状态
     */
    public void interval(final Context context, final PayResultResp payResultResp) {
        // interval emits after the first two-second period, and take(5) caps it at five ticks, so
        // an order that never succeeds is polled for about ten seconds. observeOn moves each tick
        // to the main thread before the model call.
        Observable.interval(2, TimeUnit.SECONDS).take(5).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that disposeTime, called from the order query's success
                        // callback, can cancel the ticks still pending.
                        disposableTime = d;
                    }

                    @Override
                    public void onNext(@NonNull Long o) {
                        intervalOrder(context, payResultResp);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // take(5) has already ended the stream here; this only disposes the
                        // subscription if it is still live.
                        if (disposableTime != null && !disposableTime.isDisposed()) {
                            disposableTime.dispose();
                        }
                    }
                });
    }

    /**
     * 取消定时查询
     */
    private void disposeTime() {
        // The null check covers a call made before any timer was started, and the isDisposed check
        // makes repeat calls harmless.
        if (disposableTime != null && !disposableTime.isDisposed()) {
            disposableTime.dispose();
        }
    }
}
