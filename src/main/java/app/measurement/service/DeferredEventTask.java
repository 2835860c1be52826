/*
 * Runnable that carries an origin, name, flag and result reference; when run it gets the service
 * client from the component's host, checks the calling thread and the client's initialization,
 * builds app metadata and queues a ServiceCallTask with all of them.
 */
package app.measurement.service;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredEventTask implements Runnable {

    public final MeasurementComponent component;

    public final AtomicReference resultReference;

    public final String origin;

    public final String name;

    public final boolean includeAll;

    public DeferredEventTask(MeasurementComponent component, AtomicReference resultReference, String origin, String name, boolean includeAll) {
        this.resultReference = resultReference;
        this.origin = origin;
        this.name = name;
        this.includeAll = includeAll;
        this.component = component;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast assumes the component's host is a MeasurementRuntime; any other host type
        // throws ClassCastException here.
        ServiceClient serviceClient = ((MeasurementRuntime) this.component.host).getServiceClient();
        // Both checks run before metadata is built, so createAppMetadata is only reached on the
        // worker thread with an initialized client.
        serviceClient.checkOnWorkerThread();
        serviceClient.checkInitialized();
        AppMetadata appMetadata = serviceClient.createAppMetadata(false);
        // The actual service call runs on the client's queue with the freshly built metadata.
        serviceClient.submit(new ServiceCallTask(serviceClient, this.resultReference, this.origin, this.name, appMetadata, this.includeAll));
    }
}
