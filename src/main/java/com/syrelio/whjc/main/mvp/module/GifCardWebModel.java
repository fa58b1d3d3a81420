/*
 * Posts whatever EcarRequestApi the caller built after attaching the listener; the URL and body
 * must already be set on the request, since this method touches neither.
 */
package com.syrelio.whjc.main.mvp.module;

import android.app.Activity;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;
import com.syrelio.whjc.main.mvp.contract.GifCardWebContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

public class GifCardWebModel implements GifCardWebContract.Model {
    @Override
    public void request(Activity context, EcarRequestApi request, HttpOnNextListener Listener) {
        request.setHttpOnNextListener(Listener);
        HttpManager.getInstance().post(context,request);
    }
}
