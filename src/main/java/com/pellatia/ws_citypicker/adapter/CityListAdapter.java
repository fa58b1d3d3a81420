/*
 * Backs the picker's city list, where each row shows a city name. A row's letter header is shown
 * only when its initial differs from the row above, so each letter gets one header only when
 * cities with the same initial sit together. Taps on a name go to the listener, and
 * getLetterPosition lets an index jump to the first row of a letter.
 */
package com.pellatia.ws_citypicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellatia.ws_citypicker.R;
import com.pellatia.ws_citypicker.model.CityListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All cities in list order, with a letter header above the first city of each initial (the first
 * letter of its pinyin).
 */
public class CityListAdapter extends BaseAdapter {
    private final Context mContext;
    private List<CityListBean> mCities;
    private OnCityClickListener onCityClickListener;
    private int locateState;
    private String locatedCity;

    public CityListAdapter(Context context, List<CityListBean> cities) {
        this.mContext = context;
        // A null list becomes an empty one, so getCount and the letter scan never meet null.
        this.mCities = cities == null ? new ArrayList<CityListBean>() : cities;
    }

    /**
     * Swaps the list without redrawing; null becomes an empty list, as in the constructor.
     */
    public void setData(List<CityListBean> cities) {
        this.mCities = cities == null ? new ArrayList<CityListBean>() : cities;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    /**
     * Records the state of locating the current city and the city found, if any.
     */
    public void updateLocateState(int state, String city) {
        this.locateState = state;
        this.locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * The position of the first city whose initial is letter, or -1 when none has.
     */
    public int getLetterPosition(String letter) {
        // Scans from the top, so the first match wins; for rows anshan, beijing, baoding and
        // letter B it returns 1.
        for (int i = 0; i < mCities.size(); i++) {
            if (TextUtils.equals(getLetter(mCities.get(i)), letter)) {
                return i;
            }
        }
        return -1;
    }

    private static String getLetter(CityListBean city) {
        String pinyin = city.getPinyin();
        // A city with no pinyin is grouped under '#'. Otherwise the first character is upper-cased
        // with the root locale, so 'beijing' gives 'B' whatever the device locale.
        return TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public CityListBean getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wscp_item_city_listview, parent, false);
        }
        TextView letterView = convertView.findViewById(R.id.tv_item_city_listview_letter);
        TextView nameView = convertView.findViewById(R.id.tv_item_city_listview_name);
        final CityListBean city = mCities.get(position);
        String letter = getLetter(city);
        // Row 0 always gets a header; for beijing followed by baoding, the second row's B matches
        // the row above and its header is hidden.
        boolean firstOfLetter = position == 0 || !TextUtils.equals(letter, getLetter(mCities.get(position - 1)));
        // Set on every bind, because a recycled row may carry the visibility left by the city it
        // showed before.
        letterView.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        letterView.setText(letter);
        nameView.setText(city.getName());
        // The click listener is set again on every bind, so a recycled row reports the city it now
        // shows, not its old one.
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city);
                }
            }
        });
        return convertView;
    }

    /**
     * Told when a city row or the locate row is tapped.
     */
    public interface OnCityClickListener {
        void onCityClick(CityListBean city);

        void onLocateClick();
    }
}
