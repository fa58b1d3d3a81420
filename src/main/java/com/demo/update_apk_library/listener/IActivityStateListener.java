package com.demo.update_apk_library.listener;

/**
 * Told when the update screen shows and when it (or the check behind it) ends.
 */
public interface IActivityStateListener {
    /**
     * The update screen is showing.
     */
    void showing();

    /**
     * The update screen closed, or the check ended without one.
     */
    void hide();
}
