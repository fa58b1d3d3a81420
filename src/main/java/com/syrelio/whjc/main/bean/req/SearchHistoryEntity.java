/*
 * Saves and reads per-area search history as JSON in shared preferences. setHistoryData converts
 * SearchBeans into SearchHistoryEntity records and loads the JSON map stored under the key for the
 * map type. It then puts the records under an area key and writes the map back to that key and to
 * "search_history". getSearchList parses such JSON, picks the list for the area from this class's
 * cityToArea, and rebuilds SearchBeans flagged as history. Both methods swallow every exception.
 */
package com.syrelio.whjc.main.bean.req;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.adapter.utils.StringUtils;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as a request bean through EcarRequestApi and as the record type stored in the
 * history JSON.
 */
public class SearchHistoryEntity extends EcarRequestApi {
    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    private String passengerId;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getPassengerId() {

        return passengerId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDestination() {
        return destination;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * Gson uses these field names as JSON keys by default, so renaming one makes earlier stored
     * history unreadable for that field.
     */
    private String areaCode;
    /*城市名*/
    private String cityName;
    /*目的地*/
    private String destination;
    /*详细地址*/
    private String address;
    /*纬度*/
    private double lat;
    /*经度*/
    private double lon;
    /**
     * setHistoryData never sets this, so stored records carry 0.
     */
    private int mapType;

    /**
     * Does nothing when the current user info has an empty token. The list must be non-null; a
     * null list throws inside the try and nothing is saved.
     */
    public static void setHistoryData(String city, ArrayList<SearchBean> list, int mapType) {
        //TODO 获取旧历史记录
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        Gson gson = new Gson();
        // Any exception from here on, such as malformed stored JSON, is caught and silently drops
        // the write.
        try {
            // Reads the map-specific key that matches mapType.
            String oldJson = SharedPreferencesUtils.getPersistenceString(mapType == MapEnum.TENCENT.getValue() ? "SEARCH_TCMAP_HISTORY" : "SEARCH_AMAP_HISTORY");
            String area = StringUtils.cityToArea(city);
            List<SearchHistoryEntity> searchHistoryList = new ArrayList<>();
            // Each record takes the current user's id as passengerId. The POI id is not copied, so
            // beans rebuilt by getSearchList carry none.
            for (SearchBean searchBean : list) {
                SearchHistoryEntity entity = new SearchHistoryEntity();
                entity.setCityName(searchBean.getCity());
                entity.setAreaCode(searchBean.getAdCode());
                entity.setDestination(searchBean.getName());
                entity.setLat(searchBean.getLat());
                entity.setLon(searchBean.getLon());
                entity.setAddress(searchBean.getAddress());
                entity.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                searchHistoryList.add(entity);
            }
            // Gson returns null for null or empty input, which sends control to the else branch
            // and a fresh map.
            Map<String, List<SearchHistoryEntity>> map = gson.fromJson(oldJson, new TypeToken<Map<String, List<SearchHistoryEntity>>>() {
            }.getType());
            // Both branches replace the area's list rather than appending to it, while lists for
            // other areas survive. For example, old {"110100":[a]} with new list [b] gives
            // {"110100":[b]} for area "110100", and {"110100":[a],"310100":[b]} for area "310100".
            if (map != null && map.size() > 0) {
                //TODO 追加,加入到旧集合
                map.put(area, searchHistoryList);
            } else {
                map = new HashMap<>();
                //TODO 新建
                map.put(area, searchHistoryList);
            }
            // The merged map goes to the map-specific key and also to "search_history" below.
            if (mapType == MapEnum.TENCENT.getValue()) {
                SharedPreferencesUtils.savePersistence("SEARCH_TCMAP_HISTORY", gson.toJson(map));
            } else {
                SharedPreferencesUtils.savePersistence("SEARCH_AMAP_HISTORY", gson.toJson(map));
            }
            // Receives the same JSON whichever map type was used, so it holds the last map written
            // by either type.
            SharedPreferencesUtils.savePersistence("search_history", gson.toJson(map));
            LogUtil.w("------------->" + gson.toJson(map));
        } catch (Exception e) {
        }
    }

    /**
     * Returns an empty list when json or area is empty, when the map parses to null or is empty,
     * or on any exception. If the area has no entry, map.get gives null; iterating it throws, and
     * the catch returns the still-empty list.
     */
    public static ArrayList<SearchBean> getSearchList(String city, String json) {
        ArrayList<SearchBean> searchBeans = new ArrayList<>();
        try {
            String area = cityToArea(city);
            LogUtil.w(json + "==============================================>" + area);
            if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(area)) {
                Gson gson = new Gson();
                Map<String, List<SearchHistoryEntity>> map = gson.fromJson(json, new TypeToken<Map<String, List<SearchHistoryEntity>>>() {
                }.getType());
                if (map == null || map.size() == 0) {
                    return searchBeans;
                }
                List<SearchHistoryEntity> searchHistoryList = map.get(area);
                for (SearchHistoryEntity searchHistoryEntity : searchHistoryList) {
                    SearchBean searchBean = new SearchBean();
                    searchBean.setAdCode(searchHistoryEntity.getAreaCode());
                    searchBean.setAddress(searchHistoryEntity.getAddress());
                    searchBean.setCity(searchHistoryEntity.getCityName());
                    searchBean.setLat(searchHistoryEntity.getLat());
                    searchBean.setLon(searchHistoryEntity.getLon());
                    searchBean.setName(searchHistoryEntity.getDestination());
                    // Marks each rebuilt bean as coming from history, unlike beans built elsewhere
                    // in these files.
                    searchBean.setHistory(true);
                    searchBeans.add(searchBean);
                }
            }
        } catch (Exception e) {
        }
        return searchBeans;
    }

    /**
     * 六位城市编码保留前四位，后两位替换为00
     */
    public static String cityToArea(String city) {
        // For example, "420106" gives "420100". A null or empty code, or one of any length other
        // than six, returns null, which getSearchList treats as no history.
        if (!TextUtils.isEmpty(city) && city.length() == 6) {

            String area = city.substring(0, 4) + "00";
            return area;
        }
        return null;
    }
}
