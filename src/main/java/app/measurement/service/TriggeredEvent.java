/*
 * Pairs an event name with a property name and carries them across Binder as a Parcelable, as in
 * the list that getTriggeredEvents returns.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A logged event that triggered a conditional user property, with that property's name.
 */
public final class TriggeredEvent implements Parcelable {
    public final String eventName;

    public final String propertyName;

    public TriggeredEvent(String eventName, String propertyName) {
        this.eventName = eventName;
        this.propertyName = propertyName;
    }

    public static final Creator<TriggeredEvent> CREATOR = new Creator<TriggeredEvent>() {
        @Override
        public TriggeredEvent createFromParcel(Parcel in) {
            // Fields are read back in the order writeToParcel writes them: event name, then
            // property name. Since both are strings, swapping the order on one side would silently
            // swap their values.
            return new TriggeredEvent(in.readString(), in.readString());
        }

        @Override
        public TriggeredEvent[] newArray(int size) {
            return new TriggeredEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(eventName);
        out.writeString(propertyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
