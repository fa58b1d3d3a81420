package com.pellatia.common_base.entity;

/**
 * Lifecycle states an activity records as it moves through its callbacks.
 */
public enum ActivityEnum {
    ACTIVITY_ONCREATE(1),
    ACTIVITY_ONSTART(2),
    ACTIVITY_ONRESUME(3),
    ACTIVITY_ONPAUSE(4),
    ACTIVITY_ONSTOP(5),
    ACTIVITY_ONDESTROY(6);

    private final int value;

    ActivityEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
