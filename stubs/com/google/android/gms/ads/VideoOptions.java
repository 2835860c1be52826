// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): video options of a native ad.
package com.google.android.gms.ads;

public final class VideoOptions {
    /**
     * A public field here; the SDK offers getStartMuted() instead.
     */
    public final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
