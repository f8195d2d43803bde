package org.mockito.internal.exceptions.stacktrace;

import java.io.Serializable;

/**
 * Filters the stack trace of exceptions if the configuration enables it
 */
public class a_2 implements Serializable {

    private org.mockito.a.b_2 config = new org.mockito.internal.a.b_2();
    private d filter = new d();

    /**
     * Replaces the throwable's stack trace in place, and only when the configuration enables
     * filtering.
     */
    public void filter(Throwable throwable) {
        if (config.a()) {
            // Passing true keeps the frames above the first filtered frame.
            throwable.setStackTrace(filter.filter(throwable.getStackTrace(), true));
        }
    }

}
