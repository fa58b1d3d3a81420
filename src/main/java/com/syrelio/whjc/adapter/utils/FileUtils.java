/*
 * Static helpers for files on device storage: choosing a cache directory, copying asset files or
 * plain files to a path, reading an asset as text, parsing bytes as JSON, and listing, deleting,
 * renaming and creating files. getCacheDir picks the external app cache when storage is mounted
 * and that directory exists or can be made, else the internal cache, and setMapCustomStyleFile
 * writes its copy there. Many methods catch the exception and print or drop it, then signal
 * failure through null, an empty string, false or -1 instead of throwing. copy walks a directory
 * tree recursively and hands each file to CopySdcardFile, and getAllFiles recurses the same way to
 * collect matching paths.
 */
package com.syrelio.whjc.adapter.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.syrelio.whjc.WHJCApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers never need an instance.
 */
public class FileUtils {

	/**
	 * 外部存储不可用时，返回app内置的缓存路径
	 */
	public static String getCacheDir() {
		// The external cache is tried only while the medium is mounted, because
		// getExternalCacheDir may return null otherwise.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File cacheDir = WHJCApplication.mContext.getExternalCacheDir();
			// The external directory is used only if it already exists or mkdirs succeeds.
			// Otherwise control falls through to the internal cache.
			if (cacheDir != null && (cacheDir.exists() || cacheDir.mkdirs())) {
				return cacheDir.getAbsolutePath() + "/";
			}
		}
		// WHJCApplication.mContext must be set before any call. The trailing "/" lets callers
		// append a bare file name, as setMapCustomStyleFile does with "WS_style".
		return WHJCApplication.mContext.getCacheDir().getAbsolutePath() + "/";
	}

	public static String setMapCustomStyleFile(Context context, String assetFileName) {
		String fileName = null;
		InputStream inputStream = null;
		FileOutputStream fos = null;
		try {
			inputStream = context.getAssets().open(assetFileName);
			// The buffer is sized from available() and filled with one read call, so the whole
			// asset is expected to arrive in that single read.
			byte[] b = new byte[inputStream.available()];
			inputStream.read(b);
			// The target name is fixed, so each call overwrites the same cache file. The earlier
			// copy is deleted first.
			fileName = FileUtils.getCacheDir() + "WS_style";
			File file = new File(fileName);
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			fos = new FileOutputStream(file);
			fos.write(b);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (null != inputStream) {
					inputStream.close();
				}
				if (null != fos) {
					fos.close();
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returns null if opening the asset fails. If the failure comes after fileName is
		// assigned, the path is still returned even though the write may not have completed.
		return fileName;
	}

	public static String readAssetsTxt(Context context, String name) {
		try {
			// Assets资源管理器
			AssetManager am = context.getAssets();
			// 读取一个txt
			InputStream is = am.open(name);
			// Same single-read pattern as setMapCustomStyleFile. The bytes are decoded as UTF-8.
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			// 返回文件的内容
			return new String(buffer, "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
			// An empty string stands for any read failure, so callers cannot tell a missing asset
			// from an empty one.
			return "";
		}
	}

	/**
	 * copy安装包到SDCARD
	 * 
	 * @param context
	 * @param oldPath assets中的文件名
	 * @param newPath 目标路径
	 */
	public static boolean copyApkFromAssets(Context context, String oldPath, String newPath) {
		// Stays false unless every step below finishes without an IOException.
		boolean copyIsFinish = false;
		try {
			InputStream is = context.getAssets().open(oldPath);
			try {
				File file = new File(newPath);
				// createNewFile leaves an existing file in place. The FileOutputStream opened next
				// truncates it, so an existing target is overwritten.
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(file);
				try {
					byte[] temp = new byte[1024];
					int i = 0;
					// Copies in 1024-byte chunks until read returns 0 or -1. The nested finally
					// blocks close the output stream first and then the asset stream, even when a
					// write throws.
					while ((i = is.read(temp)) > 0) {
						fos.write(temp, 0, i);
					}
				} finally {
					fos.close();
				}
			} finally {
				is.close();
			}
			copyIsFinish = true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return copyIsFinish;
	}

	public static JSONObject getJsonObject(byte[] bytes) {
		JSONObject jsonobject = null;
		// A null input returns null with no parsing. Invalid JSON also returns null, so the caller
		// sees the same result for both.
		if (bytes != null) {
			String jsonstring;
			try {
				jsonstring = new String(bytes, "utf-8");
				jsonobject = new JSONObject(jsonstring);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return null;
			}
		}
		return jsonobject;
	}

	public static List<String> getAllFiles(String root, String suffix) {
		File rootFile = new File(root);
		// Returns null, not an empty list, when the root is missing or cannot be listed. An
		// existing directory with no matches returns an empty list.
		if (!rootFile.exists()) {
			return null;
		}
		File[] files = rootFile.listFiles();
		if (files == null) {
			return null;
		}

		List<String> filePaths = new ArrayList<String>();
		for (File file : files) {
			// Matching is a case-sensitive endsWith on the file name. For example, suffix ".txt"
			// accepts "a.txt" but not "a.TXT".
			if (file.isFile() && file.getName().endsWith(suffix)) {
				String name = file.getName();
				filePaths.add(file.getAbsolutePath());
			} else if (file.isDirectory()) {
				// A subdirectory that cannot be listed gives null and is skipped, so one
				// unreadable folder does not empty the whole result.
				List<String> subPaths = getAllFiles(file.getAbsolutePath(), suffix);
				if (subPaths != null) {
					filePaths.addAll(subPaths);
				}
			}
		}

		return filePaths;
	}

	public static boolean copyFile(String oldPath, String newPath) {
		try {
			int byteread = 0;
			File oldfile = new File(oldPath);
			// Each precondition failure logs its own message and returns false before any stream
			// is opened.
			if (!oldfile.exists()) {  //文件不存在时
                Log.e("--Method--", "copyFile:  oldFile not exist.");
				return false;
			} else if (!oldfile.isFile()) {  //不为文件时
                Log.e("--Method--", "copyFile:  oldFile not file.");
				return false;
			} else if (!oldfile.canRead()) { //不能读取时
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
				return false;
			}
			FileInputStream inStream = new FileInputStream(oldPath); // 读入原文件
			try {
				FileOutputStream fs = new FileOutputStream(newPath);
				try {
					byte[] buffer = new byte[1024];
					// Copies until end of stream (-1). The output is flushed before it is closed.
					while ((byteread = inStream.read(buffer)) != -1) {
						fs.write(buffer, 0, byteread);
					}
					fs.flush();
				} finally {
					fs.close();
				}
			} finally {
				inStream.close();
			}

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 清空文件夹
	 */
	public static void clearFile(String fileDir) {
		// Files are deleted only while external storage is mounted, whatever directory is passed.
		// Subdirectories and their contents are left alone.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File fileParent = new File(fileDir);
			File[] files = fileParent.listFiles();
			if (files != null) {
				for (File file : files) {
					if (file.exists() && file.isFile()) {
						file.delete();
					}
				}
			}
		}
	}

	public static void clearOtherFile(String excludeFile, String fileDir) {
		// An empty exclude name or directory means nothing is deleted.
		if (TextUtils.isEmpty(excludeFile) || TextUtils.isEmpty(fileDir)) {
			return;
		}

		File fileParent = new File(fileDir);
		File[] files = fileParent.listFiles();
		if (files != null && files.length > 0) {
			for (File file : files) {
				// Every entry whose name differs from excludeFile is deleted, directories
				// included. Deleting a non-empty directory through File.delete fails and leaves it
				// in place.
				if (!TextUtils.equals(excludeFile, file.getName())) {
					file.delete();
				}
			}
		}
	}

	/**
	 * 清除文件
	 */

	public static void clearSigleFile(String filePath) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(filePath);
			if (file.exists() && file.isFile()) {
				file.delete();
			}
		}
	}

	/**
	 * 判断文件是否存在
	 */
	public static boolean isFile(String filePath) {
		boolean is = false;
		// Returns false whenever external storage is not mounted, even for a path on internal
		// storage.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(filePath);
			if (file.exists() && file.isFile()) {
				is = true;
			}
		}
		return is;
	}

	public static void renameFile(String oldfile, String newfile) {
		File f1 = new File(oldfile);
		File f2 = new File(newfile);
		// The boolean result of renameTo is ignored, so a failed rename goes unnoticed.
		f1.renameTo(f2);
	}

	public static void creatFile(String path, String name) {
		try {

			StringBuffer mPath = new StringBuffer();
			mPath.append(path);
			mPath.append(File.separator);
			// The ".txt" extension is always appended. For example, path "/a" and name "log" give
			// "/a/log.txt".
			mPath.append(name + ".txt");
			File file = new File(mPath.toString());
			// Missing parent directories are created before the file itself. Any exception is
			// swallowed.
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			} else {
				file.createNewFile();
			}
		} catch (Exception e) {
		}
	}

	public static List<String> getFileName(String path) {
		List<String> names = new ArrayList<String>();
		try {
			File file = new File(path);
			File[] array = file.listFiles();
			if (array == null || array.length == 0) {
				return names;
			} else {
				for (File files : array) {
					// Every occurrence of ".txt" is removed, not only a trailing one, and
					// subdirectory names are included as they are.
					names.add(files.getName().replace(".txt", ""));
				}
			}
		} catch (Exception e) {
		}
		return names;
	}

	/**
	 * 复制文件夹 <br/>
	 * 目标路径中同名的文件会被覆盖
	 *
	 * @param from 原始路径
	 * @param to   路径
	 * @return 状态 -1 表示源文件不存在 0 成功
	 */
	public static int copy(String from, String to) {
		File file = new File(from);
		if (!file.exists()) {
			return -1;
		}

		File[] listFiles = file.listFiles();
		// A path that exists but is not a directory gives a null listing and the same -1 as a
		// missing source.
		if (listFiles == null) {
			return -1;
		}
		File tofile = new File(to);
		// The result of mkdirs is not checked. If creation fails, the per-file copies below fail
		// individually.
		if (!tofile.exists()) {
			tofile.mkdirs();
		}

		for (int i=0; i<listFiles.length; i++) {
			if (listFiles[i].isDirectory()) {
				// `to` must end with a separator because child names are appended directly. For
				// example, to "/b/" and child "x" give "/b/x/" for the recursive call.
				copy(listFiles[i].getPath() + "/", to + listFiles[i].getName() + "/");
			} else {
				// The int result of CopySdcardFile is ignored, so copy returns 0 even if some
				// files fail.
				CopySdcardFile(listFiles[i].getPath(), to + listFiles[i].getName());
			}
		}

		return 0;
	}

	/**
	 * 复制文件
	 *
	 * @param fromFile 原始路径
	 * @param toFile   路径
	 * @return 状态 -1 表示失败 0 成功
	 */
	public static int CopySdcardFile(String fromFile, String toFile) {
		try {
			InputStream fosfrom = new FileInputStream(fromFile);
			try {
				OutputStream fosto = new FileOutputStream(toFile);
				try {
					byte[] bt = new byte[1024];
					int c;
					// Loops while read returns more than 0. The output is closed before the input.
					while ((c = fosfrom.read(bt)) > 0) {
						fosto.write(bt, 0, c);
					}
				} finally {
					fosto.close();
				}
			} finally {
				fosfrom.close();
			}
			return 0;
		} catch (Exception ex) {
			// Any failure, including a missing source file, gives -1.
			return -1;
		}
	}
}
