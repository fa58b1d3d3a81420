/*
 * Marker interface with no members; AppDelegate implements it.
 */
package com.syrelio.whjc.adapter.app;

public interface App {
}
