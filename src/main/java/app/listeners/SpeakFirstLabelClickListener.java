/*
 * Click handler bound to one MainActivity: on each tap it reads the current text of one home label
 * and passes it to openQuotesScreen.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Opens quotes with home slot 1's title.
 */
public final class SpeakFirstLabelClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SpeakFirstLabelClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.initialValue;
        // Throws if the activity reference is null, before the binding is read.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MainBinding mainBinding = mainActivity.viewBinding;
        // viewBinding stays null until the activity assigns it, so an early click throws
        // UninitializedPropertyAccessException.
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // Read at click time, so a later change to the label changes what opens.
        CharSequence text = mainBinding.itemText1.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        mainActivity.openQuotesScreen(text);
    }
}
