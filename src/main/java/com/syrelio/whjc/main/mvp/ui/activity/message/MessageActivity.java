/*
 * Builds a two-tab message screen and keeps each tab's unread dot in step with its fragment.
 * initView creates the events and notices fragments, registers this activity as the OnReadListener
 * of each, hands both to MessagePagerAdapter and binds the pager to the tab strip. The fragments
 * then report back through onRead, which rewrites the matching tab's text from the adapter's page
 * title. onRead relies on initView having already set tabLayout and pagerAdapter.
 */
package com.syrelio.whjc.main.mvp.ui.activity.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.adapter.MessagePagerAdapter;
import com.syrelio.whjc.main.mvp.ui.fragment.MessageEventFragment;
import com.syrelio.whjc.main.mvp.ui.fragment.MessageNoticeFragment;
import com.pellatia.common_base.mvp.BaseActivity;

import java.util.ArrayList;

/**
 * Message centre opened from the home top bar: an events tab and a notices tab. A tab whose
 * messages are not all read carries an unread dot after its title.
 */
public class MessageActivity extends BaseActivity implements OnReadListener {
    /**
     * The dot is appended to a title rather than replacing it, so clearing it only needs the
     * adapter's plain title again.
     */
    private static final String UNREAD_DOT = " \u25CF";

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MessagePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (mToolbar != null) {
            mToolbar.setTitle(getString(R.string.main_message_title));
        }
        tabLayout = findViewById(R.id.main_message_tab);
        viewPager = findViewById(R.id.main_message_pager);
        MessageEventFragment eventFragment = new MessageEventFragment();
        eventFragment.setOnReadListener(this);
        MessageNoticeFragment noticeFragment = new MessageNoticeFragment();
        noticeFragment.setOnReadListener(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Order matters: MessagePagerAdapter titles position 0 as events and 1 as notices.
        fragments.add(eventFragment);
        fragments.add(noticeFragment);
        pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), mActivity, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, titled from the adapter; onRead later edits the text
        // of these tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onRead(int index, boolean isAllRead) {
        // getTabAt gives null for a position outside the tabs, for example 2 when there are only
        // two pages, and the guard below then drops the call.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) {
            return;
        }
        CharSequence title = pagerAdapter.getPageTitle(index);
        // The title is read fresh from the adapter on every call, so repeated unread reports never
        // stack dots: each one gives the plain title plus a single dot.
        tab.setText(isAllRead ? title : title + UNREAD_DOT);
    }
}
