package app.listeners;

import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Same effect as MainActivityRefreshTask: each call repopulates MainActivity's native ad.
 */
public final class MainActivityRefreshTaskAlt extends m8.l_2 implements l8.a_2 {
    public final MainActivity activity;

    public MainActivityRefreshTaskAlt(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity.populateNativeAd(this.activity);
        return z7.j_2.a;
    }
}
