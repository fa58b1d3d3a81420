/*
 * Status view that shows a picture, a message and a reconnect text for no-network, empty-data and
 * other states, and hides itself again. Each show method makes this view visible, along with an
 * optional outer container passed to the constructor, then sets the picture and message;
 * dismissTip hides both. Show methods change only some of the picture, text colour and reconnect
 * visibility, so values left by an earlier call carry over into later ones.
 */
package com.pellatia.wswidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wswidget.util.WidgetUtil;

public class NetworkLayout extends LinearLayout {
    private TextView tvMsgTip;
    private TextView tvReconnect;
    private View layoutNetwork;
    private ImageView ivDefault;
    private Activity mContext;
    private View view;
    private ViewGroup viewGroup;

    public NetworkLayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * The given container is shown and hidden together with this view by every show method and
     * dismissTip. The other constructors leave it null, so only this view toggles.
     */
    public NetworkLayout(Context context, ViewGroup viewGroup) {
        super(context);
        init(context);
        this.viewGroup = viewGroup;
    }

    public NetworkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NetworkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void init(Context context) {
        // Inflating with this as root returns this same view, so view is the NetworkLayout itself,
        // and toggling it shows or hides the whole status view.
        view = View.inflate(context, R.layout.wswidget_layout_network_broken, this);
        layoutNetwork = findViewById(R.id.ll_network);
        tvMsgTip = (TextView) findViewById(R.id.tv_msg_tip);
        tvReconnect = (TextView) findViewById(R.id.tv_reconnect);
        ivDefault = (ImageView) findViewById(R.id.iv_default);
        // mContext stays unset for a non-Activity context. showNoDataTip and showAllDataTip read
        // their colour through getContext().
        if (context instanceof Activity) {
            mContext = (Activity) context;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public TextView getTvMsgTip() {
        return tvMsgTip;
    }

    public TextView getTvReconnect() {
        return tvReconnect;
    }

    public ImageView getIvDefault() {
        return ivDefault;
    }

    public void setOnReconnect(OnClickListener onClickListener) {
        this.tvReconnect.setOnClickListener(onClickListener);
    }

    /**
     * Only the no-network case shows the view and sets the tip, leaving the picture unchanged; a
     * connected network hides everything through dismissTip.
     */
    public void checkNetwork(Context context, String tip) {
        boolean netWorkEnable = WidgetUtil.isNetWorkEnable(context);
        if (!netWorkEnable) {
            view.setVisibility(View.VISIBLE);
            if (null != viewGroup) {
                viewGroup.setVisibility(View.VISIBLE);
            }
            tvMsgTip.setText(tip);
        } else {
            dismissTip();
        }
    }

    public void showNetworkTip(String tip) {
        // Neither this nor showGpsTip touches the text colour or the reconnect visibility, so both
        // keep whatever an earlier show call set.
        ivDefault.setImageResource(R.drawable.wswidget_pic_internet);
        view.setVisibility(View.VISIBLE);
        if (null != viewGroup) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        tvMsgTip.setText(tip);
    }

    public void showGpsTip(String tip) {
        view.setVisibility(View.VISIBLE);
        if (null != viewGroup) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        ivDefault.setImageResource(R.drawable.wswidget_pic_internet);
        tvMsgTip.setText(tip);
    }

    public void showOtherTip(String tip, int rid, int showReconnect) {
        view.setVisibility(View.VISIBLE);
        if (null != viewGroup) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        // A rid of zero or less hides the picture. A positive rid swaps the image in but leaves
        // its visibility as it was, so a picture hidden here stays hidden. showReconnect is a View
        // visibility constant such as VISIBLE or GONE.
        if (rid <= 0) {
            ivDefault.setVisibility(GONE);
        } else {
            ivDefault.setImageResource(rid);
        }
        tvMsgTip.setText(tip);
        tvReconnect.setVisibility(showReconnect);
    }

    public void showOtherTip(String tip, int rid) {
        showOtherTip(tip, rid, GONE);
    }

    public void showNoDataTip(String tip) {
        view.setVisibility(View.VISIBLE);
        if (null != viewGroup) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        ivDefault.setImageResource(R.drawable.wswidget_pic_failure);
        tvMsgTip.setText(tip);
        tvMsgTip.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_333333));
        tvReconnect.setVisibility(GONE);
    }

    /**
     * Takes the same steps as showNoDataTip: failure picture, dark message colour and reconnect
     * text hidden.
     */
    public void showAllDataTip(String tip) {
        view.setVisibility(View.VISIBLE);
        if (null != viewGroup) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        ivDefault.setImageResource(R.drawable.wswidget_pic_failure);
        tvMsgTip.setText(tip);
        tvMsgTip.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_333333));
        tvReconnect.setVisibility(GONE);
    }

    public void dismissTip() {
        view.setVisibility(View.GONE);
        if (null != viewGroup) {
            viewGroup.setVisibility(View.GONE);
        }

    }
}
