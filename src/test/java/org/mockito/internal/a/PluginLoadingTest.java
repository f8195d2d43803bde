/*
 * Checks how a_2.findPluginImplementation chooses an implementation of b_2. load writes the given
 * text into a temporary folder as mockito-extensions/ plus b_2's class name, makes that folder
 * visible through the thread's context class loader, and asks with a fresh c as the fallback. The
 * tests expect a named class to be created, '#' comments and blank lines to be skipped, an
 * unloadable name to throw, and no resource to return the fallback object itself.
 */
package org.mockito.internal.a;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockito.exceptions.misusing.MockitoConfigurationException;
import org.mockito.internal.exceptions.stacktrace.c;

public class PluginLoadingTest {

    /**
     * Static and with a default constructor, so it can be created from its name alone; an inner
     * class would need an enclosing instance.
     */
    public static class Cleaner extends c {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void loadDefaultsFirst() {
        // The loader's own plugins are looked up when it is first used: let that happen outside the tests.
        a_2.getStackTraceCleanerProvider();
    }

    private org.mockito.b.b_2 load(String resource) throws Exception {
        File file = new File(folder.getRoot(), "mockito-extensions/" + org.mockito.b.b_2.class.getName());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), resource.getBytes("UTF-8"));
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        // The previous loader is the parent, so Cleaner and c still resolve; the new loader adds
        // only the resource file.
        thread.setContextClassLoader(new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL()}, previous));
        try {
            return a_2.findPluginImplementation(org.mockito.b.b_2.class, new c());
        } finally {
            thread.setContextClassLoader(previous);
        }
    }

    @Test
    public void namedClassReplacesTheDefaultPlugin() throws Exception {
        assertTrue(load(Cleaner.class.getName()) instanceof Cleaner);
    }

    @Test
    public void commentsAndBlankLinesAreSkipped() throws Exception {
        assertTrue(load("# the cleaner\n\n  " + Cleaner.class.getName() + "  # trailing note\n") instanceof Cleaner);
        assertTrue(load("# nothing but a comment\n\n").getClass() == c.class);
    }

    @Test(expected = MockitoConfigurationException.class)
    public void lineNamingNoLoadableClassFailsLoudly() throws Exception {
        load("org.example.NoSuchCleaner\n");
    }

    @Test
    public void noResourceGivesTheDefault() {
        c fallback = new c();
        assertSame(fallback, a_2.findPluginImplementation(org.mockito.b.b_2.class, fallback));
    }
}
