/*
 * Button for one message action. A tap reports that action to the listener given at construction,
 * and the selected state is only an alpha change.
 */
package io.smooch.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;

import io.smooch.core.MessageAction;

/**
 * A message's action button, labelled with the action's text. A selected action is pending: it
 * shows dimmed until its answer arrives.
 */
public class ActionButton extends Button {

    public ActionButton(Context context, final MessageAction action, final ActionClickListener listener) {
        super(context);
        setText(action.getText());
        // The lambda keeps the action and the listener, so every tap reports the same action.
        setOnClickListener(view -> listener.onActionClick(action));
    }

    public void setButtonTypeface(Typeface typeface) {
        setTypeface(typeface);
    }

    public void showSelected() {
        setAlpha(0.5f);
    }

    public void showUnselected() {
        setAlpha(1f);
    }
}
