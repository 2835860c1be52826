/*
 * Click handler shared by two screens, its action picked by a selector fixed at construction. The
 * host is stored untyped and cast inside onClick, so a host that does not match the selector
 * throws ClassCastException on tap.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.AppMoreActivity;
import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Selector 0 sends an AppMoreActivity host to this app's store listing. Any other value opens
 * quotes for home slot 10's title on a MainActivity host.
 */
public final class RateAppClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 takes the store branch.
     */
    public final int selector;
    public final AppCompatActivity host;

    public RateAppClickListener(AppCompatActivity host, int selector) {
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
                // Throws if the host reference is null, before any intent is built.
                Intrinsics.checkNotNullParameter(appMoreActivity, "this$0");
                // Any exception from building or starting the intent is printed and swallowed, so
                // a tap with no app to take the link does nothing visible.
                try {
                    // Opens this app's store listing in a new task. The market: link works only if
                    // some installed app handles that scheme.
                    Intent data = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appMoreActivity.getPackageName())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(data, "setFlags(...)");
                    appMoreActivity.startActivity(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = MainActivity.initialValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.viewBinding;
                // A click before the host sets viewBinding throws
                // UninitializedPropertyAccessException.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                CharSequence text = mainBinding.itemText10.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The label's text at click time becomes the quotes query.
                mainActivity.openQuotesScreen(text);
                return;
            }
        }
    }
}
