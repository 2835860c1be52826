/*
 * Reads the quote from the screen's quoteText view on each click and then copies or shares it, as
 * set by the action code fixed at construction.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cqg.tesovb.bagoed.item.QuoteDefActivity;

/**
 * The quote screen's two actions: 1 copies the quote's text to the clipboard, 2 shares it.
 */
public final class QuoteActionClickListener implements View.OnClickListener {
    public final QuoteDefActivity activity;
    public final int action;

    public QuoteActionClickListener(QuoteDefActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        String text = activity.viewBinding.quoteText.getText().toString();
        // Only 1 copies; every other code, not just 2, falls through to the share branch.
        if (action == 1) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("quote", text));
        } else {
            // createChooser with a null title always brings up the system chooser, even when a
            // single app could handle the send.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(send, null));
        }
    }
}
