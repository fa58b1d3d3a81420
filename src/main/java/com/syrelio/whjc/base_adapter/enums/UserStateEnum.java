package com.syrelio.whjc.base_adapter.enums;

/**
 * Passenger / order states. The server's order statuses run upward through a trip (CALLING 0,
 * driver coming 10, reserved order taken 11, driver arrived 20, travelling 30, trip ended 40,
 * waiting for payment 50, to be rated 60), so a running order is any status from CALLING up to,
 * not including, EVALUATE. Cancelled and invalid orders are negative; FREE, SWEEP_CODE_FREE and
 * READY_CALL are the app's own states before an order exists.
 */
public enum UserStateEnum {
    CALLING(0, "呼叫中"),
    DRIVER_COMING(10, "司机前往起点"),
    RESERVE_ROB(11, "预约单已接单"),
    DRIVER_ARRIVE(20, "司机到达"),
    TRAVELING(30, "行程中"),
    END_TRAVELING(40, "行程结束"),
    PAY(50, "待支付"),
    EVALUATE(60, "待评价"),
    INVALID_CALL(-1, "无效呼叫"),
    USER_CANCEL(-10, "乘客取消"),
    DRIVER_CANCEL(-11, "司机取消"),
    SYSTEM_CANCEL(-12, "系统取消"),
    SYSTEMS_CANCEL(-13, "客服取消"),
    FREE(-100, "空闲"),
    SWEEP_CODE_FREE(-101, "扫码空闲"),
    READY_CALL(-102, "准备呼叫");

    private final int value;
    private final String name;

    UserStateEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns the state with this value; an unknown value gives FREE.
     */
    public static UserStateEnum valueof(int value) {
        for (UserStateEnum state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return FREE;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
