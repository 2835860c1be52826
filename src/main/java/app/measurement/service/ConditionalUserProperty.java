/*
 * Flattens its UserProperty inline, with no null marker, followed by the trigger event name;
 * reading mirrors that order.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property that is triggered by logging the event named triggerEventName.
 */
public final class ConditionalUserProperty implements Parcelable {
    public final UserProperty property;

    public final String triggerEventName;

    public ConditionalUserProperty(UserProperty property, String triggerEventName) {
        this.property = property;
        this.triggerEventName = triggerEventName;
    }

    public static final Creator<ConditionalUserProperty> CREATOR = new Creator<ConditionalUserProperty>() {
        @Override
        public ConditionalUserProperty createFromParcel(Parcel in) {
            // The property is built first, from the parcel's current position, which is why its
            // fields must be written before the event name.
            return new ConditionalUserProperty(UserProperty.CREATOR.createFromParcel(in), in.readString());
        }

        @Override
        public ConditionalUserProperty[] newArray(int size) {
            return new ConditionalUserProperty[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The property must be non-null here, since its writeToParcel is called directly and no
        // marker records absence.
        property.writeToParcel(out, flags);
        out.writeString(triggerEventName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
