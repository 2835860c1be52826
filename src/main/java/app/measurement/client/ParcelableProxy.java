/*
 * Subclasses build a call by taking a parcel from obtainParcel, writing the arguments, then
 * passing it to transactForReply or transactVoid, which always recycle it.
 */
package app.measurement.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of hand-written Binder clients: every call starts with the interface token and every reply
 * is checked for an exception the remote side wrote before its result.
 */
public class ParcelableProxy {
    private final IBinder remote;
    private final String descriptor;

    protected ParcelableProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** Returns a fresh Parcel that already holds the interface token. */
    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call and returns the reply positioned after its exception header; the data Parcel
     * is recycled, the reply is the caller's to recycle.
     */
    protected final Parcel transactForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a blocking two-way call that waits for the reply.
            remote.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            // The callers declare no checked exceptions, so a failed transaction surfaces unchecked.
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            // Runs on success and failure alike, so the data parcel is recycled exactly once
            // however the call ends.
            data.recycle();
        }
        // Throws the exception the remote side wrote, if any; otherwise it moves past the header
        // to the result.
        reply.readException();
        return reply;
    }

    /** Sends a call that returns nothing, still waiting for the remote exception header. */
    protected final void transactVoid(Parcel data, int code) {
        transactForReply(data, code).recycle();
    }
}
