/*
 * Exercises DeferredEventTask against MeasurementServiceStandIn, set up under Robolectric and
 * reached through MeasurementServiceProxy over its binder. connect stores plan = pro for origin
 * app before wiring the proxy into the client, so the task's query for origin app and name plan
 * has one property to find. The tests cover a run on the worker, a run on the test thread, and a
 * client whose service was removed.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import app.measurement.service.DeferredEventTask;
import app.measurement.service.MeasurementComponent;
import app.measurement.service.MeasurementRuntime;
import app.measurement.service.MeasurementServiceProxy;
import app.measurement.service.ServiceClient;
import app.measurement.service.UserProperty;
import app.measurement.stub.MeasurementServiceStandIn;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredEventTaskTest {
    private final ServiceClient client = new ServiceClient("com.example");
    private final AtomicReference<List<UserProperty>> result = new AtomicReference<>();
    private final DeferredEventTask task =
            new DeferredEventTask(new MeasurementComponent(new MeasurementRuntime(client)), result, "app", "plan", false);

    @Before
    public void connect() {
        MeasurementServiceStandIn standIn = Robolectric.setupService(MeasurementServiceStandIn.class);
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(standIn.onBind(new Intent()));
        proxy.setUserProperty(new UserProperty("plan", "pro", "app"), client.createAppMetadata(false));
        client.setService(proxy);
    }

    @Test
    public void fillsReferenceOnWorker() throws InterruptedException {
        // Submitting while holding result's monitor means wait is reached before any notifier
        // taking the same lock can publish. The 5000 ms bound keeps a missing notification from
        // hanging the test.
        synchronized (result) {
            client.submit(task);
            result.wait(5000);
        }
        assertEquals("pro", result.get().get(0).value);
    }

    @Test
    public void throwsOffWorker() {
        assertThrows(IllegalStateException.class, task::run);
    }

    @Test
    public void throwsWithoutService() {
        client.setService(null);
        assertThrows(IllegalStateException.class, client::checkInitialized);
    }
}
