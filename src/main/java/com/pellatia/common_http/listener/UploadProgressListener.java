package com.pellatia.common_http.listener;

/**
 * Reports the bytes sent so far against the total byte count.
 */
public interface UploadProgressListener {

  /**
   * 上传进度
   *
   * @param currentBytesCount
   * @param totalBytesCount
   */
  void onProgress(long currentBytesCount, long totalBytesCount);
}
