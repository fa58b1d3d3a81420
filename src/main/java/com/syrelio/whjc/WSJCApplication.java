/*
 * Boots the app through Tinker's TinkerApplication, passing a flags value, the delegate
 * application class name, Tinker's loader class and false; onCreate only defers to the superclass.
 */
package com.syrelio.whjc;

import com.tencent.tinker.loader.app.TinkerApplication;

public class WSJCApplication extends TinkerApplication {
    private static final String codePushDebugKey = "CODE_PUSH_DEBUG_KEY_PLACEHOLDER";
    private static final String codePushReleaseKey = "CODE_PUSH_RELEASE_KEY_PLACEHOLDER";

    public WSJCApplication() {
        super(7, "com.syrelio.whjc.adapter.app.PassengerApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
