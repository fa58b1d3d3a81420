/*
 * Full-screen, focusable popup base that dims its host activity while it is shown.
 * showPopAnimation centres it on the activity's decor view and sets the window alpha to 0.5, and
 * the dismiss listener installed in the constructor sets it back to 1. Subclasses supply the
 * content view and may use the public OnclickListener hook, which this class only stores.
 */
package com.syrelio.whjc.adapter.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.syrelio.whjc.R;

public class BasePopWindow extends PopupWindow {

    /**
     * Host activity: the anchor for showing and the window whose alpha is changed; subclasses read
     * it directly.
     */
    public Activity mActivity;
    public OnclickListener onclickListener;

    public BasePopWindow(Activity ctx) {
        super(ctx);
        this.mActivity = ctx;
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置点击是否可以获取焦点
        setFocusable(true);
        setBackgroundDrawable(null);
        setAnimationStyle(R.style.adapterPopupAnimation);
        // Undoes the dimming from showPopAnimation whenever the popup closes.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, mActivity);
            }
        });
    }



    public void showPopAnimation(){
        // Dismissing first lets a repeated call restart the popup; that dismiss also runs the
        // listener, which resets alpha to 1 before 0.5 is applied again.
        if(isShowing()){
            dismiss();
        }
        //显示在当前的中心区域
        if (mActivity != null && !mActivity.isFinishing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            backgroundAlpha(0.5f, mActivity);
        }
    }

    /**
     * 设置弹出框动画
     * @param animationStyle
     */
    public void setPopAnimationStyle(int animationStyle){
        setAnimationStyle(animationStyle);
    }


    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha  0.0-1.0
     */
    public void backgroundAlpha(final float bgAlpha, final Activity activity) {
        // Posted to the UI thread because window attributes are changed there; on the UI thread it
        // runs at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                // Alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque);
                // FLAG_DIM_BEHIND is added on each call and never cleared here.
                lp.alpha = bgAlpha;
                activity.getWindow().setAttributes(lp);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public interface OnclickListener{
        void cancelClick();
    }
}
