package com.syrelio.whjc.account.widget.slide;

import android.view.View;

/**
 * Reads and moves a view's horizontal translation, used to slide a contact row open.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * @return the view's horizontal offset in pixels
     */
    public static float getTranslationX(View view) {
        return view.getTranslationX();
    }

    /**
     * Moves the view horizontally by the given offset in pixels.
     */
    public static void setTranslationX(View view, float translationX) {
        view.setTranslationX(translationX);
    }
}
