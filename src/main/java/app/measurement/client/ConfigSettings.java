/*
 * The single default object is built when the class loads, and the same one is returned on every
 * call.
 */
package app.measurement.client;

/**
 * Settings nested in a ConfigMessage; an unset field reads as the default instance.
 */
public final class ConfigSettings {
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();

    public static ConfigSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
