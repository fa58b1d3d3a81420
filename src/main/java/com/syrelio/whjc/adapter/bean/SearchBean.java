/*
 * Carries one place picked from map search or from history: name, address, city, district, area
 * code, coordinates, distance and a list of sub-places. It is filled through setters, or from map
 * sub-POI entities via setSubPoiItemsList. It is handed on in two ways. setSearchBean writes its
 * start-point fields into the shared geocoder entity that DeviceManager keeps for an order type.
 * getMapSearchEntity builds a fresh MapSearchEntity. Only poi id and address are guarded against
 * null on read; the other strings pass through as stored.
 */
package com.syrelio.whjc.adapter.bean;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapPoiMsgEntity;
import com.syrelio.whjc.map_export.entity.MapSearchEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchBean implements Serializable {
    /**
     * Distance as an int; this class fixes no unit and copies the value unchanged into
     * MapSearchEntity.
     */
    private int distance;
    /**
     * 城市
     */
    private String city;
    /**
     * 区
     */
    private String district;
    /**
     * 名称
     */
    private String name;
    /**
     * 地址
     */
    private String address;
    /**
     * 城市编码
     */
    private String adCode;
    private String poiId;
    private double lat;
    private double lon;
    /**
     * 是否是历史位置
     */
    private boolean isHistory;

    /**
     * These flags and input_content are not carried into MapSearchEntity or the geocoder entity,
     * so only code that reads this bean directly sees them.
     */
    private boolean is_change_city;

    private boolean is_choice_record;

    private String input_content;

    private List<SeaSubPoiBean> SubPoiList;


    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Null and empty both come back as "", so callers and both export methods never get null for
     * the poi id.
     */
    public String getPoiId() {
        if (TextUtils.isEmpty(poiId)) {
            return "";
        }
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Only null is mapped to ""; an empty address is returned as is, whereas getPoiId also maps
     * empty.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public List<SeaSubPoiBean> getSubPoiList() {
        return SubPoiList;
    }

    public void setSubPoiList(List<SeaSubPoiBean> subPoiList) {
        SubPoiList = subPoiList;
    }
    /**
     * Converts map sub-POIs into SeaSubPoiBean items, giving each the same cityName, its address
     * as title and its name as sub-POI name. The new list is built fully before the stored list is
     * touched. The stored list is then cleared and refilled in place, so anyone holding it from
     * getSubPoiList sees the new contents; for example, 3 incoming items replace 5 old ones and
     * leave size 3. A null argument throws in the loop before anything changes.
     */
    public void setSubPoiItemsList(List<MapPoiMsgEntity.SubPoiItems> subPoiItemsList, String cityName) {
        List<SeaSubPoiBean> seaSubPoiBeanArrayList = new ArrayList<>();
        for (MapPoiMsgEntity.SubPoiItems subPoiItems : subPoiItemsList) {
            SeaSubPoiBean seaSubPoiBean = new SeaSubPoiBean();
            seaSubPoiBean.setCity(cityName);
            seaSubPoiBean.setLat(subPoiItems.getLocation().getLatitude());
            seaSubPoiBean.setLon(subPoiItems.getLocation().getLongitude());
            seaSubPoiBean.setPoiId(subPoiItems.getPoiId());
            seaSubPoiBean.setTitle(subPoiItems.getAddress());
            seaSubPoiBean.setSubPoiName(subPoiItems.getName());
            seaSubPoiBeanArrayList.add(seaSubPoiBean);
        }
        if (SubPoiList == null) {
            SubPoiList = new ArrayList<>();
        }
        SubPoiList.clear();
        SubPoiList.addAll(seaSubPoiBeanArrayList);
    }

    public boolean isIs_change_city() {
        return is_change_city;
    }

    public void setIs_change_city(boolean is_change_city) {
        this.is_change_city = is_change_city;
    }

    public boolean isIs_choice_record() {
        return is_choice_record;
    }

    public void setIs_choice_record(boolean is_choice_record) {
        this.is_choice_record = is_choice_record;
    }

    public String getInput_content() {
        return input_content;
    }

    public void setInput_content(String input_content) {
        this.input_content = input_content;
    }

    /**
     * Writes this place as the start point into the geocoder entity that DeviceManager keeps for
     * orderType, so every reader of that shared entity sees the change. The name, not the address,
     * becomes the start address.
     */
    public void setSearchBean(int orderType) {
        MapGeocoderEntity mapGeocoderEntity = DeviceManager.getInstance().getMapBaseInfo(orderType).getGeocoderSearchBean();
        mapGeocoderEntity.setStartLat(this.getLat());
        mapGeocoderEntity.setStartLon(this.getLon());
        mapGeocoderEntity.setStartAdCode(this.getAdCode());
        mapGeocoderEntity.setStartCity(this.getCity());
        mapGeocoderEntity.setStartAddress(this.getName());
        mapGeocoderEntity.setPoiId(this.getPoiId());
    }

    /**
     * Returns a new entity on each call; sub-POIs, the history flag and the input fields are left
     * out.
     */
    public MapSearchEntity getMapSearchEntity() {
        MapSearchEntity mapSearchEntity = new MapSearchEntity();
        mapSearchEntity.setLat(this.getLat());
        mapSearchEntity.setLon(this.getLon());
        mapSearchEntity.setAdCode(this.getAdCode());
        mapSearchEntity.setCity(this.getCity());
        mapSearchEntity.setAddress(this.getAddress());
        mapSearchEntity.setPoiId(this.getPoiId());
        mapSearchEntity.setName(this.getName());
        mapSearchEntity.setDistance(this.getDistance());
        mapSearchEntity.setDistrict(this.getDistrict());
        return mapSearchEntity;
    }

}
