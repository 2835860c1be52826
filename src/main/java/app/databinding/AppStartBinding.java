/*
 * Inflates the start screen without a parent and keeps only its root.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.mewoec.sltvsg.R;

/**
 * The start screen's layout, activity_app_start.
 */
public final class AppStartBinding {
    public final LinearLayoutCompat root;

    private AppStartBinding(LinearLayoutCompat root) {
        this.root = root;
    }

    public static AppStartBinding inflate(LayoutInflater inflater) {
        // A null parent defers the root's layout attributes until the view is attached; the cast
        // throws if the layout's root is another type.
        return new AppStartBinding((LinearLayoutCompat) inflater.inflate(R.layout.activity_app_start, null, false));
    }
}
