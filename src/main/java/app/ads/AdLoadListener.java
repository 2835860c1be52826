/*
 * Completes AdManager's load cycle: loadInterstitial sets isLoading and passes this listener, and
 * whichever callback fires clears the flag so a later load may start.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A loaded interstitial is kept, the load flag cleared and the waiting callback run once; a failed
 * load only clears the flag.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final AdManager manager;

    public AdLoadListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad is stored and the flag cleared before the callback runs, so a callback that calls
        // AdManager.show finds the ad ready.
        manager.loadedAds.add(ad);
        manager.isLoading = false;
        Function0<Unit> callback = manager.callback;
        if (callback != null) {
            callback.invoke();
            manager.callback = null;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.isLoading = false;
    }
}
