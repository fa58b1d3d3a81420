package com.pellatia.common_http.download;

/**
 * States of a download task.
 */
public enum DownState {
    START(0),
    DOWN(1),
    PAUSE(2),
    STOP(3),
    ERROR(4),
    FINISH(5);

    private final int state;

    DownState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /**
     * @return the state with the given stored value, or START for an unknown one
     */
    public static DownState valueOf(int state) {
        for (DownState s : values()) {
            if (s.state == state) {
                return s;
            }
        }
        return START;
    }
}
