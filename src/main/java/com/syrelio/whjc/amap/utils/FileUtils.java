/*
 * Reads files bundled in the app's assets into a byte array or a UTF-8 string, or copies one to a
 * fixed file under external storage and returns that file's path. Each method opens the asset by
 * name, sizes its buffer from available() and fills it with one read. On IOException each method
 * prints the stack trace and returns a fallback instead of throwing: null, the path computed so
 * far, or an empty string.
 */
package com.syrelio.whjc.amap.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * 获取自定义样式文件的byte
     */
    public static byte[] getMapCustomStyleFileByte(Context context, String name) {
        InputStream is = null;
        byte[] buffer = null;
        try {
            is = context.getAssets().open(name);
            int lenght = is.available();
            buffer = new byte[lenght];
            is.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            // Failure yields null, so callers must null-check the result before handing it on.
            buffer = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * 把自定义样式保存到本地
     */
    public static String setMapCustomStyleFile(Context context, String fileName) {
        byte[] buffer = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String customStyleFilePath = null;
        try {
            inputStream = context.getAssets().open(fileName);
            buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            // The target path does not depend on fileName, so every call writes the same
            // style.data file and replaces what an earlier call wrote.
            customStyleFilePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "ws_ecar" + File.separator + "style.data";

            File mapCustomStyleFile = new File(customStyleFilePath);

            // Deletes any old file so createNewFile starts an empty one. The ws_ecar folder is
            // created here if it is missing.
            if (mapCustomStyleFile.exists()) {
                mapCustomStyleFile.delete();
            }
            mapCustomStyleFile.getParentFile().mkdirs();
            mapCustomStyleFile.createNewFile();
            fileOutputStream = new FileOutputStream(mapCustomStyleFile);
            fileOutputStream.write(buffer);
        } catch (IOException e) {
            // If the asset fails to open, the path is still null and null is returned; if a later
            // step fails, the already built path is returned even though the file may be absent or
            // partly written.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return customStyleFilePath;
    }

    /**
     * 从asset读取文本文件
     */
    public static String readAssetsTxt(Context context, String fileName) {
        try {
            //Return an AssetManager instance for your application's package
            InputStream is = context.getAssets().open(fileName);
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            String text = new String(buffer, "utf-8");

            return text;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, so callers get an empty string rather than null.
        return "";
    }

}
