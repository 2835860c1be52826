/*
 * Reports full-screen ad events back into AdLifecycleManager's public fields, which this callback
 * writes directly.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import cqg.tesovb.bagoed.AdLifecycleManager;

/**
 * Follows the app-open ad that AdLifecycleManager shows: adShown is true while it is on screen;
 * once dismissed, or when it fails to show, the ad is dropped.
 */
public final class AdCallback extends FullScreenContentCallback {
    public final AdLifecycleManager manager;

    public AdCallback(AdLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.adShown = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing appOpenAd means the ad just dismissed cannot be shown again from that field. A
        // failed show takes this same path, so both cases end with no ad and adShown false.
        manager.appOpenAd = null;
        manager.adShown = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onAdDismissedFullScreenContent();
    }
}
