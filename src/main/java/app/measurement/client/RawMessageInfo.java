/*
 * The fields are final, but objects is the array passed in, not a copy, so changes the caller
 * makes to that array show through.
 */
package app.measurement.client;

/**
 * The field layout a message describes itself with: its default instance, an info string and
 * the objects that string refers to.
 */
public final class RawMessageInfo {
    public final ProtoMessage<?, ?> defaultInstance;

    public final String info;

    public final Object[] objects;

    public RawMessageInfo(ProtoMessage<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
