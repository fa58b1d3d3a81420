/*
 * Sends the cashier's HTTP requests through Retrofit and RxJava and manages the shared OkHttp
 * client they use. initHttpConfig must run first: it builds the network and OkHttp configuration
 * and stores both in HttpApplication, and getService reads them to build a fresh ApiService for
 * each request. Each request method builds a Retrofit observable, runs it on the io scheduler and
 * delivers results on the main thread. When the context is an RxAppCompatActivity, the request is
 * also tied to that activity's DESTROY event. The caller's Observer is subscribed, or else a
 * ResponseDataObserver built from the RequestApi's listener and flags.
 */
package com.pellatia.cashier.http;

import android.content.Context;
import android.text.TextUtils;

import com.demo.common_rx.RxApplication;
import com.demo.common_rx.subsciber.ProgressDialogLoader;
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.http.interceptor.CacheLoggingInterceptor;
import com.pellatia.cashier.http.interceptor.OKHttpLogUtils;
import com.pellatia.cashier.http.interceptor.UrlInterceptor;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.RetrofitClient;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.exception.ExceptionHandle;
import com.pellatia.common_http.exception.RetryException;
import com.pellatia.common_http.exception.RetryWhenNetworkException;
import com.pellatia.common_http.interceptor.CacheInterceptor;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * description: 收银台部分网络请求工具类
 */
public class HttpManager {

    /**
     * Holds the ApiService most recently built by getService; it is reassigned on every request
     * rather than reused.
     */
    private ApiService service;


    private static HttpManager instance;

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from creating two managers.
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
     * getPostOnObservable may rewrite requestApi's URL. The observer set on requestApi is used if
     * there is one; otherwise a ResponseDataObserver is built, with no progress loader when the
     * context is null.
     */
    public void post(Context context, RequestApi requestApi) {
        Observable observable = getPostOnObservable(context, requestApi);

        Observer subscriber = requestApi.getObserver();
        if (subscriber == null) {
            ProgressDialogLoader loader = null;
            if(context != null){
                loader = new ProgressDialogLoader(context);
            }
            subscriber = new ResponseDataObserver(loader, requestApi.getHttpOnNextListener());
            ((ResponseDataObserver) subscriber).setIsShowProgress(requestApi.isShowProgress());
            ((ResponseDataObserver) subscriber).setShowToast(requestApi.isShowToast());
        }
        // A null observable means the URL was empty or the device was offline. The observer is
        // then never subscribed, and only the offline case has reported to the listener.
        if (observable == null) return;
        observable.subscribe(subscriber);
    }


    /**
     * Returns a POST observable ready to subscribe, or null after showing a toast when the URL is
     * empty or the device is offline.
     */
    public Observable getPostOnObservable(Context context, RequestApi requestApi) {
        String url = requestApi.getUrl();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("请求地址异常，请检查请求配置");
            return null;
        }
        // Any URL not starting with "http" is treated as a path and prefixed: "/order/pay"
        // becomes getRequestApi() + "/order/pay". The full URL is written back into requestApi
        // before getBody runs, so the serialized body carries it too.
        if (!url.startsWith("http")) {
            StringBuffer sb = new StringBuffer();
            sb.append(CashierManage.getInstance().getRequestApi()).append(url);
            requestApi.setUrl(sb.toString());
            url = sb.toString();
        }
        RxAppCompatActivity activity = null;
        if (context != null && (context instanceof RxAppCompatActivity)) {
            activity = (RxAppCompatActivity) context;
        }

        // The connectivity check needs a context, so with a null context the check is skipped and
        // the request is sent anyway. When offline, the listener gets code -999.
        if (context != null && !NetWorkUtils.isNetWorkEnable(context)) {
            ToastUtils.showToast("网络不给力，请检查网络设置！");
            LogUtil.w("RetrofitHelper", "IsNetWorkEnable=false");
            if (requestApi.getHttpOnNextListener() != null) {
                requestApi.getHttpOnNextListener().onFailure(-999, "网络不给力，请检查网络设置！");
            }
            return null;
        }
        RequestBody requestBody = RetrofitUtils.getBody(requestApi);
        int retryStrategy = requestApi.getRetryStrategy();
        Observable observable = null;
        // Strategy 1 selects the retrying pipeline. Every other value, including 0, sends the POST
        // once with no retry.
        if (retryStrategy == 1) {
            LogUtil.w("RetryStrategy===============>指数重试策略");
            observable = requestRetryService(activity, requestBody, url);
        } else {
            LogUtil.w("RetryStrategy===============>无指定类型直接走无重试策略" + url);
            observable = requestService(activity, requestBody, url);
        }
        return observable;
    }

    /**
     * Sends the POST and retries it through RetryWhenNetworkException. With a null activity the
     * chain is the same but not bound to a lifecycle.
     */
    public Observable requestRetryService(RxAppCompatActivity activity, RequestBody requestBody, String url) {
        if (activity == null) {
            return getService().doPost(url, requestBody)
                    .doOnNext(new Consumer<HttpResponse>() {
                        @Override
                        public void accept(HttpResponse httpResponse) throws Exception {
                            // Turns a response with a negative code into a RetryException, so a
                            // server-reported failure is retried like an error instead of reaching
                            // the observer as data. A code of 0 or above passes through unchanged.
                            if (httpResponse.getCode() < 0) {
                                throw new RetryException("request service fails");
                            }
                        }
                    }).retryWhen(new RetryWhenNetworkException())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // bindUntilEvent disposes the subscription when the activity reaches DESTROY, so no result
        // is delivered to a destroyed screen.
        return getService().doPost(url, requestBody)
                .doOnNext(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.getCode() < 0) {
                            throw new RetryException("request service fails");
                        }
                    }
                })
                .retryWhen(new RetryWhenNetworkException())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * Single-attempt variant with no code check, so a negative code reaches the observer as an
     * ordinary response.
     */
    public Observable requestService(RxAppCompatActivity activity, RequestBody requestBody, String url) {
        if (activity == null) {
            return getService().doPost(url, requestBody).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return getService().doPost(url, requestBody).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * Only an RxAppCompatActivity binds the request to its lifecycle. The URL is sent as given,
     * with no prefix.
     */
    public boolean post(Context context, String url, RequestApi requestApi, HttpOnNextListener listener, boolean isShowProgress) {

        // Only failures while building the call return false, such as a null requestApi or getBody
        // or getService throwing. Errors from the request itself go to the observer's onError.
        try {
            RxAppCompatActivity activity = null;
            if (context != null && (context instanceof RxAppCompatActivity)) {
                activity = (RxAppCompatActivity) context;
            }
            ProgressDialogLoader loader = context != null ? new ProgressDialogLoader(context) : null;
            ResponseDataObserver subscriber = new ResponseDataObserver(loader, listener);
            subscriber.setIsShowProgress(isShowProgress);
            subscriber.setShowToast(requestApi.isShowToast());
            RequestBody requestBody = RetrofitUtils.getBody(requestApi);

            // Every HttpResponse reaches the observer, including ones with negative codes. Retries
            // are triggered only by error signals, up to the count NetWorkConfiguration reports.
            Observable observable = getService().doPost(url, requestBody)
                    .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
            if (activity != null) {
                observable = observable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }
            observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * get请求
     *
     * @param context
     * @param requestApi
     */
    public void get(Context context, RequestApi requestApi) {
        // Only an RxAppCompatActivity binds the request to its lifecycle. The URL is not prefixed.
        RxAppCompatActivity activity = null;
        if (context != null && (context instanceof RxAppCompatActivity)) {
            activity = (RxAppCompatActivity) context;
        }
        // An observer set on requestApi takes precedence; otherwise one is built from the listener
        // and the progress and toast flags.
        Observer subscriber = requestApi.getObserver();
        if (requestApi.getObserver() == null) {
            subscriber = new ResponseDataObserver(context != null ? new ProgressDialogLoader(context) : null, requestApi.getHttpOnNextListener());
            ((ResponseDataObserver) subscriber).setIsShowProgress(requestApi.isShowProgress());
            ((ResponseDataObserver) subscriber).setShowToast(requestApi.isShowToast());
        }
        // Parameters are sent as a query map through doGet. No connectivity check runs first, so
        // offline failures reach the observer as errors.
        Observable observable = getOnObservable(requestApi)
                .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
        if (activity != null) {
            observable = observable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same flow as get, but through doGetNormal, which emits a String. The default
     * ResponseDataObserver logs any result that is not an HttpResponse, so a caller that needs the
     * text must set its own observer on requestApi.
     */
    public void getNormal(Context context, RequestApi requestApi) {
        RxAppCompatActivity activity = null;
        if (context != null && (context instanceof RxAppCompatActivity)) {
            activity = (RxAppCompatActivity) context;
        }
        Observer subscriber = requestApi.getObserver();
        if (requestApi.getObserver() == null) {
            subscriber = new ResponseDataObserver(context != null ? new ProgressDialogLoader(context) : null, requestApi.getHttpOnNextListener());
            ((ResponseDataObserver) subscriber).setIsShowProgress(requestApi.isShowProgress());
            ((ResponseDataObserver) subscriber).setShowToast(requestApi.isShowToast());
        }
        Observable observable = getOnObservableGet(requestApi)
                .retryWhen(new RetryWhenNetworkException(NetWorkConfiguration.getRetryCount()));
        if (activity != null) {
            observable = observable.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Builds the GET without scheduling or subscribing; the caller adds retry, threading and
     * lifecycle binding. getOnObservableGet does the same for the String endpoint.
     */
    public Observable getOnObservable(RequestApi requestApi) {
        return getService().doGet(requestApi.getUrl(), requestApi.getParams());
    }

    public Observable getOnObservableGet(RequestApi requestApi) {
        return getService().doGetNormal(requestApi.getUrl(), requestApi.getParams());
    }

    /**
     * 取消指定TAG的网络请求
     *
     * @param tag
     */
    public void cancelTag(Object tag) {
        // Works on the client stored in HttpApplication, so only calls made through that client
        // are reached. A null tag or a missing client makes this a no-op.
        OkHttpClient okHttpClient = HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient();
        if (tag == null || okHttpClient == null) {
            return;
        }
        // Queued calls are checked as well as running ones, so a matching request is cancelled
        // even before it starts. A call matches when the tag equals its request's tag.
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
     * 取消所有的网络请求
     */
    public void cancelAll() {
        // Cancels every queued and running call on the shared client, including calls not started
        // by this class.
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
     * Builds a new RetrofitClient and ApiService on every call from whatever HttpApplication holds
     * at that moment, so initHttpConfig must already have stored a configuration and a client.
     */
    private ApiService getService() {
        service = getRetrofitClient().builder(ApiService.class);
        return service;
    }

    private RetrofitClient getRetrofitClient() {
        NetWorkConfiguration workConfiguration = HttpApplication.getInstance().getConfiguration();
        return new RetrofitClient(workConfiguration.getBaseUrl(), HttpApplication.getInstance().getOkHttpConfig().getOkHttpClient());
    }

    /**
     * Sets a static flag on CacheInterceptor, so it affects every user of that interceptor, not
     * just this manager. Returns this for chaining.
     */
    public HttpManager setLoadDiskCache(boolean isLoadDiskCache) {
        CacheInterceptor.isLoadDiskCache = isLoadDiskCache;
        return this;
    }

    /**
     * Same static, process-wide effect as setLoadDiskCache, for the memory cache flag.
     */
    public HttpManager setLoadMemoryCache(boolean isLoadMemoryCache) {
        CacheInterceptor.isLoadMemoryCache = isLoadMemoryCache;
        return this;
    }


    public void initHttpConfig(Context context, boolean isProxy) {
        RxApplication.getInstance().setExceptionHandler(new ExceptionHandle());
        
        // The connection pool, timeouts, proxy flag and a retry count of 3 are all set on one
        // configuration object, which initOkHttpClient then consumes.
        NetWorkConfiguration workConfiguration = (new NetWorkConfiguration(context))
                .connectionPool(50, 20, TimeUnit.SECONDS)
                .connectTimeOut(20)
                .setWriteTimeout(10)
                .setReadTimeout(30)
                .setPROXY(isProxy)
                .setRetryCount(3);

        // BODY level logs headers and full bodies, so each call's X-Token header and JSON payload
        // pass through OKHttpLogUtils.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new OKHttpLogUtils());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        CacheLoggingInterceptor cacheLog = new CacheLoggingInterceptor();
        cacheLog.setFilterUrlList(Arrays.asList(new String[]{"/appLog/upload"}));

        // Interceptors are added in this order: URL, headers, cache logging, then body logging.
        OkHttpConfiguration okHttpConfig = new OkHttpConfiguration()
                .addInterceptor(new UrlInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(cacheLog)
                .addInterceptor(logging)
                .initOkHttpClient(workConfiguration);

        // Stores both configurations in HttpApplication before init, so later getRetrofitClient
        // and cancel calls see this client.
        HttpApplication.getInstance().
                setConfiguration(workConfiguration)
                .setOkHttpConfig(okHttpConfig)
                .init(TinkerManager.getApplication());
    }


}
