/*
 * A read must pass the creator of the type that was written, since the parcel holds only the
 * marker and the object's own fields.
 */
package app.measurement.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads a Parcelable behind an int marker: 1 when a value follows, 0 for null.
 */
public final class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero marker counts as present; after a null write, the single 0 makes this return
        // null without calling the creator.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
