/*
 * Callback that receives the downloaded file path, or null on failure.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

interface DownloadCompleteListenser {

    void DownloadComplete(String path);
}
