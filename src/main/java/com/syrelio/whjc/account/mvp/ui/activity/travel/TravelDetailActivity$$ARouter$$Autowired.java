/*
 * Fills TravelDetailActivity's myTravleResp from its launching intent: inject looks up ARouter's
 * SerializationService, reads the "TravleOrderResp" string extra and parses it into a
 * TravleOrderResp. If no such service is registered, the field is left untouched and only an error
 * is logged.
 */
package com.syrelio.whjc.account.mvp.ui.activity.travel;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;

public class TravelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in this field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TravelDetailActivity substitute = (TravelDetailActivity)target;
    if (null != serializationService) {
      substitute.myTravleResp = (TravleOrderResp) serializationService.parseObject(substitute.getIntent().getStringExtra("TravleOrderResp"), new TypeWrapper<TravleOrderResp>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'myTravleResp' in class 'TravelDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
