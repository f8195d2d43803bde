package io.smooch.core;

/**
 * Stand-in for the chat SDK core (not available here): whether the core was initialised.
 */
public enum InitializationStatus {
    Unknown,
    Success,
    Failed
}
