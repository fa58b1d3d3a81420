/*
 * Sends the app's HTTP calls through Retrofit and RxJava from a lazily created singleton. For the
 * main post path, getRequestUrl picks a load-balanced base URL from the request's project type,
 * getPostOnObservable checks connectivity and chooses the body builder and retry policy, and post
 * subscribes the result on the main thread. If a request brings no observer, a
 * ResponseDataObserver wrapping a ProgressDialogPassengerLoader is built from its listener and
 * progress and toast flags. Calls are bound to the activity's DESTROY event when the context is an
 * RxAppCompatActivity, otherwise they run unbound. Cancellation goes straight to the shared
 * OkHttpClient dispatcher.
 */
package com.syrelio.whjc.base_adapter.http;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.WHJCApplication;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.exception.RetryException;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.interceptor.CacheInterceptor;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class HttpManager {

    /**
     * Set once by getInstance and never cleared here, so one manager and its cached service are
     * shared by all callers.
     */
    private static HttpManager instance = null;

    /**
     * Retrofit proxy created on first use by getService and replaced only by resetApiService; the
     * upload service is not kept here.
     */
    private ApiService service;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each creating a manager.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the observable before the observer, so URL and connectivity failures are reported
     * through toasts and the listener and return early without subscribing. The request's progress
     * and toast flags are applied only when the default observer is built.
     */
    public void post(Context context, final RequestApi request) {
        Observable observable = getPostOnObservable(context, request);
        Observer observer = request.getObserver();
        if (observer == null) {
            ProgressDialogPassengerLoader loader = null;
            // Without a context the default observer gets a null loader instead of a dialog.
            if (context != null) {
                loader = new ProgressDialogPassengerLoader(context);
            }
            observer = new ResponseDataObserver(loader, request.getHttpOnNextListener());
            ((ResponseDataObserver) observer).setIsShowProgress(request.isShowProgress());
            ((ResponseDataObserver) observer).setShowToast(request.isShowToast());
        }
        // Null means getPostOnObservable already reported the failure, such as an empty URL or no
        // network.
        if (observable == null) {
            return;
        }
        // Subscribing is what starts the HTTP call; until here the observable only describes it.
        observable.subscribe(observer);
    }

    /**
     * Joins a base URL chosen by project type with the request's path. Example: type 101 appends
     * request.getUrl() to the user-center manager's URL; type 900 and every unlisted nonzero type
     * use the request's own getLoadBalancBaseUrl. Returns null after a toast when the request is
     * null or its type is 0.
     */
    public StringBuffer getRequestUrl(RequestApi request) {
        StringBuffer stringBuffer = new StringBuffer();
        if (request == null || request.getProjectType() == 0) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return null;
        }
        // Each listed type asks its own LoadBalanceManager sub-manager for a base URL at call
        // time.
        if (request.getProjectType() == 100) {// 网约车
            stringBuffer.append(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
            stringBuffer.append(request.getUrl());
        } else if (request.getProjectType() == 101) {// 用户中心
            stringBuffer.append(LoadBalanceManager.getInstance().getUserCenterLoadManager().getRequestUrl());
            stringBuffer.append(request.getUrl());
        } else if (request.getProjectType() == 102) {// 即时聊天
            stringBuffer.append(LoadBalanceManager.getInstance().getImLoadManager().getRequestUrl());
            stringBuffer.append(request.getUrl());
        } else if (request.getProjectType() == 200) { //顺风车
            stringBuffer.append(LoadBalanceManager.getInstance().getHitchLoadManager().getRequestUrl());
            stringBuffer.append(request.getUrl());
        } else if (request.getProjectType() == 201) { //代驾
            stringBuffer.append(LoadBalanceManager.getInstance().getSubDriverLoadManager().getRequestUrl());
            stringBuffer.append(request.getUrl());
        } else if (request.getProjectType() == 202) { // 车生活
            stringBuffer.append(LoadBalanceManager.getInstance().getCarLifeLoadManager().getRequestUrl());
            stringBuffer.append(request.getUrl());
        } else if (request.getProjectType() == 203) { // 旅游
            stringBuffer.append(LoadBalanceManager.getInstance().getTourLoadManager().getRequestUrl());
            stringBuffer.append(request.getUrl());
        } else if (request.getProjectType() == 300) { // 货运
            stringBuffer.append(LoadBalanceManager.getInstance().getFreightLoadManager().getRequestUrl());
            stringBuffer.append(request.getUrl());
        } else if (request.getProjectType() == 900) {  // 请求地址需要自己填
            stringBuffer.append(request.getLoadBalancBaseUrl());
            stringBuffer.append(request.getUrl());
        } else {
            stringBuffer.append(request.getLoadBalancBaseUrl());
            stringBuffer.append(request.getUrl());
        }
        return stringBuffer;
    }

    public Observable getPostOnObservable(Context context, RequestApi request) {
        StringBuffer requestUrl = getRequestUrl(request);
        // TextUtils.isEmpty takes any CharSequence and treats null as empty, so this covers both a
        // null return and an empty buffer.
        if (TextUtils.isEmpty(requestUrl)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return null;
        }
        // 判断当前的页面是否是支持rxjava
        RxAppCompatActivity rxActivity = null;
        // A context that is not an RxAppCompatActivity leaves rxActivity null, and the call is
        // then not tied to any lifecycle.
        if (context != null && context instanceof RxAppCompatActivity) {
            rxActivity = (RxAppCompatActivity) context;
        }
        //网络不给力，直接返回错误
        if (!NetWorkUtils.isNetWorkEnable(WHJCApplication.mContext)) {
            if (request.isShowToast()) {
                ToastUtils.showToast("网络不给力，请检查网络设置！");
            }
            LogUtil.w("RetrofitHelper", "IsNetWorkEnable=false");
            if (request.getHttpOnNextListener() != null) {
                request.getHttpOnNextListener().onFailure(-999, "网络不给力，请检查网络设置！");
            }
            return null;
        } else {
            RequestBody body;
            // Type 900 bodies come from RetrofitUtils.getRequestBody, all other types from
            // RetrofitUtils.getBody.
            if (request.getProjectType() == 900) {
                body = RetrofitUtils.getRequestBody(request);
            } else {
                body = RetrofitUtils.getBody(request);
            }
            // 指数重试策略
            if (request.getRetryStrategy() == 1) {
                LogUtil.w("RetryStrategy===============>指数重试策略");
                return requestRetryService(rxActivity, body, requestUrl.toString());
            }
            // 无重试策略
            else {
                LogUtil.w("RetryStrategy===============>无指定类型直接走无重试策略" + requestUrl.toString());
                return requestService(rxActivity, body, requestUrl.toString());
            }

        }
    }

    /**
     * Same pipeline as requestService plus a retry step: doOnNext turns a reply whose code is
     * below zero into a RetryException, so retryWhen with a default RetryWhenNetworkException can
     * resubscribe and send the POST again. A code of -1 takes that path; a code of 0 or above
     * reaches the observer unchanged.
     */
    public Observable requestRetryService(RxAppCompatActivity activity, RequestBody body, String url) {
        // The two branches differ only in the final compose, which disposes the call when the
        // activity reaches DESTROY.
        if (activity != null)
            return getService().doPost(url, body)
                    .doOnNext(new Consumer<HttpResponse>() {
                        @Override
                        public void accept(HttpResponse response) throws Exception {
                            if (response.getCode() < 0) {
                                throw new RetryException("request service fails");
                            }
                        }
                    })
                    .retryWhen(new RetryWhenNetworkException())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        else
            return getService().doPost(url, body)
                    .doOnNext(new Consumer<HttpResponse>() {
                        @Override
                        public void accept(HttpResponse response) throws Exception {
                            if (response.getCode() < 0) {
                                throw new RetryException("request service fails");
                            }
                        }
                    })
                    .retryWhen(new RetryWhenNetworkException())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * subscribeOn puts the network call and its disposal on the IO scheduler, and observeOn moves
     * results to the main thread so observers may touch views; the lifecycle binding comes last,
     * nearest the subscriber.
     */
    public Observable requestService(RxAppCompatActivity activity, RequestBody body, String url) {
        if (activity != null) {
            return getService().doPost(url, body)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return getService().doPost(url, body)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Alternative entry that skips getRequestUrl, the connectivity check and the retry-strategy
     * switch: url is used as given, the body comes from RetrofitUtils.getBody, and retries use
     * NetWorkConfiguration.getRetryCount. It builds its own observer from onNextListener and does
     * not read an observer from the request. Returns false only when building or subscribing
     * throws synchronously; failures of the call itself reach the observer.
     */
    public boolean post(Context context, String url, final RequestApi request, HttpOnNextListener onNextListener, boolean isShowProgress) {
        try {
            RxAppCompatActivity rxActivity = null;
            if (context != null && context instanceof RxAppCompatActivity) {
                rxActivity = (RxAppCompatActivity) context;
            }
            // Unlike post(Context, RequestApi), the loader here is created without a null check on
            // context.
            ResponseDataObserver subscriber = new ResponseDataObserver(new ProgressDialogPassengerLoader(context), onNextListener);
            subscriber.setIsShowProgress(isShowProgress);
            subscriber.setShowToast(request.isShowToast());
            getService().doPost(url, RetrofitUtils.getBody(request))
                    //设置重试次数和重试Rxjava操作符自带的retryWhen
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                    .compose(bindLifecycle(rxActivity))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 上传文件
     *
     * @param context
     * @param request
     */
    public boolean upload(Context context, final UploadApi request) {
        // UploadApi is passed where a RequestApi is expected, so uploads resolve their URL by
        // project type the same way posts do.
        StringBuffer requestUrl = getRequestUrl(request);
        if (TextUtils.isEmpty(requestUrl)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return false;
        }
        try {
            RxAppCompatActivity rxActivity = null;
            if (context != null && context instanceof RxAppCompatActivity) {
                rxActivity = (RxAppCompatActivity) context;
            }
            // A request-supplied observer is used as is; otherwise one is built only when a
            // context exists.
            Observer observer = request.getObserver();
            if (request.getObserver() == null) {
                if (context != null) {
                    observer = new ResponseDataObserver(new ProgressDialogPassengerLoader(context), request.getHttpOnNextListener());
                    ((ResponseDataObserver) observer).setIsShowProgress(request.isShowProgress());
                    ((ResponseDataObserver) observer).setShowToast(request.isShowToast());
                }
            }
            // Sends the multipart parts from getPart to the resolved URL, with the retry count
            // from NetWorkConfiguration.getRetryCount passed to RetryWhenNetworkException.
            getUploadService().upLoadFile(requestUrl.toString(), request.getPart())
                    //设置重试次数和重试Rxjava操作符自带的retryWhen
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                    .compose(bindLifecycle(rxActivity))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);

        } catch (Exception e) {
            // Catches only synchronous errors while building or subscribing; a failed upload is
            // reported to the observer, not by this return value.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 上传文件（附带请求体）
     *
     * @param context
     * @param request
     */
    public boolean uploadBaseUrl(Context context, final UploadApi request) {
        StringBuffer requestUrl = getRequestUrl(request);
        if (TextUtils.isEmpty(requestUrl)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return false;
        }
        try {
            RxAppCompatActivity rxActivity = null;
            if (context != null && context instanceof RxAppCompatActivity) {
                rxActivity = (RxAppCompatActivity) context;
            }
            Observer observer = request.getObserver();
            if (request.getObserver() == null) {
                if (context != null) {
                    observer = new ResponseDataObserver(new ProgressDialogPassengerLoader(context), request.getHttpOnNextListener());
                    ((ResponseDataObserver) observer).setIsShowProgress(request.isShowProgress());
                    ((ResponseDataObserver) observer).setShowToast(request.isShowToast());
                }
            }
            // Differs from upload only by also sending request.getRequestBody alongside the parts
            // through upLoadBaseUrlFile.
            getUploadService().upLoadBaseUrlFile(requestUrl.toString(), request.getRequestBody(), request.getPart())
                    //设置重试次数和重试Rxjava操作符自带的retryWhen
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                    .compose(bindLifecycle(rxActivity))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Builds a fresh RetrofitClient and proxy on every upload, so uploads use whatever base URL
     * and client HttpApplication holds at that moment, unlike the cached ApiService.
     */
    private UploadService getUploadService() {
        return getRetrofitClient().builder(UploadService.class);
    }

    /**
     * Returns the activity's DESTROY binding or an identity transformer, so callers can compose
     * unconditionally.
     */
    private <T> ObservableTransformer<T, T> bindLifecycle(RxAppCompatActivity activity) {
        if (activity != null) {
            return activity.bindUntilEvent(ActivityEvent.DESTROY);
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream;
            }
        };
    }


    /**
     * Unlike the post path, the URL is request.getUrl() with no project-type prefix and no
     * connectivity check; Retrofit resolves it against the client's base URL when it is relative.
     * Retries use the configured count.
     */
    public void get(Context context, final RequestApi request) {
        RxAppCompatActivity rxActivity = null;
        if (context != null && context instanceof RxAppCompatActivity) {
            rxActivity = (RxAppCompatActivity) context;
        }
        Observer observer = request.getObserver();
        if (request.getObserver() == null) {
            observer = new ResponseDataObserver(new ProgressDialogPassengerLoader(context), request.getHttpOnNextListener());
            ((ResponseDataObserver) observer).setIsShowProgress(request.isShowProgress());
            ((ResponseDataObserver) observer).setShowToast(request.isShowToast());
        }
        getOnObservable(request)
                //设置重试次数和重试Rxjava操作符自带的retryWhen
                .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                .compose(bindLifecycle(rxActivity))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 普通 get 请求，结果为原始字符串
     *
     * @param context
     * @param request
     */
    public void getNormal(Context context, final RequestApi request) {
        RxAppCompatActivity rxActivity = null;
        if (context != null && context instanceof RxAppCompatActivity) {
            rxActivity = (RxAppCompatActivity) context;
        }
        Observer observer = request.getObserver();
        if (request.getObserver() == null) {
            observer = new ResponseDataObserver(new ProgressDialogPassengerLoader(context), request.getHttpOnNextListener());
            ((ResponseDataObserver) observer).setIsShowProgress(request.isShowProgress());
            ((ResponseDataObserver) observer).setShowToast(request.isShowToast());
        }
        // Same chain as get, but doGetNormal emits the raw body string instead of an HttpResponse.
        getOnObservableGet(request)
                //设置重试次数和重试Rxjava操作符自带的retryWhen
                .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()))
                .compose(bindLifecycle(rxActivity))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Observable getOnObservable(RequestApi request) {
        // doGet also carries the url_name:url header declared on ApiService, which doGetNormal
        // does not.
        return getService().doGet(request.getUrl(), request.getParams());
    }

    /**
     * 普通 get 请求
     *
     * @param request
     * @return
     */
    public Observable getOnObservableGet(RequestApi request) {
        return getService().doGetNormal(request.getUrl(), request.getParams());
    }

    /**
     * 取消tag定义的请求
     *
     * @param tag
     */
    public void cancelTag(Object tag) {

        // Works only on the shared OkHttpClient; matching uses tag.equals on each request's tag,
        // checking queued calls and then running ones. A null tag or missing client returns
        // without cancelling anything.
        OkHttpClient okHttpClient = HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient();
        if (tag == null || okHttpClient == null) {
            return;
        }

        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }

        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        // Cancels every queued and running call on the shared client, whichever code started them.
        OkHttpClient okHttpClient = HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient();
        if (okHttpClient == null) {
            return;
        }

        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            call.cancel();
        }

        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            call.cancel();
        }
    }


    /**
     * Lazily creates the ApiService proxy on first use and reuses it afterwards.
     */
    private ApiService getService() {
        if (service == null) {
            service = getRetrofitClient().builder(ApiService.class);
        }
        return service;
    }


    /**
     * Rebuilds the proxy from the base URL and OkHttpClient HttpApplication holds now, since
     * getRetrofitClient reads both fresh.
     */
    public void resetApiService() {
        service = getRetrofitClient().builder(ApiService.class);
    }


    private RetrofitClient getRetrofitClient() {
        NetWorkConfiguration conf = HttpApplication.getInstance().getConfiguration();
        // A new RetrofitClient on every call; nothing here caches it.
        RetrofitClient retrofitClient = new RetrofitClient(conf.getBaseUrl(), HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient());
        return retrofitClient;
    }

    /**
     * 设置是否从硬盘缓存获取数据
     *
     * @param isLoadDiskCache
     * @return
     */
    public HttpManager setLoadDiskCache(boolean isLoadDiskCache) {
        // Writes a static flag on CacheInterceptor, so it changes caching for every request
        // through that interceptor, not just this manager's; returns this for chaining.
        CacheInterceptor.isLoadDiskCache = isLoadDiskCache;
        return this;
    }

    /**
     * 设置是否从内存缓存获取数据
     *
     * @param isLoadMemoryCache
     * @return
     */
    public HttpManager setLoadMemoryCache(boolean isLoadMemoryCache) {
        // Same static scope as setLoadDiskCache, for the memory-cache flag.
        CacheInterceptor.isLoadMemoryCache = isLoadMemoryCache;
        return this;
    }
}
