/*
 * Callback that hands one TravleOrderResp to whoever implements it.
 */
package com.syrelio.whjc.adapter.interfaces;

import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;

public interface ITravleOrderCallBack {

    void travleOrder(TravleOrderResp travleOrderResp);
}
