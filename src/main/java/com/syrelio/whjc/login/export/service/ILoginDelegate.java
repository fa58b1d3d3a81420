package com.syrelio.whjc.login.export.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Login service found through ARouter, so other modules can reach login without depending on this
 * module.
 */
public interface ILoginDelegate extends IProvider {

    /**
     * 退出、登录、更新token时调用
     *
     * @param context
     * @param from      token来源
     * @param needLogin 是否自动跳登录页
     */
    void logout(Context context, String from, boolean needLogin);

    /**
     * 用户登录，过期登录
     *
     * @param activity
     * @param from     token来源
     */
    void lockoutAccount(Activity activity, String from);

    /**
     * 跳转登录页面
     * @param context
     * @param requestCode
     * @param phone
     */
    void userLogin(Context context, int requestCode, String phone);

    /**
     * 跳转活动登录页面，登录成功之后会回调
     * @param context
     * @param requestCode
     * @param phone
     * @param callBack
     */
    void userLogin(Context context, int requestCode, String phone, ILoginCallBack callBack);

    /**
     * 初始化设备信息
     */
    void devicePhoneInfo();
}
