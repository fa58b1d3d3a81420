/*
 * Runs keyword POI searches against the AMap search service through a double-checked singleton.
 * queryPoiSearch stores the caller's listener, builds a first-page query of ten results sorted by
 * distance, and starts an asynchronous search with this object as the search listener.
 * onPoiSearched turns each titled PoiItem into a MapPoiMsgEntity through initPoiInfo, fills the
 * shared result list, hands it to the stored listener once and then forgets the listener. The
 * listener and the list are single fields, so a query started before the previous answer arrives
 * replaces the listener, and whichever answer comes first is delivered to it.
 */
package com.syrelio.whjc.amap.manage;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.SubPoiItem;
import com.syrelio.whjc.map_export.entity.MapPoiMsgEntity;
import com.syrelio.whjc.map_export.manage.PoiSearchManagerCommon;
import com.syrelio.whjc.map_export.service.IPoiInfoListener;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德搜索
 */

public class AmapPoiSearchManage extends PoiSearchManagerCommon implements PoiSearch.OnPoiSearchListener {

    public static AmapPoiSearchManage poiSearchManager;

    /**
     * Listener of the pending query; set by queryPoiSearch and cleared after one delivery.
     */
    private IPoiInfoListener callBack;

    /**
     * One list reused for every answer and cleared at the start of each; a listener that keeps the
     * reference will see it change on the next search.
     */
    private List<MapPoiMsgEntity> poiMsgList = new ArrayList<>();

    public static AmapPoiSearchManage getInstance() {
        if (poiSearchManager == null) {
            synchronized (AmapPoiSearchManage.class) {
                if (poiSearchManager == null) {
                    poiSearchManager = new AmapPoiSearchManage();
                }
            }
        }
        return poiSearchManager;
    }

    @Override
    public void queryPoiSearch(String queryText, String queryCity, IPoiInfoListener callBack) {
        LogUtil.i("amap queryPoiSearch", "queryText: " + queryText + "    queryCity:" + queryCity);
        this.callBack = callBack;
        // queryText must be non-null because it is trimmed here; surrounding spaces are dropped
        // before the query is sent.
        PoiSearch.Query query = new PoiSearch.Query(queryText.trim(), "", queryCity);

        query.setPageSize(10);
        query.setPageNum(1);// 设置查第一页
        query.setDistanceSort(true);
        // queryCity only ranks results: with the city limit off, POIs outside that city can still
        // be returned.
        query.setCityLimit(false);
        // Sub-POIs are requested so that initPoiInfo has entries to copy into the SubPoiItems
        // list.
        query.requireSubPois(true);
        PoiSearch poiSearch = new PoiSearch(MapManagerUtils.getInstance().getContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {

        LogUtil.w("amap onPoiSearched", "  code: " + code + "   poiResult:" + poiResult);
        poiMsgList.clear();
        MapPoiMsgEntity mapPoiMsgEntity;
        // A null result is iterated as an empty list, so the listener still receives an empty
        // list.
        for (PoiItem poiItem : poiResult != null ? poiResult.getPois() : new ArrayList<PoiItem>()) {
            // Items without a title are left out of the results.
            if (!TextUtils.isEmpty(poiItem.getTitle())) {
                mapPoiMsgEntity = initPoiInfo(poiItem);
                poiMsgList.add(mapPoiMsgEntity);
            }
        }
        if (callBack != null) {
            callBack.poiSearchedInfo(poiMsgList);
            // After this, a further answer with no new query is converted but delivered to no one.
            callBack = null;
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Copies one PoiItem into a MapPoiMsgEntity, returning null for a null item; coordinates are
     * filled only where the item has them.
     */
    public MapPoiMsgEntity initPoiInfo(PoiItem poiItem) {
        if (poiItem == null) {
            return null;
        }
        MapPoiMsgEntity poiInfo = new MapPoiMsgEntity();
        poiInfo.setName(poiItem.getTitle());
        poiInfo.setAdcode(poiItem.getAdCode());
        poiInfo.setCitycode(poiItem.getCityCode());
        poiInfo.setCity(poiItem.getCityName());

        // Without a snippet the title stands in for it: an adName of X and a title of Y give the
        // district Y and the address XY, with no separator.
        if (TextUtils.isEmpty(poiItem.getSnippet())) {
            poiInfo.setDistriCT(poiItem.getTitle());
            poiInfo.setAddress(poiItem.getAdName() + poiItem.getTitle());
        } else {
            poiInfo.setDistriCT(poiItem.getSnippet());
            poiInfo.setAddress(poiItem.getAdName() + poiItem.getSnippet());
        }
        poiInfo.setDistance(poiItem.getDistance());
        poiInfo.setPoiId(poiItem.getPoiId());

        if (poiItem.getEnter() != null) {
            poiInfo.setEnterLatitude(poiItem.getEnter().getLatitude());
            poiInfo.setEnterLongitude(poiItem.getEnter().getLongitude());
        }
        if (poiItem.getExit() != null) {
            poiInfo.setExitLatitude(poiItem.getExit().getLatitude());
            poiInfo.setExitLongitude(poiItem.getExit().getLongitude());
        }
        if (poiItem.getLatLonPoint() != null) {
            poiInfo.setLatitude(poiItem.getLatLonPoint().getLatitude());
            poiInfo.setLongitude(poiItem.getLatLonPoint().getLongitude());
        }
        if (poiItem.getSubPois() != null) {
            List<SubPoiItem> subPoiItemList = new ArrayList<>();
            // More than six sub-POIs are cut to the first six: nine entries keep indexes 0 to 5.
            // Both branches then build identical SubPoiItems.
            if (poiItem.getSubPois().size() > 6) {
                MapPoiMsgEntity.SubPoiItems subPoiItems;
                subPoiItemList.addAll(poiItem.getSubPois().subList(0, 6));
                List<MapPoiMsgEntity.SubPoiItems> subPois = new ArrayList<>();
                for (SubPoiItem item : subPoiItemList) {
                    subPoiItems = new MapPoiMsgEntity.SubPoiItems();
                    subPoiItems.setDistance(item.getDistance());
                    subPoiItems.setName(item.getSubName());
                    // The sub-item's name comes from its sub name, and its address comes from its
                    // title.
                    subPoiItems.setAddress(item.getTitle());
                    subPoiItems.setPoiId(item.getPoiId());

                    // A location model is attached even when the sub-item has no point, leaving
                    // its coordinates at their defaults.
                    MapPoiMsgEntity.SubPoiItems.LocationModel locationModel = new MapPoiMsgEntity.SubPoiItems.LocationModel();
                    if (item.getLatLonPoint() != null) {
                        locationModel.setLatitude(item.getLatLonPoint().getLatitude());
                        locationModel.setLongitude(item.getLatLonPoint().getLongitude());
                    }
                    subPoiItems.setLocation(locationModel);
                    subPois.add(subPoiItems);
                }
                poiInfo.setSubPoiItems(subPois);
            } else {
                MapPoiMsgEntity.SubPoiItems subPoiItems;
                subPoiItemList.addAll(poiItem.getSubPois());
                List<MapPoiMsgEntity.SubPoiItems> subPois = new ArrayList<>();
                for (SubPoiItem item : subPoiItemList) {
                    subPoiItems = new MapPoiMsgEntity.SubPoiItems();
                    subPoiItems.setDistance(item.getDistance());
                    subPoiItems.setName(item.getSubName());
                    subPoiItems.setAddress(item.getTitle());
                    subPoiItems.setPoiId(item.getPoiId());

                    MapPoiMsgEntity.SubPoiItems.LocationModel locationModel = new MapPoiMsgEntity.SubPoiItems.LocationModel();
                    if (item.getLatLonPoint() != null) {
                        locationModel.setLatitude(item.getLatLonPoint().getLatitude());
                        locationModel.setLongitude(item.getLatLonPoint().getLongitude());
                    }
                    subPoiItems.setLocation(locationModel);
                    subPois.add(subPoiItems);
                }
                poiInfo.setSubPoiItems(subPois);
            }
        }
        return poiInfo;
    }

}
