/*
 * Shows the app update screen and drives its buttons and progress display. onCreate inflates the
 * layout, looks up the views, then fills in the title, version and change log, and stops early
 * when apkDownInfo is null. uiConfig switches between the forced layout, which has a single
 * button, and the optional one, which has cancel and update. Tapping update swaps the buttons for
 * the progress views, which the download listener moves, and a failed or finished download
 * restores the buttons through uiConfig. A failed MD5 check calls the application's clearAllData
 * and downloads again until the retry count reaches the configured limit.
 */
package com.demo.update_apk_library.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.demo.update_apk_library.AppUpdateApplication;
import com.demo.update_apk_library.R;
import com.demo.update_apk_library.config.ApkDownInfo;
import com.demo.update_apk_library.listener.AppDownloadListener;
import com.demo.update_apk_library.listener.IActivityStateListener;
import com.demo.update_apk_library.listener.MD5CheckListener;
import com.demo.update_apk_library.uitls.NetWorkUtils;
import com.demo.update_apk_library.uitls.Utils;

public class WSUpdateActivity extends RootActivity implements View.OnClickListener {
    /**
     * 取消
     */
    private TextView tvCancel;
    /**
     * 更新
     */
    private TextView tvUpdate;
    /**
     * 升级内容
     */
    private TextView tvDescribe;
    /**
     * 版本名称
     */
    private TextView tvVersion;
    /**
     * 更新进度圆
     */
    private ProgressBar roundProgressBar;
    /**
     * 取消，更新布局
     */
    private LinearLayout llCheckDownload;
    /**
     * 中间的竖线
     */
    private View viewVertical;
    /**
     * 更新进度
     */
    private TextView tvUpdatePro;
    /**
     * 强制更新
     */
    private TextView tvForcedUpdates;
    /**
     * 更新标题
     */
    private TextView update_title;

    /**
     * md5校验失败后重新尝试下载的次数
     */
    private int count;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_red);
        initView();
        initData();
    }

    public void initView() {
        update_title = findViewById(R.id.update_title);
        update_title.getPaint().setFakeBoldText(true);

        tvCancel = findViewById(R.id.tv_cancel);
        tvUpdate = findViewById(R.id.tv_update);
        tvDescribe = findViewById(R.id.tv_describe);
        tvVersion = findViewById(R.id.tv_version);
        roundProgressBar = findViewById(R.id.progress_bar);
        llCheckDownload = findViewById(R.id.ll_check_download);
        viewVertical = findViewById(R.id.view_vertical);
        tvUpdatePro = findViewById(R.id.tv_update_pro);
        tvForcedUpdates = findViewById(R.id.tv_forced_updates);
        tvCancel.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
        tvForcedUpdates.setOnClickListener(this);
    }

    public void initData() {
        // apkDownInfo is inherited. Without it the views keep their layout defaults and uiConfig
        // is skipped, because uiConfig reads the force flag.
        if (apkDownInfo == null) {
            return;
        }
        uiConfig();
        // The title comes from the global update config and stays as laid out when no config is
        // set.
        if (AppUpdateApplication.getUpdateConfig() != null) {
            update_title.setText(AppUpdateApplication.getUpdateConfig().getTitle());
        }
        if (apkDownInfo != null) {
            tvVersion.setText(apkDownInfo.getProdVersionName());
            tvDescribe.setText(apkDownInfo.getUpdateLog());
        }
    }

    /**
     * 强制更新处理
     */
    public void uiConfig() {
        // A flag of 0 means a forced update, so only the forced button shows and the user cannot
        // skip. Any other value shows cancel and update. Both branches hide the progress views, so
        // calling this again resets the screen after a download ends.
        if (apkDownInfo.getForceUpdateFlag() == 0) {
            //强更
            tvForcedUpdates.setVisibility(View.VISIBLE);
            llCheckDownload.setVisibility(View.GONE);
            viewVertical.setVisibility(View.GONE);
            roundProgressBar.setVisibility(View.GONE);
            tvUpdatePro.setVisibility(View.GONE);
        } else {
            //非强更
            tvForcedUpdates.setVisibility(View.GONE);
            llCheckDownload.setVisibility(View.VISIBLE);
            viewVertical.setVisibility(View.VISIBLE);
            roundProgressBar.setVisibility(View.GONE);
            tvUpdatePro.setVisibility(View.GONE);
        }
    }

    @Override
    public AppDownloadListener obtainDownloadListener() {
        return new AppDownloadListener() {
            @Override
            public void downloading(long currentProgress, long totalSize) {
                // The percentage is rounded down, raised by one and clamped to 0..100. For a
                // 200-byte file, 0 bytes gives 1, 199 bytes gives 99 + 1 = 100, and 200 bytes
                // gives 101, clamped to 100.
                int progress = (int) ((currentProgress * 100.0 / (double) totalSize)) + 1;
                if (progress < 0) {
                    progress = 0;
                }
                if (progress > 100) {
                    progress = 100;
                }
                roundProgressBar.setProgress(progress);
                tvUpdatePro.setVisibility(View.VISIBLE);
                tvUpdatePro.setText("更新中" + progress + "%");
            }

            @Override
            public void downloadFail(String apkfile) {
                Log.d("downloadFail", "下载失败");
                // Brings the buttons back so the user can tap update again.
                uiConfig();
            }

            @Override
            public void downloadComplete(String apkfile) {
                uiConfig();
                Log.d("downloadComplete", "下载成功");
            }

            @Override
            public void downloadStart() {
                Log.d("downloadStart", "开始下载");
            }

            @Override
            public void reDownload() {
                Log.d("reDownload", "下载失败后可点击重试");
            }

            @Override
            public void pause() {
                Log.d("pause", "下载暂停");
            }

        };
    }

    public static void launch(Context context, ApkDownInfo apkDownInfo) {
        // Registered listeners are told the screen is showing right after the launch request.
        // finish() tells them it is hidden.
        RootActivity.launchActivity(context, apkDownInfo, WSUpdateActivity.class);
        for (IActivityStateListener listener : AppUpdateApplication.getShowActivityListener()) {
            listener.showing();
        }
    }

    @Override
    public void finish() {
        // Runs for every close through finish, including cancel and reaching the MD5 retry limit.
        for (IActivityStateListener listener : AppUpdateApplication.getShowActivityListener()) {
            listener.hide();
        }
        super.finish();
    }

    @Override
    public void onClick(View view) {
        if (!Utils.enableClick(2000)) return;
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // Cancel still calls download(true) when the current net type is "wifi". The screen
            // then closes on any network.
            if (NetWorkUtils.getCurrentNetType(this).equals("wifi")) {
                download(true);
            }
            finish();
        } else if (id == R.id.tv_update || id == R.id.tv_forced_updates) {
            // The forced and optional update buttons share this path: the download starts and the
            // buttons give way to the progress views.
            download(false);
            tvForcedUpdates.setVisibility(View.GONE);
            llCheckDownload.setVisibility(View.GONE);
            viewVertical.setVisibility(View.GONE);
            roundProgressBar.setVisibility(View.VISIBLE);
            tvUpdatePro.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public MD5CheckListener obtainMD5CheckListener() {
        return new MD5CheckListener() {
            @Override
            public void fileMd5CheckFail(final String apkfile, String errMsg) {
                // Retries stop once count equals the configured limit. With a limit of 2, the
                // first two failures download again (count goes 0, 1, 2) and the third closes the
                // screen. count starts at 0 for each activity instance.
                if (AppUpdateApplication.getUpdateConfig().getErrRetryCont() == count) {
                    finish();
                    return;
                }
                AppUpdateApplication.getInstance().clearAllData();
                Toast.makeText(WSUpdateActivity.this, "文件校验异常,正在为您重新下载", Toast.LENGTH_SHORT).show();
                download(false);
                tvForcedUpdates.setVisibility(View.GONE);
                llCheckDownload.setVisibility(View.GONE);
                viewVertical.setVisibility(View.GONE);
                roundProgressBar.setVisibility(View.VISIBLE);
                tvUpdatePro.setVisibility(View.VISIBLE);
                // Incremented after the new download is requested, so count tracks retries already
                // started.
                count++;
            }

            @Override
            public void fileMd5CheckSuccess() {

            }
        };
    }

}
