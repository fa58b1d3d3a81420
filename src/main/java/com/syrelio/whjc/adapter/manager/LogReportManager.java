/*
 * Packs the per-user log folder into a zip and uploads it, and moves a device-named log folder to
 * a user-named one. changeLogFile sets the logger's user id and renames the directory named after
 * the device id to one named after the user id, which is the folder zipLog archives. zipLog drops
 * repeat calls within ten seconds and rebuilds log.zip. Once zipping succeeds, it sends the
 * archive as a multipart upload whose query carries a JSON packet with the user id and optional
 * batch data.
 */
package com.syrelio.whjc.adapter.manager;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrelio.whjc.adapter.bean.resp.LogMsgResp;
import com.syrelio.whjc.adapter.constant.Constant;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.http.UploadApi;
import com.syrelio.whjc.base_adapter.http.response.DataBase;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.UploadProgressListener;
import com.pellatia.common_log.WSLogApplication;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.ZipUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogReportManager {

    /**
     * Shared instance, created lazily under the class lock.
     */
    public static LogReportManager instance;
    /**
     * Wall-clock millis of the last accepted zipLog call; it is 0 until the first call, so the
     * first call passes the throttle.
     */
    private long lastUploadTime;

    /**
     * Double-checked creation: the inner null check stops a thread that waited on the lock from
     * building a second instance.
     */
    public static LogReportManager getInstance() {
        if (null == instance) {
            synchronized (LogReportManager.class) {
                if (null == instance) {
                    instance = new LogReportManager();
                }
            }
        }
        return instance;
    }

    //更改日志文件夹名字
    public void changeLogFile() {
        WSLogApplication.getInstance().setUserID(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        //获取到还未重命名的文件目录
        String deviceLogDir = Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator
                + DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId() + File.separator;
        //判断是否是此目录下的文件夹
        if (new File(deviceLogDir).isDirectory()) {
            // Runs only when the device-id folder exists as a directory; for example
            // .../<deviceId>/ becomes .../<userId>/, the folder zipLog later archives.
            FileUtils.renameFile(deviceLogDir, Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator
                    + DeviceManager.getInstance().getUserBaseInfo().getUserId() + File.separator);
        }
    }

    public void zipLog(Context context, LogMsgResp logMsgResp) {

        //重复点击的时间差
        long time = System.currentTimeMillis() - lastUploadTime;
        // Math.abs also drops calls when the clock has moved back by up to ten seconds; a call
        // 4000 ms after the last is ignored, while one 10001 ms after proceeds.
        if (Math.abs(time) <= 10 * 1000) {
            return;
        }
        //记录上传日志的时间
        lastUploadTime = System.currentTimeMillis();
        try {
            // Zipping runs only when external storage is mounted; otherwise a toast is shown, and
            // because lastUploadTime was already updated, retries stay blocked for ten seconds.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //如果sd卡正常
                String mobile = DeviceManager.getInstance().getUserBaseInfo().getUserId();
                String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
                // Fixed archive path reused on every call, which is why the old archive is cleared
                // before zipping.
                final String pathF = Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + "log.zip";
                String zipFile = Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator
                        + DeviceManager.getInstance().getUserBaseInfo().getUserId() + File.separator;
                //先清除日志压缩包中的所有文件
                FileUtils.clearSigleFile(pathF);
                // Zips the user-id folder into pathF; the upload happens only in onSuccess, and
                // onError deletes any partly written archive.
                ZipUtils.zipFile(zipFile, pathF, new ZipUtils.FileToZipCallBack() {
                    @Override
                    public void onSuccess() {
                        File file = new File(pathF);
                        // If the archive is missing after a successful zip, nothing is sent.
                        if (file.exists()) {
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

                            // The token is sent as a separate form-data body beside the file part.
                            RequestBody requestFile2 = RequestBody.create(MediaType.parse("multipart/form-data"),
                                    token);

                            // The file part is wrapped in UploadProgressRequestBody with an empty
                            // listener, so progress is reported but ignored.
                            final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                                    new UploadProgressRequestBody(requestFile, new UploadProgressListener() {
                                        @Override
                                        public void onProgress(long currentBytesCount, long totalBytesCount) {
                                        }
                                    }));

                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("id", mobile);
                            // Without logMsgResp the packet carries only the user id; with it,
                            // batchNo and createUserId are added, and createUserId must parse as
                            // an int or Integer.valueOf throws NumberFormatException.
                            if (logMsgResp != null) {
                                jsonObject.addProperty("batchNo", logMsgResp.getBatchNo());
                                jsonObject.addProperty("createUserId", Integer.valueOf(logMsgResp.getCreateUserId()));
                            }

                            // The JSON text is wrapped in DataBase, and that object is serialized
                            // with Gson to form the packet.
                            DataBase moduleTravler = new DataBase(jsonObject.toString());
                            Gson gson = new Gson();
                            String packet = gson.toJson(moduleTravler);

                            String root;
                            try {
                                // The packet is URL-encoded into the query string; UTF-8 is a
                                // charset every Java platform supports, so the branch that leaves
                                // root null is not expected to run.
                                root = "/fileFront/logFile/passenger/upload?packet=" + URLEncoder.encode(packet, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                root = null;
                                e.printStackTrace();
                            }
                            LogUtil.w("上传日志请求参数：" + packet);
                            UploadApi uploadApi = new UploadApi();
                            uploadApi.setShowProgress(false);
                            uploadApi.setRequestBody(requestFile2);
                            uploadApi.setPart(part);
                            uploadApi.setUrl(root);
                            // Uploads through uploadBaseUrl with the caller's Context, with the
                            // progress display turned off.
                            HttpManager.getInstance().uploadBaseUrl(context, uploadApi);

                        }
                    }

                    @Override
                    public void onError() {
                        File file = new File(pathF);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                });
            } else {
                ToastUtils.showToast("SD卡不可用");
            }
        } catch (Exception e) {
            // Exceptions thrown on this thread are only printed, so the caller gets no sign that
            // zipLog failed.
            e.printStackTrace();
        }
    }
}
