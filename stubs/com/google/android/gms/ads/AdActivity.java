// Stand-in for Google Mobile Ads (AdMob, not served by Maven Central): the screen a full-screen ad
// shows on, here a placeholder that says "Ad".
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Shows only this text; the SDK's AdActivity renders the ad itself.
        text.setText("Ad");
        setContentView(text);
    }
}
