/*
 * Click handler shared by two screens, its action picked by a selector fixed at construction. The
 * host is stored untyped and narrowed inside onClick, so a selector that does not match the host
 * class fails only when the view is tapped.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.view.View;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.AppMoreActivity;
import cqg.tesovb.bagoed.item.FavoritesActivity;
import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Selector 0 expects an AppMoreActivity host and opens FavoritesActivity. Any other value expects
 * a MainActivity host and opens quotes for home slot 8's title.
 */
public final class FavoritesClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the favorites branch and every other value the home-slot
     * branch.
     */
    public final int selector;
    public final AppCompatActivity host;

    public FavoritesClickListener(AppCompatActivity host, int selector) {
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
                // The host is not finished, so it stays in the back stack beneath the favorites
                // screen.
                Intent intent = new Intent(appMoreActivity, FavoritesActivity.class);
                appMoreActivity.startActivity(intent);
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = MainActivity.initialValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.viewBinding;
                // A click before the host sets viewBinding throws
                // UninitializedPropertyAccessException instead of opening quotes.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                CharSequence text = mainBinding.itemText8.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The label's text at click time becomes the quotes query.
                mainActivity.openQuotesScreen(text);
                return;
            }
        }
    }
}
