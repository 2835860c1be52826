package app.measurement.client;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int flagMutable = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
