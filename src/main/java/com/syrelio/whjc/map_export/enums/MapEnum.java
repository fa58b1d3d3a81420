package com.syrelio.whjc.map_export.enums;

/**
 * Map vendors; the stored "MAP_TYPE" setting holds a value, 2 (AMAP) by default.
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
     * The vendor's display name (used in logs).
     */
    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
