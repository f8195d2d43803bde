/*
 * Holds one message plus the display state the adapter derives for it: side, enabled, group edges,
 * avatar URL, name, date.
 */
package io.smooch.ui.adapter;

import io.smooch.core.Message;

import java.util.Date;

public final class MessageItem {
    boolean isUserMessage = false;
    boolean enabled = false;
    boolean startOfGroup = false;
    boolean endOfGroup = false;
    String imageUrl;
    String text;
    Date timestamp;
    Message message;
}
