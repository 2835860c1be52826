/*
 * Inflates the quote screen and finds each named child under the root once, so later code reads
 * fields instead of searching the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mewoec.sltvsg.R;

/**
 * The quote screen's layout, activity_quote_def.
 */
public final class QuoteDefBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView back;
    public final AppCompatTextView quoteText;
    public final AppCompatTextView collectText;
    public final AppCompatImageView collectImage;
    public final View favoriteButton;
    public final View actionButton;
    public final View secondActionButton;

    private QuoteDefBinding(LinearLayoutCompat root) {
        this.root = root;
        // findViewById returns null when no child has the id, so a field is null if the layout
        // lacks that view; a view of the wrong class throws ClassCastException on assignment.
        this.back = root.findViewById(R.id.back);
        this.quoteText = root.findViewById(R.id.quoteText);
        this.collectText = root.findViewById(R.id.collectText);
        this.collectImage = root.findViewById(R.id.collectImage);
        this.favoriteButton = root.findViewById(R.id.favoriteButton);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.secondActionButton = root.findViewById(R.id.secondActionButton);
    }

    public static QuoteDefBinding inflate(LayoutInflater inflater) {
        // A null parent is used here, and the layout's root must be a LinearLayoutCompat or the
        // cast throws.
        return new QuoteDefBinding((LinearLayoutCompat) inflater.inflate(R.layout.activity_quote_def, null, false));
    }
}
