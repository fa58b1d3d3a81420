/*
 * Defines event-bus tag strings; each constant's value is its own name spelled exactly, so tags
 * match by plain string equality.
 */
package com.syrelio.whjc.base_adapter.eventbus;

public interface EventKey {
    String USER_INFO_KAY = "USER_INFO_KAY";
    String PAY_CASHIER_KAY = "PAY_CASHIER_KAY";
    String IM_NEW_MESSAGE_KAY = "IM_NEW_MESSAGE_KAY";
    String ORDER_TRAVLE_EVENT_KEY = "ORDER_TRAVLE_EVENT_KEY";
    String MQTT_EVENT_KAY = "MQTT_EVENT_KAY";
    String MQTT_EVENT_STRING_KAY = "MQTT_EVENT_STRING_KAY";
}
