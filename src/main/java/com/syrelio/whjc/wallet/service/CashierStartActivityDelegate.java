/*
 * Registered with ARouter at its path, this class fills the cashier module's web-launch hook by
 * building a WebConfigInfo and routing it to "/app/activity/web". When appendRequestUrl is true,
 * the load balancer's current request web URL is joined onto the end of webUrl by plain string
 * concatenation. Otherwise webUrl is used as given. The context argument is unused, and init does
 * nothing.
 */
package com.syrelio.whjc.wallet.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.pellatia.cashier.service.ICashierStartActivityDelegate;

@Route(path = "/wallet/user/cashierWebView")
public class CashierStartActivityDelegate implements ICashierStartActivityDelegate {
    @Override
    public void startWebActivity(Context context, String title, boolean showClose, String webUrl,boolean appendRequestUrl) {
        String target = webUrl;
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        if (appendRequestUrl) {
            target = target + LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        }
        webConfigInfo.setShowClose(showClose);
        webConfigInfo.setTitle(title);
        webConfigInfo.setWebUrl(target);
        ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);
    }

    @Override
    public void init(Context context) {
    }
}
