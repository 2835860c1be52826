/*
 * Operations are chosen by number. createBuilder asks for NEW_BUILDER, ordinal 1 plus 1 gives 2,
 * and the builder asks the default instance for NEW_INSTANCE, ordinal 0 plus 1 gives 1, matching
 * MethodToInvoke.caseIndex.
 */
package app.measurement.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated-style messages: each subclass answers the {@link MethodToInvoke} operations
 * in {@link #dynamicMethod(int)}, called with an operation's ordinal plus one.
 */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.ProtoBuilder<M, B>> {
    /**
     * Holds one default instance per message class in a concurrent map; registering a class again
     * replaces its earlier entry.
     */
    private static final Map<Class<?>, ProtoMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    protected static <T extends ProtoMessage<T, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    protected abstract Object dynamicMethod(int i);

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        // The subclass's case 2 must return its builder type B; the unchecked cast lets a wrong
        // type through until the result is used.
        return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER.ordinal() + 1);
    }

    /**
     * Builds on a new instance obtained from the default instance.
     */
    public abstract static class ProtoBuilder<M extends ProtoMessage<M, B>, B extends ProtoBuilder<M, B>> {
        protected final M defaultInstance;

        protected M instance;

        @SuppressWarnings("unchecked")
        protected ProtoBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            // The builder edits a fresh instance from case 1 and keeps the default instance
            // alongside it.
            this.instance = (M) defaultInstance.dynamicMethod(MethodToInvoke.NEW_INSTANCE.ordinal() + 1);
        }
    }

    /**
     * The parser a message hands out when it has no other.
     */
    public static final class DefaultParser<M> implements ProtoParser<M> {
    }
}
