package app.measurement.service;

import android.content.Context;

import common.Checks;

public final class ContextHolder {

    public final Context applicationContext;

    /**
     * Both the given context and its application context are null-checked before anything is
     * stored.
     */
    public ContextHolder(Context context) {
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
