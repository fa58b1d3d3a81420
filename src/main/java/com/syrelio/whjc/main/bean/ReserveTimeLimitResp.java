/*
 * Carries four integer limits, read and written only through getters and setters. The unset fields
 * stay 0 and no range is checked.
 */
package com.syrelio.whjc.main.bean;

public class ReserveTimeLimitResp {

    /**
     * Two prefixed fields carry a day limit and a time limit, spelled buacar and buscar as they
     * stand. An unprefixed pair carries the same two kinds of limit. Each accessor name follows
     * its field's spelling, so renaming a field changes its getter and setter.
     */
    private int buacarDayLimit;
    private int buscarTimeLimit;
    private int dayLimit;
    private int timeLimit;

    public int getBuacarDayLimit() {
        return buacarDayLimit;
    }

    public void setBuacarDayLimit(int buacarDayLimit) {
        this.buacarDayLimit = buacarDayLimit;
    }

    public int getBuscarTimeLimit() {
        return buscarTimeLimit;
    }

    public void setBuscarTimeLimit(int buscarTimeLimit) {
        this.buscarTimeLimit = buscarTimeLimit;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }
}
