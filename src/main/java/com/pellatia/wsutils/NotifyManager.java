/*
 * Builds Android system notifications and posts them through one shared NotificationManager held
 * by a lazily created singleton. notifyMsg gives each notification it posts a new ID from an
 * instance counter and builds it with the first getNotification overload. On Android O and later,
 * that overload creates a channel named after the package once per instance. The second
 * getNotification overload builds and posts in one step, always under the process ID, and on O and
 * later registers its own fixed channel on every call. The NotificationManager field is fetched
 * from whichever Context first reaches one of these methods and is reused after that.
 */
package com.pellatia.wsutils;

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

/**
 * 通知栏管理
 */
public class NotifyManager {

    /**
     * Display name of the channel the first getNotification overload creates; the second overload
     * hides it behind a local variable of the same name.
     */
    public static final String NOTIFICATION_CHANNEL_NAME = "允许通知";
    /**
     * Set after the first channel creation and never reset, so on O and later only the first call
     * to the first getNotification overload registers the channel.
     */
    boolean isCreateChannel = false;
    private static NotifyManager instance;
    private NotificationManager notificationManager;
    private Context context;
    /**
     * Next ID that notifyMsg posts under. It starts at 200 and grows by one per call, so each
     * message stays as its own notification instead of replacing the previous one.
     */
    private int notificationId = 200;

    private NotifyManager() {
    }


    /**
     * Double-checked lock: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static NotifyManager getInstance() {
        if (instance == null) {
            synchronized (NotifyManager.class) {
                if (instance == null) {
                    instance = new NotifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 发送通知消息
     */
    public void notifyMsg(Context context, String Msg, int resoure, int name) {
        // The manager is fetched from the first caller's Context and kept on the singleton for all
        // later calls.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationManager manager = this.notificationManager;
        // Reads the counter, then advances it: the first call posts ID 200, the next 201.
        int i = this.notificationId;
        this.notificationId = i + 1;
        // No PendingIntent is passed, so tapping this notification launches nothing.
        manager.notify(i, getNotification(context, Msg, null, resoure, name));
    }

    /**
     * 构建通知
     */
    public Notification getNotification(Context context, String msg, PendingIntent desPendingIntent, int resource, int app_name) {
        Notification myNotification;
        // The platform Notification.Builder.build() exists only from API 16, so older devices go
        // through NotificationCompat.
        if (Build.VERSION.SDK_INT < 16) {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            // The same drawable resource is used both as the decoded large bitmap and as the small
            // status-bar icon; the title is the string resource whose ID is app_name.
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), resource))
                    .setSmallIcon(resource).setContentTitle(context.getResources().getString(app_name));
            // Null text or a null intent is left unset rather than passed to the builder.
            if (msg != null) {
                mBuilder.setContentText(msg);
            }
            if (desPendingIntent != null) {
                mBuilder.setContentIntent(desPendingIntent);
            }
            myNotification = mBuilder.build();
        } else {
            android.app.Notification.Builder mBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                // The channel ID is the app's package name, so each app using this class gets its
                // own channel.
                String NOTIFICATION_CHANNEL_ID = context.getPackageName();
                if (!isCreateChannel) {
                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                            NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setShowBadge(true);
                    // createNotificationChannel needs the manager, which is why it is fetched
                    // above even when notifyMsg has never been called.
                    notificationManager.createNotificationChannel(notificationChannel);
                    isCreateChannel = true;//创建一次
                }
                // From Android O a notification must name a channel, so the builder is bound to
                // the ID just registered.
                mBuilder = new android.app.Notification.Builder(context.getApplicationContext(), NOTIFICATION_CHANNEL_ID);
            } else {
                mBuilder = new android.app.Notification.Builder(context.getApplicationContext());
            }
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), resource))
                    .setSmallIcon(resource).setContentTitle(context.getString(app_name));
            if (msg != null) {
                mBuilder.setContentText(msg);
            }
            if (desPendingIntent != null) {
                mBuilder.setContentIntent(desPendingIntent);
            }
            myNotification = mBuilder.build();
        }
        return myNotification;
    }

    /**
     * Builds a notification titled titleName that auto-cancels when tapped, posts it at once under
     * the process ID and also returns it.
     */
    public Notification getNotification(String msg, PendingIntent desPendingIntent, Context context, String titleName, int leftImg) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Without a caller intent, a broadcast PendingIntent that wraps an empty Intent is
        // attached, so the notification always has a content intent to fire on tap.
        // FLAG_UPDATE_CURRENT reuses the PendingIntent whose request code is the process ID.
        if (desPendingIntent == null) {
            Intent systemIntent = new Intent();
            desPendingIntent = PendingIntent.getBroadcast(context, android.os.Process.myPid(), systemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification myNotification;
        if (Build.VERSION.SDK_INT < 16) {
            // On this path the title comes from R.string.app_name, not from titleName.
            myNotification = new NotificationCompat.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), leftImg)).setSmallIcon(leftImg)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setAutoCancel(true).setContentIntent(desPendingIntent).setContentText(msg)
                    .build();
        } else {
            android.app.Notification.Builder mBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later this overload uses a fixed channel ID and name and registers the
                // channel on every call, with no isCreateChannel guard.
                String NOTIFICATION_CHANNEL_ID = "com.pellatia.wsjcsj";
                String NOTIFICATION_CHANNEL_NAME = "APPLICATION";
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                mBuilder = new android.app.Notification.Builder(context, NOTIFICATION_CHANNEL_ID);
            } else {
                mBuilder = new android.app.Notification.Builder(context);
            }
            myNotification = mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), leftImg)).setSmallIcon(leftImg)
                    .setContentTitle(titleName).setContentText(msg).setAutoCancel(true)
                    .setContentIntent(desPendingIntent).build();
        }
        // The assignment replaces every flag that build() set with FLAG_AUTO_CANCEL alone.
        myNotification.flags = Notification.FLAG_AUTO_CANCEL;
        // The same ID is used every time, so a new call updates the existing notification rather
        // than adding another one.
        notificationManager.notify(android.os.Process.myPid(), myNotification);
        return myNotification;
    }

}
