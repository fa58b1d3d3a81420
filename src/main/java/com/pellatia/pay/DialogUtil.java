/*
 * Shows a dialog telling the user WeChat is not installed, built from a shared layout with its
 * title and warning icon made visible. The dialog is shown before its window content is replaced,
 * then the window is sized to five sixths of the screen width. Tapping the OK text or outside the
 * dialog dismisses it, and any exception during setup is swallowed, so the caller always
 * continues.
 */
package com.pellatia.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class DialogUtil {

    /**
     * 未安装微信Dialog
     */
    public static void showUnInstallWX(Activity context) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.pay_dialog_style_noAnimation).create();
            aDialog.setCanceledOnTouchOutside(true);
            // Calling show() first lets AlertDialog install its own content, which the
            // setContentView call below then replaces.
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.pay_dialog_layout);
            window.findViewById(R.id.layout_title).setVisibility(View.VISIBLE);

            ImageView ivWarning = (ImageView) window.findViewById(R.id.iv_warning);
            ivWarning.setVisibility(View.VISIBLE);

            TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
            TextView tvOK = (TextView) window.findViewById(R.id.tv_ok);
            tv_msg.setText("未安装微信，请安装后再开启");
            tvOK.setText("知道了");

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(dm);
            // This overrides the MATCH_PARENT set above; for example, a 1080-pixel-wide display
            // gives 1080 * 5 / 6 = 900 pixels.
            lp.width = dm.widthPixels * 5 / 6;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            tvOK.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
        } catch (Exception e) {
        }
    }

}
