/*
 * Static shortcuts to the default EventBus for registering, posting and sticky events.
 */
package com.sytadex.top.hsjshpos.util;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void removeStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static void register(Object subscriber) {
        // Registration is skipped when the subscriber is already registered, since EventBus
        // rejects a second registration.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
