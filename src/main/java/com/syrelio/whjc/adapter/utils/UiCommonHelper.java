/*
 * Declares an empty helper class with no fields or methods.
 */
package com.syrelio.whjc.adapter.utils;

public class UiCommonHelper {
}
