/*
 * Callback reporting an advert view's bottom height and a peek height with style.
 */
package com.syrelio.whjc.base_adapter.interfaces;

public interface IAdvertViewHeightCallBack {
    public void advertViewHeight(int bottomHeight);
    void setPeekHeight(int showStyle, int top);
}
