/*
 * Shows notices in a full-screen DialogFragment carousel. It reads a serialized NoticeResp from
 * its arguments and keeps only notices that are marked shown and whose type is not 3. It pages
 * those in a ViewPager with dot indicators and saves the full notice list to persistent
 * preferences. A Handler message advances the pager after five seconds, and every pager scroll
 * cancels and reposts that message, so the timer restarts after each page move, automatic or by
 * hand. Pending messages are cleared on cancel and in onDestroy.
 */
package com.syrelio.whjc.main.widget.popwindow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.utils.HandlerUtils;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.main.adapter.PlacardApater;
import com.syrelio.whjc.main.bean.NoticeResp;
import com.syrelio.whjc.main.widget.CanotSlidingViewpager;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class PlacardPopWindow extends DialogFragment {
    /**
     * Delay in milliseconds between automatic page moves.
     */
    private int CAROUSEL_TIME = 5 * 1000; //轮播公告时间
    private NoticeResp noticeResp;
    private final int WHAT_CAROUSEL = 0;
    CanotSlidingViewpager viewpager;
    Button btnCancel;
    private PlacardApater apater;
    private LinearLayout notice_indicator;
    private LayoutInflater mInflater;
    /**
     * Moves forward one page only and does not repost itself; the next tick is queued by
     * onPageScrolled when that move scrolls the pager.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_CAROUSEL && viewpager != null) {
                int index = viewpager.getCurrentItem();
                viewpager.setCurrentItem(index + 1);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.adapterDialogTheme);
        // The first tick is queued before the view exists; handleMessage checks viewpager for null
        // in case it fires that early.
        HandlerUtils.sendMessageDelay(handler, WHAT_CAROUSEL, CAROUSEL_TIME);
    }

    @Override
    public void onDestroy() {
        HandlerUtils.removeCallbacksAndMessages(handler);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_pop_placard_layout, container);
        mInflater = LayoutInflater.from(getActivity());
        viewpager = view.findViewById(R.id.viewpager);
        btnCancel = view.findViewById(R.id.btn_cancel);
        notice_indicator = view.findViewById(R.id.notice_indicator);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HandlerUtils.removeCallbacksAndMessages(handler);
                dismiss();
            }
        });
        // Without the "NoticeResp" argument noticeResp stays null, and both initView and
        // saveNoticeRespTime dereference it, so callers must supply it.
        if (getArguments() != null) {
            noticeResp = (NoticeResp) getArguments().getSerializable("NoticeResp");
        }
        initView();
        saveNoticeRespTime();
        return view;
    }

    /**
     * 储存公告列表
     */
    private void saveNoticeRespTime() {
        // Stores the unfiltered content, including hidden notices and type 3 notices, as JSON
        // under HOME_NOTICELIST.
        String datajson = new Gson().toJson(noticeResp.getContent());
        SharedPreferencesUtils.savePersistence("HOME_NOTICELIST", datajson);
    }

    private void initView() {
        NoticeResp showNoticeResp = new NoticeResp();
        List<NoticeContent> noticeContents = new ArrayList<>();
        for (NoticeContent content : noticeResp.getContent()) {
            if (content.isShow() && content.getNoticeType() != 3) {
                noticeContents.add(content);
            }
        }
        showNoticeResp.setContent(noticeContents);

        // With nothing to show, the dialog dismisses itself before any adapter is set;
        // onCreateView still goes on to save the list and return the view.
        if (noticeContents.size() <= 0) {
            dismiss();
            return;
        }
        apater = new PlacardApater(showNoticeResp, getActivity());
        viewpager.setAdapter(apater);
        viewpager.forbid2Index(0, showNoticeResp.getContent().size());

        initIndicator(showNoticeResp);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Removing any pending tick before posting a new one keeps at most one queued, so
                // the many scroll callbacks of a swipe keep pushing the next auto-advance five
                // seconds out.
                if (handler.hasMessages(WHAT_CAROUSEL)) {
                    handler.removeMessages(WHAT_CAROUSEL);
                }
                HandlerUtils.sendMessageDelay(handler, WHAT_CAROUSEL, CAROUSEL_TIME);
            }

            @Override
            public void onPageSelected(int position) {
                // The position is reduced modulo the notice count, e.g. position 7 with 3 notices
                // lights dot 1.
                if (showNoticeResp.getContent().size() > 0)
                    setCurrIndicator(position % (showNoticeResp.getContent().size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initIndicator(NoticeResp rspNotice) {
        // A single notice gets no dots. With two or more, one dot view is inflated per notice and
        // the first is marked current.
        if (rspNotice.getContent().size() > 1) {
            for (int i = 0; i < rspNotice.getContent().size(); i++) {
                View tipView = mInflater.inflate(R.layout.main_item_notice_indicator, notice_indicator, false);
                notice_indicator.addView(tipView);
            }
            View childAt = notice_indicator.getChildAt(0);
            childAt.setBackgroundResource(R.drawable.adapter_shape_circle_orange);
        }
    }

    private void setCurrIndicator(int position) {
        // Resets every dot to gray and then colors the one matching position; with no dots this
        // does nothing.
        for (int i = 0; i < notice_indicator.getChildCount(); i++) {
            View childAt = notice_indicator.getChildAt(i);
            childAt.setBackgroundResource(R.drawable.adapter_shape_circle_gray);
            if (position == i)
                childAt.setBackgroundResource(R.drawable.adapter_shape_circle_orange);
        }
    }

    public boolean isShowing() {
        return null != getDialog() && getDialog().isShowing();
    }

    @Override
    public void dismiss() {
        try {
            // Skips dismissing once the host activity is gone or finishing, and any exception from
            // super.dismiss is printed rather than thrown.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
