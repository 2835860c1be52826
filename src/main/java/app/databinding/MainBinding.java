/*
 * Gathers the home screen's views: ten numbered slots, each made of a content container, a title
 * and a description, plus favourite and more controls and a native-ad template. The constructor
 * only stores what it is given, so the caller must have found every view beforehand.
 * HomeClickListener reads the titles of slots 2, 5, 6 and 9 from here at click time.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Views of activity_main, in the order MainActivity passes them.
 */
public final class MainBinding {
    public final LinearLayoutCompat root;
    /**
     * Typed only as View, so any view class fits, and code that uses it can rely on nothing beyond
     * View.
     */
    public final View favorite;
    /**
     * Declarations run 1, 10, 2 through 9, the order of a text sort rather than of slot numbers,
     * and each content, title and description group follows that same order.
     */
    public final LinearLayoutCompat itemContent1;
    public final LinearLayoutCompat itemContent10;
    public final LinearLayoutCompat itemContent2;
    public final LinearLayoutCompat itemContent3;
    public final LinearLayoutCompat itemContent4;
    public final LinearLayoutCompat itemContent5;
    public final LinearLayoutCompat itemContent6;
    public final LinearLayoutCompat itemContent7;
    public final LinearLayoutCompat itemContent8;
    public final LinearLayoutCompat itemContent9;
    /**
     * The title of each slot; for slots 2, 5, 6 and 9 this text is what HomeClickListener passes
     * to openQuotesScreen.
     */
    public final AppCompatTextView itemText1;
    public final AppCompatTextView itemText10;
    public final AppCompatTextView itemText2;
    public final AppCompatTextView itemText3;
    public final AppCompatTextView itemText4;
    public final AppCompatTextView itemText5;
    public final AppCompatTextView itemText6;
    public final AppCompatTextView itemText7;
    public final AppCompatTextView itemText8;
    public final AppCompatTextView itemText9;
    /**
     * Secondary text of each slot, in the same 1, 10, 2 to 9 order as the titles.
     */
    public final AppCompatTextView itemTextDescription1;
    public final AppCompatTextView itemTextDescription10;
    public final AppCompatTextView itemTextDescription2;
    public final AppCompatTextView itemTextDescription3;
    public final AppCompatTextView itemTextDescription4;
    public final AppCompatTextView itemTextDescription5;
    public final AppCompatTextView itemTextDescription6;
    public final AppCompatTextView itemTextDescription7;
    public final AppCompatTextView itemTextDescription8;
    public final AppCompatTextView itemTextDescription9;
    public final AppCompatImageView more;
    /**
     * Holds a TemplateView, the native-templates view that renders a native ad.
     */
    public final TemplateView nateItem;

    /**
     * Parameters follow the field order, with 10 right after 1 in each group. All slots in a group
     * share one type, so passing views in numeric order compiles, yet it puts slot 2's view in
     * itemContent10 and slot 10's view in itemContent9.
     */
    public MainBinding(LinearLayoutCompat root,
            View favorite,
            LinearLayoutCompat itemContent1,
            LinearLayoutCompat itemContent10,
            LinearLayoutCompat itemContent2,
            LinearLayoutCompat itemContent3,
            LinearLayoutCompat itemContent4,
            LinearLayoutCompat itemContent5,
            LinearLayoutCompat itemContent6,
            LinearLayoutCompat itemContent7,
            LinearLayoutCompat itemContent8,
            LinearLayoutCompat itemContent9,
            AppCompatTextView itemText1,
            AppCompatTextView itemText10,
            AppCompatTextView itemText2,
            AppCompatTextView itemText3,
            AppCompatTextView itemText4,
            AppCompatTextView itemText5,
            AppCompatTextView itemText6,
            AppCompatTextView itemText7,
            AppCompatTextView itemText8,
            AppCompatTextView itemText9,
            AppCompatTextView itemTextDescription1,
            AppCompatTextView itemTextDescription10,
            AppCompatTextView itemTextDescription2,
            AppCompatTextView itemTextDescription3,
            AppCompatTextView itemTextDescription4,
            AppCompatTextView itemTextDescription5,
            AppCompatTextView itemTextDescription6,
            AppCompatTextView itemTextDescription7,
            AppCompatTextView itemTextDescription8,
            AppCompatTextView itemTextDescription9,
            AppCompatImageView more,
            TemplateView nateItem) {
        // Only stores references; no view is looked up or checked for null.
        this.root = root;
        this.favorite = favorite;
        this.itemContent1 = itemContent1;
        this.itemContent10 = itemContent10;
        this.itemContent2 = itemContent2;
        this.itemContent3 = itemContent3;
        this.itemContent4 = itemContent4;
        this.itemContent5 = itemContent5;
        this.itemContent6 = itemContent6;
        this.itemContent7 = itemContent7;
        this.itemContent8 = itemContent8;
        this.itemContent9 = itemContent9;
        this.itemText1 = itemText1;
        this.itemText10 = itemText10;
        this.itemText2 = itemText2;
        this.itemText3 = itemText3;
        this.itemText4 = itemText4;
        this.itemText5 = itemText5;
        this.itemText6 = itemText6;
        this.itemText7 = itemText7;
        this.itemText8 = itemText8;
        this.itemText9 = itemText9;
        this.itemTextDescription1 = itemTextDescription1;
        this.itemTextDescription10 = itemTextDescription10;
        this.itemTextDescription2 = itemTextDescription2;
        this.itemTextDescription3 = itemTextDescription3;
        this.itemTextDescription4 = itemTextDescription4;
        this.itemTextDescription5 = itemTextDescription5;
        this.itemTextDescription6 = itemTextDescription6;
        this.itemTextDescription7 = itemTextDescription7;
        this.itemTextDescription8 = itemTextDescription8;
        this.itemTextDescription9 = itemTextDescription9;
        this.more = more;
        this.nateItem = nateItem;
    }
}
