/*
 * Checks, under Robolectric's controllable clock, that AdExposureEndTask records the banner's
 * exposure end at the time the task was built rather than when it executes.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import app.measurement.client.AdExposureEndTask;
import app.measurement.client.AdSession;
import app.measurement.client.AdTaskHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AdExposureEndTaskTest {
    @Test
    public void endsExposureAtCreationTime() {
        AdTaskHost host = new AdTaskHost();
        host.adSession = new AdSession();
        long created = SystemClock.elapsedRealtime();
        AdExposureEndTask task = new AdExposureEndTask(host, "banner");
        // Moving the clock 5 seconds between construction and execute makes the two possible times
        // differ, so the assertion can tell them apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        task.execute();
        assertEquals(created, (long) host.adSession.exposureEnds.get("banner"));
    }
}
