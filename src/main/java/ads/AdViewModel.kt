/*
 * Native-ad state is shared through a single lazily created instance, and the two load listeners
 * write loading, nativeAds and pendingCallback.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The home screen's native-ad state, one for the whole app: whether a load is running, the
 * callback that fills the ad slot once an ad is there, and the loaded ads.
 */
class AdViewModel {
    var loading = false
    var pendingCallback: (() -> Any?)? = null
    var enabled = true
    val nativeAds = ArrayList<NativeAd>()
    val adUnitId = "ca-app-pub-0000000000000000/0000000002"

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so every caller gets the same
         * AdViewModel.
         */
        @JvmField
        val instance: Lazy<AdViewModel> = lazy { AdViewModel() }
    }
}
