package com.syrelio.whjc.base_adapter.enums;

/**
 * Business (service) types, with the server's business codes as values (the same codes as
 * map_export's ServiceTypeConfig). valueType also accepts an order type (OrderTypeEnum value,
 * or the hitch order codes 60 and 61) and gives the service it belongs to.
 */
public enum ServiceType {
    FAST(200, "快车"),
    TAXI(300, "出租车"),
    SPECIAL(400, "专车"),
    BUS(600, "巴士"),
    CAR_LIFE(700, "汽车生活"),
    SUB_DRIVE(800, "代驾"),
    HITCH(900, "顺风车"),
    WEB(1000, "网页服务"),
    WEB_SPECIALTY(1100, "特色服务"),
    CITY_LINE(1200, "城市专线");

    /**
     * Hitch order codes: 60 for the car owner's side, 61 for the passenger's side.
     */
    private static final int HITCH_DRIVER_ORDER = 60;
    private static final int HITCH_PASSENGER_ORDER = 61;

    private final int value;
    private final String name;

    ServiceType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Maps a business code or an order type to its service type. Unknown codes give FAST, the
     * app's default service.
     */
    public static ServiceType valueType(int code) {
        for (ServiceType type : values()) {
            if (type.value == code) {
                return type;
            }
        }
        if (code == HITCH_DRIVER_ORDER || code == HITCH_PASSENGER_ORDER) {
            return HITCH;
        }
        for (OrderTypeEnum orderType : OrderTypeEnum.values()) {
            if (orderType.getValue() == code) {
                return orderType.getServiceType();
            }
        }
        return FAST;
    }

    /**
     * True when both codes (business codes or order types) belong to the same service.
     */
    public static boolean equals(int code, int otherCode) {
        return valueType(code) == valueType(otherCode);
    }

    /**
     * True when the code (business code or order type) belongs to the given service.
     */
    public static boolean equals(int code, ServiceType type) {
        return valueType(code) == type;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
