/*
 * Loads and edits the user's profile. Reading and saving the nickname and avatar URL are plain
 * posts of PersionInfoReq with a listener. The image upload works differently: it wraps a JSON
 * packet holding the file type in DataBase, serializes it with Gson and URL-encodes it into the
 * query string. The file itself is sent as a multipart part whose body reports upload progress.
 * That request goes through HttpManager.upload with an RxJava Observer rather than a listener.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrelio.whjc.account.bean.req.PersionInfoReq;
import com.syrelio.whjc.account.mvp.contract.AccountPersonalInfoContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.http.response.DataBase;
import com.pellatia.common_http.interceptor.UploadProgressRequestBody;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;

import io.reactivex.Observer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountPersonalInfoModule implements AccountPersonalInfoContract.Model {

    /**
     * Fetches the profile with no fields set and without the progress flag.
     */
    @Override
    public void getPersonalInfo(Context context, HttpOnNextListener httpOnNextListener) {
        PersionInfoReq persionInfoReq = new PersionInfoReq();
        persionInfoReq.setHttpOnNextListener(httpOnNextListener);
        persionInfoReq.setUrl("/passenger/personal/select");
        HttpManager.getInstance().post(context, persionInfoReq);
    }

    @Override
    public void imgUpload(Context context, File file, String fileType, Observer mObserver, UploadProgressListener mProgressListener){
        PersionInfoReq persionInfoReq = new PersionInfoReq();
        // The packet is a JSON object with one "fileType" property, passed through DataBase and
        // Gson before it is encoded.
        JsonObject packetObj = new JsonObject();
        String fileTypeCode = fileType;
        packetObj.addProperty("fileType",fileTypeCode);
        DataBase dataBase = new DataBase(packetObj.toString());
        String packetStr = new Gson().toJson(dataBase);
        String url = null;
        try {
            // The packet rides in the query string because the request body is taken by the
            // multipart file.
            url = "/passenger/file/upload"+"?packet="+ URLEncoder.encode(packetStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        persionInfoReq.setFileType(fileType);
        persionInfoReq.setShowProgress(true);
        persionInfoReq.setUrl(url);
        // The file is streamed as a form-data body; setFileType above also records the type on the
        // request object.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Wrapping the body lets mProgressListener receive byte progress as the file is written
        // out.
        UploadProgressRequestBody uploadProgressRequestBody = new UploadProgressRequestBody(requestFile, mProgressListener);
        // The part's form field is named "file", and the local file name is sent as the upload
        // file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), uploadProgressRequestBody);
        persionInfoReq.setPart(part);
        // Upload results go to the Observer, not to an HttpOnNextListener, and upload is used in
        // place of post.
        persionInfoReq.onObserverResponse(mObserver);
        HttpManager.getInstance().upload(context, persionInfoReq);
    }

    @Override
    public void updateInfo(Context context, String headUrl, String nickname, HttpOnNextListener httpOnNextListener) {
        // Saves the avatar URL and nickname together; a headUrl returned by an upload can be
        // passed here.
        PersionInfoReq persionInfoReq = new PersionInfoReq();
        persionInfoReq.setHttpOnNextListener(httpOnNextListener);
        persionInfoReq.setHeadUrl(headUrl);
        persionInfoReq.setNickName(nickname);
        persionInfoReq.setShowProgress(true);
        persionInfoReq.setUrl("/passenger/personal/update");
        HttpManager.getInstance().post(context, persionInfoReq);
    }
}
