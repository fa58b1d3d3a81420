package com.pellatia.common_http.utils;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

/**
 * Supplies the TLS context the OkHttp client is built with: TLS with the platform's default key
 * and trust managers.
 */
public class SSLFactory {

    private static final SSLFactory INSTANCE = new SSLFactory();

    private SSLContext sslContext;

    private SSLFactory() {
    }

    public static SSLFactory getInstance() {
        return INSTANCE;
    }

    /**
     * @return the TLS context, made on first use
     */
    public synchronized SSLContext getSSLContext() {
        if (sslContext == null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, null, null);
                sslContext = context;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("TLS is not available", e);
            }
        }
        return sslContext;
    }
}
