/*
 * Shows the details of a shared location. initData parses the JSON string in the "locationDetials"
 * intent extra into a MapLocation.Location and shows its address and description. It then gives
 * that location to an IMMapFragment, through arguments, in the rl_message_map container. initView
 * must run before initData, because initView creates the fragment that initData configures. The
 * move-center button recenters the map on the same stored coordinates.
 */
package com.syrelio.whjc.main.mvp.ui.activity.map;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.amap.fragment.IMMapFragment;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;

import org.json.JSONObject;

public class IMDetailAmapActivity extends AbsMVPActivity {
    @BindView(R.id.tv_details_address)
    TextView tvDetailsAddress;
    @BindView(R.id.tv_details_area)
    TextView tvDetailsArea;
    public IMMapFragment mapFragment;
    private String locationDetails;
    /**
     * Created when the field is declared, so it is never null; initData fills it, and the click
     * handler later reads it.
     */
    private MapLocation.Location baseLocation = new MapLocation.Location();

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_message_immap_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("位置");
        mapFragment = new IMMapFragment();
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            locationDetails = getIntent().getStringExtra("locationDetials");
            LogUtil.w("================>" + locationDetails);
            // For missing keys, org.json's optDouble returns NaN and optString returns an empty
            // string, so absent fields reach the map and the labels as NaN or blank text.
            JSONObject object = FileUtils.getJsonObject(locationDetails.getBytes());
            baseLocation.setLat(object.optDouble("latitude"));
            baseLocation.setLon(object.optDouble("longitude"));
            baseLocation.setAddress(object.optString("addressName"));
            baseLocation.setSnippet(object.optString("desc"));
            tvDetailsAddress.setText(baseLocation.getAddress());
            tvDetailsArea.setText(baseLocation.getSnippet());
            // The fragment exists only if initView has already run.
            if (mapFragment != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("mapType", 2);
                bundle.putSerializable("mapBaseLocation", baseLocation);
                mapFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the replace go through even after the activity
                // state is saved; the transaction is then not restored.
                getSupportFragmentManager().beginTransaction().replace(R.id.rl_message_map, mapFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void initEvent() {
    }

    @OnClick(R.id.iv_movecenter)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_movecenter:
                // Recenters on the coordinates parsed in initData; before that they are the
                // Location defaults.
                mapFragment.moveToCenter(baseLocation.getLat(), baseLocation.getLon(), true);
                break;
        }
    }
}
