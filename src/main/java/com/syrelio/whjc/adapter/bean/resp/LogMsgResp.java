package com.syrelio.whjc.adapter.bean.resp;

import java.io.Serializable;

/**
 * The server's request for the device logs (MQTT /report/success): the batch the upload belongs
 * to and the user who asked for it.
 */
public class LogMsgResp implements Serializable {
    private String batchNo;
    private String createUserId;

    public String getBatchNo() {
        return batchNo;
    }

    public String getCreateUserId() {
        return createUserId;
    }
}
