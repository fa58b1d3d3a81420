/*
 * Holds a fixed list of fragments for the message-centre tabs and serves them through a
 * FragmentPagerAdapter. getItem returns the fragment at the given position, or null when the list
 * is null, empty or shorter than that position. getPageTitle names page 0 the event tab and page 1
 * the notice tab.
 */
package com.syrelio.whjc.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syrelio.whjc.R;

import java.util.ArrayList;

public class MessagePagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    ArrayList<Fragment> arrFragment;

    public MessagePagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> arrFragment) {
        super(fm);
        this.mContext = context;
        this.arrFragment = arrFragment;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (arrFragment != null && arrFragment.size() != 0) {
            if (position < arrFragment.size()) {
                fragment = arrFragment.get(position);
            }
        }
        return fragment;
    }


    @Override
    public int getCount() {
        return arrFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Default title, used for any position other than 0 or 1.
        String title = mContext.getString(R.string.main_no_title);
        switch (position) {
            case 0:
                title = mContext.getString(R.string.main_message_event);
                break;
            case 1:
                title = mContext.getString(R.string.main_message_notice);
                break;
        }
        return title;
    }
}
