/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.syrelio.whjc.adapter.manager;

public class SensorsDataPutMange {
}
