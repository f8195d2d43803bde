package io.smooch.core;

/**
 * Stand-in for the chat SDK core (not available here): a button under a message, either a postback
 * or a link to open.
 */
public class MessageAction {
    String type;
    String text;
    String uri;
    String state;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getUri() {
        return uri;
    }

    public String getState() {
        return state;
    }
}
