package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.http.UploadApi;

/**
 * Personal info requests: /passenger/personal/select and /update (head image URL and nickname),
 * the head image upload (file type and part) and /passenger/unregister.
 */
public class PersionInfoReq extends UploadApi {
    private String fileType;
    private String headUrl;
    private String nickName;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
