/*
 * Mutable set of long tallies, one for each kind of count, all starting at zero.
 */
package app.measurement.service;

public final class UploadCounters {

    public long bundleCount;

    public long eventCount;

    public long errorEventCount;

    public long conversionCount;

    public long realtimeEventCount;

    public long registeredEventCount;
}
