/*
 * Lets a hosted fragment register itself with its activity; HostedFragment calls this on each
 * start.
 */
package ph.zentetec;

public interface BackHandlerInterface {
    void registerFragment(HostedFragment fragment);
}
