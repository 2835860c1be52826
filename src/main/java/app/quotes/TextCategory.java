/*
 * Mutable record for one category row: a numeric id, its text, a count and a display type.
 * Equality, hashing and the string form all cover the same four fields, so instances with equal
 * values compare and hash alike.
 */
package app.quotes;

import kotlin.jvm.internal.Intrinsics;

public final class TextCategory {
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
        // Throws on null, which keeps text non-null so hashCode and toString never dereference a
        // null string.
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public int getTextCount() {
        return textCount;
    }

    public void setTextCount(int textCount) {
        this.textCount = textCount;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int id = 0;
    public String text = "";
    public int textCount = 0;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("TextCategory(id=");
        sb.append(this.id);
        sb.append(", ");
        sb.append("text=");
        sb.append(this.text);
        sb.append(", ");
        sb.append("textCount=");
        sb.append(this.textCount);
        sb.append(", ");
        sb.append("itemType=");
        sb.append(this.itemType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the four fields with multiplier 31; for example, id 1, text "a" (hash 97),
        // count 2 and type 1 give ((31+97)*31+2)*31+1 = 123071, and large values wrap on int
        // overflow.
        return ((id * 31 + this.text.hashCode()) * 31 + this.textCount) * 31 + this.itemType;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a TextCategory with
        // all four fields equal, and text is compared null-safely.
        if (this != obj) {
            if (obj instanceof TextCategory) {
                TextCategory textCategory = (TextCategory) obj;

                if (this.id == textCategory.id) {
                    if (Intrinsics.areEqual(this.text, textCategory.text)) {
                        if (this.textCount == textCategory.textCount) {
                            if (this.itemType == textCategory.itemType) {
                                return true;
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
     * Defaults to 1; TextCategoryDaoImpl never sets it, so loaded rows keep 1.
     */
    public int itemType = 1;
}
