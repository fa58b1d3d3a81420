package com.syrelio.whjc.base_adapter.http;

import com.google.gson.annotations.Expose;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A file upload to the ride-hailing (ecar) host: the file part, and for HttpManager.uploadBaseUrl
 * a further request body sent beside it.
 */
public class UploadApi extends EcarRequestApi {
    @Expose(serialize = false, deserialize = false)
    private transient MultipartBody.Part part;
    @Expose(serialize = false, deserialize = false)
    private transient RequestBody requestBody;

    public MultipartBody.Part getPart() {
        return part;
    }

    public void setPart(MultipartBody.Part part) {
        this.part = part;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }
}
