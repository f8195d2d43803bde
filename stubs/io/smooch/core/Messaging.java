package io.smooch.core;

/**
 * Stand-in for the chat SDK core (not available here): the state that initialisation leaves.
 */
public class Messaging {
    static InitializationStatus status = InitializationStatus.Unknown;
    static Conversation conversation;

    public static InitializationStatus getInitializationStatus() {
        return status;
    }

    /**
     * Null until the core is initialised.
     */
    public static Conversation getConversation() {
        return conversation;
    }
}
