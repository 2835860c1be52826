/*
 * Holds a name, a value and an origin that cross Binder as a Parcelable, as in the lists that
 * getUserProperties and queryUserProperties return.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property: its name, value and the origin that set it.
 */
public final class UserProperty implements Parcelable {
    public final String name;

    public final String value;

    public final String origin;

    public UserProperty(String name, String value, String origin) {
        this.name = name;
        this.value = value;
        this.origin = origin;
    }

    public static final Creator<UserProperty> CREATOR = new Creator<UserProperty>() {
        @Override
        public UserProperty createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads come back as name, value,
            // origin, matching writeToParcel. Any change to the order on one side must be made on
            // the other.
            return new UserProperty(in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserProperty[] newArray(int size) {
            return new UserProperty[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(value);
        out.writeString(origin);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
