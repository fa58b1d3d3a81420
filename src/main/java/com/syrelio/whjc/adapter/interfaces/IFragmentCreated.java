/*
 * Callback with no arguments, signalling that a fragment has been created.
 */
package com.syrelio.whjc.adapter.interfaces;

public interface IFragmentCreated {

    void onFragmentCreated();
}
