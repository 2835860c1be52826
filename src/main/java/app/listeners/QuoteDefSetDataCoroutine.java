/*
 * Coroutine body that fills a quote detail screen from one loaded quote. It sets the quote text,
 * shows the quote's favorite state and wires the favorite button and two action buttons. create
 * copies the captured activity and quote into a fresh instance for each start, and invoke builds
 * one and runs it straight away. invokeSuspend does all the work without suspending and rereads
 * the activity's viewBinding before each step, so the binding must be assigned before the
 * coroutine runs.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import cqg.tesovb.bagoed.item.QuoteDefActivity;

import app.databinding.QuoteDefBinding;
import app.quotes.TextQuotes;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cqg.tesovb.bagoed.item.QuoteDefActivity$setData$2", f = "QuoteDefActivity.kt", l = {}, m = "invokeSuspend")
public final class QuoteDefSetDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final QuoteDefActivity activity;
    public final TextQuotes state;

    public QuoteDefSetDataCoroutine(QuoteDefActivity quoteDefActivity, TextQuotes textQuotes, Continuation<? super QuoteDefSetDataCoroutine> completion) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, (Continuation) completion);
        this.activity = quoteDefActivity;
        this.state = textQuotes;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value, the coroutine scope, is not kept; only the activity and quote carry
        // over to the new instance.
        return (Continuation<Unit>) (Continuation) new QuoteDefSetDataCoroutine(this.activity, this.state, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((QuoteDefSetDataCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure; on a normal first run it is Unit.
        ResultKt.throwOnFailure(result);
        QuoteDefBinding binding = this.activity.viewBinding;
        if (binding != null) {
            binding.quoteText.setText(this.state.text);
            QuoteDefActivity activity2 = this.activity;
            // The favorite state is shown before the toggle listener is attached, so the button
            // starts out matching the quote.
            QuoteDefActivity.updateCollectState(this.state, activity2);
            QuoteDefActivity quoteDefActivity = this.activity;
            QuoteDefBinding binding2 = quoteDefActivity.viewBinding;
            if (binding2 != null) {
                // The toggle listener shares this same quote object and flips its favorite field
                // on each tap.
                binding2.favoriteButton.setOnClickListener(new QuoteToggleClickListener(this.state, quoteDefActivity));
                QuoteDefActivity activity3 = this.activity;
                QuoteDefBinding binding3 = activity3.viewBinding;
                if (binding3 != null) {
                    // Both action buttons use one listener class, told apart by selector 1 or 2.
                    binding3.actionButton.setOnClickListener(new QuoteActionClickListener(activity3, 1));
                    QuoteDefActivity activity4 = this.activity;
                    QuoteDefBinding binding4 = activity4.viewBinding;
                    if (binding4 != null) {
                        binding4.secondActionButton.setOnClickListener(new QuoteActionClickListener(activity4, 2));
                        // There is no suspension point, so the whole body completes in a single
                        // call.
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
