/*
 * Maps the current project type to a numeric app id and lists, in AppComponentModule, the class
 * names of the wallet and account module applications started for modular startup. getTUIKitAppId
 * keeps no state and reads the project type again on every call.
 */
package com.syrelio.whjc.main.app;

import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;

public class AppConfig {


    /**
     * The project type comes from the load-balance manager's ecar load manager at call time. Each
     * listed type returns its fixed id: for example 10041 returns 1400236729, and 10032 returns
     * 1400235024.
     */
    public static long getTUIKitAppId() {
        //获取项目类型
        int projectTypeId = LoadBalanceManager.getInstance().getEcarLoadManager().getProjectType();
        if (projectTypeId == 10040
                || projectTypeId == 10041) {
            return 1400236729;
        }

        if (projectTypeId == 10030
                || projectTypeId == 10032
                || projectTypeId == 10033) {
            return 1400235024;
        }
        if (projectTypeId == 10010) {
            return 1400235026;
        }

        if (projectTypeId == 10020) {
            // Any type not matched above, for example 10031 or 0, falls through to the default id
            // below.
            return 1400271229;
        }

        //默认
        return 1400236865;
    }

    /**
     * 模块化启动
     */
    public static final String[] AppComponentModule = {
            //支付模块
            "com.syrelio.whjc.wallet.app.WalletApplication",
            //登录模块
            "com.syrelio.whjc.account.app.AccountApplication",
    };
}
