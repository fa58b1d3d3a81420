/*
 * Bottom sheet with four share targets and a cancel button, shown over a dimmed activity. Each
 * target click first passes a debounce check. Then share() takes a title, message and link from a
 * fixed template for type 3, or from the supplied ShareResp otherwise. It hands them to ShareUtils
 * with the chosen platform constant and closes the sheet. showPopAnimation anchors the sheet to
 * the bottom of the decor view and sets the window alpha to 0.5, and the dismiss listener restores
 * 1. Unlike BasePopWindow, this sheet sizes to its content and closes on outside touches.
 */
package com.syrelio.whjc.adapter.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.ShareResp;
import com.syrelio.whjc.adapter.utils.ShareUtils;
import com.syrelio.whjc.adapter.widget.ShareItemView;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.Utils;

public class ShareSelectPopWindow extends PopupWindow {

    private Activity mActivity;
    private String recordEventId;
    private String recordEventName;
    private ShareItemView share_weichat, share_wxcircle, share_QQ, share_qzone;
    private TextView tv_cancel;
    /**
     * Interval in milliseconds (2 × 1000 = 2000) passed to Utils.enableClick before each share.
     */
    private long clickIntervalTime = 2*1000; // 记录自定义间隔时间
    /**
     * May be null; then a share with any type other than 3 only closes the sheet.
     */
    private ShareResp shareResp;
    private int type;
    /**
     *
     * @param activity 
     * @param type 类型
     */
    public ShareSelectPopWindow(Activity activity, int type,ShareResp shareResp) {
        this.shareResp=shareResp;
        this.type = type;
        // Views are bound before mActivity is set. initView only attaches listeners, and they read
        // mActivity later, when clicked.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_pop_share_layout, null);
        initView(view);
        mActivity = activity;
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.adapterPopupTranAnimation);
        setFocusable(true);
        setTouchable(true);
        // A non-null, fully transparent background lets setOutsideTouchable dismiss the sheet on
        // older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
                // Restores full window opacity however the sheet was closed.
                backgroundAlpha(1f, mActivity);
            }
        });
        setContentView(view);
    }

    public void initRecordEvent(String recordEventId, String recordEventName) {
        this.recordEventId = recordEventId;
        this.recordEventName = recordEventName;
    }

    public void showPopAnimation() {
        // Same restart pattern as BasePopWindow: dismissing first runs the dismiss listener, which
        // resets alpha before the window is dimmed again.
        if (isShowing()) {
            dismiss();
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f, mActivity);
    }

    /**
     * Runs on the calling thread, unlike BasePopWindow's posted version, so callers must already
     * be on the UI thread.
     */
    public void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initView(View view) {
        share_weichat = (ShareItemView) view.findViewById(R.id.share_weichat);
        share_wxcircle = (ShareItemView) view.findViewById(R.id.share_wxcircle);
        share_QQ = (ShareItemView) view.findViewById(R.id.share_QQ);
        share_qzone = (ShareItemView) view.findViewById(R.id.share_qzone);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        share_weichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored unless Utils.enableClick accepts it for the 2000 ms interval;
                // the four listeners differ only in the platform constant.
                if (Utils.enableClick(clickIntervalTime)) {
                    share(ShareUtils.WECHATE_SHARE);
                }
            }
        });
        share_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.enableClick(clickIntervalTime)) {
                    share(ShareUtils.WECHATE_TIMELINE_SHARE);
                }
            }
        });
        share_QQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.enableClick(clickIntervalTime)) {
                    share(ShareUtils.QQ_SHARE);
                }
            }
        });
        share_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.enableClick(clickIntervalTime)) {
                    share(ShareUtils.QZONE_SHARE);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * platform is one of the ShareUtils constants picked in initView.
     */
    private void share(int platform) {
        String shareUrl=null;
        // Type 3 uses a fixed title and message. Its link is the web base URL from
        // LoadBalanceManager plus /commuters, with the current user id as recommendUserId and the
        // located area code. For example, base X, user 42 and area 110100 give
        // X/commuters?recommendUserId=42&areaCode=110100. Every object along those getter chains
        // must be present when the tap happens.
        if (type==3){
            shareUrl= LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+
                    "/commuters?"+"recommendUserId="+ DeviceManager.getInstance().getUserBaseInfo().getUserId()+"&areaCode="+ DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
            ShareUtils.getInstance().shareInit(mActivity,platform,"集团乘客，平安出行","安全舒适，安途合伙人接驾，感受不一样的服务热情",shareUrl);
        }else {
            // Every other type takes the title, message and link from shareResp.
            if (shareResp!=null){
                ShareUtils.getInstance().shareInit(mActivity,platform,shareResp.getTitle(),shareResp.getMsg(),shareResp.getActivityUrl());
                shareUrl=shareResp.getActivityUrl();
            }
        }

        // The sheet closes after every tap that passes the click check, even when nothing was
        // shared.
        dismiss();
    }
}
