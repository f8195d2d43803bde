package org.mockito.b;

/**
 * Provides custom cleaning of stacktraces.
 *
 * @see org.mockito.exceptions.a.a_2
 */
public interface b_2 {

    /**
     * Decorates the stack trace filter
     * @param filter - filter
     * @return decorated filter
     */
    org.mockito.exceptions.a.a_2 a(org.mockito.exceptions.a.a_2 filter);
    
}
