package app.measurement.client;

/**
 * Marks a message or its builder.
 */
public interface ProtoOrBuilder {
}
