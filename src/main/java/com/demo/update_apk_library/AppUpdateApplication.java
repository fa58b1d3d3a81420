/*
 * Runs an in-app update: it posts the configured request, maps the response into an ApkDownInfo,
 * compares its version code with the installed one, opens an update screen, then downloads the APK
 * with FileDownloader, optionally checks its MD5 and starts installation. Callers reach one shared
 * instance through getInstance, but the config, the download path, the downloading flag and the
 * four listener lists are static, so they are shared by every instance. init must run before
 * checkUpdate or download, because it stores the Application and config that every later step
 * reads. Progress and outcomes reach callers only through listener callbacks, never through return
 * values.
 */
package com.demo.update_apk_library;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.demo.update_apk_library.config.ApkDownInfo;
import com.demo.update_apk_library.config.UpdateConfig;
import com.demo.update_apk_library.listener.AppDownloadListener;
import com.demo.update_apk_library.listener.IActivityStateListener;
import com.demo.update_apk_library.listener.IRequestDataListener;
import com.demo.update_apk_library.listener.IUpdateEntity;
import com.demo.update_apk_library.listener.LibraryUpdateEntity;
import com.demo.update_apk_library.listener.MD5CheckListener;
import com.demo.update_apk_library.net.HttpCallbackModelListener;
import com.demo.update_apk_library.net.HttpUtils;
import com.demo.update_apk_library.ui.WSUpdateActivity;
import com.demo.update_apk_library.uitls.AppUtils;
import com.demo.update_apk_library.uitls.LogUtils;
import com.demo.update_apk_library.uitls.Md5Utils;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新
 */
public class AppUpdateApplication {

    /**
     * Intent extra key under which showUpdateView puts the ApkDownInfo for a custom activity, so
     * that activity must read the extra with this same key.
     */
    public static final String DATA_INFO = "IN_FO";
    private ApkDownInfo apkDownInfo;  //下载详情
    private BaseDownloadTask downloadTask;//下载任务
    private Application mContext;  //上下文信息
    /**
     * Set by download and read again by the error paths to delete the file; it stays empty until
     * the first download.
     */
    private static String downloadUpdateApkFilePath = "";//下载文件的保存路径
    /**
     * Static flag that pending and progress set to true, and cancelTask, downloadComplete and
     * downloadError set to false; callers read it through isDownloading().
     */
    private static boolean isDownloading = false;  //是否正在下载

    /**
     * Static and set only by init; the request, UI and MD5 steps read it through getUpdateConfig,
     * and it is null until init runs.
     */
    private static UpdateConfig mUpdateConfig;
    /**
     * When true, downloadComplete still runs the MD5 check and notifies listeners but never starts
     * installation.
     */
    private boolean isAutoDownloadBackground;  //是否自动后台下载

    /**
     * Returns this so calls can be chained after getInstance().
     */
    public AppUpdateApplication setAutoDownloadBackground(boolean autoDownloadBackground) {
        isAutoDownloadBackground = autoDownloadBackground;
        return this;
    }

    /**
     * 单例模式 内部类方式
     */
    public static AppUpdateApplication getInstance() {
        // The holder class is loaded only on the first call here, so the instance is created
        // lazily, and JVM class initialisation ensures it is created once.
        return AppUpdateApplicationHolder.holder;
    }

    /**
     * 初始化监听器，用来监听下载状态，UI显示隐藏动画，md5校验
     */
    public AppUpdateApplication() {
        // The lists are static, so every construction, the holder's included, replaces them with
        // empty lists for all users of the class.
        appDownloadListenerList = new ArrayList<>();
        md5CheckListenerList = new ArrayList<>();
        mActivityStateListener = new ArrayList<>();
        mRequestDataListener = new ArrayList<>();
    }

    private static List<MD5CheckListener> md5CheckListenerList;   //md5 校验监听器
    private static List<AppDownloadListener> appDownloadListenerList; //下载监听器
    private static List<IActivityStateListener> mActivityStateListener;  //页面监听器
    private static List<IRequestDataListener> mRequestDataListener;

    /**
     * The large-file variant reports long byte counts; each callback forwards to the methods
     * below, which fan the event out to the registered listeners.
     */
    private FileDownloadListener fileDownloadListener = new FileDownloadLargeFileListener() {
        @Override
        protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            downloadStart();
            // A negative total is treated as unusable, so the task is paused right after
            // downloadStart has already told listeners the download began; downloadTask is the
            // field set by download, the same task that reports here.
            if (totalBytes < 0) {
                downloadTask.pause();
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            downloading(soFarBytes, totalBytes);
        }

        @Override
        protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            // Iterates a snapshot copy, so a listener that removes itself inside pause() does not
            // disturb the loop.
            List<AppDownloadListener> appDownloadListeners = getAppDownloadListenerList();
            for (AppDownloadListener temp : appDownloadListeners
            ) {
                temp.pause();
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // The path reported here is the one given to setPath in download.
            downloadComplete(task.getPath());
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Deletes both the target file and the library's temp file for it, so a later attempt
            // starts from zero instead of resuming broken data.
            AppUtils.deleteFile(downloadUpdateApkFilePath);
            AppUtils.deleteFile(FileDownloadUtils.getTempPath(downloadUpdateApkFilePath));
            downloadError(e);
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    /**
     * 初始化动作
     */
    public void init(Application application, UpdateConfig updateConfig) {
        // Both values stay for the life of the process and are read by the request, download and
        // install steps.
        this.mContext = application;
        mUpdateConfig = updateConfig;

        // A connection creator supplied in the config takes precedence; otherwise a plain URL
        // connection with 30-second connect and read timeouts is used.
        final FileDownloadHelper.ConnectionCreator connectionCreator =
                (updateConfig != null && updateConfig.getCustomDownloadConnectionCreator() != null) ?
                        updateConfig.getCustomDownloadConnectionCreator() :
                        new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                                .connectTimeout(30_000) // set connection timeout.
                                .readTimeout(30_000)); // set read timeout.

        // Registers the downloader with the application context once; download calls
        // FileDownloader.setup again before each task.
        FileDownloader.setupOnApplicationOnCreate(mContext)
                .connectionCreator(connectionCreator)
                .commit();

    }

    /**
     * 内部检查是否需要更新数据
     */
    public void checkUpdate() {
        // A null or empty base URL stops here, before any request is sent or listener is called.
        if (TextUtils.isEmpty(getUpdateConfig().getBaseUrl())) {
            LogUtils.log("BaseUrl 不允许为null");
            return;
        }
        getData();
    }


    /**
     * 网络请求更新数据
     */
    private void getData() {

        final UpdateConfig updateConfig = getUpdateConfig();

        if (updateConfig == null) {
            return;
        }

        // The response type is the runtime class of the sample response object in the config, so
        // HttpUtils parses the reply into that same type.
        HttpUtils.doPost(mContext, updateConfig.getBaseUrl(), null, updateConfig.getUpdateReqParams(),
                updateConfig.getUpdateResp().getClass(), new HttpCallbackModelListener() {
                    @Override
                    public void onFinish(Object response) {

                        requestSuc(response);

                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        // On a network failure the progress dialog is hidden first, then every
                        // request listener receives the exception.
                        checkVersion();/*关闭进度弹框动画*/
                        LogUtils.loge(e.getMessage());
                        List<IRequestDataListener> iRequestDataListeners = AppUpdateApplication.getRequestDataListener();
                        for (IRequestDataListener iRequestDataListener : iRequestDataListeners) {
                            iRequestDataListener.requestError(e);
                        }
                    }
                });
    }


    /**
     * 数据请求成功
     */
    private void requestSuc(Object response) {

        if (response != null)
            LogUtils.log(response.toString());

        UpdateConfig updateConfig = getUpdateConfig();
        try {
            // Two response shapes are handled: with a children class set, the response is a
            // wrapper implementing IUpdateEntity whose getData JSON string Gson parses into that
            // class, which must implement LibraryUpdateEntity; without it, the response itself
            // must implement LibraryUpdateEntity. Both branches copy the same six fields.
            if (updateConfig.getChildrenClass() != null) {
                String data = ((IUpdateEntity) response).getData();
                LibraryUpdateEntity libraryUpdateEntity = (LibraryUpdateEntity) (new Gson().fromJson(data, updateConfig.getChildrenClass()));
                ApkDownInfo apkDownInfo = new ApkDownInfo();
                apkDownInfo.setApkUrl(libraryUpdateEntity.getAppApkUrls());/*文件下载地址*/
                apkDownInfo.setForceUpdateFlag(libraryUpdateEntity.forceAppUpdateFlag());/*更新的开关标志*/
                apkDownInfo.setMd5Check(libraryUpdateEntity.getFileMd5Check());/*文件MD5校验值*/
                apkDownInfo.setUpdateLog(libraryUpdateEntity.getAppUpdateLog());/*更新的日志信息*/
                apkDownInfo.setProdVersionName(libraryUpdateEntity.getAppVersionName());/*更新的app版本名称*/
                apkDownInfo.setProdVersionCode(libraryUpdateEntity.getAppVersionCode());/*最终更新的版本号*/
                LogUtils.log(apkDownInfo.toString());
                checkUpdate(apkDownInfo);

            } else {
                LibraryUpdateEntity libraryUpdateEntity = (LibraryUpdateEntity) response;
                ApkDownInfo apkDownInfo = new ApkDownInfo();
                apkDownInfo.setApkUrl(libraryUpdateEntity.getAppApkUrls());/*文件下载地址*/
                apkDownInfo.setForceUpdateFlag(libraryUpdateEntity.forceAppUpdateFlag());/*更新的开关标志*/
                apkDownInfo.setMd5Check(libraryUpdateEntity.getFileMd5Check());/*文件MD5校验值*/
                apkDownInfo.setUpdateLog(libraryUpdateEntity.getAppUpdateLog());/*更新的日志信息*/
                apkDownInfo.setProdVersionName(libraryUpdateEntity.getAppVersionName());/*更新的app版本名称*/
                apkDownInfo.setProdVersionCode(libraryUpdateEntity.getAppVersionCode());/*最终更新的版本号*/
                LogUtils.log(apkDownInfo.toString());
                checkUpdate(apkDownInfo);
            }

        } catch (Exception e) {
            // Any exception from the casts, the Gson parse or checkUpdate lands here; only the
            // dialog is hidden, and execution continues to the listener loop below.
            checkVersion();/*关闭进度弹框动画*/
            e.printStackTrace();
        }

        // requestSuc fires even when parsing failed, and on success it fires after
        // checkUpdate(apkDownInfo) has already sent requestComplete.
        List<IRequestDataListener> iRequestDataListeners = AppUpdateApplication.getRequestDataListener();
        for (IRequestDataListener iRequestDataListener : iRequestDataListeners) {
            iRequestDataListener.requestSuc(response);
        }
    }

    /**
     * 下载apk
     */
    public void download(ApkDownInfo apkInfo) {
        // A null info starts no download and notifies nobody.
        if (apkInfo == null) return;

        try {
            //初始化下载任务
            this.apkDownInfo = apkInfo;
            // The info is stored first so reDownload and the MD5 check can read it later.
            FileDownloader.setup(mContext);

            //获取下载路径，获取失败则使用缓存目录
            downloadUpdateApkFilePath = AppUtils.getAppLocalPath(apkInfo.getProdVersionName());
            // When AppUtils yields no path, the file goes to the cache directory named after the
            // version name, e.g. version name 2.1.0 gives <cacheDir>/2.1.0.apk.
            if (downloadUpdateApkFilePath == null)
                downloadUpdateApkFilePath = new File(mContext.getCacheDir(), apkInfo.getProdVersionName() + ".apk").getPath();

            // The path is set before the listener and start, so completed and error refer to this
            // same file.
            downloadTask = FileDownloader.getImpl().create(apkInfo.getApkUrl())
                    .setPath(downloadUpdateApkFilePath);//设置文件名

            //配置下载任务
            downloadTask.addHeader("Accept-Encoding", "identity")  //防止gzip压缩
                    .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/37.0.2062.120 Safari/537.36")
                    .setListener(fileDownloadListener)
                    .setAutoRetryTimes(3)  //失败重试次数
                    .start();  //开始下载
        } catch (Exception e) {
            // Failures while building or starting the task, such as a null context, go through the
            // same error path as download failures.
            e.printStackTrace();
            downloadError(e);
        }

    }

    /**
     * 取消下载任务
     */
    public void cancelTask() {
        // The flag is cleared at once, and the task is only paused, not removed, so the library
        // keeps its task data.
        isDownloading = false;
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }


    /**
     * 更新版本判断
     */
    public void checkUpdate(ApkDownInfo apkInfo) {

        // A null info skips everything, including the requestComplete notification.
        if (apkInfo == null) return;

        // Stored so that a later download, reDownload or MD5 check uses this same info.
        this.apkDownInfo = apkInfo;

        int appVersionCode = AppUtils.getVersionCode(mContext);  //获取当前app的版本号

        // requestComplete fires for every parsed info, before the version comparison decides
        // whether to update.
        List<IRequestDataListener> iRequestDataListeners = AppUpdateApplication.getRequestDataListener();
        for (IRequestDataListener iRequestDataListener : iRequestDataListeners) {
            iRequestDataListener.requestComplete(apkInfo);
        }

        //判断是否需要更新
        if (appVersionCode >= apkInfo.getProdVersionCode()) {

            // Installed version equal or newer, e.g. installed 12 and server 12: the dialog is
            // hidden and every listener list is cleared, so callers must register listeners again
            // before the next check.
            checkVersion();
            clearAllListener();

        } else {

            // getUpdateConfig can be null when init received null; the dialog is hidden and no UI
            // is shown.
            UpdateConfig updateConfig = getUpdateConfig();

            if (updateConfig == null) {
                checkVersion();
                return;
            }
            //检测sd卡是否可用
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // An unmounted external storage state stops the update with a toast, before any
                // screen is opened.
                LogUtils.log("sdk卡未加载");
                Toast.makeText(mContext, "检测手机内存卡是否挂载", Toast.LENGTH_LONG).show();
                checkVersion();
                return;
            }

            // With isShow false the method returns without UI and without hiding the dialog,
            // leaving that to the caller.
            if (!updateConfig.isShow()) return;

            showUpdateView(apkInfo, updateConfig);
        }


    }


    /**
     * 显示更新的UI
     */
    public void showUpdateView(ApkDownInfo apkInfo, UpdateConfig updateConfig) {
        // 1282: 自定义页面主题
        if (updateConfig.getUiThemeType() == 1282) {

            // A custom theme needs an activity class; without one the dialog is hidden and the
            // exception propagates to whoever started the check.
            if (updateConfig.getCustomActivityClass() == null) {
                checkVersion();/*关闭进度弹框动画*/
                throw new RuntimeException("配置异常 TypeConfig.UI_THEME_CUSTOM  请设置 setCustomActivityClass");
            }

            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // Application context, not from an Activity.
            Intent intent = new Intent(mContext,
                    updateConfig.getCustomActivityClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(DATA_INFO, apkInfo);
            mContext.startActivity(intent);

        } else if (updateConfig.getUiThemeType() == 1281) { // 1281: 内置页面主题
            // Any theme value other than the two checked here opens no screen.
            WSUpdateActivity.launch(mContext, apkInfo);
        }

    }


    /**
     * 通知页面监听器关闭进度弹框
     */
    public void checkVersion() {
        // Every page listener is told to hide its progress dialog; this is the common cleanup step
        // on each early exit.
        for (IActivityStateListener listener : getShowActivityListener()) {
            listener.hide();/*关闭进度弹框动画*/
        }

    }

    /***
     * 文件开始下载
     */
    public void downloadStart() {
        LogUtils.log("文件开始下载");
        // Set again on every progress callback as well, so the flag stays true while bytes arrive.
        isDownloading = true;

        List<AppDownloadListener> appDownloadListeners = getAppDownloadListenerList();
        for (AppDownloadListener temp : appDownloadListeners
        ) {
            temp.downloadStart();
        }

    }

    /**
     * 文件正在下载
     */
    public void downloading(long downloadSize, long totalSize) {
        isDownloading = true;

        // The percentage is used only for the log line; listeners receive raw byte counts.
        // Example: 512 of 2048 bytes gives 25.0, cast to 25; a negative result is raised to 0.
        int progress = (int) (downloadSize * 100.0d / totalSize);
        if (progress < 0) {
            progress = 0;
        }

        List<AppDownloadListener> appDownloadListeners = getAppDownloadListenerList();
        for (AppDownloadListener temp : appDownloadListeners
        ) {
            temp.downloading(downloadSize, totalSize);
        }

        LogUtils.log("文件正在下载中，进度为" + progress + "%");
    }

    /**
     * 文件下载完成 校验md5,安装APK
     */
    public void downloadComplete(String filePath) {

        LogUtils.loge("下载完成" + filePath);
        isDownloading = false;

        // Listeners hear of completion before the MD5 check, so they are told the download
        // completed even when the check later fails.
        List<AppDownloadListener> appDownloadListeners = getAppDownloadListenerList();
        for (AppDownloadListener temp : appDownloadListeners
        ) {
            temp.downloadComplete(filePath);
        }

        File file = new File(filePath);
        // If the file does not exist, nothing further happens and no error is reported.
        if (file.exists()) {
            //md5 校验文件
            if (mUpdateConfig != null)
                if (mUpdateConfig.isNeedFileMD5Check()) {
                    // Installation needs a non-empty local hash equal by String.equals to the
                    // expected value from the response, so case must match; on a mismatch both
                    // values go to the listeners, the file is kept and nothing is installed.
                    try {
                        String localFileMD5 = Md5Utils.getFileMD5(file);
                        String originFileMD5 = apkDownInfo.getMd5Check();
                        if (!TextUtils.isEmpty(localFileMD5) && localFileMD5.equals(originFileMD5)) {
                            for (MD5CheckListener listener : getMd5CheckListenerList()) {
                                listener.fileMd5CheckSuccess();
                            }

                            if (!isAutoDownloadBackground)
                                //安装apk
                                AppUtils.installApkFile(mContext, file);
                            LogUtils.log("文件MD5校验成功");
                        } else {
                            for (MD5CheckListener listener : getMd5CheckListenerList()) {
                                listener.fileMd5CheckFail(originFileMD5, localFileMD5);
                            }
                            LogUtils.log("文件MD5校验失败，originMD5：" + originFileMD5 + "  localMD5：" + localFileMD5);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A hashing failure goes through downloadError, which deletes the
                        // downloaded file.
                        downloadError(e);
                    }
                } else {
                    // With the MD5 check turned off, the file is installed directly unless
                    // background mode is on.
                    if (!isAutoDownloadBackground)
                        //安装apk
                        AppUtils.installApkFile(mContext, file);

                }
        }
    }


    /**
     * 重新提交下载任务
     */
    public void reDownload() {
        // Listeners are told first, then the last stored info is downloaded again; if no info was
        // ever stored, download returns at once.
        List<AppDownloadListener> appDownloadListeners = getAppDownloadListenerList();
        for (AppDownloadListener temp : appDownloadListeners
        ) {
            temp.reDownload();
        }

        this.download(this.apkDownInfo);

    }


    /**
     * Clears the library's stored task data and deletes everything under the app's root path from
     * AppUtils.
     */
    public void clearAllData() {
        FileDownloader.getImpl().clearAllTaskData();
        File rootFile = new File(AppUtils.getAppRootPath());
        AppUtils.delAllFile(rootFile);
    }


    /**
     * Shared failure path: clears the flag, deletes the target file, notifies download listeners,
     * then hides the dialog; e.getMessage() may be null.
     */
    private void downloadError(Throwable e) {

        isDownloading = false;
        AppUtils.deleteFile(downloadUpdateApkFilePath);

        List<AppDownloadListener> appDownloadListeners = getAppDownloadListenerList();
        for (AppDownloadListener temp : appDownloadListeners
        ) {
            temp.downloadFail(e.getMessage());
        }
        checkVersion();/*关闭进度弹框动画*/

        LogUtils.log("文件下载出错，异常信息为：" + e.getMessage());
    }


    /**
     * 添加下载状态监听器
     */
    public AppUpdateApplication addAppDownloadListener(AppDownloadListener downloadListener) {
        // Null is ignored, and a listener already in the list (by equals) is not added twice.
        if (downloadListener != null) {
            if (!appDownloadListenerList.contains(downloadListener)) {
                appDownloadListenerList.add(downloadListener);
            }
        }
        return this;
    }

    /**
     * 移除下载状态监听器
     */
    public AppUpdateApplication removeAppDownloadListener(AppDownloadListener downloadListener) {
        // Removing a listener that is not registered leaves the list unchanged.
        appDownloadListenerList.remove(downloadListener);
        return this;
    }

    /**
     * 获取下载状态监听器
     */
    public static List<AppDownloadListener> getAppDownloadListenerList() {

        // Returns a copy, so callers may iterate while listeners are added or removed.
        List<AppDownloadListener> temp = new ArrayList<>();
        temp.addAll(appDownloadListenerList);

        return temp;
    }


    /**
     * 添加MD5校验结果监听
     */
    public AppUpdateApplication addMd5CheckListener(MD5CheckListener md5CheckListener) {
        if (md5CheckListener != null)
            if (!md5CheckListenerList.contains(md5CheckListener)) {
                md5CheckListenerList.add(md5CheckListener);
            }
        return this;
    }

    /**
     * 移除MD5校验结果监听
     */
    public AppUpdateApplication removeMd5CheckListener(MD5CheckListener md5CheckListener) {
        md5CheckListenerList.remove(md5CheckListener);
        return this;
    }

    /**
     * 添加页面显隐动画监听
     */
    public AppUpdateApplication addActivityStateListener(IActivityStateListener activityStateListener) {
        if (activityStateListener != null)
            if (!mActivityStateListener.contains(activityStateListener)) {
                mActivityStateListener.add(activityStateListener);
            }

        return this;
    }


    public AppUpdateApplication addRequestDataListener(IRequestDataListener requestDataListener) {
        if (requestDataListener != null)
            if (!mRequestDataListener.contains(requestDataListener))
                mRequestDataListener.add(requestDataListener);

        return this;
    }

    /**
     * 获取 请求数据的回调的监听
     */
    public static List<IRequestDataListener> getRequestDataListener() {
        List<IRequestDataListener> temp = new ArrayList<>();
        temp.addAll(mRequestDataListener);
        return mRequestDataListener;
    }

    /**
     * 外部获取进度条状态监听
     */
    public static List<IActivityStateListener> getShowActivityListener() {
        List<IActivityStateListener> temp = new ArrayList<>();
        temp.addAll(mActivityStateListener);
        return mActivityStateListener;
    }

    /**
     * 外部获取MD5校验结果监听
     */
    public static List<MD5CheckListener> getMd5CheckListenerList() {
        // Returns a snapshot copy, like getAppDownloadListenerList.
        List<MD5CheckListener> temp = new ArrayList<>();
        temp.addAll(md5CheckListenerList);

        return temp;
    }


    /**
     * 获取更新配置
     */
    public static UpdateConfig getUpdateConfig() {
        // Null until init runs, or after init was given null.
        return mUpdateConfig;
    }


    /**
     * 获取初始化传递的上下文环境信息
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Reads the static flag, so it reflects whichever download ran last.
     */
    public static boolean isDownloading() {
        return isDownloading;
    }

    /**
     * 清除所有的监听器
     */

    public void clearAllListener() {
        // Clears every list in place; later additions go into these same emptied lists.
        if (appDownloadListenerList != null) {
            appDownloadListenerList.clear();
        }

        if (md5CheckListenerList != null) {
            md5CheckListenerList.clear();
        }

        if (mRequestDataListener != null) {
            mRequestDataListener.clear();
        }

        if (mActivityStateListener != null) {
            mActivityStateListener.clear();
        }

    }

    /**
     * 单例模式静态内部类
     */
    private static class AppUpdateApplicationHolder {
        /**
         * Built on the first access to the holder, that is, on the first getInstance call.
         */
        private static AppUpdateApplication holder = new AppUpdateApplication();
    }

}
