/*
 * Turns a tap on a quote in the list into a launch of the quote detail screen on top of the list.
 */
package app.listeners;

import android.content.Intent;

import app.adapter.QuotesAdapter;
import app.quotes.TextQuotes;

import cqg.tesovb.bagoed.item.QuoteDefActivity;
import cqg.tesovb.bagoed.item.QuotesActivity;

/**
 * QuotesAdapter listener tied to a QuotesActivity: a tapped quote opens the quote screen.
 */
public final class QuotesListenerHolder implements QuotesAdapter.Listener {
    public final QuotesActivity activity;

    public QuotesListenerHolder(QuotesActivity quotesActivity) {
        this.activity = quotesActivity;
    }

    @Override
    public final void onItemClick(TextQuotes quote) {
        Intent intent = new Intent(this.activity, QuoteDefActivity.class);
        // Only the id travels in the intent, under the key "quote_id"; the receiving screen gets
        // no other quote data from it.
        intent.putExtra("quote_id", quote.getId());
        // The list screen is not finished, so going back returns to it.
        this.activity.startActivity(intent);
    }
}
