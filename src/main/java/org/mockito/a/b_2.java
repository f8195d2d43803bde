package org.mockito.a;

/**
 * Mockito's configuration. Implement it in a class named
 * {@code org.mockito.configuration.MockitoConfiguration} to override the default.
 */
public interface b_2 {

    /**
     * @return whether stack traces of exceptions are cleaned of Mockito's own frames
     */
    boolean a();

}
