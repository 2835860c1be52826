/*
 * Ends one ad unit's exposure on the owning host's ad session, stamped with this task's inherited
 * timestamp.
 */
package app.measurement.client;

import java.util.Objects;

public final class AdExposureEndTask extends AdTaskHost.Task {
    public final String adUnitId;
    public final AdTaskHost owner;

    public AdExposureEndTask(AdTaskHost adTaskHost, String unit) {
        // Binds this inner-class task to the same host that is kept as owner.
        adTaskHost.super(true);
        this.adUnitId = unit;
        this.owner = adTaskHost;
    }

    @Override
    public void execute() {
        AdSession aS = owner.adSession;
        Objects.requireNonNull(aS);
        String unitId = this.adUnitId;
        aS.endAdUnitExposure(unitId, this.timestamp);
    }
}
