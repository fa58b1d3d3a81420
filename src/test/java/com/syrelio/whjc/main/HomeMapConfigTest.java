package com.syrelio.whjc.main;

import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.pellatia.wsutils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's first location fix makes it ask the server which map to use
 * (/mapService/mapType/query); the answer is kept as the "MAP_TYPE" setting the splash reads.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMapConfigTest {

    @Test
    public void firstFixFetchesTheMapConfig() throws Exception {
        MainTestHome.open();
        MainTestHome.waitFor("the map config", () -> SharedPreferencesUtils.getPersistenceInt("MAP_TYPE") == MapEnum.AMAP.getValue());
    }
}
