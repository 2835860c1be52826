package app.listeners;

import android.view.View;

import app.databinding.MainBinding;

import cqg.tesovb.bagoed.item.MainActivity;

/**
 * Opens quotes with the doYouKnowSecond label's text, whatever the class name suggests.
 */
public final class SpeakThirdLabelClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SpeakThirdLabelClickListener(MainActivity mainActivity) {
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
        CharSequence text = mainBinding.doYouKnowSecond.getText();
        m8.k_2.d(text, "getText(...)");
        mainActivity.openQuotesScreen(text);
    }
}
