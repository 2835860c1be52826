package app.listeners;

import android.view.View;

import cqg.tesovb.bagoed.item.QuoteDefActivity;

import app.quotes.TextQuotes;
import app.viewmodel.QuoteUpdateCoroutine;
import app.viewmodel.QuoteViewModel;

import java.util.HashMap;

import u8.h0_2;
import u8.j1_2;
import u8.v_2;

/**
 * Flips one quote's favorite flag, redraws its state, then launches QuoteUpdateCoroutine with that
 * quote.
 */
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
        // Only 0 becomes 1, and any other value becomes 0. The UI is redrawn before the background
        // update starts.
        textQuotes.favorite = textQuotes.favorite == 0 ? 1 : 0;
        QuoteDefActivity.updateCollectState(textQuotes, quoteDefActivity);
        QuoteViewModel dVar = (QuoteViewModel) quoteDefActivity.viewModel.getValue();
        // Looks up the view model's coroutine scope in its tags, creating it on first use.
        HashMap tags = dVar.a;
        Object stored;
        if (tags == null) {
            stored = null;
        } else {
            synchronized (tags) {
                stored = dVar.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        v_2 scope = (v_2) stored;
        if (scope == null) {
            j1_2 job = new j1_2(null);
            z8.c_2 dispatcher = h0_2.a;
            c8.f_2 context = c8.f_2.b_2.a_2.d(job, y8.o_2.a.Q());
            // The scope is stored under the lifecycle library's key, so later clicks reuse it
            // instead of creating another.
            scope = (v_2) dVar.c(new h1.c_2(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        // The update runs in the view model's scope, so it outlives the activity but not the view
        // model.
        a5.a_2.p(scope, h0_2.b, new QuoteUpdateCoroutine(dVar, textQuotes, null), 2);
    }
}
