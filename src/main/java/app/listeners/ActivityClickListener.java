/*
 * Routes one click to one of two screen actions, chosen by the selector fixed at construction. The
 * host is held as a plain AppCompatActivity and narrowed only inside onClick, so a mismatched
 * pairing is not caught at construction and fails on the first click.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

import android.view.View;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.AppMoreActivity;
import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Selector 0 closes an AppMoreActivity host. Any other value opens quotes for home slot 7's title
 * from a MainActivity host. The host must match the selector, or the cast throws ClassCastException.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every nonzero value takes the same default branch.
     */
    public final int selector;
    public final AppCompatActivity host;

    public ActivityClickListener(AppCompatActivity host, int selector) {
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
                // Throws if the host reference is null, before any screen action runs.
                Intrinsics.checkNotNullParameter(appMoreActivity, "this$0");
                // Closing the screen returns the user to whatever is beneath it in the back stack.
                appMoreActivity.finish();
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = MainActivity.initialValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.viewBinding;
                // viewBinding stays null until the host assigns it, so a click before then throws
                // UninitializedPropertyAccessException.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                CharSequence text = mainBinding.itemText7.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The label text is read at click time, so the quotes opened follow whatever the
                // label shows now.
                mainActivity.openQuotesScreen(text);
                return;
            }
        }
    }
}
