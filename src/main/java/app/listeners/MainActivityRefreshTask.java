/*
 * Zero-argument Kotlin function object that fills in the native ad on the MainActivity it was
 * built with, then returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import cqg.tesovb.bagoed.item.MainActivity;

public final class MainActivityRefreshTask extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainActivityRefreshTask(MainActivity mainActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity.populateNativeAd(this.activity);
        return Unit.INSTANCE;
    }
}
