package com.syrelio.whjc.map_export.enums;

/**
 * The address labels drawn over the start and end markers.
 */
public enum MarkerTitleEnum {
    START_MARKER(1),
    END_MARKER(2);

    private final int value;

    MarkerTitleEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
