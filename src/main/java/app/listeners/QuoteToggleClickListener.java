/*
 * Flips a quote's favorite flag in memory on tap, updates the detail screen to match, then saves
 * the change through the screen's view model on the IO dispatcher.
 */
package app.listeners;

import android.view.View;

import cqg.tesovb.bagoed.item.QuoteDefActivity;

import app.quotes.TextQuotes;
import app.viewmodel.QuoteUpdateCoroutine;
import app.viewmodel.QuoteViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class QuoteToggleClickListener implements View.OnClickListener {
    public final TextQuotes state;
    public final QuoteDefActivity activity;

    public QuoteToggleClickListener(TextQuotes textQuotes, QuoteDefActivity quoteDefActivity) {
        this.state = textQuotes;
        this.activity = quoteDefActivity;
    }

    @Override
    public final void onClick(View view) {
        TextQuotes textQuotes = this.state;
        QuoteDefActivity quoteDefActivity = this.activity;
        // 0 becomes 1 and any other value becomes 0, so 1 goes to 0 and 0 goes to 1.
        textQuotes.favorite = textQuotes.favorite == 0 ? 1 : 0;
        // The screen updates at once, without waiting for the background write.
        QuoteDefActivity.updateCollectState(textQuotes, quoteDefActivity);
        QuoteViewModel viewModel = quoteDefActivity.getViewModel();
        // The view model's own scope, created on first use and reused by later clicks.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // The write runs off the main thread, and it is cancelled with the view model's scope
        // rather than with this view.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuoteUpdateCoroutine(viewModel, textQuotes, null));
    }
}
