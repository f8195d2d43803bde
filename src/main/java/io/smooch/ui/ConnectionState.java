/*
 * Three connectivity states, with Unknown for a state not yet seen.
 */
package io.smooch.ui;

/**
 * Whether the device has an active network connection, as the conversation screen last saw it.
 */
public enum ConnectionState {
    Unknown,
    Connected,
    Disconnected
}
