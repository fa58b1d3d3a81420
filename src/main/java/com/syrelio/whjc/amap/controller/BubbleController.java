/*
 * Runs a one-second waiting counter for an outstanding call and builds the bubble views shown on
 * the map for each trip state. startTimer keeps or resets the counters depending on whether the
 * order id changed, then posts TIMING to handlerHolder. Each TIMING that reaches handlerMessage
 * runs showWaitingTime, which updates the counters, may ask the call listener to repeat the call
 * or query the order, and posts the next TIMING one second later until stopTimer clears the queue.
 * windownMark picks a layout by the bean's map state, fills it with styled text and returns it;
 * each layout is inflated once and reused.
 */
package com.syrelio.whjc.amap.controller;

import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.Marker;
import com.syrelio.whjc.R;
import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.SCTXMsgEntity;
import com.syrelio.whjc.adapter.utils.HandlerUtils;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.syrelio.whjc.map_export.utils.StandardDataUtils;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.StringUtils;

public class BubbleController implements HandlerUtils.OnReceiveMessageListener {
    //等待时间(s是单位)
    public int waitOrdersTime;
    /**
     * Counts ticks since startTimer began a new order and, unlike waitOrdersTime, is never reset
     * by showWaitingTime.
     */
    public int waitAllTime;
    /**
     * Built with this controller as the receiver, so the TIMING messages it carries end up in
     * handlerMessage.
     */
    public HandlerUtils.HandlerHolder handlerHolder = new HandlerUtils.HandlerHolder(this);
    private String TAG = "AmapUtils";
    private Marker callMarker;
    //每次呼叫判断意向订单消息倒计时
    private int maxTime = 110;
    /**
     * Bean from the latest startTimer call; its order id decides whether the next startTimer
     * continues the count, and while it is null showWaitingTime still counts and reschedules but
     * never calls the listener.
     */
    private MapBean mapStateBean;
    private static final int TIMING = 2;

    // 地图上bubble
    //上车地址显示
    private View viewStartmarkInstant;
    /**
     * 上车提示的地址
     */
    private TextView mark_instant_txt_address;
    //单行显示
    private View viewStartmarkSingle;
    /**
     * 剩余距离
     */
    private TextView mark_single_txt_km;
    /**
     * 司机距离上车点时间
     */
    private TextView mark_single_txt_time;
    //双行显示
    private View viewStartmarkDouble;
    /**
     * 剩余距离
     */
    private TextView mark_double_txt_km;
    /**
     * 预估时间
     */
    private TextView mark_double_txt_time;
    /**
     * 预估费用
     */
    private TextView mark_double_txt_cost;
    /**
     * 费用区域
     */
    private LinearLayout marker_price;
    //文字显示
    private View viewStartmarkGo;
    private TextView mark_single_txt_go;

    @Override
    public void handlerMessage(Message msg) {
        // Any other message code is ignored.
        if (msg.what == TIMING) {
            Log.e(TAG, "handleMessage waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
            showWaitingTime();
        }
    }


    /**
     * 呼叫倒计时
     */
    public void startTimer(Marker callMarker, MapBean mapBean) {
        Log.e(TAG, "startTimer waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
        // Counters restart only when the order changes: a null bean, no earlier bean, an empty
        // order id or a different id zeroes both, while starting again with the same order id
        // keeps counting from where it was.
        if (mapBean == null || mapStateBean == null ||
                TextUtils.isEmpty(mapBean.getOrderId()) ||
                !TextUtils.equals(mapBean.getOrderId(), mapStateBean.getOrderId())) {
            waitOrdersTime = 0;
            waitAllTime = 0;
        }
        this.callMarker = callMarker;
        // callMarker is dereferenced straight away, so the caller must pass a non-null marker.
        this.callMarker.showInfoWindow();
        // The first tick goes out without delay; showWaitingTime then schedules the rest.
        handlerHolder.sendEmptyMessage(TIMING);
        if (mapBean != null) {
            // Without a bean, maxTime keeps its previous value, initially 110.
            maxTime = mapBean.getMaxWaitTime();
        }
        mapStateBean = mapBean;
    }

    public void stopTimer() {
        Log.e(TAG, "stopTimer waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
        // Clearing pending TIMING messages ends the tick chain, since each tick only schedules the
        // next one.
        handlerHolder.removeMessages(TIMING);
        handlerHolder.removeCallbacksAndMessages(null);
        if (callMarker != null) {
            callMarker.hideInfoWindow();
            // The marker is destroyed as well as hidden, and the reference is dropped.
            callMarker.destroy();
            callMarker = null;
        }
    }

    public void showWaitingTime() {
        // With one tick per second, both counters are elapsed seconds.
        waitOrdersTime++;
        Log.e(TAG, "---waitOrdersTime---" + waitOrdersTime + " " + maxTime);
        waitAllTime++;
        if (callMarker != null) {
            callMarker.showInfoWindow();
        }
        if (mapStateBean != null) {
            // Reaching maxTime restarts the per-call count and asks the listener to call again;
            // with the default 110 that happens after 110 ticks.
            if (waitOrdersTime >= maxTime) {
                waitOrdersTime = 0;
                if (AmapInfoManage.getInstance().getCallInfoListener() != null) {
                    AmapInfoManage.getInstance().getCallInfoListener().repeatCall();
                }
            } else {
                // While the network is unavailable the count is held at zero, so the repeat-call
                // deadline starts over once connectivity returns.
                if (!NetWorkUtils.isNetWorkEnable(MapManagerUtils.getInstance().getContext())) {
                    waitOrdersTime = 0;
                }
            }
            // Every 20 ticks the listener is asked to query the order: with maxTime 110 this
            // happens at 20, 40, 60, 80 and 100, but not at 110 because the count was just zeroed.
            if (waitOrdersTime > 0 && waitOrdersTime % 20 == 0) {
                if (AmapInfoManage.getInstance().getCallInfoListener() != null) {
                    AmapInfoManage.getInstance().getCallInfoListener().requestOrder();
                }
            }
        }
        // Rescheduling itself keeps the chain alive until stopTimer removes the pending message.
        handlerHolder.sendEmptyMessageDelayed(TIMING, 1000);
    }


    /**
     * 气泡展示
     */
    public View windownMark(MapBean mapStateBean, SCTXMsgEntity sctxMsg) {
        // States 10, 11, 12 and 50 show the bean's plain bubble text; 20, 40 and 60 build styled
        // text; any other state returns null.
        if (mapStateBean.getMapState() == 10 || mapStateBean.getMapState() == 11 ||
                mapStateBean.getMapState() == 12) {
            return getStartMarkGoView(mapStateBean.getBubbledMsg());
        } else if (mapStateBean.getMapState() == 20) {
            // Addresses over 10 characters are cut to their first 10 plus "...", so the bubble
            // reads 在<address>上车.
            String addr = "在" + (mapStateBean.getStartAddr().length() > 10 ? (mapStateBean.getStartAddr().substring(0, 10) + "...") : mapStateBean.getStartAddr()) + "上车";
            SpannableString spannableString = new SpannableString(addr);
            // The red span runs from index 1 to length minus 2, covering just the address: for
            // "在ABC上车" (length 6) it colors indices 1 to 4, "ABC".
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 1, addr.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return getStartMarkInstantView(spannableString);
        } else if (mapStateBean.getMapState() == 40) {
            // State 40 reads sctxMsg without a null check, so a message is required here; state 60
            // falls back to zeros instead.
            String km = StandardDataUtils.standardDistance(3, sctxMsg.getRemainingDistance());
            SpannableString start_startmark_single_txt_km = StringUtils.setTextColorSize(km,
                    ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F),
                    0, km.length(), 1.4f,
                    0, km.length());
            String time = StandardDataUtils.standardTime(3, (int) sctxMsg.getEstimatedTime(), true);
            // The appended two-character suffix is why the spans below end at length minus 4: two
            // characters for the unit before it and two for the suffix.
            time += "到达";
            int i = time.indexOf("小时");
            SpannableString start_startmark_single_txt_time = new SpannableString(time);
            // With hours present, both numbers are enlarged and colored: for "1小时20分钟到达" (length
            // 9, i=1) the spans are 0 to 1 ("1") and 3 to 5 ("20"). A string starting with 小时
            // gives i=0 and takes the single-number branch.
            if (i > 0) {
                start_startmark_single_txt_time.setSpan(new RelativeSizeSpan(1.4f), 0, i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start_startmark_single_txt_time.setSpan(new RelativeSizeSpan(1.4f), i + 2, time.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start_startmark_single_txt_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 0, i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start_startmark_single_txt_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), i + 2, time.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // Without hours only the leading number is styled, e.g. "15分钟到达" (length 6) gets
                // indices 0 to 2.
                start_startmark_single_txt_time.setSpan(new RelativeSizeSpan(1.4f), 0, time.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start_startmark_single_txt_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 0, time.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return setStartMarkSingleView(start_startmark_single_txt_km, start_startmark_single_txt_time);
        } else if (mapStateBean.getMapState() == 50) {
            return getStartMarkGoView(mapStateBean.getBubbledMsg());
        } else if (mapStateBean.getMapState() == 60) {
            //显示行车 界面内容
            String km = StandardDataUtils.standardDistance(2, sctxMsg != null ? sctxMsg.getRemainingDistance() : 0);
            SpannableString start_startmark_double_txt_km = StringUtils.setTextColorSize(km,
                    ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F),
                    0, km.length(), 1.4f,
                    0, km.length());
            String time = StandardDataUtils.standardTime(3, sctxMsg != null ? (int) sctxMsg.getEstimatedTime() : 0, true);
            // Appending 分钟 when it is absent makes the string end in a two-character unit, which
            // the length-minus-2 span ends rely on.
            if (!time.contains("分钟")) {
                time = time + "分钟";
            }
            int m = time.indexOf("小时");
            SpannableString start_startmark_double_txt_time;
            // For "1小时5分钟" (length 6, m=1) the styled ranges are 0 to 1 ("1") and 3 to 4 ("5");
            // without hours the range is 0 to length minus 2, the minutes number.
            if (m > 0) {
                start_startmark_double_txt_time = new SpannableString(time);
                //XX小时XX分钟
                start_startmark_double_txt_time.setSpan(new RelativeSizeSpan(1.4f), 0, m, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start_startmark_double_txt_time.setSpan(new RelativeSizeSpan(1.4f), m + 2, time.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start_startmark_double_txt_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 0, m, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start_startmark_double_txt_time.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), m + 2, time.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                //XX分钟
                start_startmark_double_txt_time = StringUtils.setTextColorSize(time,
                        ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F),
                        0, time.length() - 2, 1.4f,
                        0, time.length() - 2);
            }


            String taxiPrice;
            // A negative price or a missing message is shown as a formatted 0.0.
            if (sctxMsg != null && sctxMsg.getPrice() >= 0) {
                taxiPrice = StandardDataUtils.standardPrice(2, sctxMsg.getPrice());
            } else {
                taxiPrice = StandardDataUtils.standardPrice(2, 0.0);
            }
            return setStartMarkDoubleView(start_startmark_double_txt_km, start_startmark_double_txt_time, taxiPrice,
                    mapStateBean.getServiceType(), mapStateBean.isShowPrice());
        }
        return null;
    }

    /**
     * 文字显示
     */
    private View getStartMarkGoView(String text) {
        initStartMarkGoView();
        // The view is inflated even when the text is empty, but callers then get null instead of a
        // blank bubble.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        mark_single_txt_go.setText(text);
        return viewStartmarkGo;
    }

    /**
     * 文字显示
     */
    private View initStartMarkGoView() {
        // Inflated once with no parent and kept, so later calls only change the text of the same
        // view.
        if (null == viewStartmarkGo) {
            viewStartmarkGo = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.amap_view_startmark_go, null);
            mark_single_txt_go = viewStartmarkGo.findViewById(R.id.mark_single_txt_go);
        }
        return viewStartmarkGo;
    }


    /**
     * 呼叫成功司机接单后
     */
    private View setStartMarkSingleView(SpannableString km, SpannableString time) {
        initStartMarkSingleView();
        mark_single_txt_km.setText(km);
        mark_single_txt_time.setText(time);
        return viewStartmarkSingle;
    }

    /**
     * 司机接单
     */
    private View initStartMarkSingleView() {
        if (null == viewStartmarkSingle) {
            viewStartmarkSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.amap_view_startmark_single, null);
            mark_single_txt_km = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km);
            mark_single_txt_time = viewStartmarkSingle.findViewById(R.id.mark_single_txt_time);
            mark_single_txt_km.getPaint().setFakeBoldText(true);
            mark_single_txt_time.getPaint().setFakeBoldText(true);
            // The label views are looked up only to bold them once; they are not kept in fields.
            TextView mark_single_txt_km_left = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km_left);
            TextView mark_single_txt_km_right = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km_right);
            TextView mark_single_txt_time_left = viewStartmarkSingle.findViewById(R.id.mark_single_txt_time_left);
            mark_single_txt_km_left.getPaint().setFakeBoldText(true);
            mark_single_txt_km_right.getPaint().setFakeBoldText(true);
            mark_single_txt_time_left.getPaint().setFakeBoldText(true);
        }
        return viewStartmarkSingle;
    }


    /**
     * 司机上车后 预估费用里程
     */
    private View setStartMarkDoubleView(SpannableString km, SpannableString time, String cost, int serviceType, boolean isShowPrice) {
        initStartMarkDoubleView();
        mark_double_txt_km.setText(km);
        mark_double_txt_time.setText(time);
        mark_double_txt_cost.setText(cost);
        // When prices are off, the price row is removed from layout (GONE) rather than just made
        // invisible.
        marker_price.setVisibility(isShowPrice ? View.VISIBLE : View.GONE);
        return viewStartmarkDouble;
    }


    private View initStartMarkDoubleView() {
        if (null == viewStartmarkDouble) {
            viewStartmarkDouble = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.amap_view_startmark_double, null);
            mark_double_txt_km = viewStartmarkDouble.findViewById(R.id.mark_double_txt_km);
            mark_double_txt_km.getPaint().setFakeBoldText(true);
            mark_double_txt_time = viewStartmarkDouble.findViewById(R.id.mark_double_txt_time);
            mark_double_txt_time.getPaint().setFakeBoldText(true);
            mark_double_txt_cost = viewStartmarkDouble.findViewById(R.id.mark_double_txt_cost);
            mark_double_txt_cost.getPaint().setFakeBoldText(true);
            marker_price = viewStartmarkDouble.findViewById(R.id.marker_price);
            TextView mark_double_txt_km_left = viewStartmarkDouble.findViewById(R.id.mark_double_txt_km_left);
            TextView mark_double_txt_km_right = viewStartmarkDouble.findViewById(R.id.mark_double_txt_km_right);
            TextView mark_double_txt_time_left = viewStartmarkDouble.findViewById(R.id.mark_double_txt_time_left);
            TextView mark_double_txt_cost_right = viewStartmarkDouble.findViewById(R.id.mark_double_txt_cost_right);
            mark_double_txt_km_left.getPaint().setFakeBoldText(true);
            mark_double_txt_km_right.getPaint().setFakeBoldText(true);
            mark_double_txt_time_left.getPaint().setFakeBoldText(true);
            mark_double_txt_cost_right.getPaint().setFakeBoldText(true);
        }
        return viewStartmarkDouble;
    }

    /**
     * Used by state 20 only; the address arrives already styled.
     */
    private View getStartMarkInstantView(SpannableString string) {
        initStartMarkInstantView();
        mark_instant_txt_address.setText(string);
        return viewStartmarkInstant;
    }

    private View initStartMarkInstantView() {
        // Same inflate-once pattern as the other bubble views.
        if (null == viewStartmarkInstant) {
            viewStartmarkInstant = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.amap_view_startmark_instant_new, null);
            mark_instant_txt_address = viewStartmarkInstant.findViewById(R.id.mark_instant_txt_address);
        }
        return viewStartmarkInstant;
    }

}
