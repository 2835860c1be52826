package app.listeners;

import android.view.View;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.AppMoreActivity;
import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Selector 0 closes an AppMoreActivity host. Any other value opens quotes from a MainActivity
 * host. The host must match the selector, or the cast throws ClassCastException.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final i.g_2 host;

    public ActivityClickListener(i.g_2 host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.selector;
        Object obj = this.host;
        switch (i) {
            case 0: {
                AppMoreActivity appMoreActivity = (AppMoreActivity) obj;
                int i2 = AppMoreActivity.initialValue;
                m8.k_2.e(appMoreActivity, "this$0");
                appMoreActivity.finish();
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = MainActivity.initialValue;
                m8.k_2.e(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.viewBinding;
                if (mainBinding == null) {
                    m8.k_2.i("viewBinding");
                    throw null;
                }
                // The quotes screen gets the label's current text, read at click time.
                CharSequence text = mainBinding.speakFirst.getText();
                m8.k_2.d(text, "getText(...)");
                mainActivity.openQuotesScreen(text);
                return;
            }
        }
    }
}
