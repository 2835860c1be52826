/*
 * Serves as a coroutine body. invoke builds a fresh instance through create for each start, then
 * runs invokeSuspend. The body never suspends, so one invokeSuspend call finishes it on whatever
 * dispatcher the caller chose, and that thread stays blocked for the database write.
 */
package app.viewmodel;

import app.quotes.TextQuotes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves one quote, favorite flag included, through TextQuotesDao.update.
 */
public final class QuoteUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final QuoteViewModel viewModel;
    public final TextQuotes quote;

    public QuoteUpdateCoroutine(QuoteViewModel quoteViewModel, TextQuotes textQuotes, Continuation<? super QuoteUpdateCoroutine> completion) {
        // Arity 2 matches Function2: a CoroutineScope plus the continuation.
        super(2, (Continuation) completion);
        this.viewModel = quoteViewModel;
        this.quote = textQuotes;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new QuoteUpdateCoroutine(this.viewModel, this.quote, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((QuoteUpdateCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any write happens.
        ResultKt.throwOnFailure(result);
        this.viewModel.getRepository().update(this.quote);
        return Unit.INSTANCE;
    }
}
