package app.listeners;

import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Callback that makes MainActivity populate its native ad on every invocation.
 */
public final class MainActivityRefreshTask extends m8.l_2 implements l8.a_2 {
    public final MainActivity activity;

    public MainActivityRefreshTask(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity.populateNativeAd(this.activity);
        return z7.j_2.a;
    }
}
