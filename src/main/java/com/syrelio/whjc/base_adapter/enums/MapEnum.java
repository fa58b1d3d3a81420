package com.syrelio.whjc.base_adapter.enums;

/**
 * Map provider. The value is what "MAP_TYPE" stores; 2 (AMAP) is the default everywhere.
 */
public enum MapEnum {
    TENCENT(1, "腾讯地图"),
    AMAP(2, "高德地图");

    private final int value;
    private final String name;

    MapEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns the provider with this value; any unknown value gives AMAP.
     */
    public static MapEnum valueof(int value) {
        return value == TENCENT.value ? TENCENT : AMAP;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
