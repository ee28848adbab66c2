/*
 * Creates a default source, a handler as its sink and an empty pending list, then registers a
 * ReadyHandler with the readiness object. The readiness argument must be a DeferredProvider, or
 * the cast throws ClassCastException. Both listener and state are volatile, so a write from one
 * thread is seen by readers on other threads.
 */
package net.zalvilix;

import app.di.DeferredProvider;

import common.KindedHandler;

import deferred.Deferred;

import sink.Sink;

import source.DefaultSource;
import source.Source;

import java.util.ArrayList;

public final class ServiceHolder {
    public volatile Source listener;

    public final ArrayList pending;

    public volatile Sink state;

    public ServiceHolder(Deferred readiness) {
        DefaultSource source = new DefaultSource();
        KindedHandler handler = new KindedHandler(29);
        this.listener = source;
        this.pending = new ArrayList();
        this.state = handler;
        // Registers this holder to be notified once the deferred value is available.
        ((DeferredProvider) readiness).whenReady(new ReadyHandler(this));
    }
}
