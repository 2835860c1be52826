/*
 * Task is an inner class, so each task is created through a host instance and reaches that host's
 * adSession directly.
 */
package app.measurement.client;

import android.os.SystemClock;

/**
 * Owns the ad session that its tasks work on.
 */
public class AdTaskHost {
    /** Set once a session exists; tasks check it before use. */
    public AdSession adSession;

    /**
     * A unit of ad work bound to its host. A timed task records when it was created, so the work
     * it does later is dated at creation rather than at execution.
     */
    public abstract class Task {
        /** Creation time in {@link SystemClock#elapsedRealtime()} millis, or 0 if not timed. */
        public final long timestamp;

        public Task(boolean timed) {
            // Example: a timed task created at 5000 ms of elapsed realtime keeps 5000 however late
            // execute runs; an untimed task keeps 0.
            this.timestamp = timed ? SystemClock.elapsedRealtime() : 0;
        }

        public abstract void execute();
    }
}
