package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import cqg.tesovb.bagoed.AppContext;
import cqg.tesovb.bagoed.item.AppStart;

import d.b0_2;

import n3.w2;

/**
 * Reads the install referrer once and tags Facebook referrals. Whatever the response code, it
 * always ends the connection and posts AppStart's delayed runnable.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final AppStart appStart;

    public InstallReferrerListener(t2.a_2 referrerClient2, AppStart appStart2) {
        this.referrerClient = referrerClient2;
        this.appStart = appStart2;
    }

    /**
     * Nothing waits on a reconnect, because setup-finished already schedules the start.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // 0 is InstallReferrerResponse.OK. Other codes skip tagging and go straight to init and
        // the delayed start.
        if (responseCode == 0) {
            String string = this.referrerClient.a().a.getString("install_referrer");
            m8.k_2.b(string);
            // An empty referrer logs no analytics event.
            if (string.length() > 0) {
                // Installs referred by Facebook are flagged and get a longer start delay.
                if (t8.l_2.b0(string, "fb") || t8.l_2.b0(string, "facebook")) {
                    AppContext instance = AppContext.instance;
                    SharedPreferences prefs = AppContext.Companion.get().prefs;
                    if (prefs == null) {
                        m8.k_2.i("sp");
                        throw null;
                    }
                    // op_type persists across launches. delayMillis must be set before the
                    // postDelayed below reads it.
                    prefs.edit().putString("op_type", "op_type").apply();
                    this.appStart.delayMillis = 8000L;
                    FirebaseAnalytics firebaseAnalytics = AppContext.Companion.get().analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a("fbType", new Bundle());
                    } else {
                        m8.k_2.i("firebaseAnalytics");
                        throw null;
                    }
                } else {
                    AppContext instance2 = AppContext.instance;
                    FirebaseAnalytics firebaseAnalytics2 = AppContext.Companion.get().analytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.a("normalType", new Bundle());
                    } else {
                        m8.k_2.i("firebaseAnalytics");
                        throw null;
                    }
                }
            }
        }
        int i = AppStart.initialValue;
        // init runs on every path and before the runnable is posted.
        this.appStart.init();
        t2.a_2 clientImpl = (t2.a_2) this.referrerClient;
        clientImpl.a = 3;
        // The service is unbound only when a connection is held.
        if (clientImpl.d_4 != null) {
            b0_2.k("Unbinding from service.");
            clientImpl.b.unbindService(clientImpl.d_4);
            clientImpl.d_4 = null;
        }
        clientImpl.c = null;
        AppStart appStart2 = this.appStart;
        w2 w2Var = appStart2.viewBinding;
        // The delay is 8000 ms for Facebook referrals, otherwise whatever AppStart already held.
        if (w2Var != null) {
            ((LinearLayoutCompat) w2Var.a).postDelayed(appStart2.startRunnable, appStart2.delayMillis);
            this.appStart.onReferrerHandled();
            return;
        }
        m8.k_2.i("viewBinding");
        throw null;
    }
}
