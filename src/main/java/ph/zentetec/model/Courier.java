/*
 * Courier as parsed by Gson from the tracking API; it has no setters.
 */
package ph.zentetec.model;

/**
 * A courier that the tracking API knows, by its code.
 */
public class Courier {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
