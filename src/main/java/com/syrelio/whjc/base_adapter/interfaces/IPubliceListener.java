/*
 * Listener told when a user login finishes, and whether it succeeded.
 */
package com.syrelio.whjc.base_adapter.interfaces;

public interface IPubliceListener {
    public void userLoginComplete(boolean login);
}
