/*
 * Makes one getUserProperties call on whichever thread runs it and hands the list to a thread
 * waiting on a shared AtomicReference. A waiter must hold that reference's monitor and wait on it,
 * because run publishes the value and notifies under the same lock.
 */
package app.measurement.service;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches user properties from the service and hands them to whoever waits on the reference.
 */
final class ServiceCallTask implements Runnable {
    private final ServiceClient serviceClient;

    private final AtomicReference<List<UserProperty>> resultReference;

    private final String origin;

    private final String name;

    private final AppMetadata appMetadata;

    private final boolean includeAll;

    ServiceCallTask(ServiceClient serviceClient, AtomicReference<List<UserProperty>> resultReference, String origin, String name, AppMetadata appMetadata, boolean includeAll) {
        this.serviceClient = serviceClient;
        this.resultReference = resultReference;
        this.origin = origin;
        this.name = name;
        this.appMetadata = appMetadata;
        this.includeAll = includeAll;
    }

    @Override
    public void run() {
        // Needs a connected service: serviceClient.service is read only when the task runs, not
        // when it is built.
        List<UserProperty> userProperties = serviceClient.service.getUserProperties(origin, name, includeAll, appMetadata);
        synchronized (resultReference) {
            resultReference.set(userProperties);
            resultReference.notifyAll();
        }
    }
}
