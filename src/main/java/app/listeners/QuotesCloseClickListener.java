/*
 * Close button handler for the quotes list: it asks the shared ad manager to load an interstitial
 * for this screen, then finishes the screen.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ads.AdManager;

import cqg.tesovb.bagoed.item.QuotesActivity;

public final class QuotesCloseClickListener implements View.OnClickListener {
    public final QuotesActivity activity;

    public QuotesCloseClickListener(QuotesActivity quotesActivity) {
        this.activity = quotesActivity;
    }

    @Override
    public final void onClick(View view) {
        QuotesActivity quotesActivity = this.activity;
        int i = QuotesActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(quotesActivity, "this$0");
        // Runs before finish, so the ad manager receives the activity before it starts closing.
        AdManager.loadInterstitial(AdManager.Companion.get(), quotesActivity);
        quotesActivity.finish();
    }
}
