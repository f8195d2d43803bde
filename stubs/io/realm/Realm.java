/*
 * A null configuration is stored, whereas Realm's throws on null.
 */
package io.realm;

/**
 * Plain stand-in for Realm (its native library cannot load here): keeps the default configuration
 * it is given, and does nothing else.
 */
public class Realm {
    static RealmConfiguration defaultConfiguration;

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }
}
