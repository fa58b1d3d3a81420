/*
 * Plays short audio clips through one shared MediaPlayer. A lazily created shared instance
 * registers itself as the completion listener. start(resId) wakes and unlocks the device, opens a
 * raw resource and hands its descriptor to start(afd). start(afd) resets the player, loads the
 * clip, prepares it asynchronously and begins playback once prepared. When a clip finishes,
 * onCompletion calls stop, which returns the player to its idle state for the next clip.
 */
package com.syrelio.whjc.adapter.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.syrelio.whjc.WHJCApplication;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

public class VoicePlayer implements MediaPlayer.OnCompletionListener {
    /**
     * A static player shared by all callers, so starting a new clip cuts off any clip still
     * playing.
     */
    private static MediaPlayer mPlayer =  new MediaPlayer();
    private static VoicePlayer myPlayer;

    public static VoicePlayer getInstance() {
        if (myPlayer == null) {
            myPlayer = new VoicePlayer();
            mPlayer.setVolume(1.0f,1.0f);
        }
        // Re-registered on every call, so completion always routes to the shared instance.
        mPlayer.setOnCompletionListener(myPlayer);
        return myPlayer;
    }
    public synchronized void start(int resId) {
        Utils.wakeUpAndUnlock(WHJCApplication.mContext);
        AssetFileDescriptor afd = WHJCApplication.mContext.getResources().openRawResourceFd(resId);
        start(afd);
        try {
            // setDataSource has already taken what it needs from the descriptor, so closing it
            // after start returns does not stop playback.
            afd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initMaxVoice(Context context){
        AudioManager audioManager = (AudioManager)context. getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager. getStreamMaxVolume (AudioManager. STREAM_MUSIC );
        // Raises the music stream, which the player uses by default, to its maximum and shows the
        // system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_SHOW_UI);
    }
    public synchronized void start(AssetFileDescriptor afd) {
        try {
            // Resetting first puts the player in the idle state, where setDataSource is legal
            // whatever the previous clip's state was.
            mPlayer.reset();
            mPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            // Preparation runs in the background; playback starts only in onPrepared, so start
            // returns before any sound plays.
            mPlayer.prepareAsync();
            mPlayer
                    .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            player.start();
                        }
                    });
        } catch (Exception e) {
            LogUtil.e("prepare()失败");
            e.printStackTrace();
        }
    }

    /**
     * Stops and then resets, leaving the player idle; the result is false on every path.
     */
    public boolean stop() {
        try {
            mPlayer.stop();
            mPlayer.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtil.i ("播放完成");
        // Resets the finished player so the next start call begins from the idle state.
        stop();
    }
}
