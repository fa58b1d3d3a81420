/*
 * Gift card web page that waits for payment push and cashier events and reacts to them. initEvent
 * registers two LiveEventBus observers, one on the MQTT key and one on the cashier key, and both
 * pass every message to onEvent. A payGiftCard event hands the card data to the page through
 * mJSInterface and stops the polling timer. A CANCLE_ERROR event posts an unpay request.
 * interval() starts that polling timer and stores it in disposableTime, which onEvent reads, so a
 * payment event can end polling early.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.bean.req.CancleGifeCardReq;
import com.syrelio.whjc.main.export.router.MainRouteUrl;
import com.pellatia.wsutils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 赠卡
 */
@Route(path = MainRouteUrl.ROUTER_PATH_GIFTCARD_WEBVIEW)
public class GiftCardWebActivity extends MainWebActivity {

    /**
     * Polling timer handle set when interval() subscribes; it stays null until then and is
     * disposed by a payment event or on completion.
     */
    private Disposable disposableTime;

    @Override
    public void initEvent() {
        super.initEvent();
        // Observing with this activity as owner ties both observers to its lifecycle, so they stop
        // delivering once it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    private void onEvent(EventBusMsg eventBusMsg) {
        // Tags not listed here fall through with no action, and PAY_SUCCESS is matched only to do
        // nothing.
        switch (eventBusMsg.getTag()) {
            case "/activity/payGiftCard":
                PicketEntity picketEntity = (PicketEntity) eventBusMsg.getObject();
                // Missing or empty card data returns early, so the page is never called with it
                // and the polling timer keeps running.
                if (picketEntity == null || TextUtils.isEmpty(picketEntity.getData())) {
                    return;
                }
                mJSInterface.giftCardPaySuccess(picketEntity.getData());
                // Payment is confirmed, so the remaining polls are cancelled.
                if (disposableTime != null && !disposableTime.isDisposed()) {
                    disposableTime.dispose();
                }
                break;
            case "CANCLE_ERROR":
                cancleGifeCard();
                break;
            case "PAY_SUCCESS":
                break;
        }
    }

    /**
     * 支付异常主动取消支付
     */
    public void cancleGifeCard() {
        CancleGifeCardReq req = new CancleGifeCardReq();
        // Only the user id and endpoint path are set, and HttpManager sends the request with this
        // activity as context.
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setUrl("/activity/gift/card/unPayGiftCard");
        HttpManager.getInstance().post(mActivity, req);
    }

    public void interval() {
        // Ticks arrive at 2, 4, 6, 8 and 10 seconds with values 0 to 4, after which take(5)
        // completes the stream; observeOn delivers each tick on the main thread.
        Observable.interval(2, TimeUnit.SECONDS).take(5).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Stored before the first tick so that onEvent can cancel polling at any point.
                disposableTime = d;
                LogUtil.w("=========onSubscribe==========>" + (d == null));
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                intervalOrder();
                LogUtil.w("==============onNext================>" + aLong);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // Completion after the fifth tick also disposes the handle, so a later payment
                // event finds it already disposed.
                if (disposableTime != null && !disposableTime.isDisposed()) {
                    disposableTime.dispose();
                }
            }
        });
    }

    public void intervalOrder() {

    }
}
