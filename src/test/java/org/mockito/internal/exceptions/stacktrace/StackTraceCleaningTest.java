/*
 * Checks which frames survive cleaning on synthetic traces. trace gives every frame the same
 * method, file and line, so classes can reduce a result to the class names alone. The first test
 * expects only app.Caller and app.Test to remain of five frames after a_2's filter, so app.Middle,
 * which lies between the two org.mockito frames, goes as well. The second calls d's filter with
 * the flag true and then false.
 */
package org.mockito.internal.exceptions.stacktrace;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class StackTraceCleaningTest {

    private static StackTraceElement[] trace(String... classes) {
        return Arrays.stream(classes).map(c -> new StackTraceElement(c, "m", "F.java", 1))
                .toArray(StackTraceElement[]::new);
    }

    private static List<String> classes(StackTraceElement[] trace) {
        return Arrays.stream(trace).map(StackTraceElement::getClassName).collect(Collectors.toList());
    }

    @Test
    public void cleansMockitoFramesKeepingTheFramesBeforeTheFirst() {
        Throwable throwable = new Throwable();
        throwable.setStackTrace(trace("app.Caller", "org.mockito.internal.Foo", "app.Middle",
                "org.mockito.Bar", "app.Test"));

        // The result is read back from the throwable itself, so filter must replace that
        // throwable's stack trace.
        new a_2().filter(throwable);

        assertEquals(Arrays.asList("app.Caller", "app.Test"), classes(throwable.getStackTrace()));
    }

    @Test
    public void whichFramesStay() {
        d cleaner = new d();
        // Runner frames and plain frames are not filtered; so a trace of them is unchanged.
        assertEquals(Arrays.asList("app.A", "org.mockito.runners.R", "org.mockito.internal.runners.S"),
                classes(cleaner.filter(trace("app.A", "org.mockito.runners.R", "org.mockito.internal.runners.S"), true)));
        // Enhanced classes are filtered; without constructor the frames before them go too.
        assertEquals(Arrays.asList("app.Test"),
                classes(cleaner.filter(trace("app.A", "app.B$$EnhancerByMockitoWithCGLIB$$1", "app.Test"), false)));
    }
}
