/*
 * Shares one AdViewModel with NativeAdLoadListener: this listener handles success and that one
 * handles failure.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps a loaded native ad, clears `loading`, then runs and clears the pending callback that fills
 * the home screen's ad slot.
 */
class NativeAdLoadedListener(private val state: AdViewModel) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        state.nativeAds.add(ad)
        state.loading = false
        // The ad is already in nativeAds when the callback runs, so it can fill the slot; clearing
        // afterwards makes it run once.
        state.pendingCallback?.invoke()
        state.pendingCallback = null
    }
}
