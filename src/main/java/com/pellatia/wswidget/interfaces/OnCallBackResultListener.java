package com.pellatia.wswidget.interfaces;

/**
 * A listener a list screen keeps for its host; the callers hold it but call no member of it yet.
 */
public interface OnCallBackResultListener {
}
