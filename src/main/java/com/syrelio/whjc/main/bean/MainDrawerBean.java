package com.syrelio.whjc.main.bean;

import android.content.Context;

import com.syrelio.whjc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the home drawer menu: an icon and a label.
 */
public class MainDrawerBean {
    private int img;
    private String name;

    public MainDrawerBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    /**
     * The drawer rows in the order MainActivity's click handler expects: trip history, bank cards,
     * customer service, settings.
     */
    public static List<MainDrawerBean> getMainDrawerLayoutList(Context context) {
        List<MainDrawerBean> list = new ArrayList<>();
        list.add(new MainDrawerBean(R.drawable.main_ic_drawer_travel, context.getString(R.string.main_drawer_travel)));
        list.add(new MainDrawerBean(R.drawable.main_ic_drawer_card, context.getString(R.string.main_drawer_card)));
        list.add(new MainDrawerBean(R.drawable.main_ic_drawer_service, context.getString(R.string.main_drawer_service)));
        list.add(new MainDrawerBean(R.drawable.main_ic_drawer_settings, context.getString(R.string.main_drawer_settings)));
        return list;
    }
}
