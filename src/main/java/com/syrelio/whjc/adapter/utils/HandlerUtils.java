package com.syrelio.whjc.adapter.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler helpers. HandlerHolder passes each message to a listener that it holds
 * weakly, so a pending message does not keep a finished screen alive.
 */
public class HandlerUtils {

    /**
     * Receives the messages of a HandlerHolder.
     */
    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }

    /**
     * A main-looper Handler that forwards messages to its listener while the listener lives.
     */
    public static class HandlerHolder extends Handler {
        private final WeakReference<OnReceiveMessageListener> listener;

        public HandlerHolder(OnReceiveMessageListener listener) {
            super(Looper.getMainLooper());
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            OnReceiveMessageListener receiver = listener.get();
            if (receiver != null) {
                receiver.handlerMessage(msg);
            }
        }
    }

    /**
     * Sends an empty message with the given what after delayMillis.
     */
    public static void sendMessageDelay(Handler handler, int what, long delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * Sends a message with the given what and obj after delayMillis.
     */
    public static void sendMessageDelay(Handler handler, int what, Object obj, long delayMillis) {
        Message message = handler.obtainMessage(what, obj);
        handler.sendMessageDelayed(message, delayMillis);
    }

    /**
     * Drops every pending message and callback of the handler.
     */
    public static void removeCallbacksAndMessages(Handler handler) {
        handler.removeCallbacksAndMessages(null);
    }
}
