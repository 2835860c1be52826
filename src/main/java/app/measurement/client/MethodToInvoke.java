/*
 * Ordinals give the switch keys: caseIndex maps NEW_INSTANCE, ordinal 0, to 1 and SET_INITIALIZED,
 * ordinal 6, to 7, so zero is never a case.
 */
package app.measurement.client;

/**
 * The operations a message's dynamicMethod performs.
 */
public enum MethodToInvoke {
    NEW_INSTANCE,
    NEW_BUILDER,
    MESSAGE_INFO,
    DEFAULT_INSTANCE,
    PARSER,
    GET_INITIALIZED,
    SET_INITIALIZED;

    /** Maps an operation's ordinal to the case, 1 to 7, that dynamicMethod switches on. */
    public static final int[] caseIndex = new int[values().length];

    static {
        for (MethodToInvoke method : values()) {
            caseIndex[method.ordinal()] = method.ordinal() + 1;
        }
    }
}
