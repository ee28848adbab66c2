package app.di;

import events.EventPublisher;

/**
 * Implements EventPublisher while adding no fields or behaviour of its own.
 */
public final class EmptyRegistry implements EventPublisher {
    public EmptyRegistry() {
    }
}
