/*
 * Hosts three alarm visuals, a rotating scan, a pulsing circle and a still image, in one content
 * area and shows at most one of them according to a status field, alongside a location button.
 * Construction adds all three and picks scan or breathe depending on whether the user's alarm info
 * has a safe contact. setStatus(int) lets callers force a state, including a gone state that stops
 * the animations and removes the children. setStatus() and startAnim re-run the safe-contact check
 * only in the scan or breathe states, so the image and gone states persist until changed
 * explicitly.
 */
package com.syrelio.whjc.adapter.widget.alarm;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;

public class SecurityCenterView extends LinearLayout {
    private Context mContext;
    private RelativeLayout reContent;
    public AlarmBreatheView alarmBreatheView;
    private AlarmDefView alarmDefView;
    public AlarmScanView alarmScanView;
    private ImageButton ib_location ;

    public static final int STATUS_SCAN_VIEW = 0;
    public static final int STATUS_BREATHE_VIEW = 1;
    public static final int STATUS_DEF_VIEW = 2;
    public static final int STATUS_GONE_VIEW = 3;
    /**
     * Holds the last state applied; setStatus() reads it to decide whether to re-check the safe
     * contact.
     */
    private int status = STATUS_SCAN_VIEW ;

    private View view ;

    public SecurityCenterView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SecurityCenterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SecurityCenterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        Log.e("SecurityCenterView", "init");
        view = View.inflate(mContext, R.layout.adapter_view_security_center, this);
        reContent = (RelativeLayout) view.findViewById(R.id.re_content);
        ib_location = (ImageButton)view.findViewById(R.id.adapter_security_center_imgBtn_location);
        alarmScanView = new AlarmScanView(mContext);
        // All three children are added here; the status methods switch visibility and animation,
        // and setStatus(int) adds them again after the gone status.
        reContent.addView(alarmScanView);
        alarmBreatheView = new AlarmBreatheView(mContext);
        reContent.addView(alarmBreatheView);
        alarmDefView = new AlarmDefView(mContext);
        reContent.addView(alarmDefView);

        if (DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSafeContact()) { // 有安全联系人
            addScanView();
        } else {
            // resetReContent checks the same flag again and so falls into its breathe branch here.
            resetReContent();
        }
    }


    /**
     *
     包括STATUS_SCAN_VIEW ,STATUS_BREATHE_VIEW ,STATUS_DEF_VIEW ,STATUS_GONE_VIEW
     */
    public void setStatus(int status){
        // The area is empty after construction only if the gone state removed its children. A gone
        // request skips this step, so it never adds views it is about to remove. Values outside 0
        // to 3 match no case and change nothing.
        if (status >= STATUS_SCAN_VIEW && status <= STATUS_DEF_VIEW && reContent.getChildCount() == 0) {
            reContent.addView(alarmScanView);
            reContent.addView(alarmBreatheView);
            reContent.addView(alarmDefView);
        }
        switch (status){
            case STATUS_SCAN_VIEW: // 显示扫描动画
                this.addScanView() ;
                break ;
            case STATUS_BREATHE_VIEW: // 显示呼吸动画
                // Breathe is not forced: resetReContent still shows the scan view when a safe
                // contact exists.
                this.resetReContent();
                break ;
            case STATUS_DEF_VIEW: // 显示默认图片
                this.addDefView();
                break ;
            case STATUS_GONE_VIEW: // 隐藏view
                this.goneSecurityView();
                break ;
        }
    }

    /**
     * 根据用户信息自动变更UI
     */
    public void setStatus(){
        // The image and gone states are left untouched; for example, after
        // setStatus(STATUS_DEF_VIEW) a later startAnim keeps the image shown.
        if(status==STATUS_SCAN_VIEW || status==STATUS_BREATHE_VIEW){
            if (DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSafeContact()) { // 有安全联系人
                addScanView();
            } else {
                resetReContent();
            }
        }
    }

    private void resetReContent() {
        Log.e("SecurityCenterView", "init resetReContent()");
        if (DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSafeContact()) { // 有安全联系人
            addScanView();
        } else {
            // status is set inside each branch, so the field records the view actually shown, not
            // the one requested.
            status = STATUS_BREATHE_VIEW ;
            alarmScanView.setVisibility(GONE);
            alarmScanView.stopAnim();
            alarmDefView.setVisibility(GONE);
            alarmBreatheView.setVisibility(VISIBLE);
            alarmBreatheView.startAnim();
        }
    }

    private void addScanView() {
        status = STATUS_SCAN_VIEW ;
        Log.e("SecurityCenterView", "init addScanView()");
        alarmBreatheView.setVisibility(GONE);
        alarmBreatheView.stopAnim();
        alarmDefView.setVisibility(GONE);
        alarmScanView.setVisibility(VISIBLE);
        // AlarmScanView.startAnim returns early before the view's first measure; the scan then
        // starts by itself once it has been measured.
        alarmScanView.startAnim();
    }

    private void addDefView() {
        status = STATUS_DEF_VIEW ;
        Log.e("SecurityCenterView", "init addDefView()");
        alarmScanView.setVisibility(GONE);
        alarmScanView.stopAnim();
        alarmBreatheView.setVisibility(GONE);
        alarmBreatheView.stopAnim();
        alarmDefView.setVisibility(VISIBLE);
    }

    private void goneSecurityView(){
        status = STATUS_GONE_VIEW ;
        Log.e("SecurityCenterView", "init goneSecurityView()");
        // Removes the three children; setStatus(int) adds them back.
        stopAnim();
        alarmScanView.setVisibility(GONE);
        alarmBreatheView.setVisibility(GONE);
        // The child objects stay in their fields, so adding them back later reuses the same
        // instances and their animators.
        reContent.removeAllViews();
    }

    public void startAnim(){
        // setStatus() runs first so the visible child matches the current safe-contact state, and
        // the visibility checks then start whichever child is shown. A child whose animator is
        // already running ignores the repeated call, and in the image or gone state both are
        // hidden, so nothing starts.
        setStatus();
        if(alarmScanView!=null && alarmScanView.getVisibility()==VISIBLE){
            alarmScanView.startAnim();
        }
        if(alarmBreatheView!=null && alarmBreatheView.getVisibility()==VISIBLE){
            alarmBreatheView.startAnim();
        }
    }

    /**
     * Stops both animators whatever their visibility; the still image has no animation to stop.
     */
    public void stopAnim(){
        if(alarmScanView!=null){
            alarmScanView.stopAnim();
        }
        if(alarmBreatheView!=null){
            alarmBreatheView.stopAnim();
        }
    }

    /**
     * 设置移动到地图中心的点击监听
     */
    public void setMoveToCenterOnClickListener(View.OnClickListener onClickListener){
        // The button comes from the inflated layout; a new listener replaces any earlier one.
        ib_location.setOnClickListener(onClickListener);
    }

    public void setVisibleLocation(boolean isVisible){
        // Hiding uses GONE, so the button also gives up its space in the layout.
        ib_location.setVisibility(isVisible?VISIBLE:GONE);
    }
}
