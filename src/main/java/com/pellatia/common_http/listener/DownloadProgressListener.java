/*
 * Single-method callback reporting bytes read, total count and a done flag.
 */
package com.pellatia.common_http.listener;

public interface DownloadProgressListener {
    void update(long read, long count, boolean done);
}
