package com.demo.update_apk_library.listener;

/**
 * A version-check response whose data field holds the update entity as JSON.
 */
public interface IUpdateEntity {
    /**
     * The JSON of the update entity.
     */
    String getData();
}
