/*
 * Downloads an image from a URL into the public Downloads folder and then copies it into the photo
 * gallery. getImage names the file from the current time, starts the download through
 * WsDownloadManager, and reports the path to the listener, or null on failure. It then decodes the
 * file and hands the bitmap to saveImage. saveImage uses MediaStore on Android 10 and later, and
 * before that writes the file directly and broadcasts a media scan; it shows a toast only when the
 * write succeeded. One shared instance is reached through getInstance.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.pellatia.common_http.manager.WsDownloadManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * class des:Android与H5交互层业务端
 */

public class JSInterfaceBusiness {
    /**
     * Lazily created shared instance, set only by getInstance.
     */
    private static JSInterfaceBusiness jsInterfaceModule;

    /**
     * Double-checked creation: the lock is taken only while the instance is null, and the inner
     * check stops two threads that both passed the outer check from creating two instances.
     */
    public static JSInterfaceBusiness getInstance() {
        if (jsInterfaceModule == null) {
            synchronized (JSInterfaceBusiness.class) {
                if (jsInterfaceModule == null) {
                    jsInterfaceModule = new JSInterfaceBusiness();
                }
            }
        }
        return jsInterfaceModule;
    }

    /**
     * 下载网络图片并保存到相册
     * 推荐有礼保存二维码/图片保存
     */
    public void getImage(Context context,
                         String url,
                         DownloadCompleteListenser downloadCompleteListenser) {
        // The millisecond timestamp keeps names distinct between calls, giving names like
        // <millis>_qcode.png.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                System.currentTimeMillis() + "_qcode.png");
        LogUtil.d("TAG", "下载文件: " + outputFile.getName());
        WsDownloadManager.getInstance().downLoadFile(url, outputFile.getParent(), outputFile.getName(), new WsDownloadManager.DownloadCallback() {
            @Override
            public void onProgress(long progress, long total, long speed) {
            }

            @Override
            public void onSuccess() {
                Log.d("TAG", "下载完成: " + outputFile.getPath());
                // The listener is told of success before the gallery copy is made, so the path it
                // gets is the Downloads file.
                if (downloadCompleteListenser != null) {
                    downloadCompleteListenser.DownloadComplete(outputFile.getPath());
                }
                Bitmap qrcodeBM = BitmapFactory.decodeFile(outputFile.getPath());
                // A file that does not decode as an image skips the gallery copy silently, even
                // though the listener was already told it succeeded.
                if (qrcodeBM == null) {
                    return;
                }
                try {
                    // The gallery entry reuses the downloaded file's name, and IO errors are only
                    // printed.
                    saveImage(context, qrcodeBM, outputFile.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                if (downloadCompleteListenser != null) {
                    downloadCompleteListenser.DownloadComplete(null);
                }
            }
        });
    }

    private void saveImage(Context context, Bitmap image, String fileName) throws IOException {
        boolean saved;
        // From Android 10 (Q) on, the image is written through a MediaStore URI with a relative
        // path, so no direct file path is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            // Places the entry in a subfolder of DCIM in shared storage.
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/pellatia");

            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream fos = resolver.openOutputStream(uri);
            //保存
            saved = image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } else {
            //注意：此处使用的是Java原始API实现手机图片全局刷新（将图片保存在外部存储）
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "/pellatia";
            new File(dirPath).mkdirs();
            FileOutputStream fos = null;
            File file = null;
            try {
                //图片文件
                fos = new FileOutputStream((file = new File(dirPath, fileName)).toString());
                //保存
                saved = image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
                // Any error while opening or compressing counts as not saved, which skips both the
                // gallery insert and the toast.
                saved = false;
            } finally {
                // Closing in finally releases the stream even when compress throws.
                if (fos != null) {
                    fos.close();
                }
            }
            if (!saved) {
                return;
            }
            //插入库
            ContentValues values = new ContentValues();
            // The file is registered by absolute path in the DATA column, then a media-scan
            // broadcast for the inserted URI lets gallery apps list it.
            values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            Uri contentUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        }
        // The toast depends on compress reporting success in either branch.
        if (saved) {
            ToastUtils.showToast("分享海报已自动保存到相册");
        }
    }

}
