/*
 * Takes its ServiceClient once at construction and returns that same object on every
 * getServiceClient call.
 */
package app.measurement.service;

/**
 * Hosts the measurement components and the client they reach the service through.
 */
public final class MeasurementRuntime {
    private final ServiceClient serviceClient;

    public MeasurementRuntime(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }
}
