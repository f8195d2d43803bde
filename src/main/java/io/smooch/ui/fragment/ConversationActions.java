/*
 * Operations a conversation screen offers: sending the typed message, playing the send animation
 * and rechecking connectivity.
 */
package io.smooch.ui.fragment;

public interface ConversationActions {
    void sendMessage();
    void animateSend();
    void updateConnectivity();
}
