/*
 * Sends a logEvent, a setUserProperty and two getAppInstanceId calls through
 * MeasurementServiceProxy to a Robolectric-built MeasurementServiceStandIn. It then checks both
 * what the proxy returns and what the service recorded under com.example. The bundle parameter and
 * the property value are compared only after the binder round trip, so they must survive
 * parceling.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import app.measurement.service.AppMetadata;
import app.measurement.service.EventParcel;
import app.measurement.service.MeasurementServiceProxy;
import app.measurement.service.UserProperty;
import app.measurement.stub.MeasurementServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceProxyTest {
    @Test
    public void proxyCarriesCallsToTheService() {
        MeasurementServiceStandIn standIn = Robolectric.setupService(MeasurementServiceStandIn.class);
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(standIn.onBind(new Intent()));
        AppMetadata app = new AppMetadata("com.example", false);
        Bundle params = new Bundle();
        params.putString("item", "tea");

        proxy.logEvent(new EventParcel("purchase", params), app);
        proxy.setUserProperty(new UserProperty("plan", "pro", "app"), app);
        String appInstanceId = proxy.getAppInstanceId(app);

        assertEquals("pro", proxy.getUserProperties("app", "plan", false, app).get(0).value);
        // A second call must return the same id as the first, and the service's record must hold
        // that same id.
        assertEquals(appInstanceId, proxy.getAppInstanceId(app));
        MeasurementServiceStandIn.AppRecord received = standIn.apps.get("com.example");
        assertEquals("purchase", received.events.get(0).name);
        assertEquals("tea", received.events.get(0).params.getString("item"));
        assertEquals(appInstanceId, received.appInstanceId);
    }
}
