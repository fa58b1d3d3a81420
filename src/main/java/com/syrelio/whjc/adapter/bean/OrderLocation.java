/*
 * Mutable state of one ride being set up. It holds start and end addresses, coordinates, city and
 * area codes, contact and pay details, map and selection flags, and point lists for the start, end
 * and current position. Search results are copied in through the three search-bean setters, each
 * of which fills the ad code, name, coordinates and POI id in one call. The code getters replace
 * empty values with "0" and store it. clear resets only the destination side plus the choice flag,
 * title city and order state.
 */
package com.syrelio.whjc.adapter.bean;

import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.entity.MapLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderLocation implements Serializable{
    //当前打车的订单状态
    private int orderState;

    //起点地点
    private String startAddress;

    //终点地点
    private String endAddress;

    /**
     * Coordinates default to 0.0 until set. clear() returns the end pair to 0 but never touches
     * the start pair.
     */
    private double startLat;
    private double startLon;

    private double endLat;
    private double endLon;

    private String startCity;
    private String endCity;

    /**
     * City and area codes are strings whose getters turn null or "" into "0" and write it back, so
     * reading one changes the object, and toString then prints "0" instead of null.
     */
    private String startCityCode;
    private String endCityCode;

    private String startAdCode;
    private String endAdCode;

    private boolean isChoice;
    private String titleCity;
    //起点ID
    private String startID;
    //终点ID
    private String endID;
    //支付方式
    private int payType;
    //联系人名字
    private String contactName;
    //联系人电话
    private String contactPhone;


    private long makerDate;//创建时间

    private long startDate;//预约用车时间


    private int orderType;//订单类型

    //出发点输入方式，默认自动获取定位
    private String departure_input_way = "自动获取定位";

    /**
     * Starts true, while every other boolean flag here starts false.
     */
    private boolean isCameraChange = true;

    private boolean isStartSelect;// 已经选择起始点

    //起点经纬度坐标集合
    private List<MapLocation.Location> startPointList = new ArrayList<>();

    /**
     * Each list starts empty and owned by this instance. The list setters replace it with the
     * caller's list, after which the four-argument overloads clear and refill that caller's list.
     */
    private List<MapLocation.Location> endPointList = new ArrayList<>();

    private List<MapLocation.Location> currentPointList = new ArrayList<>();

    private TravleOrderResp travleOrderResp;

    public TravleOrderResp getTravleOrderResp() {
        return travleOrderResp;
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
    }

    /**
     * A null entity is ignored. Otherwise only the ad code, address, coordinates and POI id are
     * copied, and the city, city code and point lists stay as they were.
     */
    public void setStartGeocoderSearchBean(MapGeocoderEntity data) {

        if (data == null) {
            return;
        }
        setStartAdCode(data.getStartAdCode());
        setStartAddress(data.getStartAddress());

        setStartLat(data.getStartLat());
        setStartLon(data.getStartLon());
        setStartID(data.getPoiId());
    }


    /**
     * Requires a non-null bean, since the first call on it would throw. It copies the same five
     * values as the geocoder variant, taking the address from the bean's name.
     */
    public void setStartSearchBean(SearchBean bean) {
        setStartAdCode(bean.getAdCode());
        setStartAddress(bean.getName());

        setStartLat(bean.getLat());
        setStartLon(bean.getLon());
        setStartID(bean.getPoiId());
    }

    /**
     * Mirrors setStartSearchBean for the destination and does not touch startSelect or orderState.
     */
    public void setEndSearchBean(SearchBean bean) {
        setEndAdCode(bean.getAdCode());
        setEndAddress(bean.getName());

        setEndLat(bean.getLat());
        setEndLon(bean.getLon());
        setEndID(bean.getPoiId());
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getStartID() {
        return startID;
    }

    public void setStartID(String startID) {
        this.startID = startID;
    }

    public String getEndID() {
        return endID;
    }

    public void setEndID(String endID) {
        this.endID = endID;
    }

    public long getMakerDate() {
        return makerDate;
    }

    public void setMakerDate(long makerDate) {
        this.makerDate = makerDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getDeparture_input_way() {
        return departure_input_way;
    }

    public void setDeparture_input_way(String departure_input_way) {
        this.departure_input_way = departure_input_way;
    }

    public List<MapLocation.Location> getStartPointList() {
        return startPointList;
    }

    public void setStartPointList(List<MapLocation.Location> startPointList) {
        this.startPointList = startPointList;
    }

    /**
     * Replaces the list contents with exactly one point built from the arguments; calling it twice
     * leaves one element, the last. It clears in place, so any outside holder of the list sees the
     * change, and the final setter call reassigns the same reference.
     */
    public void setStartPointList(double lat, double lon, String address, String areaCode) {
        MapLocation.Location location = new MapLocation.Location();
        location.setLat(lat);
        location.setLon(lon);
        location.setAddress(address);
        location.setAreaCode(areaCode);
        startPointList.clear();
        startPointList.add(location);
        setStartPointList(startPointList);
    }

    public List<MapLocation.Location> getEndPointList() {
        return endPointList;
    }

    public void setEndPointList(List<MapLocation.Location> endPointList) {
        this.endPointList = endPointList;
    }

    /**
     * Applies the same single-point replace as the start version, to endPointList. clear() does
     * not empty this list.
     */
    public void setEndPointList(double lat, double lon, String address, String areaCode) {
        MapLocation.Location location = new MapLocation.Location();
        location.setLat(lat);
        location.setLon(lon);
        location.setAddress(address);
        location.setAreaCode(areaCode);
        endPointList.clear();
        endPointList.add(location);
        setEndPointList(endPointList);
    }

    public List<MapLocation.Location> getCurrentPointList() {
        return currentPointList;
    }

    public void setCurrentPointList(List<MapLocation.Location> currentPointList) {
        this.currentPointList = currentPointList;
    }

    public boolean isCameraChange() {
        return isCameraChange;
    }

    public void setCameraChange(boolean cameraChange) {
        isCameraChange = cameraChange;
    }

    public boolean isStartSelect() {
        return isStartSelect;
    }

    public void setStartSelect(boolean startSelect) {
        isStartSelect = startSelect;
    }

    public String getTitleCity() {
        return titleCity;
    }

    public void setTitleCity(String titleCity) {
        this.titleCity = titleCity;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getStartCityCode() {
        // An empty or null code becomes "0" and is written back, so calling this getter changes
        // state.
        if (TextUtils.isEmpty(startCityCode)) {
            startCityCode = "0";
        }
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public String getEndCityCode() {
        // After clear() sets endCityCode to null, the first call here stores and returns "0", and
        // later toString output shows "0" too.
        if (TextUtils.isEmpty(endCityCode)) {
            endCityCode = "0";
        }
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getStartAdCode() {
        if (TextUtils.isEmpty(startAdCode)) {
            startAdCode = "0";
        }
        return startAdCode;
    }

    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;
    }

    public String getEndAdCode() {
        if (TextUtils.isEmpty(endAdCode)) {
            endAdCode = "0";
        }
        return endAdCode;
    }

    public void setEndAdCode(String endAdCode) {
        this.endAdCode = endAdCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Field initializers run first, then the order type is set from OrderTypeEnum.REALTIME_FAST.
     * clear() does not reset the order type afterwards.
     */
    public OrderLocation() {
        setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
    }




    @Override
    public String toString() {
        // Reads fields directly rather than through the getters, so unset codes print as null
        // until a getter has replaced them. The order type, ids, contacts and point lists are left
        // out.
        return "OrderLocation{" +
                "startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", startLat=" + startLat +
                ", startLon=" + startLon +
                ", endLat=" + endLat +
                ", endLon=" + endLon +
                ", startCity='" + startCity + '\'' +
                ", endCity='" + endCity + '\'' +
                ", startCityCode='" + startCityCode + '\'' +
                ", endCityCode='" + endCityCode + '\'' +
                ", startAdCode='" + startAdCode + '\'' +
                ", endAdCode='" + endAdCode + '\'' +
                '}';
    }

    /**
     * 清空终点
     */
    public void clear() {
        // Resets only the destination and selection fields. The start point, contact, pay type,
        // order type and point lists keep their values.
        endAddress = null;
        endLat = 0;
        endLon = 0;
        endCity = null;
        endCityCode = null;
        endAdCode = null;

        isChoice = false;
        titleCity = null;

        // Sets the order state to UserStateEnum.FREE's value once the destination is gone.
        orderState = UserStateEnum.FREE.getValue();


    }
}
