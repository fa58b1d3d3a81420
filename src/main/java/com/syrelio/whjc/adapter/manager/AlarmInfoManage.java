/*
 * Holds alarm values in one process-wide instance whose public fields callers read and write
 * directly. getInstance creates that instance lazily, and init returns the same object.
 */
package com.syrelio.whjc.adapter.manager;

/**
 * 报警相关信息存储
 */
public class AlarmInfoManage {

    //是否是紧急联系人
    public boolean isSafeContact = false;
    //救援标题
    public String rescueTitel = "";
    //客服电话
    public String customerServicePhone = "";
    //SOS id
    public String sosId;

    private static AlarmInfoManage alarmInfoManage;

    public static AlarmInfoManage getInstance() {
        if (null == alarmInfoManage) {
            synchronized (AlarmInfoManage.class) {
                alarmInfoManage = new AlarmInfoManage();
            }
        }
        return alarmInfoManage;
    }

    /**
     * Returns this same instance unchanged; the lock only wraps the return.
     */
    public AlarmInfoManage init() {
        synchronized (AlarmInfoManage.class) {
            return this;
        }
    }
}
