package io.smooch.core;

/**
 * Stand-in for the chat SDK core (not available here): hears the answer to a request, on the main
 * thread.
 */
public interface ResponseCallback<T> {
    void onComplete(Response<T> response);
}
