/*
 * Copies the "queryType" int extra into TravelListActivity's field, keeping the field's current
 * value as the default when the extra is absent.
 */
package com.syrelio.whjc.account.mvp.ui.activity.travel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TravelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TravelListActivity substitute = (TravelListActivity)target;
    substitute.queryType = substitute.getIntent().getIntExtra("queryType", substitute.queryType);
  }
}
