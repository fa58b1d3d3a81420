/*
 * Fills the mWebConfigInfo field of a MainWebActivity from the intent that launched it. The
 * "WebConfigInfo" string extra is passed to whatever SerializationService ARouter finds, and that
 * service parses it into a WebConfigInfo.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;

public class MainWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. When none is registered, the field is
    // left as it was and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainWebActivity substitute = (MainWebActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the service knows the target
      // class to build.
      substitute.mWebConfigInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("WebConfigInfo"), new TypeWrapper<WebConfigInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mWebConfigInfo' in class 'MainWebActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
