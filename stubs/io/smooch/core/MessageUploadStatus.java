package io.smooch.core;

/**
 * Stand-in for the chat SDK core (not available here): where a user's message stands in sending.
 */
public enum MessageUploadStatus {
    Unsent,
    Sent,
    Failed
}
