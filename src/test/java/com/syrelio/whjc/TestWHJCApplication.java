package com.syrelio.whjc;

import com.pellatia.wsutils.Utils;

import java.lang.reflect.Field;

/**
 * The application in tests (robolectric.properties): WHJCApplication as it is, then what a new
 * process would have that a JVM running many tests doesn't. ARouter initialises once per JVM and
 * keeps the first Application for good, so it is handed this test's Application (else the
 * activities it starts would go to one that Robolectric no longer watches); and the click guard's
 * last click, kept in a static field against a clock that every test starts anew, is cleared.
 */
public class TestWHJCApplication extends WHJCApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            Field lastClick = Utils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
