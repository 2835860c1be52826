package app.measurement.client;

/**
 * Marks the parser that a message hands out for its type.
 */
public interface ProtoParser<M> {
}
