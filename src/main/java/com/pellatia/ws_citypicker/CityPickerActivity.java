/*
 * Shows a searchable, letter-indexed list of cities and returns the one the user picks to the
 * calling activity. In onCreate, initData reads the caller's intent (the current city and the bar
 * color resources) and builds the city adapter. It also fills mAllCities, either from a JSON
 * string cached in SharedPreferences or, when none is cached, from an HTTP POST; both sources go
 * through getDataListBean and addMsg. initView then binds the views, and onCreate applies the
 * colors last. Typing in the search box filters mAllCities through citySearch into a second list,
 * and a tap on a city, a search result or the current-city row ends in back, which sets RESULT_OK
 * with that city.
 */
package com.pellatia.ws_citypicker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pellatia.ws_citypicker.adapter.CityListAdapter;
import com.pellatia.ws_citypicker.adapter.ResultListAdapter;
import com.pellatia.ws_citypicker.db.DBManager;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.CityPicker;
import com.pellatia.ws_citypicker.model.CityPickerConfig;
import com.pellatia.ws_citypicker.model.DataBase;
import com.pellatia.ws_citypicker.model.HttpResponse;
import com.pellatia.ws_citypicker.net.HttpCallbackModelListener;
import com.pellatia.ws_citypicker.net.HttpUtils;
import com.pellatia.ws_citypicker.utils.ActivityHook;
import com.pellatia.ws_citypicker.utils.BarUtils;
import com.pellatia.ws_citypicker.utils.CityPickerMange;
import com.pellatia.ws_citypicker.utils.JSONHelper;
import com.pellatia.ws_citypicker.view.SideLetterBar;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements View.OnClickListener only for the clear button and the back image; every other view
 * gets an anonymous listener.
 */
public class CityPickerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 城市数据库
     */
    private DBManager dbManager;

    /**
     * 所有城市列表
     */
    private List<CityListBean> mAllCities = new ArrayList<>();
    /**
     * 城市列表
     */
    private ListView mListView;
    /**
     * Search result list, made visible only while the search box holds text.
     */
    private ListView mResultListView;
    /**
     * 无搜索结果的时候显示一个View
     */
    private LinearLayout emptyView;
    /**
     * 城市列表Adapter
     */
    private CityListAdapter mCityAdapter;
    /**
     * 搜索结果的Adapter
     */
    private ResultListAdapter mResultAdapter;
    /**
     * 选择城市
     */
    private TextView tvCurrentCity;
    private TextView txtTitle;
    private EditText searchBox;
    private ImageView clearBtn;
    private ImageView imgBack;
    /**
     * 右侧字母栏
     */
    private SideLetterBar mLetterBar;

    /**
     * Intent extra key under which back returns the chosen CityListBean.
     */
    public static final String KEY_PICKED_CITY = "picked_city";
    /**
     * Keys for optional int extras holding color and drawable resource IDs; when an extra is
     * absent, initData falls back to the value held by CityPickerMange.
     */
    public static final String KEY_STATUSBAR_COLOR = "statusBarColor";
    public static final String KEY_TOOLBARBAR_COLOR = "toolbarBarColor";
    public static final String KEY_TOOLBARBAR_TEXTCOLOR = "toolbarBarTextColor";
    public static final String KEY_TOOLBARBAR_BACKDRAWABLE = "toolbarBarBackDrawable";

    /**
     * City passed in under the "CityListBean" extra: its name fills the current-city row, tapping
     * that row returns it unchanged, and its getSP_CITY_DATA() value is the SharedPreferences key
     * for the cached city list.
     */
    CityListBean currentCityListBean;

    /**
     * Resource IDs, not color values: onCreate resolves the first three with
     * ContextCompat.getColor and sets the last one as the back image.
     */
    private int statusBarColor;
    private int toolbarBarColor;
    private int toolbarBarTextColor;
    private int toolbarBarBackDrawable;

    private Toolbar toolbar;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityHook.hookOrientation(this);
        }
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE resizes the window's content area to sit above the soft keyboard instead
        // of panning it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.wscp_activity_city_list);
        mContext = this;
        // initData must run first, because initView attaches mCityAdapter and reads
        // currentCityListBean, both set there; the toolbar calls below need the views that
        // initView finds.
        initData();
        initView();

        // 本句针对状态栏色值进行改变
        BarUtils.setStatusBarColor(this,
                ContextCompat.getColor(mContext, statusBarColor));//设置颜色
        if (CityPickerMange.getInstance().isStatusBarColorFFF(statusBarColor)) {
            // 本句针对状态栏色值进行改变
            BarUtils.setStatusBarLightMode(this, true);//设置文字图标颜色深浅
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(mContext, toolbarBarColor));
        txtTitle.setTextColor(ContextCompat.getColor(mContext, toolbarBarTextColor));
        imgBack.setImageResource(toolbarBarBackDrawable);
    }

    private void initData() {
        if (getIntent() != null) {
            currentCityListBean = (CityListBean) getIntent().getSerializableExtra("CityListBean");
            statusBarColor = getIntent().getIntExtra(KEY_STATUSBAR_COLOR, CityPickerMange.getInstance().getStatusBarColor());
            toolbarBarColor = getIntent().getIntExtra(KEY_TOOLBARBAR_COLOR, CityPickerMange.getInstance().getToolbarBarColor());
            toolbarBarTextColor = getIntent().getIntExtra(KEY_TOOLBARBAR_TEXTCOLOR, CityPickerMange.getInstance().getToolbarBarTextColor());
            toolbarBarBackDrawable = getIntent().getIntExtra(KEY_TOOLBARBAR_BACKDRAWABLE, CityPickerMange.getInstance().getToolbarBarBackDrawable());
        }
        // The adapter is created before getCityData because addMsg, which runs straight away on
        // the cache path, calls setData on it.
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityListBean city) {
                back(city);
            }

            @Override
            public void onLocateClick() {
                mCityAdapter.updateLocateState(111, null);
            }
        });

        // On the cache path, mAllCities is already filled before initView attaches the adapter; on
        // the network path, it is filled whenever HttpUtils calls onFinish.
        getCityData();

        // Starts with no data; afterTextChanged feeds it results through changeData.
        mResultAdapter = new ResultListAdapter(this, null);
    }

    private void initView() {
        toolbar = findViewById(R.id.wcsp_toolbar);
        imgBack = findViewById(R.id.wcsp_img_back);
        txtTitle = findViewById(R.id.wcsp_txt_title);

        mListView = findViewById(R.id.listview_all_city);
        mListView.setAdapter(mCityAdapter);
        findViewById(R.id.ll_current_city).setOnClickListener(new View.OnClickListener(
        ) {
            @Override
            public void onClick(View v) {
                back(currentCityListBean);
            }
        });

        // The letter bar gets one background color resource while the list is scrolling or
        // flinging, and switches back to the other once scrolling stops.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    mLetterBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wsres_color_00000000));
                } else {
                    mLetterBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wsres_color_30000000));
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });

        TextView tvLetterOverlay = findViewById(R.id.tv_letter_overlay);
        mLetterBar = findViewById(R.id.side_letter_bar);
        //选前市区
        tvCurrentCity = findViewById(R.id.tv_current_city);
        mLetterBar.setOverlay(tvLetterOverlay);

        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Ignores letter touches until at least one city has been loaded.
                if (mAllCities.size() == 0) {
                    return;
                }
                // getLetterPosition maps the touched letter to an adapter row, and setSelection
                // scrolls that row into view.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        searchBox = findViewById(R.id.et_search);
        // Every edit reruns the full search over mAllCities; clearing the text hides the clear
        // button, the empty view and the result list.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    List<CityListBean> result = citySearch(keyword);
                    // When nothing matches, the adapter is left as it is and emptyView is made
                    // visible.
                    if (result == null || result.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        mResultAdapter.changeData(result);
                    }
                }
            }
        });

        // These views are looked up after the TextWatcher is registered; the watcher reads them
        // only when text changes, and by then initView has finished.
        emptyView = findViewById(R.id.empty_view);
        mResultListView = findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the result adapter, not mAllCities.
                back(mResultAdapter.getItem(position));
            }
        });

        clearBtn = findViewById(R.id.iv_search_clear);
        clearBtn.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        // The current-city label keeps its layout text unless the passed city has a non-empty
        // name.
        if (!TextUtils.isEmpty(currentCityListBean.getName())) {
            tvCurrentCity.setText(currentCityListBean.getName());
        }
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param key
     */
    public List<CityListBean> citySearch(String key) {
        // The key is compiled as a case-insensitive regular expression and matched anywhere in
        // each city's pinyin or name, so "bei" finds a city with pinyin "beijing", while "^s"
        // matches only pinyin or names starting with s. Input that is not a valid pattern, such as
        // "(", throws inside the try block, and the still-empty list is returned.
        List<CityListBean> listCity = new ArrayList<>();
        try {
            Pattern pattern = Pattern.compile(key, Pattern.CASE_INSENSITIVE);
            if (pattern == null) return listCity;
            for (CityListBean city : mAllCities) {
                Matcher matcherPinYin = pattern.matcher(city.getPinyin());
                Matcher matcherName = pattern.matcher(city.getName());
                // A city is added when either matcher finds the key, and it is added at most once.
                if (!matcherPinYin.find() && !matcherName.find()) {
                } else {
                    listCity.add(city);
                }
            }
        } catch (Exception e) {
        }
        return listCity;
    }


    /**
     * 返回结果
     *
     * @param city
     */
    private void back(CityListBean city) {
        // The city goes back as an extra under KEY_PICKED_CITY; finish closes the picker right
        // after the result is set.
        Intent data = new Intent();
        data.putExtra(KEY_PICKED_CITY, city);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search_clear) {
            // Setting empty text also fires afterTextChanged, which hides the same three views.
            searchBox.setText("");
            clearBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mResultListView.setVisibility(View.GONE);
        } else if (id == R.id.wcsp_img_back) {
            // The back image finishes without calling setResult, so the caller receives
            // RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so the keyboard is hidden no matter which view
        // holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取缓存数据
     */
    public void getCityData() {
        // The cache key comes from the passed city bean, so pickers started with different keys
        // read different caches.
        String cityListStr = SharedPreferencesUtils.getPersistenceString(currentCityListBean.getSP_CITY_DATA());
        // Only a missing or empty string triggers the network load; a cached string that parses to
        // nothing leaves the list empty without falling back to the network.
        if (TextUtils.isEmpty(cityListStr)) {
            getCityPicterData();
        } else {
            List<CityPicker> cityPickers = getDataListBean(cityListStr, CityPicker.class);
            if (cityPickers != null && cityPickers.size() != 0) {
                addMsg(cityPickers);
            }
        }
    }

    public void getCityPicterData() {
        try {
            // The request body is the JSON form of a newly created DataBase object.
            DataBase dataBase = new DataBase();
            String body = JSONHelper.toJSON(dataBase);
            CityPickerConfig config = new CityPickerConfig();
            config.setBaseUrl("https://api.example:8601/mapService/address/selectAllCity");
            config.setBody(body);
            config.setCityPickerResp(new HttpResponse());
            //post对象上送
            HttpUtils.doPost(this, config.getBaseUrl(), null, config.getBody(), config.getCityPickerResp().getClass(),
                    new HttpCallbackModelListener<HttpResponse>() {
                        @Override
                        public void onFinish(HttpResponse response) {
                            // The response data is parsed the same way as the cached string, as a
                            // JSON array of CityPicker groups.
                            List<CityPicker> cityPickers = getDataListBean(response.getData(), CityPicker.class);
                            if (cityPickers != null && cityPickers.size() != 0) {
                                addMsg(cityPickers);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // Failures are only logged, and the city list stays as it was.
                            LogUtil.e("onError================>");
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Parses a JSON array into a list of clas by first reading it as JsonObject elements and then
     * converting each element separately with Gson. A null input or any parse exception returns
     * null, and an empty array returns an empty list; for example, a two-object array yields a
     * two-element list.
     */
    public <T> List<T> getDataListBean(String data, Class<T> clas) {
        if (data != null) {
            try {
                // The anonymous TypeToken subclass keeps the generic type ArrayList<JsonObject> at
                // runtime, which a plain class literal cannot carry.
                Type type = new TypeToken<ArrayList<JsonObject>>() {
                }.getType();
                ArrayList<JsonObject> listData = new Gson().fromJson(data, type);
                ArrayList<T> tasksList = new ArrayList<>();
                if (listData != null && listData.size() != 0) {
                    for (JsonObject jsonElement : listData) {
                        tasksList.add(new Gson().fromJson(jsonElement, clas));
                    }
                }
                return tasksList;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else
            return null;
    }

    /**
     * Appends every city that has both a non-empty name and a non-empty pinyin, from every group,
     * to mAllCities, then refreshes the adapter. Nothing removes earlier entries, so each call
     * adds to whatever is already loaded.
     */
    public void addMsg(List<CityPicker> cityPickers) {
        for (CityPicker cityPicker : cityPickers) {
            if (cityPicker.getCityList() == null || cityPicker.getCityList().size() == 0) {
                // A group with a null or empty city list is skipped; later groups are still read.
                continue;
            }
            for (CityListBean cityListBean : cityPicker.getCityList()) {
                // citySearch passes both the pinyin and the name of each city to a matcher, so
                // only cities with both fields set are kept.
                if (!TextUtils.isEmpty(cityListBean.getName()) && !TextUtils.isEmpty(cityListBean.getPinyin())) {
                    mAllCities.add(cityListBean);
                }
            }
        }
        mCityAdapter.setData(mAllCities);
        mCityAdapter.notifyDataSetChanged();
    }
}
