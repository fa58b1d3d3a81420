/*
 * Lets the user pick a location on a map and hands it back to the caller. initView places an
 * IMMapFragment in the map container and registers this activity for its reverse geocoding
 * results. regeocodeSearchedList fills the nearby address list and preselects its first entry as
 * currentLocation. Tapping an address recentres the map and makes that address current. The search
 * panel queries points of interest as the text changes, and choosing one moves the map and swaps
 * back to the map panel. Send returns currentLocation as JSON in the activity result. llSearch and
 * llMap are toggled together so only one panel shows.
 */
package com.syrelio.whjc.main.mvp.ui.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.map.PoiSearchManager;
import com.syrelio.whjc.amap.fragment.IMMapFragment;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.adapter.SearchAddressAdapter;
import com.syrelio.whjc.main.adapter.SearchGeocodAdapter;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapPoiMsgEntity;
import com.syrelio.whjc.map_export.service.IPoiInfoListener;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;
import com.syrelio.whjc.map_export.utils.AnimationUtil;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IMAmapActivity extends AbsMVPActivity implements IRegeocodeInfoListener {
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.recycler_map)
    ListView recyclerMap;
    @BindView(R.id.tv_search)
    ImageView tvSearch;
    @BindView(R.id.iv_pin)
    ImageView ivPin;
    @BindView(R.id.iv_movecenter)
    ImageView ivMoveCenter;
    @BindView(R.id.rl_map_msg)
    RelativeLayout rlMapMsg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_message_map)
    FrameLayout rlMessageMap;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    public IMMapFragment mapFragment;
    private SearchAddressAdapter regeocodeAddAdapter;
    private SearchGeocodAdapter geocodSearchAdapter;

    /**
     * These are the backing lists for the two adapters, which are built over these same objects,
     * so they are cleared and refilled in place rather than reassigned.
     */
    private List<MapGeocoderEntity> searchLocation = new ArrayList<>();
    private List<MapPoiMsgEntity> poiLocation = new ArrayList<>();
    /**
     * Null until the first non-empty reverse geocoding result arrives; send refuses to return
     * anything while it is null.
     */
    private MapGeocoderEntity currentLocation;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_message_immap;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, true);
        mapFragment = new IMMapFragment();
        if (mapFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("mapType", 1);
            mapFragment.setArguments(bundle);
            // commitAllowingStateLoss does not throw if the activity state has already been saved,
            // unlike commit.
            getSupportFragmentManager().beginTransaction().replace(R.id.rl_message_map, mapFragment).commitAllowingStateLoss();
        }
        // This registration is what feeds regeocodeSearchedList, and through it the address list
        // and currentLocation.
        mapFragment.setiRegeocodeCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        regeocodeAddAdapter = new SearchAddressAdapter(mActivity, searchLocation);
        recyclerMap.setAdapter(regeocodeAddAdapter);
        recyclerMap.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                regeocodeAddAdapter.setChoiceIndex(position);
                regeocodeAddAdapter.notifyDataSetChanged();

                // Picking an address makes it the value send will return and recentres the map on
                // its start coordinates.
                if (searchLocation != null && searchLocation.size() > position) {
                    currentLocation = searchLocation.get(position);
                    mapFragment.moveToCenter(currentLocation.getStartLat(), currentLocation.getStartLon(), false);
                }
            }
        });

        geocodSearchAdapter = new SearchGeocodAdapter(mActivity, poiLocation);
        lvSearch.setAdapter(geocodSearchAdapter);
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position past the current results skips the move, but the panel still closes
                // and the keyboard is hidden.
                if (poiLocation.size() > position) {
                    MapPoiMsgEntity pioItem = poiLocation.get(position);
                    mapFragment.moveToCenter(pioItem.getLatitude(), pioItem.getLongitude(), true);
                }
                llSearch.setVisibility(View.GONE);
                llMap.setVisibility(View.VISIBLE);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            }
        });
    }

    @OnClick({R.id.iv_movecenter, R.id.iv_finish, R.id.tv_search, R.id.tv_send, R.id.iv_back})
    void onClick(View view) {
        if (view.getId() == R.id.iv_movecenter) {
            // Recentres on the device location held in DeviceManager's map info.
            mapFragment.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon(), true);

        } else if (view.getId() == R.id.iv_finish) {
            finish();
        } else if (view.getId() == R.id.iv_back) {
            // Back leaves the search panel for the map and hides the soft keyboard from the search
            // field's window.
            llSearch.setVisibility(View.GONE);
            llMap.setVisibility(View.VISIBLE);
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
        } else if (view.getId() == R.id.tv_search) {
            llSearch.setVisibility(View.VISIBLE);
            llMap.setVisibility(View.GONE);
            // Opening search starts from an empty query and an empty result list. Clearing the
            // text also fires onTextChanged, which ignores empty input.
            editSearch.setText("");
            poiLocation.clear();
            geocodSearchAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_send) {
            if (currentLocation != null) {
                Intent intent = new Intent();
                // currentLocation is sent as a Gson JSON string under the extra currentLocation,
                // so the caller must parse it back into a MapGeocoderEntity.
                intent.putExtra("currentLocation", new Gson().toJson(currentLocation));
                setResult(RESULT_OK, intent);
                finish();
                LogUtil.i("======发送=======>" + currentLocation.getStartAddress());
            } else {
                ToastUtils.showToast("获取数据失败，请检查网络！");
            }
        }
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        String cityName = s.toString().trim();
        // Each change that leaves non-blank text starts a query limited to the device's current
        // area code; blank or all-space input sends nothing.
        if (!TextUtils.isEmpty(cityName)) {
            PoiSearchManager.getInstance().queryPoiSearch(cityName, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode(), new IPoiInfoListener() {
                @Override
                public void poiSearchedInfo(List<MapPoiMsgEntity> poiList) {
                    // Results that arrive after the field was cleared are dropped, so they cannot
                    // refill a list that search or back just emptied.
                    if (TextUtils.isEmpty(editSearch.getText().toString())) {
                        return;
                    }
                    // A null or empty result leaves the previous results on screen rather than
                    // clearing them.
                    if (poiList != null && poiList.size() > 0) {
                        poiLocation.clear();
                        poiLocation.addAll(poiList);
                        geocodSearchAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.w("===========MAP_SINGLE_GEOCODE_SEARCH===========onDestroy");
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> geocoderEntities) {
        // The pin animates on every callback, even when no addresses came back.
        AnimationUtil.beatingPoint(ivPin);
        if (geocoderEntities != null && geocoderEntities.size() > 0) {//地理编码成功，返回附近地址
            // A successful lookup resets the selection to the first address returned, so send
            // returns that entry unless the user picks another.
            regeocodeAddAdapter.setChoiceIndex(0);
            currentLocation = geocoderEntities.get(0);
            searchLocation.clear();
            searchLocation.addAll(geocoderEntities);
            regeocodeAddAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {

    }
}
