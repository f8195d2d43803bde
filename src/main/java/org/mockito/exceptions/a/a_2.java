package org.mockito.exceptions.a;

/**
 * Decides which stack trace frames are removed when a stack trace is cleaned.
 */
public interface a_2 {

    /**
     * @param element a frame of the stack trace
     * @return true when the frame is removed
     */
    boolean a(StackTraceElement element);

}
