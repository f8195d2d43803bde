package org.mockito.internal.a;

import java.io.Serializable;

/**
 * Keeps one configuration per thread, created on first use.
 */
public class b_2 implements Serializable, org.mockito.a.b_2 {
    
    /**
     * Holds one configuration per thread. Instances created on the same thread share it.
     */
    private static ThreadLocal<org.mockito.a.b_2> globalConfiguration = new ThreadLocal<org.mockito.a.b_2>();
    
    public b_2() {
        super();
        // Only the first instance on a thread builds the configuration. Later ones reuse it.
        if (globalConfiguration.get() == null) {
            globalConfiguration.set(createConfig());
        }
    }
    
    /**
     * Creates a new configuration instance. 
     * Looks for the override configuration and return it if it exists. 
     * Else, returns default configuration.
     */
    private org.mockito.a.b_2 createConfig() {
        org.mockito.a.b_2 defaultConfiguration = new org.mockito.a.a_2();
        org.mockito.a.b_2 override = new a_2().loadConfiguration();
        return override == null ? defaultConfiguration : override;
    }
    
    /**
     * Reads the configuration stored for the calling thread.
     */
    public boolean a() {
        return globalConfiguration.get().a();
    }
}
