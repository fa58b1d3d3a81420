/*
 * Carries the settings of one request: its URL, parameter map, flags for common parameters,
 * progress dialog and toast, a project type, a retry strategy, a base URL for load balancing, and
 * the observer and listener to report to. The base class only stores these values; getObservable
 * returns null unless a subclass overrides it to build the call from a RetrofitClient. Every field
 * is marked @Expose with serialization and deserialization off, so a Gson built to honor @Expose
 * skips them all.
 */
package com.pellatia.common_http;

import com.google.gson.annotations.Expose;
import com.pellatia.common_http.listener.HttpOnNextListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.Map;

public class RequestApi {

    @Expose(serialize = false, deserialize = false)
    private transient String url;
    @Expose(serialize = false, deserialize = false)
    private transient boolean isCommonParameter = true;//是否使用公共参数
    @Expose(serialize = false, deserialize = false)
    private transient boolean isShowProgress;//是否显示加载框
    @Expose(serialize = false, deserialize = false)
    private transient int projectType;

    /**
     * 重试类型
     */
    @Expose(serialize = false, deserialize = false)
    private transient int retryStrategy;

    @Expose(serialize = false, deserialize = false)
    private transient boolean isShowToast= true;

    @Expose(serialize = false, deserialize = false)
    private transient Observer observer;

    @Expose(serialize = false, deserialize = false)
    private Map<String,String> params;

    @Expose(serialize = false, deserialize = false)
    private HttpOnNextListener httpOnNextListener;

    @Expose(serialize = false, deserialize = false)
    private transient String loadBalancBaseUrl; // 需要负载均衡的baseurl

    /**
     * 子类扩展接口
     * @param client
     * @return
     */
    public Observable getObservable(RetrofitClient client) {
        // Callers get null here unless a subclass overrides this method.
        return null;
    }

    public boolean isShowToast() {
        return isShowToast;
    }

    /**
     * 是否显示toast
     * @param showToast
     */
    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    /**
     * 设置参数
     * @param params 参数
     */
    public void setParams(Map<String, String> params) {
        // The map is stored by reference, so later changes to the caller's map show through
        // getParams.
        this.params = params;
    }

    /**
     * 获取参数
     * @return
     */
    public Map<String, String> getParams() {
        return params;
    }

    /**
     * 是否要显示加载框 (默认是 false)
     * @return
     */
    public boolean isShowProgress() {
        return isShowProgress;
    }

    /**
     * 设置是否显示加载框
     * @param showProgress
     */
    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    /**
     * 回调监听
     * @return
     */
    public HttpOnNextListener getHttpOnNextListener() {
        return httpOnNextListener;
    }

    /**
     * 请求路径
     * @return
     */
    public String getUrl() {
        return url;
    }

    /**
     * 设置请求的路径
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 设置回调监听
     * @param httpOnNextListener
     */
    public void setHttpOnNextListener(HttpOnNextListener httpOnNextListener) {
        this.httpOnNextListener = httpOnNextListener;
    }

    public void onObserverResponse(Observer observer) {
        // Stores the raw Observer for later retrieval by getObserver; this method does not
        // subscribe it to anything.
        this.observer = observer;
    }

    public Observer getObserver() {
        return observer;
    }

    /**
     * 是否使用公共参数 (默认是 true)
     *
     * @return
     */
    public boolean isCommonParameter() {
        return isCommonParameter;
    }

    /**
     * 是否使用公共参数 (默认是 true)
     *
     * @param commonParameter
     */
    public void setCommonParameter(boolean commonParameter) {
        isCommonParameter = commonParameter;
    }

    /**
     * 请求的类型
     *
     * @return
     */
    public int getProjectType() {
        return projectType;
    }

    /**
     * 请求的类型
     *
     * @param projectType
     */
    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    /**
     * 重试策略
     *
     * @return
     */
    public int getRetryStrategy() {
        return retryStrategy;
    }

    /**
     * 重试策略
     *
     * @param retryStrategy
     */
    public void setRetryStrategy(int retryStrategy) {
        this.retryStrategy = retryStrategy;
    }

    public String getLoadBalancBaseUrl() {
        return loadBalancBaseUrl;
    }

    public void setLoadBalancBaseUrl(String loadBalancBaseUrl) {
        this.loadBalancBaseUrl = loadBalancBaseUrl;
    }
}
