package com.syrelio.whjc.main.mvp.ui.activity.message;

/**
 * Tells the message screen whether every message of one tab has been read.
 */
public interface OnReadListener {
    /**
     * @param index     the tab: 0 events (MessageEventFragment), 1 notices (MessageNoticeFragment)
     * @param isAllRead true when no message of that tab is left unread
     */
    void onRead(int index, boolean isAllRead);
}
