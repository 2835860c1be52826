package app.listeners;

import android.view.View;

import app.ads.AdManager;

import cqg.tesovb.bagoed.item.QuotesActivity;

/**
 * Starts an interstitial ad load, then closes the quotes screen.
 */
public final class QuotesCloseClickListener implements View.OnClickListener {
    public final QuotesActivity activity;

    public QuotesCloseClickListener(QuotesActivity quotesActivity) {
        this.activity = quotesActivity;
    }

    @Override
    public final void onClick(View view) {
        QuotesActivity quotesActivity = this.activity;
        int i = QuotesActivity.DEFAULT_POSITION;
        m8.k_2.e(quotesActivity, "this$0");
        z7.h_2 lazyInstance = AdManager.lazyInstance;
        // The load is started before finish, while the activity is still alive to serve as its
        // context.
        AdManager.loadInterstitial(AdManager.Companion.get(), quotesActivity);
        quotesActivity.finish();
    }
}
