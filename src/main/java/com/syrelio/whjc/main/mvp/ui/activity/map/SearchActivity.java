/*
 * Search screen where the user picks a start point, a destination or a general address. It returns
 * the choice as a SearchBean in the activity result. The "search" extra selects the mode (100
 * start, 101 destination, anything else general). For a start point, the list first shows nearby
 * points taken from the device's map info; otherwise it shows per-city history. Typed text runs a
 * POI search in the selected city through PoiSearchManager, and results are turned into
 * SearchBeans for SearchFragment. Only destination picks are saved to history, newest first, at
 * most ten per city code. The home and company shortcuts either return the saved address or open
 * an add-address page, whose result is saved through the presenter and then fetched again.
 */
package com.syrelio.whjc.main.mvp.ui.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.map.PoiSearchManager;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.bean.req.AddressReq;
import com.syrelio.whjc.main.bean.req.AddressResp;
import com.syrelio.whjc.main.bean.req.SearchHistoryEntity;
import com.syrelio.whjc.main.interfaces.OnSearchSelectListener;
import com.syrelio.whjc.main.mvp.contract.SearchActivityContract;
import com.syrelio.whjc.main.mvp.module.SearchActivityModule;
import com.syrelio.whjc.main.mvp.presenter.SearchActivityPresenter;
import com.syrelio.whjc.main.mvp.ui.fragment.SearchFragment;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapPoiMsgEntity;
import com.syrelio.whjc.map_export.service.IPoiInfoListener;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图搜索页面
 */
@Route(path = "/app/activity/search")
public class SearchActivity extends AbsMVPActivity<SearchActivityModule, SearchActivityPresenter>
        implements SearchActivityContract.View {
    /**
     * Bound optionally, so it is null when the layout lacks this view or after unbind; the POI
     * callback checks for this.
     */
    @Nullable
    @BindView(R.id.main_search_edt_search_content)
    EditText et_search_content;

    /**
     * 城市选择
     */
    @Nullable
    @BindView(R.id.main_search_txt_city_select)
    TextView tv_city_select;

    /**
     * Passed straight to SearchFragment; it is null if the caller sent no "SEARCH_CENTER_LATLNG".
     */
    private LatLng centerLatLng;
    private SearchFragment searchFragment;
    private AddressResp addressResp;
    private AddressReq addAddressReq;
    /**
     * Destination history for the current city code, most recent first and capped at ten entries.
     */
    private ArrayList<SearchBean> historyList = new ArrayList<>();
    /**
     * Set to -1 when no match is found, and reset to -1 after each insert so the next selection
     * starts clean.
     */
    private int historyObjectIndex = -1;
    /**
     * One buffer reused for every POI search result; it is cleared at the start of each callback
     * and handed to the fragment as is.
     */
    private ArrayList<SearchBean> arrayList = new ArrayList<>();

    //搜索类型 100起点 101终点
    private int searchValue;
    /**
     * Map provider value from the intent (defaults to AMAP); it picks the POI search backend, the
     * nearby-point source and the history storage key.
     */
    private int searchMapType;
    //城市切换标识
    private boolean is_change_city;
    private static final int REQUEST_CODE_PICK_CITY = 7;
    private String selectCurrentCity;
    /**
     * Replaced in initEvent by the start point's ad code; it is the key that history is read and
     * written under.
     */
    private String selectCityCode = "440306";
    private String queryText = "";


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_search_amap;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle bundle) {
        StatusBarUtil.setLightStatusBar(this, true);
        // The custom title layout is inflated before initBindButterKinfe, so any views it holds
        // are present when binding runs.
        mToolbar.setCutomLayout(getLayoutInflater().inflate(R.layout.main_title_search, null));
        initBindButterKinfe();
        searchValue = getIntent().getIntExtra("search", 100);
        searchMapType = getIntent().getIntExtra("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue());
        centerLatLng = getIntent().getParcelableExtra("SEARCH_CENTER_LATLNG");
        searchFragment = new SearchFragment();
        // For start points the bean is tagged with the map type before it is returned; every
        // selection ends in intentBackPoi.
        searchFragment.setOnSearchSelectListener(centerLatLng, new OnSearchSelectListener() {
            @Override
            public void onClick(SearchBean searchBean) {
                if (searchValue == 100) {
                    searchBean.setSearchBean(searchMapType);
                }
                intentBackPoi(searchBean);
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_search_list, searchFragment).commitAllowingStateLoss();
    }

    @Override
    public void initEvent() {
        // Asynchronous; the saved home and company addresses arrive later in getAddressComplete.
        mPresenter.getAddressReq(mActivity);
        searchValue = getIntent().getIntExtra("search", 100);
        searchMapType = getIntent().getIntExtra("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue());
        LogUtil.w("搜索界面", "===========searchValue====>" + searchValue);
        if (searchValue == 100) {
            et_search_content.setHint("你在哪儿上车");
        } else if (searchValue == 101) {
            et_search_content.setHint("你要去哪儿");
        } else {
            et_search_content.setHint("请输入地址");
        }
        // 默认使用起点所在城市
        selectCurrentCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
        selectCityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
        tv_city_select.setText(selectCurrentCity);
        // Must follow the selectCityCode assignment above, because history is filtered by city
        // code.
        ArrayList<SearchBean> historys = getHistoryData();
        if (historys != null) {
            historyList = historys;
        } else {
            historyList = new ArrayList<>();
        }
        // Start mode lists nearby points; other modes list history only when the network is
        // available, and otherwise leave the list unset here.
        if (searchValue == 100) {
            searchFragment.setData(getNearPoiData(), false);
        } else if (NetWorkUtils.isNetWorkEnable(getApplicationContext())) {
            searchFragment.setData(historyList, true);
        }
    }

    /**
     * 统一点击回调
     */
    @Optional
    @OnClick({R.id.main_search_txt_cancel, R.id.main_search_ll_city_select, R.id.main_search_rl_home, R.id.main_search_rl_company})
    void onClick(View view) {
        if (view.getId() == R.id.main_search_txt_cancel) {//返回
            finish();
        } else if (view.getId() == R.id.main_search_ll_city_select) {//城市切换
            Intent cityIntent = new Intent(mActivity, CityPickerActivity.class);
            final String city = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
            // The picker reads the current city and the cached city list key from one bean.
            CityListBean current = new CityListBean();
            current.setName(city);
            current.setSP_CITY_DATA("cityData");
            cityIntent.putExtra("CityListBean", current);
            startActivityForResult(cityIntent, REQUEST_CODE_PICK_CITY);
        } else if (view.getId() == R.id.main_search_rl_home) {//点击家
            TalkingDataManage.getInstace().setEvent("c_family", "点击家");
            // With no saved home, this opens the add-address page using 104 as both the "search"
            // extra and the request code; the picked point comes back in onActivityResult.
            if (addressResp == null || addressResp.getHome() == null) {
                ARouter.getInstance().build("/app/activity/searchadd")
                        .withInt("SEARCH_MAP_TYPE", searchMapType)
                        .withInt("search", 104).navigation(this, 104);
            } else {
                // A saved home is returned at once, but intentBackPoi still rejects it if a
                // coordinate is 0.
                intentBackPoi(addressResp.getSearchBean(addressResp.getHome()));
            }
        } else if (view.getId() == R.id.main_search_rl_company) {//点击公司
            TalkingDataManage.getInstace().setEvent("c_company", "点击公司");
            if (addressResp == null || addressResp.getCompany() == null) {
                ARouter.getInstance().build("/app/activity/searchadd")
                        .withInt("SEARCH_MAP_TYPE", searchMapType)
                        .withInt("search", 105).navigation(this, 105);
            } else {
                intentBackPoi(addressResp.getSearchBean(addressResp.getCompany()));
            }
        }
    }

    @Optional
    @OnTextChanged(R.id.main_search_edt_search_content)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only input counts as empty, so typing "  " shows the history list again
        // instead of searching.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            queryText = s.toString().trim();
            queryPoiSearch();
        } else {
            searchFragment.setData(historyList, true);
        }

    }

    //查询检索框
    private void queryPoiSearch() {
        // Until a city is known no search runs; the city picker result calls this again.
        if (selectCurrentCity == null) {
            return;
        }
        // Administrative suffixes are stripped before searching, so a name ending in 市辖区 is
        // searched without that ending.
        final String city = selectCurrentCity.replace("市辖区", "").replace("郊县", "").replace("示范区", "");
        PoiSearchManager.getInstance(searchMapType).queryPoiSearch(queryText, city, new IPoiInfoListener() {
            @Override
            public void poiSearchedInfo(List<MapPoiMsgEntity> poiMsgs) {
                // The result can arrive after unbind or after the box was cleared; the result is
                // then dropped so it does not replace the history list being shown.
                if (et_search_content == null) {
                    return;
                }
                String content = et_search_content.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                arrayList.clear();
                // Entries with an empty name are skipped, so the list can be shorter than the
                // provider's result.
                for (MapPoiMsgEntity poiMsg : poiMsgs) {
                    if (!TextUtils.isEmpty(poiMsg.getName())) {
                        arrayList.add(getSearchBean(poiMsg));
                    }
                }
                searchFragment.setData(arrayList, false);
            }
        });
    }

    /**
     * 附近的POI列表
     */
    public ArrayList<SearchBean> getNearPoiData() {
        ArrayList<SearchBean> searchList = new ArrayList<>();
        List<MapGeocoderEntity> list = DeviceManager.getInstance().getMapBaseInfo(searchMapType).getMapGeocoderList();
        if (list != null && list.size() > 0) {
            for (MapGeocoderEntity item : list) {
                SearchBean searchBean = new SearchBean();
                searchBean.setAdCode(item.getAreaCode());
                searchBean.setAddress(item.getSnippet());
                searchBean.setCity(item.getStartCity());
                searchBean.setLat(item.getStartLat());
                searchBean.setLon(item.getStartLon());
                searchBean.setPoiId(item.getPoiId());
                searchBean.setName(item.getStartAddress());
                searchList.add(searchBean);
            }
        }
        return searchList;
    }

    public SearchBean getSearchBean(MapPoiMsgEntity item) {
        SearchBean searchBean = new SearchBean();
        searchBean.setPoiId(item.getPoiId());
        searchBean.setName(item.getName());
        searchBean.setDistrict(item.getDistriCT());
        searchBean.setAddress(item.getAddress());
        searchBean.setAdCode(item.getAdcode());
        searchBean.setHistory(false);

        //设置经纬度
        if (searchValue == 101 && item.getEnterLatitude() != 0) {
            searchBean.setLat(item.getEnterLatitude());
            searchBean.setLon(item.getEnterLongitude());
        } else if (item.getLatitude() != 0) {
            searchBean.setLat(item.getLatitude());
            searchBean.setLon(item.getLongitude());
        }
        // The city is the one selected on this screen, not one taken from the POI.
        searchBean.setCity(selectCurrentCity);

        //子POI
        if (item.getSubPoiItems() != null) {
            searchBean.setSubPoiItemsList(item.getSubPoiItems(), selectCurrentCity);
        }
        return searchBean;
    }


    public void intentBackPoi(SearchBean searchBean) {
        // Either coordinate being exactly 0 counts as "no detailed address"; the screen stays
        // open.
        if (searchBean.getLat() == 0 || searchBean.getLon() == 0) {
            ToastUtils.showToast("请选择选择详细地址");
            return;
        }
        if (searchValue == 101) {//目的地点
            searchBean.setIs_change_city(is_change_city);
            // Typed text is stored with the pick; an empty box means the pick came from the
            // history list.
            if (!TextUtils.isEmpty(et_search_content.getText().toString().trim())) {
                searchBean.setInput_content(et_search_content.getText().toString().trim());
            } else {
                searchBean.setIs_choice_record(true);
            }
            // Entries match when name and ad code are equal. Example: history [A, B, C] and B
            // chosen again gives index 1, which is removed, then B goes to the front: [B, A, C].
            for (SearchBean item : historyList) {
                if (TextUtils.equals(item.getName(), searchBean.getName()) && TextUtils.equals(item.getAdCode(), searchBean.getAdCode())) {
                    historyObjectIndex = historyList.indexOf(item);
                }
            }
            if (historyObjectIndex != -1) {
                historyList.remove(historyObjectIndex);
            }
            historyList.add(0, searchBean);
            historyObjectIndex = -1;
            // Only one entry is dropped, which is enough because each selection adds exactly one;
            // 11 entries become 10.
            if (historyList != null && historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }

            //子POI不存入历史
            searchBean.setSubPoiList(null);
            // Saved under the current city code and map type, so switching city or provider shows
            // a different history.
            SearchHistoryEntity.setHistoryData(selectCityCode, historyList, searchMapType);
            mPresenter.setAddressHistory(searchBean, searchMapType);
        }
        Intent data = new Intent();
        data.putExtra("SearchBean", searchBean);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void getAddressComplete(HttpResponse response, int taskId, String flag) {
        if (response != null) {
            // The response is parsed into AddressResp, and setAddress needs it to be non-null.
            addressResp = response.getDataBean(AddressResp.class);
            setAddress();
        }
    }

    @Override
    public void addressReqComplete(HttpResponse response, int taskId, String flag) {
        if (response != null) {
            // After a home or company address is saved, the addresses are fetched again so the
            // shortcut labels refresh.
            mPresenter.getAddressReq(this);
        }
    }

    @Override
    public void setAddressHistory() {

    }

    public ArrayList<SearchBean> getHistoryData() {
        // Tencent history has its own storage key; every other map type shares the AMAP key. Both
        // are filtered by selectCityCode.
        if (searchMapType == MapEnum.TENCENT.getValue()) {
            String json = SharedPreferencesUtils.getPersistenceString("SEARCH_TCMAP_HISTORY");
            return SearchHistoryEntity.getSearchList(selectCityCode, json);
        }
        String json = SharedPreferencesUtils.getPersistenceString("SEARCH_AMAP_HISTORY");
        return SearchHistoryEntity.getSearchList(selectCityCode, json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PICK_CITY) {
                CityListBean city = (CityListBean) data.getSerializableExtra("picked_city");
                selectCurrentCity = city.getName();
                tv_city_select.setText(selectCurrentCity);
                // In destination mode the history depends on the city, so it is reloaded for the
                // new code. clear() empties the old list object, which the fragment may still
                // hold, before the new list replaces it.
                if (searchValue == 101) {
                    is_change_city = !TextUtils.equals(selectCityCode, city.getCode());
                    selectCityCode = city.getCode();
                    historyList.clear();
                    historyList = getHistoryData();
                    searchFragment.setData(historyList, true);
                } else {
                    selectCityCode = city.getCode();
                }
                // Runs the last query text again against the newly picked city.
                queryPoiSearch();
            } else if (requestCode == 104 || requestCode == 105) {
                SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                if (searchBean.getLat() != 0 && searchBean.getLon() != 0) {
                    addAddressReq = new AddressReq();//添加点
                    // Request 104 maps to type 1 (home) and 105 to type 2 (company); the branch
                    // below calls it again with the same values.
                    addAddressReq.setSearchBean(requestCode == 104 ? 1 : 2, searchBean);
                    if (requestCode == 104) {
                        addAddressReq.setSearchBean(1, searchBean);
                    } else if (requestCode == 105) {
                        addAddressReq.setSearchBean(2, searchBean);
                    }
                    // When the save finishes, addressReqComplete fetches the addresses again.
                    mPresenter.setAddressReq(mActivity, addAddressReq);
                } else {
                    ToastUtils.showToast("请选择具体的地址！");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the list fragment is visible, back only pops the fragment back stack; with an
        // empty stack the press is consumed and the activity stays open.
        if (searchFragment != null &&
                searchFragment.isVisible()) {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count > 0) {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the saved home and company addresses, or the prompt to set one.
     */
    private void setAddress() {
        // Views are looked up on every call and skipped if absent; the caller makes sure
        // addressResp is non-null.
        TextView home = findViewById(R.id.main_search_txt_home);
        TextView company = findViewById(R.id.main_search_txt_company);
        if (home != null) {
            home.setText(addressResp.getHome() != null ? addressResp.getHome().getAddressName() : getString(R.string.main_search_set_home));
        }
        if (company != null) {
            company.setText(addressResp.getCompany() != null ? addressResp.getCompany().getAddressName() : getString(R.string.main_search_set_company));
        }
    }
}
