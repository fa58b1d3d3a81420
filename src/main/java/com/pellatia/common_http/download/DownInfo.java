/*
 * Mutable record of one download, passed to HttpDownManager and updated there while the file is
 * written. readLength is the resume offset for both the Range header and the file write,
 * countLength holds a total length, and state starts as START. Setters do no checks.
 */
package com.pellatia.common_http.download;

import com.pellatia.common_http.listener.HttpDownOnNextListener;

/**
 * A download task: where from, where to, how far it got and its state. The listener and the
 * progress switch are not stored by {@link com.pellatia.common_http.utils.DbDownUtil}.
 */
public class DownInfo {

    private long id;
    private String url;
    private String savePath;
    private long countLength;
    /**
     * Bytes already on disk. startDown turns it into the Range header and writeFile seeks to it,
     * so 2048 requests "bytes=2048-" and writes from offset 2048. It must match the file's real
     * length, or the written file gets a gap or overlap.
     */
    private long readLength;
    private DownState state = DownState.START;
    /**
     * Starts true.
     */
    private boolean updateProgress = true;
    private HttpDownOnNextListener listener;

    public DownInfo() {
    }

    public DownInfo(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    /**
     * @return whether the listener hears progress updates
     */
    public boolean isUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(boolean updateProgress) {
        this.updateProgress = updateProgress;
    }

    public HttpDownOnNextListener getListener() {
        return listener;
    }

    public void setListener(HttpDownOnNextListener listener) {
        this.listener = listener;
    }
}
