/*
 * Routed provider that keeps module listeners in a list. registModule appends, unRegistModule
 * removes one entry, and userLoginComplete forwards the login result to each listener in
 * registration order.
 */
package com.syrelio.whjc.base_adapter.router.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.base_adapter.interfaces.IPubliceListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/publice")
public class PubliceImplDelegate implements IPublicDelegate {
    /**
     * Nothing stops the same listener being added twice, so a duplicate gets the login result
     * twice.
     */
    public List<IPubliceListener> publiceList = new ArrayList<>();

    @Override
    public void registModule(IPubliceListener listener) {
        publiceList.add(listener);
    }

    @Override
    public void userLoginComplete(boolean ifSuccess) {
        // The loop walks the list directly, so a listener that registers or unregisters during
        // this callback changes the list while it is being iterated.
        for (IPubliceListener listener : publiceList) {
            listener.userLoginComplete(ifSuccess);
        }
    }

    @Override
    public void unRegistModule(IPubliceListener listener) {
        // Matching uses reference identity, not equals, and the last match wins: for a list [A, B,
        // A], unregistering A removes index 2 and leaves [A, B].
        int position = -1;
        for (int i = 0; i < publiceList.size(); i++) {
            if (publiceList.get(i) == listener) {
                position = i;
            }
        }
        // An unknown listener leaves position at -1, so the call does nothing.
        if (position >= 0) {
            publiceList.remove(position);
        }
    }

    @Override
    public void init(Context context) {

    }

}
