/*
 * Builds test messages and actions in the form the core classes hold them. history appends them to
 * the shared conversation from Messaging, so it has to run before the screen under test is opened.
 */
package io.smooch.core;

import java.util.Arrays;
import java.util.Date;

/**
 * Test helper: messages and actions as the chat service would deliver them.
 */
public class Chat {

    public static Message message(boolean fromUser, String text, String name, long minutesAgo, MessageAction... actions) {
        Message message = new Message(text);
        message.fromCurrentUser = fromUser;
        message.name = name;
        // Every helper message starts as already sent; tests that need a failure must produce it
        // through the conversation.
        message.uploadStatus = MessageUploadStatus.Sent;
        // minutesAgo is multiplied as a long, so 180 gives 10,800,000 ms before now without
        // overflow.
        message.date = new Date(System.currentTimeMillis() - minutesAgo * 60000);
        message.actions.addAll(Arrays.asList(actions));
        return message;
    }

    public static Message image(String mediaUrl) {
        // An image is a user message with empty text, dated now.
        Message message = message(true, "", null, 0);
        message.mediaUrl = mediaUrl;
        return message;
    }

    public static MessageAction action(String type, String text, String uri, String state) {
        MessageAction action = new MessageAction();
        action.type = type;
        action.text = text;
        action.uri = uri;
        action.state = state;
        return action;
    }

    public static void history(Message... messages) {
        Messaging.getConversation().messages.addAll(Arrays.asList(messages));
    }
}
