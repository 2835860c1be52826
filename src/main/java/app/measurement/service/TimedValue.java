/*
 * Immutable holder pairing a string value with a long time and a flag marking whether it is an
 * upload.
 */
package app.measurement.service;

public final class TimedValue {

    public final long time;

    public final String value;

    public final boolean isUpload;

    public TimedValue(long time, String value, boolean isUpload) {
        this.value = value;
        this.isUpload = isUpload;
        this.time = time;
    }
}
