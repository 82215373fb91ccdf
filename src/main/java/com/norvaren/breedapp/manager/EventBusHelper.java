/*
 * Static wrappers that send register, unregister and post straight to EventBus.getDefault(), so
 * everything using this class shares one bus.
 */
package com.norvaren.breedapp.manager;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 发布事件
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
