package io.smooch.core;

import android.app.Application;

/**
 * Stand-in for the chat SDK core's initialisation (not available here). It keeps one conversation
 * in memory; an empty app id fails.
 */
public class Smooch {
    public static void init(Application application, String appId) {
        boolean valid = appId != null && !appId.isEmpty();
        Messaging.status = valid ? InitializationStatus.Success : InitializationStatus.Failed;
        Messaging.conversation = valid ? new Conversation(application) : null;
    }
}
