/*
 * Mutable record for one quote: an id, its text, a category name, a favourite flag and a display
 * type. Setters for the two strings reject null, so hashCode and toString never meet a null
 * string. Equality, hashing and the string form all cover the same five fields.
 */
package app.quotes;

import kotlin.jvm.internal.Intrinsics;

public final class TextQuotes {
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public String getTextCategory() {
        return textCategory;
    }

    public void setTextCategory(String textCategory) {
        Intrinsics.checkNotNullParameter(textCategory, "<set-?>");
        this.textCategory = textCategory;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        // Any int is accepted, but the favourites query counts only 1 as a favourite.
        this.favorite = favorite;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int id = 0;
    public String text = "";
    public String textCategory = "";
    public int favorite = 0;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("TextQuotes(id=");
        sb.append(this.id);
        sb.append(", ");
        sb.append("text=");
        sb.append(this.text);
        sb.append(", ");
        sb.append("textCategory=");
        sb.append(this.textCategory);
        sb.append(", ");
        sb.append("favorite=");
        sb.append(this.favorite);
        sb.append(", ");
        sb.append("itemType=");
        sb.append(this.itemType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // For example, id 1, text "a" (97), category "b" (98), favorite 0 and type 1 give
        // (((128*31+98)*31+0)*31)+1 = 3907427; overflow wraps silently.
        return (((id * 31 + this.text.hashCode()) * 31 + this.textCategory.hashCode()) * 31 + this.favorite) * 31 + this.itemType;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a TextQuotes with all
        // five fields equal, and the strings are compared null-safely.
        if (this != obj) {
            if (obj instanceof TextQuotes) {
                TextQuotes textQuotes = (TextQuotes) obj;

                if (this.id == textQuotes.id) {
                    if (Intrinsics.areEqual(this.text, textQuotes.text)) {
                        if (Intrinsics.areEqual(this.textCategory, textQuotes.textCategory)) {
                            if (this.favorite == textQuotes.favorite) {
                                if (this.itemType == textQuotes.itemType) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Defaults to 1; TextQuotesDaoImpl never sets it and the update adapter never writes it, so it
     * is not stored.
     */
    public int itemType = 1;
}
