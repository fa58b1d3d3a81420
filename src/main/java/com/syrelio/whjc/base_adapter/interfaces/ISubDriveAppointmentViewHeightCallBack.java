package com.syrelio.whjc.base_adapter.interfaces;

/**
 * Height callback for the designated-driving appointment view, with two caller-supplied flags.
 */
public interface ISubDriveAppointmentViewHeightCallBack {
    /**
     * 代驾预约单View的高度
     *
     * @param refreshView  是否刷新标识
     * @param homeTranformFlag  是否处于首页模板切换
     */
    public void subDriveAppointmentViewHeight(boolean refreshView, boolean homeTranformFlag);
}
