/*
 * Callbacks a host implements to hear of offers, message clicks, action clicks and triggers, and
 * requests to load more.
 */
package io.smooch.ui.adapter;

import io.smooch.core.Message;
import io.smooch.core.MessageAction;

public interface MessageListener {
    void onOfferAvailable();
    void onMessageClicked(Message message);
    void onActionClicked(MessageAction action);
    void onActionTriggered(MessageAction action);
    void onLoadMore();
}
