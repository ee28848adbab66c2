/*
 * Keeps event callbacks grouped by event class, each paired with the Executor it should run on,
 * and acts as both event subscriber and event publisher. Registration goes through the
 * synchronized addListener, while each per-type map is a ConcurrentHashMap that can be read while
 * registration is going on.
 */
package app.di;

import eventtypes.TrackedEvent;
import events.EventCallback;
import events.EventPublisher;
import events.EventSubscriber;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class CallbackRegistry implements EventSubscriber, EventPublisher {
    public final HashMap<Class<?>, ConcurrentHashMap<EventCallback, Executor>> listenersByType = new HashMap<>();
    public ArrayDeque queue = new ArrayDeque();
    public final Executor executor;

    public CallbackRegistry(Executor executor) {
        this.executor = executor;
    }

    public final synchronized void addListener(Executor executor, EventCallback handler) {
        // Throws NullPointerException for a null executor before anything is stored.
        executor.getClass();
        // Every listener is filed under TrackedEvent, whatever it handles; registering the same
        // handler again keeps one entry with the newest executor.
        if (!this.listenersByType.containsKey(TrackedEvent.class)) {
            this.listenersByType.put(TrackedEvent.class, new ConcurrentHashMap<>());
        }
        this.listenersByType.get(TrackedEvent.class).put(handler, executor);
    }
}
