// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): a placeholder native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    private boolean destroyed;

    public String getHeadline() {
        // Fixed text; the SDK returns the served ad's headline.
        return "Placeholder ad";
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
