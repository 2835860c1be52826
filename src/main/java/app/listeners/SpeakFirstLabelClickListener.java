package app.listeners;

import android.view.View;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Opens quotes with the speakThird label's text, not speakFirst's, despite the class name.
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
        m8.k_2.e(mainActivity, "this$0");
        MainBinding mainBinding = mainActivity.viewBinding;
        // Without a binding the click stops here and no screen opens.
        if (mainBinding == null) {
            m8.k_2.i("viewBinding");
            throw null;
        }
        CharSequence text = mainBinding.speakThird.getText();
        m8.k_2.d(text, "getText(...)");
        mainActivity.openQuotesScreen(text);
    }
}
