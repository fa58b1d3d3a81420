/*
 * Shows a launch screen saved on the device, as a still image, a GIF or a video. It then opens
 * MainHomeActivity and finishes the host activity. initData reads a LauncherConfigResp from the
 * arguments, and loadLauncherImg picks the display by its image type. A missing config, a missing
 * file or a load error moves on at once. Images and GIFs end through a countdown held in
 * mDisposable, and a video ends when playback completes. Tapping the counter skips ahead; tapping
 * the image, when a config URL is set, also opens that web page.
 */
package com.syrelio.whjc.main.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.export.bean.LauncherConfigResp;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.widget.CustomVideoView;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class LauncherImgFragment extends AbsBasePassengerFragment {
    @BindView(R.id.iv_start)
    ImageView ivStart;

    @BindView(R.id.splash_time)
    TextView splashTime;

    @BindView(R.id.videoview)
    CustomVideoView customVideoView;

    /**
     * The countdown subscription; disposed on an image tap and in onDestroy.
     */
    private Disposable mDisposable;

    /**
     * Start value of the shown count; each emitted value is subtracted from it.
     */
    private int count = 4;

    private LauncherConfigResp launcherConfigResp;

    @Nullable
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Falls back to a lookup in rootView when the bound field is null.
        if(ivStart == null) {
            ivStart = rootView.findViewById(R.id.iv_start);
        }
        splashTime.setVisibility(View.VISIBLE);

        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when configUrl is non-empty. It stops the countdown first, so the
                // countdown's completion does not open MainHomeActivity again.
                if(launcherConfigResp != null && !TextUtils.isEmpty(launcherConfigResp.getConfigUrl())){
                    if(mDisposable != null){
                        mDisposable.dispose();
                    }
                    goAcitivty();
                    ARouterManager.startWebActivityWithSerializable("/app/activity/web", new WebConfigInfo().setWebUrl(launcherConfigResp.getConfigUrl()));
                }
            }
        });

        splashTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goAcitivty();
            }
        });
    }

    @Override
    public void initData() {
        // The arguments must hold the config under the key LauncherConfigResp; a null value goes
        // straight to MainHomeActivity.
        launcherConfigResp = (LauncherConfigResp) getArguments().getSerializable("LauncherConfigResp");
        loadLauncherImg();
    }

    private void loadLauncherImg() {
        if(launcherConfigResp == null){
            goAcitivty();
            return;
        }
        LogUtil.w(launcherConfigResp.getImageTyle()+"====================================>"+launcherConfigResp.getImgSaveUrl());
        File file = new File(launcherConfigResp.getImgSaveUrl());
        if (file.exists()){
            // Both caches are off, so the saved file is decoded from disk on each launch.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            // 设置图片解码格式
            options.format(DecodeFormat.PREFER_ARGB_8888);
            try {
                // Types: 2 is a GIF, 1 a still image, 3 a video. Any other value shows nothing and
                // starts no countdown, leaving only the counter tap.
                if(launcherConfigResp.getImageTyle() == 2){//gif
                    Glide.with(this).asGif().load(file).apply(options).into(ivStart);
                    intervalDisposable();
                }else if(launcherConfigResp.getImageTyle() == 1){//图片
                    Glide.with(this).load(file).apply(options).into(ivStart);
                    intervalDisposable();
                }else if(launcherConfigResp.getImageTyle() == 3){//视频
                    // A video hides the image, labels the counter as a plain skip and starts no
                    // countdown.
                    ivStart.setVisibility(View.GONE);
                    customVideoView.setVisibility(View.VISIBLE);
                    splashTime.setText("跳过");
                    playVideo(launcherConfigResp.getImgSaveUrl());
                }
            } catch (Exception e) {
                // Also catches exceptions from playVideo, since its frame grab has no catch of its
                // own.
                goAcitivty();
            }
        }else {
            goAcitivty();
        }

    }

    //4秒倒计时
    public void intervalDisposable() {
        // intervalRange(1, 4, 0, 1 second) emits 1 to 4, the first at once and then one per
        // second, and completes. With count 4 the label reads 3, 2, 1, 0, and completion hides it
        // and moves on about three seconds in.
        mDisposable = Flowable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        splashTime.setText("跳过(" + (count - aLong) + ")");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        splashTime.setVisibility(View.GONE);
                        goAcitivty();
                    }
                })
                .subscribe();
    }

    private void playVideo(String path){
        // A frame of the video becomes the view's background so something shows before playback
        // draws; the retriever is released in the finally block.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        File file = new File(path);
        try {
            if (file.exists()) {
                retriever.setDataSource(file.getAbsolutePath());
                Bitmap bitmap = retriever.getFrameAtTime();
                if (bitmap != null) {
                    customVideoView.setBackground(new BitmapDrawable(getResources(), bitmap));
                }
            }
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                LogUtil.w("retriever release failed: " + e.getMessage());
            }
        }

        // path is the saved file path, parsed as a Uri.
        customVideoView.setVideoURI(Uri.parse(path));
        customVideoView.start();
        customVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                goAcitivty();
            }
        });
        customVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The background frame is cleared only once the first video frame renders.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            customVideoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });
    }

    public void goAcitivty(){
        // getActivity() must not be null when this runs.
        startActivity(new Intent(mContext, MainHomeActivity.class));
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the countdown and stops playback when the fragment is destroyed.
        if(mDisposable != null){
            mDisposable.dispose();
        }
        if(customVideoView != null){
            customVideoView.stopPlayback();
            customVideoView = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_launcher;
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

}
