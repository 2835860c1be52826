/*
 * Wraps AdManager.instance().show behind a lazily created singleton; setData keeps nothing and
 * forwards every call.
 */
package utils

import android.app.Activity
import app.ads.AdManager

/**
 * Shows, over the given screen, the interstitial that the quotes list preloaded.
 */
class CustomsUtils {
    fun setData(activity: Activity) {
        AdManager.instance().show(activity)
    }

    companion object {
        @JvmStatic
        val instance by lazy { CustomsUtils() }
    }
}
