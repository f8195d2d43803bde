package org.mockito.b;

/**
 * A plugin that can be replaced by naming another implementation in a
 * {@code mockito-extensions/org.mockito.b.a_2} resource.
 *
 * @see org.mockito.internal.b.a_2
 */
public interface a_2 {
}
