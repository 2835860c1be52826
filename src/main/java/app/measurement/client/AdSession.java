package app.measurement.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per ad unit id, when its exposure started and ended.
 */
public final class AdSession {
    public final Map<String, Long> exposureStarts = new ConcurrentHashMap<>();

    public final Map<String, Long> exposureEnds = new ConcurrentHashMap<>();

    public void beginAdUnitExposure(String unit, long time) {
        exposureStarts.put(unit, time);
        exposureEnds.remove(unit);
    }

    public void endAdUnitExposure(String unit, long time) {
        exposureEnds.put(unit, time);
    }
}
