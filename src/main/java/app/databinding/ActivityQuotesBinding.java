/*
 * Gathers the same views as the favourites binding plus tvTitle; the constructor only stores the
 * references it receives.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of activity_quotes, in the order QuotesActivity passes them.
 */
public final class ActivityQuotesBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView back;
    public final LinearLayoutCompat loading;
    public final LinearProgressIndicator progress;
    public final RecyclerView quotes;
    public final AppCompatTextView tipsText;
    public final AppCompatTextView tvTitle;

    /**
     * Root and loading share one type, as do tipsText and tvTitle, so a swapped argument compiles
     * and binds the wrong view.
     */
    public ActivityQuotesBinding(LinearLayoutCompat root, AppCompatImageView back, LinearLayoutCompat loading, LinearProgressIndicator progress, RecyclerView quotes, AppCompatTextView tipsText, AppCompatTextView tvTitle) {
        this.root = root;
        this.back = back;
        this.loading = loading;
        this.progress = progress;
        this.quotes = quotes;
        this.tipsText = tipsText;
        this.tvTitle = tvTitle;
    }
}
