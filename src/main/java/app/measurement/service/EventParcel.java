/*
 * Writes the name first and the bundle second, the order createFromParcel reads them back in.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A logged event: its name and parameters.
 */
public final class EventParcel implements Parcelable {
    public final String name;

    public final Bundle params;

    public EventParcel(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    public static final Creator<EventParcel> CREATOR = new Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            // Passing this class's loader lets the bundle resolve app-defined Parcelable classes
            // stored among the params.
            return new EventParcel(in.readString(), in.readBundle(EventParcel.class.getClassLoader()));
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        // writeBundle accepts null and readBundle returns null for it, so params may be null.
        out.writeBundle(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
