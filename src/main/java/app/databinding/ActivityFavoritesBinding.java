/*
 * Holds views that were already found; the constructor only stores what it is given, so each field
 * is exactly what the caller passed, even null.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of activity_favorites, in the order FavoritesActivity passes them.
 */
public final class ActivityFavoritesBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView back;
    public final LinearLayoutCompat loading;
    public final LinearProgressIndicator progress;
    public final RecyclerView quotes;
    public final AppCompatTextView tipsText;

    /**
     * Root and loading share the LinearLayoutCompat type, so passing them swapped compiles but
     * binds the wrong views; arguments must follow the parameter order.
     */
    public ActivityFavoritesBinding(LinearLayoutCompat root, AppCompatImageView back, LinearLayoutCompat loading, LinearProgressIndicator progress, RecyclerView quotes, AppCompatTextView tipsText) {
        this.root = root;
        this.back = back;
        this.loading = loading;
        this.progress = progress;
        this.quotes = quotes;
        this.tipsText = tipsText;
    }
}
