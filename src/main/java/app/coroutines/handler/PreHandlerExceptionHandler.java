/*
 * Coroutine context element whose s0 hook hands a coroutine exception to a handler fetched from
 * Thread by reflection, calling it synchronously on the current thread. The one field doubles as a
 * not-yet-looked-up marker and as the stored lookup result, so the search normally runs once per
 * instance.
 */
package app.coroutines.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.B_2;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements B_2 {
    /**
     * Starts as this so that null can mean the lookup already ran and failed, which is then not
     * retried.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(A_2.v);
    }

    // On API 26-27, passes the exception to the platform's uncaught exception pre-handler,
    // which is looked up reflectively once and cached.
    public void s0(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        int version = Build.VERSION.SDK_INT;
        if (26 <= version && version < 28) {
            Object value = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            if (value != this) {
                method = (Method) value;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is later invoked with a null receiver, so anything not both
                    // public and static counts as absent.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            // Errors thrown by the invoked method arrive as InvocationTargetException and leave s0
            // uncaught.
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (handler != null) {
                Thread currentThread = Thread.currentThread();
                handler.uncaughtException(currentThread, exception);
            }
        }
    }
}
