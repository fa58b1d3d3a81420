package com.syrelio.whjc.adapter.app;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.syrelio.whjc.adapter.app.lifecycle.AppLifecycles;

/**
 * 通过实现此接口给框架配置一些自定义的参数, 使框架更好的适应你的项目
 */

public interface ConfigModule {
    /**
     * 使用 {@link AppLifecycles} 在 Application 的生命周期中注入一些操作
     */
    void injectAppLifecycle(@NonNull Context context, @NonNull ArrayMap<String, AppLifecycles> lifecycles);
}
