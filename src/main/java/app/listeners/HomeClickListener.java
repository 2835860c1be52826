/*
 * One listener class serves several home views, and each instance takes its role from the purpose
 * code fixed at construction; the switch is evaluated on every click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.AppMoreActivity;
import cqg.tesovb.bagoed.item.MainActivity;

/**
 * MainActivity's remaining click cases: MORE opens the more screen; slot 2, 5, 6 or 9 opens the
 * quotes list for that slot's title.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Zero stays clear of the slot numbers 2, 5, 6 and 9, so MORE never collides with a slot.
     */
    public static final int MORE = 0;

    public final MainActivity activity;
    public final int purpose;

    public HomeClickListener(MainActivity activity, int purpose) {
        this.activity = activity;
        this.purpose = purpose;
    }

    @Override
    public final void onClick(View view) {
        // The title is read at click time, so a slot that was retitled after this listener was
        // made opens its new title.
        MainBinding binding = activity.viewBinding;
        AppCompatTextView title;
        switch (purpose) {
            case MORE:
                activity.startActivity(new Intent(activity, AppMoreActivity.class));
                return;
            case 2:
                title = binding.itemText2;
                break;
            case 5:
                title = binding.itemText5;
                break;
            case 6:
                title = binding.itemText6;
                break;
            case 9:
                title = binding.itemText9;
                break;
            default:
                // An unknown purpose, for example 3, fails here on its first click and not at
                // construction.
                throw new IllegalArgumentException("No home slot " + purpose);
        }
        activity.openQuotesScreen(title.getText());
    }
}
