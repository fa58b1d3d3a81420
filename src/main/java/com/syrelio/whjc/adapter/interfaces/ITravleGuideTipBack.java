/*
 * Callback taking a show-or-hide flag and the text to use for a guide tip.
 */
package com.syrelio.whjc.adapter.interfaces;

public interface ITravleGuideTipBack {

    void showGuideTip(boolean isShow, String toastContent);
}
