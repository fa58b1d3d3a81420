/*
 * Process-wide singleton holding the current order status, service type, order type and list
 * origin in public fields, so any writer changes what every caller sees. Helpers classify service
 * types and order types. The two travel checks reuse isRealtimeReserve before testing the status.
 */
package com.syrelio.whjc.base_adapter.manager;

import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;

public class CarTypeManage {

    /**
     * Values for roceverForList, which starts at TRAVEL_HOME.
     */
    public static final int TRAVEL_HOME = 0;
    public static final int TRAVEL_HOME_BOTTOM = 1;
    public static final int TRAVEL_ALL_ORDER = 2;

    private static CarTypeManage carTypeManage;

    public int orderStatus = UserStateEnum.FREE.getValue();

    public int serviceType = ServiceType.FAST.getValue();

    public int orderType = OrderTypeEnum.REALTIME_FAST.getValue();

    public int roceverForList = TRAVEL_HOME;

    /**
     * Routes the raw value through ServiceType.valueType, so the field holds the value of the
     * resolved enum.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = ServiceType.valueType(serviceType).getValue();
    }

    /**
     * Takes the class lock on every call, not only the first, so the instance is created once at
     * the cost of locking each lookup.
     */
    public static CarTypeManage getInstance(){
        synchronized (CarTypeManage.class) {
            if (carTypeManage == null) {
                carTypeManage = new CarTypeManage();
            }
        }
        return carTypeManage;
    }


    /**
     * Reads the singleton's orderStatus rather than this object's; both FREE and SWEEP_CODE_FREE
     * count as free.
     */
    public boolean isFree(){
        return getInstance().orderStatus == UserStateEnum.FREE.getValue()||getInstance().orderStatus==UserStateEnum.SWEEP_CODE_FREE.getValue();
    }


    //1.电召
    public boolean isTaxiService() {
        // Compares the raw field, while the checks below first pass it through
        // ServiceType.valueType.
        return serviceType == ServiceType.TAXI.getValue();
    }

    //2即时拼车
    public boolean isFastService() {
        return ServiceType.valueType(serviceType).getValue()==ServiceType.FAST.getValue();
    }

    //3预约精灵
    public  boolean isBusService(){
       return ServiceType.valueType(serviceType).getValue()==ServiceType.BUS.getValue();
    }

    //4.专车
    public boolean isSpecialcarService(){
        return ServiceType.valueType(serviceType).getValue()==ServiceType.SPECIAL.getValue();
    }

    public boolean isSubDriveService(){
        return ServiceType.valueType(serviceType).getValue()==ServiceType.SUB_DRIVE.getValue();
    }

    /**
     * 是否为即时订单
     */
    public boolean isRealtimeReserve(int orderType) {
        // The checks run in order: a listed realtime code gives true, a listed reserve code gives
        // false, and any other code falls through to true, so an unknown value counts as realtime.
        if (orderType == OrderTypeEnum.REALTIME_FAST.getValue() || orderType == OrderTypeEnum.REALTIME_TAXI.getValue()
                || orderType == OrderTypeEnum.QRCODE_FAST.getValue() || orderType == OrderTypeEnum.REALTIME_SPECIAL.getValue()
                || orderType == OrderTypeEnum.QRCODE_SPECIAL.getValue() || orderType == OrderTypeEnum.REALTIME_SUBDRIVE.getValue())
            return true;
        if (orderType ==  OrderTypeEnum.RESERVE_FAST.getValue() || orderType == OrderTypeEnum.RESERVE_TAXI.getValue()
                ||  orderType == OrderTypeEnum.RESERVE_SPECIAL.getValue() || orderType == OrderTypeEnum.RESERVE_BUS.getValue()
                || orderType == OrderTypeEnum.RESERVE_SUBDRIVE.getValue()
                || orderType == OrderTypeEnum.RESERVE_CHARTERBUS.getValue())
        return false;
        return true;
    }


    //是否允许行程中。–即时单
    public boolean isRealtimeStartTravel(int orderType, int orderStatus) {
       // DRIVER_ARRIVE and TRAVELING pass in both travel checks. Only DRIVER_COMING is
       // realtime-specific; for example, REALTIME_TAXI with DRIVER_COMING gives true.
       return (isRealtimeReserve(orderType) && (orderStatus== UserStateEnum.DRIVER_COMING.getValue()||orderStatus==UserStateEnum.DRIVER_ARRIVE.getValue()
                ||orderStatus==UserStateEnum.TRAVELING.getValue()));
    }

    //是否允许行程中。–预约单
    public boolean isReserveStartTravel(int orderType, int orderStatus) {
        // RESERVE_ROB takes the place of DRIVER_COMING. Unknown order types count as realtime, so
        // they never pass here.
        return (!isRealtimeReserve(orderType) && (orderStatus== UserStateEnum.RESERVE_ROB.getValue()||orderStatus==UserStateEnum.DRIVER_ARRIVE.getValue()
                ||orderStatus==UserStateEnum.TRAVELING.getValue()));
    }




}
