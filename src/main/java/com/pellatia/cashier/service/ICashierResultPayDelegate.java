/*
 * ARouter provider interface that receives a payment result as one code string.
 */
package com.pellatia.cashier.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICashierResultPayDelegate extends IProvider {
    void payResult(String weChatcode);
}
