package com.pellatia.common_http.exception;

import android.net.ParseException;

import com.demo.common_rx.exception.IExceptionHandler;
import com.demo.common_rx.exception.RxException;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Maps the errors a request can end with to an {@link RxException} with one of the {@link ERROR}
 * codes and a message for the user.
 */
public class ExceptionHandle implements IExceptionHandler {

    /**
     * Failure codes.
     */
    public static class ERROR {
        /** Anything not listed below. */
        public static final int UNKNOWN = 1000;
        /** The response could not be parsed. */
        public static final int PARSE_ERROR = 1001;
        /** The server could not be reached. */
        public static final int NETWORK_ERROR = 1002;
        /** The server answered with an HTTP error status. */
        public static final int HTTP_ERROR = 1003;
        /** The TLS handshake or certificate check failed. */
        public static final int SSL_ERROR = 1005;
        /** The request timed out. */
        public static final int TIMEOUT_ERROR = 1006;
        /** The host name could not be resolved. */
        public static final int UNKNOWN_HOST = 1007;
    }

    @Override
    public RxException handleException(Throwable e) {
        if (e instanceof HttpException) {
            return new RxException(e, ERROR.HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new RxException(e, ERROR.PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            return new RxException(e, ERROR.TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof UnknownHostException) {
            return new RxException(e, ERROR.UNKNOWN_HOST, "无法解析主机地址");
        }
        if (e instanceof ConnectException) {
            return new RxException(e, ERROR.NETWORK_ERROR, "连接失败");
        }
        if (e instanceof SSLException) {
            return new RxException(e, ERROR.SSL_ERROR, "证书验证失败");
        }
        return new RxException(e, ERROR.UNKNOWN, "未知错误");
    }
}
