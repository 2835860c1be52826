package app.listeners;

import cqg.tesovb.bagoed.item.QuoteDefActivity;

import app.databinding.QuoteDefBinding;
import app.quotes.TextQuotes;

import u8.v_2;

/**
 * Fills the quote screen by showing the text, setting the favorite state and wiring three buttons
 * to this quote.
 */
@e8.e_2(c = "cqg.tesovb.bagoed.item.QuoteDefActivity$setData$2", f = "QuoteDefActivity.kt", l = {}, m = "invokeSuspend")
public final class QuoteDefSetDataCoroutine extends e8.g_2 implements l8.p_2 {
    public final QuoteDefActivity activity;
    public final TextQuotes state;

    public QuoteDefSetDataCoroutine(QuoteDefActivity quoteDefActivity, TextQuotes textQuotes, c8.d_2<? super QuoteDefSetDataCoroutine> completion) {
        super(completion);
        this.activity = quoteDefActivity;
        this.state = textQuotes;
    }

    @Override
    public final c8.d_2<z7.j_2> b(Object value, c8.d_2<?> completion) {
        return (c8.d_2<z7.j_2>) (c8.d_2) new QuoteDefSetDataCoroutine(this.activity, this.state, (c8.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuoteDefSetDataCoroutine) (Object) b((v_2) obj, (c8.d_2) obj2)).k(z7.j_2.a);
    }

    @Override
    public final Object k(Object obj) {
        d8.a_2 coroutine_suspended = d8.a_2.COROUTINE_SUSPENDED;
        z7.g_2.b(obj);
        QuoteDefBinding binding = this.activity.binding;
        // The binding is checked before every use. If it is unset at any step, the remaining
        // listeners are not attached.
        if (binding != null) {
            // Text and favorite state are set before the toggle is wired, so the first tap flips
            // what is already shown.
            binding.quoteText.setText(this.state.text);
            QuoteDefActivity activity2 = this.activity;
            QuoteDefActivity.updateCollectState(this.state, activity2);
            QuoteDefActivity quoteDefActivity = this.activity;
            QuoteDefBinding binding2 = quoteDefActivity.binding;
            if (binding2 != null) {
                // The toggle holds this same quote object, so its flips show in later
                // updateCollectState calls on it.
                binding2.favoriteButton.setOnClickListener(new QuoteToggleClickListener(this.state, quoteDefActivity));
                QuoteDefActivity activity3 = this.activity;
                QuoteDefBinding binding3 = activity3.binding;
                if (binding3 != null) {
                    binding3.actionButton.setOnClickListener(new QuoteActionClickListener(activity3, 1));
                    QuoteDefActivity activity4 = this.activity;
                    QuoteDefBinding binding4 = activity4.binding;
                    if (binding4 != null) {
                        binding4.secondActionButton.setOnClickListener(new com.facebook.login.widget.d_2(2, activity4));
                        return z7.j_2.a;
                    }
                    m8.k_2.i("viewBinding");
                    throw null;
                }
                m8.k_2.i("viewBinding");
                throw null;
            }
            m8.k_2.i("viewBinding");
            throw null;
        }
        m8.k_2.i("viewBinding");
        throw null;
    }
}
