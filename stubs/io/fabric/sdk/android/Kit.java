package io.fabric.sdk.android;

/**
 * Plain stand-in for a Fabric kit (Fabric can't be reached here).
 */
public abstract class Kit {
}
