package com.syrelio.whjc;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.pellatia.common_mqtt.MQTTService;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;
import com.syrelio.whjc.adapter.utils.HzHealthyBizUtils;
import com.syrelio.whjc.amap.manage.AmapLocationManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.main.util.HomeDialogManage;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * The application in tests (robolectric.properties): WHJCApplication as it is, then what a new
 * process would have and a JVM running many tests doesn't, since statics outlive each test's
 * Application. ARouter initialises once per JVM and keeps the first Application for good, so it
 * is handed this test's Application (else the activities it starts would go to one that
 * Robolectric no longer watches); so are its providers, made anew with this Application. The
 * preferences are opened on this Application. The click guards (the app's and ButterKnife's), kept in static
 * fields against a clock and a main looper that every test starts anew, are reset. The MQTT
 * client, bound to the previous test's service, is closed, as that process's end would close it
 * (else its callbacks reconnect it in this test), and forgotten, so this test's sign-in connects anew;
 * so is the location client, whose timer went with the previous test's looper, the health-code
 * check's state, and the home's dialog manager, whose windows and priority went with the previous
 * test's screens.
 */
public class TestWHJCApplication extends WHJCApplication {

    @Override
    protected void attachBaseContext(Context base) {
        try {
            // the preferences are opened once per process; each test's Application has its own
            setStatic(SharedPreferencesUtils.class, "sp", null);
            setStatic(SharedPreferencesUtils.class, "spPersistence", null);
            // ARouter's providers are made once per process, with the context ARouter was given
            setStatic(LogisticsCenter.class, "mContext", this);
            setStatic(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "providers", new HashMap<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", this);
            setStatic(Utils.class, "lastClickTime", 0L);
            setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            if (MqttManager.mqttManager != null) {
                MqttManager.mqttManager.cloneConnect();
            }
            setStatic(MQTTService.class, "client", null);
            MQTTService.mqttConnect = false;
            MqttManager.mqttManager = null;
            AmapLocationManager.locationServiceManager = null;
            setStatic(HzHealthyBizUtils.class, "hzHealthyBizUtils", null);
            HomeDialogManage.homeDialogManage = null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
