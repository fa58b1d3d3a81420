/*
 * Frame that inflates the guide item layout and shows the given resource as an animated GIF in its
 * image view. The resource ID is fixed at construction and read in initView; if it cannot be
 * loaded as a GIF, the stack trace is printed and the image stays empty.
 */
package com.syrelio.whjc.main.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.syrelio.whjc.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 引导页
 */
public class GuideView extends FrameLayout {

    private Context mContext;
    private int resId;
    private GifImageView imageView;

    public GuideView(Context context, int drawable) {
        super(context);
        mContext = context;
        resId = drawable;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.main_item_guide, this, true);
        imageView = (GifImageView) findViewById(R.id.main_guild_image);

        try {
            GifDrawable gifDrawable=new GifDrawable(getResources(), resId);
            imageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
