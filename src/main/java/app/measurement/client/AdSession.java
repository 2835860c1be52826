/*
 * ConcurrentHashMap rejects a null unit, and a repeat call for the same unit replaces the earlier
 * time.
 */
package app.measurement.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per ad unit id, when its exposure ended.
 */
public final class AdSession {
    public final Map<String, Long> exposureEnds = new ConcurrentHashMap<>();

    public void endAdUnitExposure(String unit, long time) {
        exposureEnds.put(unit, time);
    }
}
