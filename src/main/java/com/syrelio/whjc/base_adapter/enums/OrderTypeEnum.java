package com.syrelio.whjc.base_adapter.enums;

/**
 * Order types: realtime, reserved and QR-code orders of each service. The tens digit groups an
 * order type by service (taxi 1x, fast 2x, special 3x, bus 4x, sub-drive 5x; hitch orders are 60
 * and 61); ServiceType.valueType maps an order type to its service.
 */
public enum OrderTypeEnum {
    REALTIME_TAXI(10, "出租车实时单", ServiceType.TAXI),
    RESERVE_TAXI(11, "出租车预约单", ServiceType.TAXI),
    REALTIME_FAST(20, "快车实时单", ServiceType.FAST),
    RESERVE_FAST(21, "快车预约单", ServiceType.FAST),
    QRCODE_FAST(22, "快车扫码单", ServiceType.FAST),
    REALTIME_SPECIAL(30, "专车实时单", ServiceType.SPECIAL),
    RESERVE_SPECIAL(31, "专车预约单", ServiceType.SPECIAL),
    QRCODE_SPECIAL(32, "专车扫码单", ServiceType.SPECIAL),
    RESERVE_BUS(40, "巴士预约单", ServiceType.BUS),
    RESERVE_CHARTERBUS(41, "包车预约单", ServiceType.BUS),
    REALTIME_SUBDRIVE(50, "代驾实时单", ServiceType.SUB_DRIVE),
    RESERVE_SUBDRIVE(51, "代驾预约单", ServiceType.SUB_DRIVE),
    QRCODE_SUBDRIVE(52, "代驾扫码单", ServiceType.SUB_DRIVE);

    private final int value;
    private final String name;
    private final ServiceType serviceType;

    OrderTypeEnum(int value, String name, ServiceType serviceType) {
        this.value = value;
        this.name = name;
        this.serviceType = serviceType;
    }

    /**
     * Returns the order type with this value; an unknown value gives REALTIME_FAST, the app's
     * default order type.
     */
    public static OrderTypeEnum valueType(int value) {
        for (OrderTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return REALTIME_FAST;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }
}
