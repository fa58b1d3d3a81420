/*
 * Login result callback that receives the token on success or an error text on failure.
 */
package com.syrelio.whjc.login.export.service;

public interface ILoginCallBack {

    void success(String token);

    void fail(String error);
}
