package org.mockito.internal.b;

/**
 * Default plugin, used when no mockito-extensions resource names another one.
 */
public class a_2 implements org.mockito.b.a_2 {
}
