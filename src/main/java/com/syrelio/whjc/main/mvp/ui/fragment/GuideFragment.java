/*
 * Shows three guide images in a ViewPager, with a row of dots and a start button. onCreateView
 * inflates and binds the layout once and keeps it in rootView, then initView builds the pages, the
 * dots and the page listener. Selecting a page darkens its dot and brightens the others. The last
 * page replaces the dots with the button. Tapping the button opens MainHomeActivity and finishes
 * the host activity.
 */
package com.syrelio.whjc.main.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrelio.whjc.R;
import com.syrelio.whjc.main.adapter.GuideAdapter;
import com.syrelio.whjc.main.mvp.ui.activity.MainHomeActivity;
import com.syrelio.whjc.main.widget.GuideView;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends Fragment {
    /**
     * The host activity; it is cast to Activity when the start button closes it.
     */
    private Context mContext;
    /**
     * Kept across view recreation, so inflating and binding happen only on the first call.
     */
    private View rootView = null;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_readygo)
    Button btnReadgo;
    @BindView(R.id.notice_indicator)
    LinearLayout noticeIndicator;

    private List<GuideView> guideViews;
    private GuideAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.main_fragment_guide, container, false);
            ButterKnife.bind(this, rootView);
        }
        // Runs on every call, also when rootView was reused.
        initView();

        // The same view as btnReadgo, looked up by id.
        rootView.findViewById(R.id.btn_readygo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MainHomeActivity.class));
                ((Activity)mContext).finish();
            }
        });
        return rootView;
    }

    private void initView(){
        btnReadgo.getPaint().setFakeBoldText(true);
        guideViews = new ArrayList<GuideView>();

        // The order here fixes the positions onPageSelected switches on: 0 and 1 for the first two
        // images, 2 for the last.
        GuideView guideView1 = new GuideView(mContext, R.mipmap.ic_guide1);
        GuideView guideView2 = new GuideView(mContext, R.mipmap.ic_guide2);
        GuideView guideView3 = new GuideView(mContext, R.mipmap.ic_guide3);

        guideViews.add(guideView1);
        guideViews.add(guideView2);
        guideViews.add(guideView3);
        adapter = new GuideAdapter(guideViews);
        viewpager.setAdapter(adapter);
        //设置指示器
        initIndicator();
        //监听viewpager,切换指示器和按钮
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrIndicator(position);
                // Cases 0 to 2 match the three pages; on the last one the button takes the place
                // of the dots.
                switch (position) {
                    case 0:
                    case 1:
                        btnReadgo.setVisibility(View.GONE);
                        noticeIndicator.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        btnReadgo.setVisibility(View.VISIBLE);
                        noticeIndicator.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     *  初始化indicator
     */
    private void initIndicator() {
        //只有一张引导图片的时候不显示指示器
        if (guideViews.size() > 1) {
            LinearLayout.LayoutParams params;
            for (int i = 0; i < guideViews.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.main_adapter_notice_indicator, noticeIndicator, false);
                // Each dot is 9dp square with 7dp on both sides, so neighbouring dots stand 14dp
                // apart.
                params = new LinearLayout.LayoutParams(DensityUtil.dp2px(getActivity(), 9), DensityUtil.dp2px(getActivity(), 9));
                // 两边预留出一些边距,让圆点不要紧贴在一起
                params.setMargins(DensityUtil.dp2px(getActivity(), 7), 0, DensityUtil.dp2px(getActivity(), 7), 0);
                view.setLayoutParams(params);
                // 未选中页面的指示器背景
                view.setBackgroundResource(R.drawable.main_bg_guide_indicator_bright);
                noticeIndicator.addView(view);
            }
            //获取第一个view, 因为初始化时 ViewPager在第一个
            View view = noticeIndicator.getChildAt(0);
            view.setBackgroundResource(R.drawable.main_bg_guide_indicator_dark);
        }
    }
    /**
     * 当viewPage滑动时, 前后view背景的切换
     */
    private void setCurrIndicator(int position) {
        // Resets every dot to bright, then darkens the one at position. Example: position 2 with
        // three dots leaves dots 0 and 1 bright and dot 2 dark. A position with no dot leaves all
        // of them bright.
        for (int j = 0; j < noticeIndicator.getChildCount(); j++) {
            View childAt = noticeIndicator.getChildAt(j);
            childAt.setBackgroundResource(R.drawable.main_bg_guide_indicator_bright);

            if (position == j) {
                childAt.setBackgroundResource(R.drawable.main_bg_guide_indicator_dark);
            }
        }
    }
}
