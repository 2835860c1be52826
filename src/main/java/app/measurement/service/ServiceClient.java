/*
 * Keeps one app's id, its current MeasurementService and a single daemon worker thread. submit
 * queues tasks on that worker. checkOnWorkerThread and checkInitialized let code assert that it
 * runs on that worker and that a service is connected.
 */
package app.measurement.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the measurement service for one app from a single worker thread. The service is set once
 * it is connected; until then the client is not initialized.
 */
public final class ServiceClient {
    private final String appId;

    private final ExecutorService worker;

    private volatile Thread workerThread;

    /**
     * Package-private and volatile, so a task running on the worker, such as ServiceCallTask,
     * reads the latest value that setService wrote from another thread.
     */
    volatile MeasurementService service;

    public ServiceClient(String appId) {
        this.appId = appId;
        this.worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "measurement-worker");
            thread.setDaemon(true);
            workerThread = thread;
            return thread;
        });
    }

    /** Connects the client to a service, or disconnects it with null. */
    public void setService(MeasurementService service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
        // The executor creates its thread only on the first submit, so before then workerThread is
        // null and every caller fails this check.
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from the measurement worker thread");
        }
    }

    public void checkInitialized() {
        if (service == null) {
            throw new IllegalStateException("Measurement service is not connected");
        }
    }

    public AppMetadata createAppMetadata(boolean debug) {
        return new AppMetadata(appId, debug);
    }

    /** Queues the task on the worker thread. */
    public void submit(Runnable task) {
        worker.execute(task);
    }
}
