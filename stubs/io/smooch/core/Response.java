package io.smooch.core;

/**
 * Stand-in for the chat SDK core (not available here): the answer to a request, an HTTP-like status
 * and the data it concerns.
 */
public class Response<T> {
    private final int status;
    private final T data;

    Response(int status, T data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
