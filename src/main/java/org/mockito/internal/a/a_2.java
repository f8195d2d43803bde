/*
 * Finds extension implementations listed in classpath resources named mockito-extensions/ plus a
 * type's name, and loads an optional user configuration class by a fixed name. loadImplementations
 * gathers every such resource through the thread's class loader and instantiates each class name
 * listed in them. findPluginImplementation then takes the first result or the given default. Both
 * static fields are filled this way once, when the class is initialised, so a broken extension
 * file fails class initialisation rather than a later call.
 */
package org.mockito.internal.a;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.mockito.exceptions.base.MockitoException;
import org.mockito.exceptions.misusing.MockitoConfigurationException;
import org.mockito.internal.exceptions.stacktrace.c;

/**
 * Loads a plugin found in {@code mockito-extensions/ClassOrInterfaceName} resource.
 * This file should contain a fully qualified name of alternative implementation of {@code ClassOrInterfaceName}.
 * 
 * If the file exists but the implementation cannot be found & instantiated this loader fails loudly.
 * If the file does not exist the default implementation is used.
 */
public class a_2 {

    /**
     * Static fields are initialised in textual order, so this lookup runs before the stack trace
     * cleaner lookup below.
     */
    private static final org.mockito.b.a_2 plugin = findPlugin();
    
    /**
     * Falls back to a new c when no resource names an implementation of b_2; d reads the result
     * through getStackTraceCleanerProvider.
     */
    private static final org.mockito.b.b_2 stackTraceCleanerProvider =
            findPluginImplementation(org.mockito.b.b_2.class, new c());
    
    /**
     * Returns null when no class of that fixed name exists, which callers read as "use the
     * default". A class that exists but cannot be built or cast is an error, not a fallback.
     */
    @SuppressWarnings("unchecked")
    public org.mockito.a.b_2 loadConfiguration() {
        Class cls;
        org.mockito.a.b_2 configuration = null;
        try {
            cls = Class.forName("org.mockito.configuration.MockitoConfiguration");
        } catch (ClassNotFoundException e) {
            return configuration;
        }
        try {
            // The cast can throw ClassCastException here. Its narrower catch must precede the
            // Exception catch, which covers the instantiation and access failures of newInstance.
            configuration = (org.mockito.a.b_2) cls.newInstance();
        } catch (ClassCastException e) {
            throw new MockitoConfigurationException("MockitoConfiguration class must implement " + org.mockito.a.b_2.class.getName() + " interface.", e);
        } catch (Exception e) {
            throw new MockitoConfigurationException("Unable to instantiate org.mockito.configuration.MockitoConfiguration class. Does it have a safe, no-arg constructor?", e);
        }

        return configuration;
    }        
    
    public static org.mockito.b.b_2 getStackTraceCleanerProvider() {
        return stackTraceCleanerProvider;
    }
    
    static org.mockito.b.a_2 findPlugin() {
        return findPluginImplementation(org.mockito.b.a_2.class, new org.mockito.internal.b.a_2());
    }

    /**
     * Loads plugin for given {@code pluginType}.
     * Looks for the resource in {@code mockito-extensions/${pluginType.getName()}}
     * If the resource does not exist then the {@code defaultPluginType} is used.
     * If plugin initialization fails the {@link MockitoConfigurationException} is thrown.
     */
    static <T> T findPluginImplementation(Class<T> pluginType, T defaultPluginType) {
        Iterator<T> plugins = loadImplementations(pluginType).iterator();
        // Only the first implementation found is used, although every listed class has already
        // been instantiated. With none listed, the default passed in is returned.
        return plugins.hasNext() ? plugins.next() : defaultPluginType;
    }

    static <T> List<T> loadImplementations(Class<T> pluginType) {
        // Prefers the thread's context class loader and falls back to the system loader when none
        // is set.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ClassLoader.getSystemClassLoader();
        }

        Enumeration<URL> resources;
        try {
            String resource = "mockito-extensions/" + pluginType.getName();
            // getResources returns every match on the classpath; for example, two jars that each
            // hold the file give two URLs.
            resources = loader.getResources(resource);
        } catch (IOException e) {
            throw new MockitoException("Failed to load " + pluginType, e);
        }
        List<T> plugins = new ArrayList<T>();
        for (URL url : Collections.list(resources)) {
            InputStream in = null;
            try {
                in = url.openStream();
                // Each non-blank line is one fully qualified class name. A class that cannot be
                // loaded, instantiated or cast to pluginType aborts the whole load, with the
                // failing URL in the message.
                for (String impl : readerToLines(new InputStreamReader(in, "UTF-8"))) {
                    impl = stripCommentAndWhitespace(impl);
                    if (impl.length() == 0) {
                        continue;
                    }
                    Class<?> pluginImplementation = loader.loadClass(impl);
                    Object plugin = pluginImplementation.newInstance();
                    T instance = pluginType.cast(plugin);
                    plugins.add(instance);
                }
            } catch (Exception e) {
                throw new MockitoConfigurationException("Failed to load " + pluginType + " using " + url, e);
            } finally {
                // Runs on success and on failure, so the stream is closed before any exception
                // propagates. Close errors are dropped so they cannot replace the original
                // exception.
                closeQuietly(in);
            }
        }
        return plugins;
    }

    static List<String> readerToLines(Reader input) throws IOException {
        List<String> lines = new ArrayList<String>();
        BufferedReader reader = new BufferedReader(input);
        String line;
        while ((line = reader.readLine()) != null) {
            lines.add(line);
        }
        return lines;
    }

    /**
     * Example: "  com.x.Impl  # note" becomes "com.x.Impl"; a line holding only a comment becomes
     * empty and is skipped by the caller.
     */
    static String stripCommentAndWhitespace(String impl) {
        int commentStart = impl.indexOf('#');
        if (commentStart != -1) {
            impl = impl.substring(0, commentStart);
        }
        return impl.trim();
    }

    private static void closeQuietly(InputStream input) {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }
}
