/*
 * Lifecycle callbacks that a map component receives from its host; onCreate and
 * onSaveInstanceState take the host's Bundle.
 */
package com.syrelio.whjc.map_export.interfaces;

import android.os.Bundle;

/**
 * Description:生命周期
 */
public interface IMapLifeCycle {
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onRestart();

    void onDestroy();

    void onHiddenChanged(boolean view);

    void onPause();

    void onResume();

    void onStop();

    void onStart();
}
