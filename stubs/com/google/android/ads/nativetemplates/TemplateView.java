// Stand-in for the native-ad TemplateView (sample code, not served by Maven Central): a view that
// shows the headline of the ad it is given and hands the ad back.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private final TextView headline;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        // Sets only the headline; the real TemplateView also fills icon, body, media and
        // call-to-action views.
        headline.setText(ad.getHeadline());
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
