/*
 * Crosses process boundaries as a single string, written and read back as that one field.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app instance id the service assigned to an app.
 */
public final class AppInstanceIdInfo implements Parcelable {
    public final String appInstanceId;

    public AppInstanceIdInfo(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public static final Creator<AppInstanceIdInfo> CREATOR = new Creator<AppInstanceIdInfo>() {
        @Override
        public AppInstanceIdInfo createFromParcel(Parcel in) {
            // readString returns null for a string that was written as null, so appInstanceId may
            // be null on either side.
            return new AppInstanceIdInfo(in.readString());
        }

        @Override
        public AppInstanceIdInfo[] newArray(int size) {
            return new AppInstanceIdInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appInstanceId);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }
}
