/*
 * Handles the result of connecting to the install referrer service, then continues app start-up on
 * the AppStart host. On a successful setup it reads the referrer string: one containing "fb" or
 * "facebook" stores a flag in shared preferences, raises the host's start delay to 8000 ms and
 * logs one analytics event, while any other non-empty referrer logs a different event. Whatever
 * the response code, it then runs init, closes the referrer connection, posts the host's start
 * runnable after the current delay and notifies the host.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import cqg.tesovb.bagoed.AppContext;
import cqg.tesovb.bagoed.item.AppStart;

import app.databinding.AppStartBinding;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final AppStart appStart;

    public InstallReferrerListener(InstallReferrerClient referrerClient2, AppStart appStart2) {
        this.referrerClient = referrerClient2;
        this.appStart = appStart2;
    }

    /**
     * A disconnect is ignored; start-up continues only through onInstallReferrerSetupFinished.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // 0 is the referrer client's OK code; every other code skips referrer handling but still
        // falls through to the start-up steps below.
        if (responseCode == 0) {
            String referrer;
            try {
                referrer = this.referrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                // A lost service reads as an empty referrer.
                referrer = "";
            }
            Intrinsics.checkNotNull(referrer);
            // An empty referrer logs no event and leaves the delay unchanged.
            if (referrer.length() > 0) {
                // Installs referred by Facebook are flagged and get a longer start delay.
                if (referrer.contains("fb") || referrer.contains("facebook")) {
                    AppContext instance = AppContext.instance;
                    SharedPreferences prefs = AppContext.Companion.get().prefs;
                    // AppContext must have set its preferences before this runs, or the flag write
                    // throws.
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    // apply queues the write asynchronously, so the flag may not be on disk yet
                    // when start-up continues.
                    prefs.edit().putString("op_type", "op_type").apply();
                    // Must be set before the postDelayed call below, which reads delayMillis.
                    this.appStart.delayMillis = 8000L;
                    FirebaseAnalytics firebaseAnalytics = AppContext.Companion.get().analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("fbType", new Bundle());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    AppContext instance2 = AppContext.instance;
                    FirebaseAnalytics firebaseAnalytics2 = AppContext.Companion.get().analytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("normalType", new Bundle());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                }
            }
        }
        int i = AppStart.initialValue;
        // init runs on every response code, before the connection is closed and before the delayed
        // start is posted.
        this.appStart.init();
        this.referrerClient.endConnection();
        AppStart appStart2 = this.appStart;
        AppStartBinding binding = appStart2.viewBinding;
        if (binding != null) {
            // The start runnable fires on the root view's handler after delayMillis: 8000 ms for a
            // Facebook-flagged install, otherwise whatever value the host already held.
            binding.root.postDelayed(appStart2.startRunnable, appStart2.delayMillis);
            // Called straight after posting, so it runs before the delayed start runnable fires.
            this.appStart.onReferrerHandled();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
