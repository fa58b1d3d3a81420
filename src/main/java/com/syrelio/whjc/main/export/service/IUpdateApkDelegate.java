/*
 * Update-check service contract; showUpdateApkView and getUpdateApkInfo rely on state that
 * updateApk produces.
 */
package com.syrelio.whjc.main.export.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *   功能描述：检查更新App服务
 */
public interface IUpdateApkDelegate extends IProvider {

    void updateApk();
    void showUpdateApkView();
    String getUpdateApkInfo();

}
