package org.mockito.a;

/**
 * Default configuration: stack traces are cleaned.
 */
public class a_2 implements b_2 {

    @Override
    public boolean a() {
        return true;
    }

}
