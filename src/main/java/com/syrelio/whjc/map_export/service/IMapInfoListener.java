/*
 * Result callback for IMapService searches: fail or success, each with a code and a message.
 */
package com.syrelio.whjc.map_export.service;

public interface IMapInfoListener {
    void fail(int code, String msg);

    void success(int code, String msg);
}
