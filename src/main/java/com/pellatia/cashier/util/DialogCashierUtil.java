/*
 * Builds and shows a two-button message dialog on the cashier's own layout and returns it. The
 * dialog is shown before its content view is set, because the window's views are looked up right
 * after that. Any exception while filling in the layout is printed, and the dialog already created
 * is still returned. Either button dismisses the dialog before running its listener, and a null
 * listener only dismisses. An empty okTxt or cancel keeps the layout's own button text.
 */
package com.pellatia.cashier.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.cashier.R;
import com.pellatia.wsutils.SystemUtils;

public class DialogCashierUtil {

    public static AlertDialog showDialog(final Context context, String title, String msg, String okTxt,
                                         final View.OnClickListener onOkClickListener, String cancel,
                                         final View.OnClickListener onCancelClickListener) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.cashier_dialog_style_noAnimation).create();
        try {
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.cashier_dialog_pub_base);
            View title_layout = window.findViewById(R.id.layout_title);
            title_layout.setVisibility(View.VISIBLE);
            TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
            TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);
            // An empty title hides the title view, while its surrounding layout stays visible.
            tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tv_title.setText(title);
            tv_msg.setText(msg);

            tv_cancel.setVisibility(View.VISIBLE);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            // Integer arithmetic: a SystemUtils.width of 1080 gives 1080 * 5 / 6 = 900 pixels.
            lp.width = SystemUtils.width * 5 / 6;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            if (!TextUtils.isEmpty(okTxt)) {
                tv_ok.setText(okTxt);
            }

            if (!TextUtils.isEmpty(cancel)) {
                tv_cancel.setText(cancel);
            }

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                    if (onOkClickListener != null) {
                        onOkClickListener.onClick(v);
                    }
                }
            });

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                    if (onCancelClickListener != null) {
                        onCancelClickListener.onClick(v);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return aDialog;
    }

    /**
     * Callback shape that passes the dialog along with the clicked view.
     */
    public interface OnClickListenerUtil {
        public void onClickUtil(AlertDialog alertDialog, View view);
    }
}
