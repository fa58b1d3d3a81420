package com.syrelio.whjc.adapter.widget.windowmanager;

/**
 * Holder for a floating window over the app. The travel and MQTT screens keep a field of this
 * type; nothing in the app creates one yet.
 */
public class WindowManagerUtil {
}
