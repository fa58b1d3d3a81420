/*
 * Callback receiving one SCTXMsgEntity with price, status, distance and time.
 */
package com.syrelio.whjc.map_export.interfaces;

import com.syrelio.whjc.map_export.entity.SCTXMsgEntity;

/**
 * @Description: 顺风车数据(实时计价等)
 */
public interface SctxMsgInterface {
    void stcxMsgListener(SCTXMsgEntity sctxMsgEntity);
}
