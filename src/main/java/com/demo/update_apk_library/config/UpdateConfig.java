package com.demo.update_apk_library.config;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * Settings of one version check: where to post, what to post, how to parse the answer, and how
 * the update is shown and checked. Setters return this so calls can be chained.
 */
public class UpdateConfig {
    private String baseUrl;
    private boolean debug;
    private boolean needFileMD5Check;
    private String updateReqParams;
    private Object updateResp;
    private Class<?> childrenClass;
    private int uiThemeType;
    private String title;
    private final boolean show = true;
    private final int errRetryCont = 3;

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The full URL the version check is posted to.
     */
    public UpdateConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Whether the library writes its log.
     */
    public UpdateConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isNeedFileMD5Check() {
        return needFileMD5Check;
    }

    /**
     * Whether a downloaded file must match the MD5 from the version check before it is installed.
     */
    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) {
        this.needFileMD5Check = needFileMD5Check;
        return this;
    }

    /**
     * The JSON body posted with the version check.
     */
    public String getUpdateReqParams() {
        return updateReqParams;
    }

    public UpdateConfig setUpdateReq(String updateReqParams) {
        this.updateReqParams = updateReqParams;
        return this;
    }

    /**
     * An instance of the response class; the answer is parsed into its class.
     */
    public Object getUpdateResp() {
        return updateResp;
    }

    public UpdateConfig setUpdateResp(Object updateResp) {
        this.updateResp = updateResp;
        return this;
    }

    /**
     * Class of the response's data field, or null when the response itself is the entity.
     */
    public Class<?> getChildrenClass() {
        return childrenClass;
    }

    public UpdateConfig setChildrenClass(Class<?> childrenClass) {
        this.childrenClass = childrenClass;
        return this;
    }

    /**
     * 1281 for the built-in update screen, 1282 for a custom one.
     */
    public int getUiThemeType() {
        return uiThemeType;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public UpdateConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Whether a found update is shown.
     */
    public boolean isShow() {
        return show;
    }

    /**
     * The custom update screen for theme 1282; none is set.
     */
    public Class<?> getCustomActivityClass() {
        return null;
    }

    /**
     * A custom download connection; none is set, so the default one is used.
     */
    public FileDownloadHelper.ConnectionCreator getCustomDownloadConnectionCreator() {
        return null;
    }

    /**
     * How many failed MD5 checks the update screen retries before it closes.
     */
    public int getErrRetryCont() {
        return errRetryCont;
    }
}
