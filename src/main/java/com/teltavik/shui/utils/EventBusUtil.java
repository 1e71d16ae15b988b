/*
 * Thin wrappers over the default EventBus; each register needs a matching unregister with the same
 * subscriber.
 */
package com.teltavik.shui.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
