/*
 * Posts a single app notification whose tap action is either a broadcast or an activity launch,
 * built from an Intent or from a caller-supplied PendingIntent. A lazily created shared instance
 * holds the Context given to init and a NotificationManager fetched on first use, so init must run
 * before either getNotification overload. Both overloads build the same visual notification,
 * choosing the support-library builder below API 16 and the platform builder otherwise, with a
 * channel on API 26 and above. The process id serves as both notification id and request code, so
 * each new notification replaces the previous one.
 */
package com.syrelio.whjc.adapter.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.syrelio.whjc.R;

public  class NotificationUtils {
    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static NotificationUtils notificationUtils;
    private  Context mContext;
    private NotificationManager notificationManager;
    public static String ACTION_START_ACTIVITY = "com.syrelio.whjc.start_activity_main";
    public static String ACTION_START_CASHIER = "com.syrelio.whjc.feature.ui.acivity.message.Conversation_Activity";
    /**
     * Used both as the PendingIntent request code and as the notification id. Each post therefore
     * replaces this process's earlier notification, and FLAG_UPDATE_CURRENT makes the reused
     * PendingIntent carry the newest intent's extras.
     */
    private  final int  PID = android.os.Process.myPid();
    /**
     * Returns the same object on every call; a fresh instance has no Context until init is called.
     */
    public static NotificationUtils getInstance() {
        if(notificationUtils == null) {
            notificationUtils = new NotificationUtils();
        }
        return notificationUtils;
    }

    /**
     * Stores the Context that every later call uses for system services, resources and intent
     * targets.
     */
    public void init(Context mContext) {
        this.mContext = mContext;
    }

    public void getNotification(String body,Intent content) {
        // The manager is looked up only once and then cached in the field for both overloads.
        if(notificationManager == null) {
            notificationManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        PendingIntent pendingIntent;
        // With no intent, tapping the notification sends a broadcast with ACTION_START_ACTIVITY
        // instead of opening a screen.
        if(content == null){
            //没有传参时，不需要跳转页面
            Intent startIntent = new Intent();
            startIntent.setAction(ACTION_START_ACTIVITY);
            //发送广播
            pendingIntent = PendingIntent.getBroadcast(mContext, PID, startIntent,  PendingIntent.FLAG_UPDATE_CURRENT);
        }else {
            // A non-null content must carry a string extra named class, because its value is
            // dereferenced here. Only the three listed short names are mapped to full activity
            // class names; any other value leaves the intent's component as the caller set it.
            if(content.getStringExtra("class").equals("MainHomeActivity")) {
                content.setClassName(mContext, "com.syrelio.whjc.feature.ui.acivity.FeatureMainActivity");
            }else if(content.getStringExtra("class").equals("FeatureWebActivity")){
                content.setClassName(mContext, "com.syrelio.whjc.feature.ui.acivity.sonic.FeatureWebActivity");
            }else if(content.getStringExtra("class").equals("WalletActivity")){
                content.setClassName(mContext, "com.syrelio.whjc.feature.ui.acivity.wallet.WalletActivity");
            }
            // Needed because the PendingIntent starts the activity from outside any existing
            // activity task.
            content.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity( mContext,
                    PID, content, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification notification;
        // Both branches set the same icons, title from app_name, body text, auto-cancel and tap
        // action; only the builder class differs.
        if(Build.VERSION.SDK_INT < 16){
            notification = new NotificationCompat.Builder(mContext)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_icon_passenger))
                    .setSmallIcon(R.mipmap.adapter_icon_passenger)
                    .setContentTitle(mContext.getResources().getString(R.string.app_name))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setContentText(body).build();
        }else {
            Notification.Builder builder;
            // From API 26 a notification must name a channel. The id created here must match the
            // one passed to the builder below. Creating a channel that already exists on each call
            // does not reset settings the user has changed.
            if(Build.VERSION.SDK_INT >= 26) {
            //当系统大于等于26的时候必须加这个
                NotificationChannel notificationChannel = new NotificationChannel
                        ("com.syrelio.whjc", "APPLICATION", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                builder = new Notification.Builder(mContext,"com.syrelio.whjc");
            }else {
                builder = new Notification.Builder(mContext);
            }
            notification = builder
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_icon_passenger))
                    .setSmallIcon(R.mipmap.adapter_icon_passenger)
                    .setContentTitle(mContext.getResources().getString(R.string.app_name))
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).build();
        }
        // Posting under the fixed PID replaces any notification this process posted earlier.
        notificationManager.notify(PID, notification);
    }
    /**
     * Same notification as the Intent overload, but the caller's PendingIntent is used as is, with
     * no class mapping or flags added.
     */
    public void getNotification(String body, PendingIntent pendingIntent) {
        if(notificationManager == null) {
            notificationManager = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Notification notification;
        if(Build.VERSION.SDK_INT < 16){
            notification = new NotificationCompat.Builder(mContext)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_icon_passenger))
                    .setSmallIcon(R.mipmap.adapter_icon_passenger)
                    .setContentTitle(mContext.getResources().getString(R.string.app_name))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setContentText(body).build();
        }else {
            Notification.Builder builder;
            if(Build.VERSION.SDK_INT >= 26) {
                //当系统大于等于26的时候必须加这个
                NotificationChannel notificationChannel = new NotificationChannel
                        ("com.syrelio.whjc", "APPLICATION", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                builder = new Notification.Builder(mContext,"com.syrelio.whjc");
            }else {
                builder = new Notification.Builder(mContext);
            }
            notification = builder
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.adapter_icon_passenger))
                    .setSmallIcon(R.mipmap.adapter_icon_passenger)
                    .setContentTitle(mContext.getResources().getString(R.string.app_name))
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).build();
        }
        // Uses the same PID id as the other overload, so notifications from either method replace
        // one another.
        notificationManager.notify(PID,notification );
    }

}
