// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): an ad request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
