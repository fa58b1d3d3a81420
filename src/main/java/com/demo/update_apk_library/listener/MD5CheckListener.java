package com.demo.update_apk_library.listener;

/**
 * Told whether a downloaded file matches the expected MD5.
 */
public interface MD5CheckListener {
    /**
     * The file does not match: the expected and the file's own MD5.
     */
    void fileMd5CheckFail(String originMD5, String localMD5);

    /**
     * The file matches.
     */
    void fileMd5CheckSuccess();
}
