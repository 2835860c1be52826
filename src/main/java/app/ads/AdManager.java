/*
 * One shared AdManager holds at most one cached interstitial. loadInterstitial refuses to start
 * while an ad is cached or loading, AdLoadListener fills the cache, and show empties it. The
 * callback field lets a caller act once the pending load finishes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Interstitial ads: the quotes list preloads one, and leaving a quote screen or the list shows it.
 */
public final class AdManager {
    public static final class Companion {
        public static AdManager get() {
            return (AdManager) AdManager.lazyInstance.getValue();
        }
    }

    /**
     * Kotlin's lazy defaults to synchronized initialization, so Companion.get and instance always
     * return the same object.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(AdManager::new);

    public final String adUnitId = "ca-app-pub-0000000000000000/0000000001";
    public boolean isLoading;
    public boolean isEnabled = true;
    public final List<InterstitialAd> loadedAds = new ArrayList<>();
    /** Run once, when the next ad has loaded. */
    public Function0<Unit> callback;

    public static AdManager instance() {
        return Companion.get();
    }

    /**
     * Starts a load unless one is loading, one is cached or ads are off.
     */
    public static void loadInterstitial(AdManager manager, Context context) {
        // Example: once a load finishes, loadedAds holds one ad, so every later call returns here
        // until show removes it.
        if (manager.isLoading || !manager.loadedAds.isEmpty() || !manager.isEnabled) {
            return;
        }
        manager.isLoading = true;
        InterstitialAd.load(context, manager.adUnitId, new AdRequest.Builder().build(), new AdLoadListener(manager));
    }

    /**
     * Shows the first loaded ad over the activity and drops it; does nothing when none is loaded.
     */
    public void show(Activity activity) {
        if (!loadedAds.isEmpty()) {
            // Removing the ad before showing it keeps the same ad from being shown twice.
            loadedAds.remove(0).show(activity);
        }
    }
}
