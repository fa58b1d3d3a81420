/*
 * queryPoiSearch has an empty body, so no search runs and the given IPoiInfoListener is never
 * called.
 */
package com.syrelio.whjc.map_export.manage;

import com.syrelio.whjc.map_export.interfaces.PoiSearchManagerInterface;
import com.syrelio.whjc.map_export.service.IPoiInfoListener;

/**
 * Description:poi搜索接口
 */
public class PoiSearchManagerCommon implements PoiSearchManagerInterface {
    @Override
    public void queryPoiSearch(String chateau, String poiUid, IPoiInfoListener poiInfoListener) {

    }

}
