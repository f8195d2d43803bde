/*
 * Checks how a MockitoConfiguration class on the class path is picked up. withConfiguration writes
 * the class source into a temporary folder and compiles it with the system Java compiler. It then
 * builds a fresh class loader over that folder, this package's compiled classes and the Mockito
 * classes. call instantiates a class through that loader and invokes a no-argument method, so the
 * classes under test see the compiled configuration.
 */
package org.mockito.internal.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockito.exceptions.base.MockitoException;

public class ConfigurationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Compiles the given MockitoConfiguration body and loads this package's classes beside it. */
    private ClassLoader withConfiguration(String declaration) throws Exception {
        // The source sits under org/mockito/configuration so the compiler writes the class where a
        // class-path lookup expects it.
        File source = new File(folder.getRoot(), "org/mockito/configuration/MockitoConfiguration.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), ("package org.mockito.configuration;\npublic class MockitoConfiguration "
                + declaration).getBytes("UTF-8"));
        // These are the class-path roots holding a_2 and MockitoException, taken from where each
        // was loaded.
        String classes = location(a_2.class), mockito = location(MockitoException.class);
        // The compiler's run returns 0 on success, so any compile error fails the test here.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-cp", classes + File.pathSeparator + mockito, source.getPath()));
        // The platform class loader is the parent, not the test's loader. This package's classes
        // are therefore loaded again from these URLs and can see the freshly compiled
        // configuration.
        return new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL(), new File(classes).toURI().toURL(),
                new File(mockito).toURI().toURL()}, ClassLoader.getPlatformClassLoader());
    }

    private static String location(Class<?> type) throws Exception {
        return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }

    private static Object call(ClassLoader loader, String type, String method) throws Exception {
        Object target = loader.loadClass(type).getConstructor().newInstance();
        // Needs a public no-argument constructor and method. Anything thrown inside arrives
        // wrapped in InvocationTargetException.
        return target.getClass().getMethod(method).invoke(target);
    }

    @Test
    public void mockitoConfigurationOnTheClassPathOverridesTheDefault() throws Exception {
        ClassLoader loader = withConfiguration("implements org.mockito.a.b_2 { public boolean a() { return false; } }");
        // With a configuration whose a() returns false, b_2 loaded through the same loader also
        // returns false.
        assertEquals(false, call(loader, "org.mockito.internal.a.b_2", "a"));
    }

    @Test
    public void configurationOfAnotherTypeFails() throws Exception {
        ClassLoader loader = withConfiguration("extends org.mockito.configuration.DefaultMockitoConfiguration { }");
        try {
            // A configuration that does not implement org.mockito.a.b_2 makes loadConfiguration
            // throw. The test expects a MockitoConfigurationException naming the required
            // interface.
            call(loader, "org.mockito.internal.a.a_2", "loadConfiguration");
            throw new AssertionError("no failure");
        } catch (InvocationTargetException e) {
            assertEquals("org.mockito.exceptions.misusing.MockitoConfigurationException", e.getCause().getClass().getName());
            assertTrue(e.getCause().getMessage().contains("must implement org.mockito.a.b_2"));
        }
    }

    @Test
    public void withoutMockitoConfigurationTheDefaultCleansStackTraces() {
        // Loaded through the test's own class loader, which has no MockitoConfiguration class,
        // loadConfiguration returns null and b_2's a() returns true.
        assertNull(new a_2().loadConfiguration());
        assertTrue(new b_2().a());
    }
}
