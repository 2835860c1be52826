// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): the shared part of the
// placeholder interstitial and app-open ads. Loading answers later on the main thread; showing starts
// AdActivity over the given activity and reports shown, then (later, on the main thread) dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static <T> void answerLater(T ad, AdLoadCallback<T> loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            // Reports dismissal on the next main-loop turn; the SDK reports it when the user
            // closes the ad.
            new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
        }
    }
}
