// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): a placeholder interstitial.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Never fails here; the SDK's load can report errors.
        answerLater(new InterstitialAd(), callback);
    }
}
