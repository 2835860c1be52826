/*
 * Gives FLAG_MUTABLE on Android 12 (S) and later, otherwise zero, which adds nothing when OR-ed
 * in.
 */
package app.measurement.client;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int flagMutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
