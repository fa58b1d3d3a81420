package com.syrelio.whjc.wallet.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of /passenger/accountSerial/select: one page of balance records, older than
 * createTime when it is set.
 */
public class BlanceInfoReq extends EcarRequestApi {
    /**
     * 上一页最后一条记录的时间
     */
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
