/*
 * Overrides only the failure callback; a failure stores no ad and leaves any pendingCallback still
 * set.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * A failed native-ad load clears `loading`, so the next home screen may load again.
 */
class NativeAdLoadListener(private val state: AdViewModel) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        state.loading = false
    }
}
