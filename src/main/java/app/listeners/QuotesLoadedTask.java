/*
 * Touches views, so this Runnable must run on the main thread.
 */
package app.listeners;

import android.view.View;

import cqg.tesovb.bagoed.item.QuotesActivity;

/**
 * Runs once the quotes have loaded and the progress has run: hides the loading row and shows the
 * quotes.
 */
public final class QuotesLoadedTask implements Runnable {
    public final QuotesActivity activity;

    public QuotesLoadedTask(QuotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.loading.setVisibility(View.GONE);
        // notifyDataSetChanged rebinds every row, since the adapter is not told which quotes
        // arrived.
        activity.adapter.notifyDataSetChanged();
    }
}
