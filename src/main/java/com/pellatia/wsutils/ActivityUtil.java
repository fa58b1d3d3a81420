package com.pellatia.wsutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Builder for starting an activity: {@code ActivityUtil.create(ctx).go(X.class).put(k, v).start()}.
 */
public class ActivityUtil {

    private final Context context;
    private final Bundle extras = new Bundle();
    private Class<? extends Activity> target;

    private ActivityUtil(Context context) {
        this.context = context;
    }

    public static ActivityUtil create(Context context) {
        return new ActivityUtil(context);
    }

    /**
     * Sets the activity to start.
     */
    public ActivityUtil go(Class<? extends Activity> target) {
        this.target = target;
        return this;
    }

    /**
     * Adds an extra to the intent.
     */
    public ActivityUtil put(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    private Intent intent() {
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Starts the activity.
     */
    public void start() {
        context.startActivity(intent());
    }

    /**
     * Starts the activity for a result; the context must be an Activity.
     */
    public void startForResult(int requestCode) {
        ((Activity) context).startActivityForResult(intent(), requestCode);
    }
}
