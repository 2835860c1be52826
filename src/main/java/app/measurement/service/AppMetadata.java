/*
 * Written as appId then debug and read back in that order, so the two methods must change
 * together.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identifies the calling app to the service.
 */
public final class AppMetadata implements Parcelable {
    public final String appId;

    /** Whether the app runs as a debug build. */
    public final boolean debug;

    public AppMetadata(String appId, boolean debug) {
        this.appId = appId;
        this.debug = debug;
    }

    public static final Creator<AppMetadata> CREATOR = new Creator<AppMetadata>() {
        @Override
        public AppMetadata createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the string is read before the int, as
            // written.
            return new AppMetadata(in.readString(), in.readInt() != 0);
        }

        @Override
        public AppMetadata[] newArray(int size) {
            return new AppMetadata[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appId);
        // The boolean travels as 1 or 0; on reading, any nonzero value counts as true.
        out.writeInt(debug ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
