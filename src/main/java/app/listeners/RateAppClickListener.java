package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.AppMoreActivity;
import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Selector 0 sends an AppMoreActivity host to this app's store listing. Any other value opens
 * quotes for speakButton's text on a MainActivity host.
 */
public final class RateAppClickListener implements View.OnClickListener {
    public final int selector;
    public final i.g_2 host;

    public RateAppClickListener(i.g_2 host, int selector) {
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
                try {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The market: link works only if
                    // some installed app handles that scheme.
                    Intent data = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appMoreActivity.getPackageName())).setFlags(268435456);
                    m8.k_2.d(data, "setFlags(...)");
                    appMoreActivity.startActivity(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
                CharSequence text = mainBinding.speakButton.getText();
                m8.k_2.d(text, "getText(...)");
                mainActivity.openQuotesScreen(text);
                return;
            }
        }
    }
}
