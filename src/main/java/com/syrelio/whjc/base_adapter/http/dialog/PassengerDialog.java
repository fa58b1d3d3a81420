/*
 * A non-cancelable loading dialog that shows an animated GIF and an optional message. onCreate
 * inflates the layout, binds the image and text views and starts the GIF through Glide; show()
 * then stretches the window to full width and centers it. The views are bound only in onCreate,
 * which the platform runs on the first show, so setMessage has no effect before then and ignores
 * empty text.
 */
package com.syrelio.whjc.base_adapter.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrelio.whjc.R;

/**
 * 网络请求加载dialog类的封装
 */

public class PassengerDialog extends Dialog {
    private Context mContext;
    ImageView imageView;
    TextView  textView;
    public PassengerDialog(Context context) {
        super(context, R.style.base_adapterDialogTheme);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(mContext, R.layout.adapter_dialog_progress_passenger,null);
     imageView = (ImageView) view.findViewById(R.id.adapter_dialog_progress_img_load);
     textView = (TextView) view.findViewById(R.id.adapter_dialog_progress_txt_load);
        setContentView(view);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext)
                .asGif()
               .load(R.drawable.adapter_ic_passenger_load)
                .apply(options)
              .into(imageView);

        // Neither the back key nor an outside touch can close it, so the owner must call
        // dismiss().
        setCancelable(false);
    }


    public void setMessage(String msg){
        if (!TextUtils.isEmpty(msg) && this.textView != null){
            textView.setText(msg);
        }
    }



    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show(), once onCreate has set the content,
        // so these sizes are the ones the shown window keeps.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
}
