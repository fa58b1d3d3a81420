/*
 * Loads and edits the user's profile: fetching personal info, uploading a head image, and saving
 * an image URL with a nickname. A successful fetch also copies the nickname, head URL and
 * enterprise binding into the UserBaseInfo held by DeviceManager before it notifies the view. The
 * upload reports its result through an Rx subscriber and sends byte progress to the view while the
 * file is being sent.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.syrelio.whjc.account.bean.resp.PersonalResp;
import com.syrelio.whjc.account.constant.FileType;
import com.syrelio.whjc.account.mvp.contract.AccountPersonalInfoContract;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;

import java.io.File;

public class AccountPersonalInfoPresenter extends AccountPersonalInfoContract.Presenter {


    @Override
    public void getPersonalInfo(Context context) {
        mModel.getPersonalInfo(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(getView() != null){
                    // Parsing happens inside the view check, so when no view is set nothing is
                    // updated, including the DeviceManager copy.
                    PersonalResp personalResp = response.getDataBean(PersonalResp.class);

                    // The info object is obtained from DeviceManager, modified, and then handed
                    // back through setUserBaseInfo.
                    UserBaseInfo info = DeviceManager.getInstance().getUserBaseInfo();
                    info.setName(personalResp.getNickName());
                    info.setHeadUrl(personalResp.getHeadUrl());
                    info.setBindEnterprise(personalResp.getBindEnterprise());
                    DeviceManager.getInstance().setUserBaseInfo(info);

                    getView().infoReqSuccess(personalResp, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    getView().infoReqSuccess(null, msg);
                }
            }
        });
    }

    @Override
    public void imgUpload(Context context, File imgUrl) {
        // The file type is sent as a string built from FileType.HEAD's integer value.
        mModel.imgUpload(context, imgUrl, FileType.HEAD.getValue() + "", new BaseSubscriber<HttpResponse>() {
            @Override
            public void onError(RxException e) {
                // On error the view receives null and the exception message. The view is used
                // without a null check here, so a view must be set.
                getView().imgUploadSuccess(null, e.message);
            }

            @Override
            public void onSuccess(HttpResponse baseData) {
                getView().imgUploadSuccess(baseData, baseData.getMsg());
            }
        }, new UploadProgressListener() {
            @Override
            public void onProgress(long bytesRead, long contentLength) {
                // contentLength stays a long, but bytesRead is cast to int before it reaches the
                // view, so byte counts above Integer.MAX_VALUE would wrap. This callback uses the
                // mView field directly rather than getView().
                mView.imgUploadProgress(contentLength, (int) bytesRead);
            }
        });
    }

    @Override
    public void updateInfo(Context context, String imgUrl, String nickName) {
        mModel.updateInfo(context, imgUrl, nickName, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(getView() != null){
                    // The whole response goes to the view, which reads the outcome from it; this
                    // presenter does no code check.
                    getView().infoUpdateSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
