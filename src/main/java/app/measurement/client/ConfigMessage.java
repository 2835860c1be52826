/*
 * Holds one configuration record: a name, a numeric code, three flags and nested settings, in the
 * generated message style. Presence bits in bitField track which optional fields were set. The
 * shared default instance is built once in the static block and seeds every Builder. The message
 * machinery drives creation, parsing and metadata through dynamicMethod.
 */
package app.measurement.client;

public final class ConfigMessage extends ProtoMessage<ConfigMessage, ConfigMessage.Builder> implements ProtoOrBuilder {
    /**
     * Created once in the static block below; newBuilder and getDefaultInstance both return
     * objects based on it.
     */
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile ProtoParser<ConfigMessage> PARSER;
    private int bitField;
    private int code;
    private boolean isEnabled;
    private boolean isLocked;
    private boolean isVisible;
    private String name = "";
    private ConfigSettings settings;

    public static final class Builder extends ProtoMessage.ProtoBuilder<ConfigMessage, Builder> implements ProtoOrBuilder {
        public Builder() {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registration hands the message machinery the same object stored in DEFAULT_INSTANCE.
        ConfigMessage ConfigMessage = new ConfigMessage();
        DEFAULT_INSTANCE = ConfigMessage;
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, ConfigMessage);
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object dynamicMethod(int i) {
        // The operation number is shifted by one before lookup, so caseIndex position 0 serves
        // operation 1; a mapped value outside 1 to 7 throws.
        switch (MethodToInvoke.caseIndex[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder();
            case 3:
                // All seven entries and the info string are empty, and this metadata is returned
                // unchanged.
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<ConfigMessage> protoParser = PARSER;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read keeps a racing thread from replacing one already stored.
                if (protoParser == null) {
                    synchronized (ConfigMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoMessage.DefaultParser<>();
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage ConfigMessage, String str) {
        // getClass() serves as a null check: a null message throws NullPointerException before any
        // field is written.
        ConfigMessage.getClass();
        // Bit 0x1 marks the name as set, so hasName returns true afterwards; str itself is stored
        // without a null check.
        ConfigMessage.bitField |= 1;
        ConfigMessage.name = str;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final boolean isLocked() {
        return this.isLocked;
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasSettings() {
        // Tests bit 0x20, a different bit from the one setName sets.
        return (this.bitField & 0x20) != 0;
    }

    public final int getCode() {
        return this.code;
    }

    public final ConfigSettings getSettings() {
        ConfigSettings force = this.settings;
        // A null settings field yields the shared default instance, so callers never receive null.
        return force == null ? ConfigSettings.getDefaultInstance() : force;
    }
}
