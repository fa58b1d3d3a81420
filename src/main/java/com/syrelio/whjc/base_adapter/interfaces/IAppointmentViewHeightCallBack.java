/*
 * Callback signalling whether the appointment view's height should be refreshed.
 */
package com.syrelio.whjc.base_adapter.interfaces;

public interface IAppointmentViewHeightCallBack {
    /**
     * 预约单View的高度
     *
     * @param refreshView  是否刷新标识
     */
    public void appointmentViewHeight(boolean refreshView);
}
