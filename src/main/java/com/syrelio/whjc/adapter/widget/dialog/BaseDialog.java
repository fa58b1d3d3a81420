/*
 * Builds a themed dialog from a fixed layout with an optional title or image, a message or custom
 * content, and ok and cancel buttons that each setter shows or hides. The window width is set to
 * 80 percent of the display width, and a touch outside dismisses the dialog unless that is turned
 * off. Most setters return the dialog so calls can be chained, and a button given no listener
 * falls back to a shared one that only dismisses. show is skipped while the owning activity is
 * finishing.
 */
package com.syrelio.whjc.adapter.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrelio.whjc.R;

public class BaseDialog extends Dialog {

    private TextView title;
    private ImageView img;
    private TextView message;
    private TextView ok;
    private TextView cancel;
    private LinearLayout layoutContent;
    private LinearLayout layoutTitle;
    private View line;
    /**
     * Kept for show, which casts it to Activity, so the dialog must be built with an activity
     * context.
     */
    private Context context;

    public BaseDialog(Context context) {
        super(context, R.style.adapterDialogTheme);
        this.context = context;
        setContentView(R.layout.adapter_dialog_base);
        initView();
    }

    private void initView() {
        title = (TextView) findViewById(R.id.tv_title);
        img = (ImageView) findViewById(R.id.iv_warning);
        message = (TextView) findViewById(R.id.tv_msg);
        ok = (TextView) findViewById(R.id.tv_ok);
        cancel = (TextView) findViewById(R.id.tv_cancel);
        line = (View) findViewById(R.id.line);
        layoutContent = (LinearLayout) findViewById(R.id.layout_content);
        layoutTitle = (LinearLayout) findViewById(R.id.layout_title);
        setCanceledOnTouchOutside(true);
        //宽度
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        // For example, a display 1080 pixels wide gives a width of 864; the cast truncates any
        // fraction.
        lp.width = (int) (0.8 * size.x);
        getWindow().setAttributes(lp);
    }


    /**
     * 点击外部消失
     */
    public BaseDialog setTouchOutsideCancel(boolean cancel){
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 添加内容布局
     */
    public void addView(View view) {
        // Custom content replaces the plain message by hiding it; a later setMessage shows the
        // message again next to the content.
        message.setVisibility(View.GONE);
        layoutContent.addView(view);
    }
    /**
     * 设置content的Gravity
     */
    public BaseDialog setMessageGravity(int gravity){
        message.setGravity(gravity);
        return this;
    }
    /**
     * 添加布局
     */
    public void addView(Context context,int viewId){
        message.setVisibility(View.GONE);
        // Inflated with no parent, so layout attributes on the root of that layout are dropped and
        // the container's defaults apply.
        View view = View.inflate(context,viewId,null);
        layoutContent.addView(view);
    }

    /**
     * Title and image share the header, so this hides the image; an empty or null string leaves
     * the title view as it was.
     */
    public BaseDialog setTitle(String strTitle) {
        layoutTitle.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(strTitle)) {
            title.setVisibility(View.VISIBLE);
            title.setText(strTitle);
        }
        return this;
    }

    /**
     * Hides the title so only the image shows in the header.
     */
    public BaseDialog setImg(int imgRes){
        layoutTitle.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        img.setImageResource(imgRes);
        return this;
    }

    public BaseDialog setMessage(String strMsg) {
        message.setVisibility(View.VISIBLE);
        message.setText(strMsg);

        return this;
    }

    public BaseDialog setPositiveButton(View.OnClickListener onClickListener) {
        ok.setVisibility(View.VISIBLE);
        if (null == onClickListener) {
            // A null argument selects the shared dismiss listener, so setPositiveButton(null)
            // still closes the dialog.
            ok.setOnClickListener(dismiss);
        } else {
            ok.setOnClickListener(onClickListener);
        }
        return this;
    }


    public BaseDialog setPositiveButton(String text, View.OnClickListener onClickListener) {
        ok.setText(text);
        setPositiveButton(onClickListener);
        return this;
    }


    public BaseDialog setCancelButton(View.OnClickListener onClickListener) {
        cancel.setVisibility(View.VISIBLE);
        // The divider line appears only once a cancel button is set.
        line.setVisibility(View.VISIBLE);
        if (null == onClickListener) {
            cancel.setOnClickListener(dismiss);
        } else {
            cancel.setOnClickListener(onClickListener);
        }
        return this;
    }

    public BaseDialog setCancelButton(String text, View.OnClickListener onClickListener) {
        cancel.setText(text);
        setCancelButton(onClickListener);
        return this;
    }

    /**
     * Inside onClick, dismiss() calls the dialog's method, not this field, since a field name does
     * not hide a method call in Java.
     */
    private View.OnClickListener dismiss = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    @Override
    public void show() {
        // Skips showing while the activity is finishing, so no window is added for an activity
        // that is closing.
        if (!((Activity) context).isFinishing()){
            super.show();
        }
    }
}
