package com.demo.update_apk_library.uitls;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.demo.update_apk_library.AppUpdateApplication;

import java.io.File;

/**
 * App version, download paths and APK install.
 */
public class AppUtils {

    /**
     * The installed version code, or 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The folder downloads are kept in, made if missing; null before the library is initialised.
     */
    public static String getAppRootPath() {
        Context context = AppUpdateApplication.getInstance().getContext();
        if (context == null) {
            return null;
        }
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getCacheDir();
        }
        File root = new File(base, "update_apk");
        if (!root.exists() && !root.mkdirs()) {
            return null;
        }
        return root.getPath();
    }

    /**
     * Where the APK of the given version is saved, or null when there is no download folder.
     */
    public static String getAppLocalPath(String versionName) {
        String root = getAppRootPath();
        if (root == null) {
            return null;
        }
        return new File(root, "app_" + versionName + ".apk").getPath();
    }

    /**
     * Deletes the file at the path, if there is one.
     */
    public static void deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Deletes everything inside the folder, leaving the folder itself.
     */
    public static void delAllFile(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                delAllFile(child);
            }
            child.delete();
        }
    }

    /**
     * Opens the system installer for the APK file.
     */
    public static void installApkFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
