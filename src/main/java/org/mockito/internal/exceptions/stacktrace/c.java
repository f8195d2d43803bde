/*
 * Hands back the object it receives unchanged, adding no cleaning of its own.
 */
package org.mockito.internal.exceptions.stacktrace;

/**
 * Default NoOp cleaner
 */
public class c implements org.mockito.b.b_2 {

    @Override
    public org.mockito.exceptions.a.a_2 a(org.mockito.exceptions.a.a_2 filter) {
        // The same instance passes through, with no wrapping or copy.
        return filter;
    }

}
