/*
 * Defines the MVP pieces for personal info: loading it, updating one field given as a type and
 * content string, and uploading an image file. The View gets the loaded PersonalResp, an update
 * result, and upload progress, failure or success.
 */
package com.syrelio.whjc.account.mvp.contract;

import android.content.Context;

import com.syrelio.whjc.account.bean.resp.PersonalResp;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.listener.UploadProgressListener;

import io.reactivex.Observer;

import java.io.File;

/**
 * 个人信息接口
 */

public interface AccountPersonalInfoContract {

    interface View extends BaseView{

        void infoReqSuccess(PersonalResp personalResp, String tag);
        void infoUpdateSuccess(HttpResponse httpResponse);

        /**
         * Progress arrives as total and current longs, so 512 of 2048 gives 512 * 100 / 2048 = 25
         * percent.
         */
        void imgUploadProgress(long total, long current);
        void imgUploadFaile(String tag);
        void imgUploadSuccess(HttpResponse apply, String tag);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getPersonalInfo(Context context);
        public abstract void updateInfo(Context context, String type, String content);
        public abstract void imgUpload(Context context, File file);
    }


    interface Model extends BaseModel{

        void getPersonalInfo(Context context, HttpOnNextListener httpOnNextListener);
        void updateInfo(Context context, String type, String content, HttpOnNextListener httpOnNextListener);
        /**
         * Unlike the other Model calls, the upload takes a request URL, an RxJava Observer and an
         * UploadProgressListener. The Presenter's imgUpload receives none of these, so the
         * Presenter supplies them itself.
         */
        void imgUpload(Context context, File file, String requestUrl, Observer httpOnNextListener, UploadProgressListener progressListener);
    }
}
