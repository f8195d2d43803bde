/*
 * Callback through which the darkening overlay reports a tap to its host.
 */
package io.smooch.ui.fragment;

public interface DarkenerListener {
    void onDarkenerClicked();
}
