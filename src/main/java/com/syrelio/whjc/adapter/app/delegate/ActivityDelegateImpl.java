/*
 * Holds the activity it serves and answers the lifecycle callbacks. onDestroy clears the stored
 * reference so the delegate stops holding the activity after it is destroyed.
 */
package com.syrelio.whjc.adapter.app.delegate;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDelegateImpl implements ActivityDelegate {
    private Activity mActivity;

    public ActivityDelegateImpl(@NonNull Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (mActivity == null) {

        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // After the first onDestroy mActivity is null, so a repeated call does nothing.
        if (mActivity != null) {

            mActivity = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }


}
