/*
 * Callback contract that mirrors the Activity lifecycle from creation through destruction, plus
 * state saving, so an activity can forward each step to a delegate.
 */
package com.syrelio.whjc.adapter.app.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 管理Activity生命周期 的代理
 */

public interface ActivityDelegate {
    void onCreate(@Nullable Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(@NonNull Bundle outState);


}
