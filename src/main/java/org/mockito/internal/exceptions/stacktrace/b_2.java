/*
 * Decides for each stack frame, by its class name alone, whether stack trace cleaning removes it.
 */
package org.mockito.internal.exceptions.stacktrace;

/**
 * Default Mockito stack trace filter
 */
public class b_2 implements org.mockito.exceptions.a.a_2 {

    @Override
    public boolean a(StackTraceElement element) {
        boolean hasCglib = element.getClassName().contains("$$EnhancerByMockitoWithCGLIB$$");
        boolean fromMockito = element.getClassName().startsWith("org.mockito.");
        // Runner frames are kept: org.mockito.internal.Foo is removed, but org.mockito.runners.Bar
        // stays even though it also starts with org.mockito.
        return (hasCglib || fromMockito) 
                    && !element.getClassName().startsWith("org.mockito.runners.") 
                    && !element.getClassName().startsWith("org.mockito.internal.runners.");
    }
    
}
