/*
 * Writes a file, or a whole folder tree, into a single zip archive on the calling thread and
 * reports the outcome through the callback. zipFile checks the source, makes the archive's folders
 * and opens the zip stream, then add walks the tree recursively, giving each file an entry named
 * by its path relative to the source. Any IOException, including one thrown while closing the
 * stream, leads to onError instead of onSuccess.
 */
package com.pellatia.wsutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a file or a folder (with its sub folders) into one zip file.
 */
public class ZipUtils {

    /**
     * Told how zipping ended.
     */
    public interface FileToZipCallBack {
        void onSuccess();

        void onError();
    }

    /**
     * Zips srcPath (a file or folder) into zipPath on the calling thread, then tells callBack.
     */
    public static void zipFile(String srcPath, String zipPath, FileToZipCallBack callBack) {
        File src = new File(srcPath);
        // A missing source reports onError and creates no zip.
        if (!src.exists()) {
            callBack.onError();
            return;
        }
        File zip = new File(zipPath);
        if (zip.getParentFile() != null && !zip.getParentFile().exists()) {
            zip.getParentFile().mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A folder's own name is not used as a prefix, so its contents sit at the zip root; a
            // single file is stored under its bare name.
            add(out, src, src.isDirectory() ? "" : src.getName(), zip);
        } catch (IOException e) {
            callBack.onError();
            return;
        }
        callBack.onSuccess();
    }

    private static void add(ZipOutputStream out, File file, String name, File zip) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null for an unreadable folder, which is then skipped. Folders with
            // no files add no entry.
            if (children == null) {
                return;
            }
            for (File child : children) {
                // For example, file b.txt in sub folder a of the source is stored as "a/b.txt".
                add(out, child, name.isEmpty() ? child.getName() : name + "/" + child.getName(), zip);
            }
            return;
        }
        // Skips the archive itself when it lies inside the source folder, so it is never read
        // while being written.
        if (file.getCanonicalPath().equals(zip.getCanonicalPath())) {
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        out.closeEntry();
    }
}
