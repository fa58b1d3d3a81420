/*
 * Nested holder classes for taxi constants, grouped by kind; every holder is currently empty.
 */
package com.syrelio.whjc.taxi.export;

public class TaxiConstant {
    public static class Api
    {

    }
    public static class IntentFlag
    {
    }
    public static class EventBusFlag
    {

    }
    public static class SPFlag
    {

    }
    public static class ErrorCode
    {

    }
}
