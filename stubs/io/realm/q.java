package io.realm;

/**
 * Plain stand-in for Realm (its native library cannot load here): keeps the default configuration
 * it is given, and does nothing else.
 */
public class q {
    static y defaultConfiguration;

    /** setDefaultConfiguration */
    public static void c(y configuration) {
        defaultConfiguration = configuration;
    }
}
