/*
 * Pairs a text with an icon drawable for display. The drawable is transient, so serializing keeps
 * only the text, and a deserialized copy has a null drawable.
 */
package com.syrelio.whjc.adapter.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class TravelMoreBean implements Serializable {
    private String content;
    private transient Drawable imgDrawable;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Drawable getImgDrawable() {
        return imgDrawable;
    }

    public void setImgDrawable(Drawable imgDrawable) {
        this.imgDrawable = imgDrawable;
    }
}
