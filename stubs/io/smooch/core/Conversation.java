/*
 * Messages live only in this object's memory and no server is reached, so every outcome follows
 * from connectivity alone; the real chat SDK sends to its service.
 */
package io.smooch.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the chat SDK core's conversation (not available here). It keeps the messages in
 * memory; sending needs an active connection, and an uploaded image is kept in the app's cache
 * folder. Answers and the delegate's calls arrive on the main thread.
 */
public class Conversation {

    /**
     * Registered by the screen's host to hear of status changes and of messages the conversation
     * gains without the screen adding them.
     */
    public interface Delegate {
        void onMessagesReceived(Conversation conversation, List<Message> messages);

        void onMessageSent(Message message, MessageUploadStatus status);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Message> messages = new ArrayList<>();
    private Delegate delegate;

    Conversation(Context context) {
        this.context = context;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    private boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void sendMessage(Message message) {
        // Sent or Failed is settled at once from connectivity, with no network call, which the
        // real SDK makes.
        message.uploadStatus = isConnected() ? MessageUploadStatus.Sent : MessageUploadStatus.Failed;
        messages.add(message);
        final MessageUploadStatus status = message.uploadStatus;
        main.post(() -> {
            if (delegate != null) {
                delegate.onMessageSent(message, status);
            }
        });
    }

    /**
     * Sends a copy of the message and returns it.
     */
    public Message resendMessage(Message message) {
        Message copy = new Message(message.text);
        copy.image = message.image;
        sendMessage(copy);
        return copy;
    }

    /**
     * Keeps the image in the cache folder and answers 201 with the uploaded message, whose media URL
     * is that file; offline, or when the file can't be written, answers 503 with the given message
     * marked failed and the image kept on it.
     */
    public void uploadImage(Bitmap image, ResponseCallback<Message> callback) {
        Message uploaded = new Message("");
        File file = new File(context.getCacheDir(), "upload-" + uploaded.id + ".jpg");
        Response<Message> response;
        if (isConnected() && write(image, file)) {
            uploaded.mediaUrl = Uri.fromFile(file).toString();
            uploaded.uploadStatus = MessageUploadStatus.Sent;
            messages.add(uploaded);
            response = new Response<>(201, uploaded);
        } else {
            uploaded.image = image;
            uploaded.uploadStatus = MessageUploadStatus.Failed;
            response = new Response<>(503, uploaded);
        }
        main.post(() -> {
            callback.onComplete(response);
            if (delegate != null && response.getStatus() == 201) {
                delegate.onMessagesReceived(this, Collections.singletonList(uploaded));
            }
        });
    }

    private static boolean write(Bitmap image, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Answers 200 with the action, or 503 offline.
     */
    public void postback(MessageAction action, ResponseCallback<MessageAction> callback) {
        Response<MessageAction> response = new Response<>(isConnected() ? 200 : 503, action);
        main.post(() -> callback.onComplete(response));
    }

    /**
     * Nothing runs behind an action here.
     */
    public void triggerAction(MessageAction action) {
    }

    /**
     * Every message is already in memory, so there is nothing more to load.
     */
    public void loadMoreMessages() {
    }

    /**
     * Nothing is counted unread here.
     */
    public void markAllAsRead() {
    }
}
