// Stand-in for the Play Store's install-referrer service (part of the Play Store app, which cannot
// be had here). The real com.android.installreferrer client binds to it and asks for the referrer;
// it answers with the string in the system property "install.referrer" (empty when unset).
package playstore;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class InstallReferrerService extends Service {
    public static final String PACKAGE = "com.android.vending";
    public static final String CLASS = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    public static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";

    public static IBinder binder() {
        return new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", System.getProperty("install.referrer", ""));
                // Timestamps are always 0 here; the Play Store reports real click and
                // install-begin times.
                details.putLong("referrer_click_timestamp_seconds", 0L);
                details.putLong("install_begin_timestamp_seconds", 0L);
                return details;
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder();
    }
}
