/*
 * Loads the message-center list for one request and reports it to the view as a list of
 * MessageBean, or as null when the request fails or returns no data.
 */
package com.syrelio.whjc.main.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.MessageBean;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.main.bean.req.MessageReq;
import com.syrelio.whjc.main.mvp.contract.MessageEventContract;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

/**
* 描述：消息中心 - 逻辑实现层
* */
public class MessageEventPresenter extends MessageEventContract.Presenter {

  @Override
  public void getMessageEventList(Context context, MessageReq req) {
    mModel.getMessageEventList(
        context,
        req,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {
            if (getView()!=null) {
              getView().getMessageEventListComplete(null);
            }
          }

          @Override
          public void onNext(HttpResponse response) {
            // Empty data and a failure both end in a null list. Every view call is checked for
            // null because the view may be detached when the callback runs.
            if (response != null && !TextUtils.isEmpty(response.getData())) {
              List<MessageBean> beans = response.getDataListBean(MessageBean.class);
              if (getView() != null) {
                getView().getMessageEventListComplete(beans);
              }
            } else {
              if (getView() != null) {
                getView().getMessageEventListComplete(null);
              }
            }
          }
        });
  }
}
