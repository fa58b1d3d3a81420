/*
 * Pages a list of GuideView widgets through a ViewPager, using each widget itself as the page
 * object. instantiateItem adds the widget at the given position to the container and returns it,
 * isViewFromObject matches by identity, and destroyItem removes it again. setData swaps in a new
 * list and calls notifyDataSetChanged, after which getItemPosition reports each widget's index in
 * the new list, or POSITION_NONE so the pager drops pages that are no longer listed.
 */
package com.syrelio.whjc.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syrelio.whjc.main.widget.GuideView;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {

    private List<GuideView> guideViews;

    public GuideAdapter(List<GuideView> guideViews) {
        this.guideViews = guideViews;
        List<GuideView> dataList = new ArrayList<GuideView>();
    }

    @Override
    public int getCount() {
        return guideViews.size();
    }

    @Override
    public void destroyItem(final View view, int position, Object object) {
        ((ViewPager) view).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = guideViews.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        try {
            container.addView(guideViews.get(position), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return guideViews.get(position);
    }

    public void setData(List<GuideView> guideViews) {
        this.guideViews = guideViews;
        notifyDataSetChanged();
    }
}
