package io.smooch.ui.adapter;

import io.smooch.core.g;
import io.smooch.core.h;

/**
 * Callbacks from MessageAdapter: one offer notice, failed-message taps, action clicks.
 */
public interface MessageListener {
    void onOfferAvailable();
    void onMessageClicked(g message);
    void onActionSelected(h action);
}
