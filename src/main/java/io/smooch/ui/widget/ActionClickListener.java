/*
 * Callback that receives the action whose button was tapped.
 */
package io.smooch.ui.widget;

import io.smooch.core.MessageAction;

/**
 * Hears a tap on a message's action button.
 */
public interface ActionClickListener {
    void onActionClick(MessageAction action);
}
