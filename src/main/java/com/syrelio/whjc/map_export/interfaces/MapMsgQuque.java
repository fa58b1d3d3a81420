/*
 * Single callback that takes no arguments and returns no data.
 */
package com.syrelio.whjc.map_export.interfaces;

/**
 * Description:地图相关数据队列
 */
public interface MapMsgQuque {
    void onMapMsgQuque();
}
