/*
 * Holds one Dispatcher, fixed to Dispatcher.DEFAULT for each new instance.
 */
package app.threading;

import app.dispatch.Dispatcher;

public final class DispatcherHolder {
    public final Dispatcher dispatcher = Dispatcher.DEFAULT;
}
