package io.smooch.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the chat SDK core (not available here): one message of the conversation. A message
 * made here is the user's own; remote ones come from the conversation.
 */
public class Message {
    final String id = UUID.randomUUID().toString();
    Date date = new Date();
    final String text;
    boolean fromCurrentUser = true;
    String name;
    String avatarUrl;
    String mediaUrl;
    Bitmap image;
    MessageUploadStatus uploadStatus = MessageUploadStatus.Unsent;
    final List<MessageAction> actions = new ArrayList<>();

    public Message(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public Date getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public boolean isFromCurrentUser() {
        return fromCurrentUser;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public MessageUploadStatus getUploadStatus() {
        return uploadStatus;
    }

    public List<MessageAction> getMessageActions() {
        return actions;
    }
}
