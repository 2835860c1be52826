package app.listeners;

import app.adapter.QuotesAdapter;

import cqg.tesovb.bagoed.item.QuotesActivity;

/**
 * QuotesAdapter listener tied to a QuotesActivity. It declares no methods of its own.
 */
public final class QuotesListenerHolder implements QuotesAdapter.Listener {
    public final QuotesActivity activity;

    public QuotesListenerHolder(QuotesActivity quotesActivity) {
        this.activity = quotesActivity;
    }
}
