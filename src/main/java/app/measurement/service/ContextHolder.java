/*
 * Wraps a non-null Context and keeps only its application context, throwing NullPointerException
 * if either the argument or its application context is null.
 */
package app.measurement.service;

import android.content.Context;

import java.util.Objects;

public final class ContextHolder {

    public final Context applicationContext;

    public ContextHolder(Context context) {
        Objects.requireNonNull(context);
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
