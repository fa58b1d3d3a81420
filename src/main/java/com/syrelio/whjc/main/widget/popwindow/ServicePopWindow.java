/*
 * Shows a full-screen PopupWindow whose service grid panel slides down below an anchor view and
 * slides back up on close, while the area behind it darkens and then lightens. setData fills the
 * three-column grid and estimates the panel height, and posted layout reads later replace that
 * with the measured height. That height, toYDelta, is the slide distance that show and dismiss
 * pass to createAnimation. Taps on a grid item or on the dim background close the popup, and the
 * window is only removed once the closing animation ends.
 */
package com.syrelio.whjc.main.widget.popwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.main.adapter.ServiceMoreAdapter;
import com.syrelio.whjc.main.widget.GridLayoutItemDecoration;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ServicePopWindow extends PopupWindow {

    private List<ServiceTypeResp.BusinessVosEntity> data = new ArrayList<>();

    private View view;
    private View rootView;
    private Activity mActivity;
    RecyclerView rl_service_all;
    private ServiceMoreAdapter serviceMoreAdapter;
    /**
     * Slide distance in pixels; it stays 0 until setData or a posted measurement sets it.
     */
    private int toYDelta;
    /**
     * True only while the closing animation runs, so dismiss calls made during it are ignored.
     */
    private boolean isAnimalRunning;
    View.OnClickListener onDismissListener;

    private int rowHeight;// 一行高度
    private int closeHeight;//收起高度

    public ServicePopWindow(Activity activity, BaseQuickAdapter.OnItemClickListener onItemClickListener, View.OnClickListener onDismissListener) {
        super(activity);
        mActivity = activity;
        this.onDismissListener = onDismissListener;
        rootView = LayoutInflater.from(activity).inflate(R.layout.main_pop_service_layout, null);
        setContentView(rootView);
        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        update();

        view = rootView.findViewById(R.id.ll_popupwindow_service);
        rl_service_all = rootView.findViewById(R.id.rl_service_all);
        serviceMoreAdapter = new ServiceMoreAdapter(data);
        serviceMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener a tap does nothing, not even close the popup; otherwise the
                // popup starts closing before the callback runs.
                if (onItemClickListener == null) return;
                dismiss();
                onItemClickListener.onItemClick(adapter, view, position);
            }
        });
        rl_service_all.setLayoutManager(new GridLayoutManager(mActivity, 3, LinearLayoutManager.VERTICAL, false));
        rl_service_all.addItemDecoration(new GridLayoutItemDecoration(mActivity, DensityUtil.dp2px(mActivity, 1), R.color.wsres_color_ececec));
        rl_service_all.setAdapter(serviceMoreAdapter);
        // rootView fills the screen, so taps outside the panel reach this listener and close the
        // popup.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The measured height is only known after layout, so it is read in a posted runnable and
        // then overwrites the estimate.
        view.post(new Runnable() {
            @Override
            public void run() {
                toYDelta = view.getMeasuredHeight();
            }
        });
        closeHeight = activity.getResources().getDimensionPixelOffset(R.dimen.wsresx45);
        rowHeight = activity.getResources().getDimensionPixelOffset(R.dimen.wsresx102);
    }

    public void setData(List<ServiceTypeResp.BusinessVosEntity> datas) {
        data.clear();
        data.addAll(datas);
        serviceMoreAdapter.notifyDataSetChanged();

        // Rows round up: 7 items give 7 / 3 = 2 plus 1 for the remainder, so 3 rows, and toYDelta
        // = closeHeight + 3 * rowHeight.
        int size = datas.size();
        int row = size / 3;
        row += size % 3 == 0 ? 0 : 1;
        toYDelta = closeHeight + row * rowHeight;
    }

    public void show(final View showView) {
        if (isShowing()) return;
        // Opening runs after a 50 ms delay, and the window itself is added in animStar once the
        // open animation has started, so isShowing stays false until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createAnimation(true, toYDelta, rootView, view, new AnimInterface() {
                    @Override
                    public void animStar() {
                        showPopup(showView);
                    }

                    @Override
                    public void animEnd() {

                    }
                });
            }
        }, 50);
    }

    @Override
    public void dismiss() {
        if (isAnimalRunning) {
            return;
        }
        // The close animation slides the panel from 0 back to -toYDelta, and animEnd removes the
        // window.
        createAnimation(false, toYDelta, rootView, view, new AnimInterface() {
            @Override
            public void animStar() {
                isAnimalRunning = true;
            }

            @Override
            public void animEnd() {
                isAnimalRunning = false;
                dismissPopup();
            }
        });
        // The dismiss listener fires right away, before the closing animation finishes.
        if (onDismissListener != null) onDismissListener.onClick(view);
    }

    public void showPopup(View v) {
        showAsDropDown(v, 0, 0);
        view.post(new Runnable() {
            @Override
            public void run() {
                toYDelta = view.getMeasuredHeight();
            }
        });
    }

    public void dismissPopup() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // From API 24 the popup is placed with showAtLocation at the anchor's window y plus its
        // height plus yoff, with gravity 0, so no gravity flags are applied.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] a = new int[2];
            anchor.getLocationInWindow(a);
            showAtLocation(anchor, 0, xoff, a[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public static void createAnimation(boolean open, int toYDelta, final View rootView, View view, final AnimInterface animInterface) {

        // Opening animates y from -toYDelta to 0 over 300 ms, and closing animates from 0 to
        // -toYDelta over 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(open ? -toYDelta : 0, !open ? -toYDelta : 0);
        valueAnimator.setDuration(open ? 300 : 200);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                view.setY(value);
                // The pixel offset is divided by the duration in ms. For a 300 ms open with value
                // -150, alpha is 0.5 and the background alpha is 51. Values outside 0..1 leave the
                // background unchanged for that frame.
                float alpha = 1 - Math.abs(value) / animation.getDuration();
                if (alpha < 0f || alpha > 1f)
                    return;
                // Full dimming is black at alpha 102 out of 255.
                rootView.setBackgroundColor(Color.argb((int) (102 * alpha), 0, 0, 0));
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (animInterface != null) {
                    animInterface.animStar();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animInterface != null) {
                    animInterface.animEnd();
                }
            }
        });

        valueAnimator.start();
    }

    /**
     * Start and end hooks that createAnimation invokes; a null instance is skipped.
     */
    interface AnimInterface {
        void animStar();

        void animEnd();
    }
}
