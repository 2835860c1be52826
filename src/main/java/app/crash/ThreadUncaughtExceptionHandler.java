/*
 * Coroutine exception handler that forwards a failure to the thread's uncaught-exception
 * pre-handler, but only on API levels 26 and 27. It looks up Thread.getUncaughtExceptionPreHandler
 * by reflection once and caches the result in a volatile field, so later calls skip the lookup. On
 * other API levels, or when the method or handler is missing, handleException returns without
 * doing anything.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ThreadUncaughtExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds itself until the lookup has run, then the found Method or null
    private volatile Object _preHandler;

    public ThreadUncaughtExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        // Storing this marks the lookup as not yet done, because null is a valid cached result
        // meaning no usable method.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Only API 26 and 27 take this path; for example, SDK_INT 28 fails the upper bound and the
        // call does nothing.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            // Find the preHandler by reflection.
            Object preHandler = this._preHandler;
            Method method;
            // Any value other than this means the lookup already ran, and the cached method may be
            // null.
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    // Any failure here, such as NoSuchMethodException, caches null so the lookup
                    // is not retried.
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    boolean usable;
                    // The method must be static because it is invoked with a null receiver below.
                    if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                        usable = true;
                    } else {
                        usable = false;
                    }

                    if (!usable) {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = null;
                }

                this._preHandler = method;
            }

            Object uncaughtExceptionHandler;
            try {
                // A null method skips the call and leaves no handler.
                uncaughtExceptionHandler = method != null ? method.invoke((Object) null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Failures while invoking are rethrown unchecked, with the cause wrapped.
                throw new IllegalStateException(e);
            }
            // A null or non-handler return value means nothing is forwarded.
            java.lang.Thread.UncaughtExceptionHandler handler = uncaughtExceptionHandler instanceof java.lang.Thread.UncaughtExceptionHandler ? (java.lang.Thread.UncaughtExceptionHandler) uncaughtExceptionHandler : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }

    }
}
