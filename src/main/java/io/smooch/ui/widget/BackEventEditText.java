/*
 * Edit text that reports the back key through onKeyPreIme, which sees keys before the input method
 * handles them.
 */
package io.smooch.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * An input that tells its listener when the back key is pressed while it has the keyboard.
 */
public class BackEventEditText extends EditText {

    public interface BackListener {
        void onBackEvent();
    }

    private BackListener backListener;

    public BackEventEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up counts, so one press notifies once. With no listener set, nothing is
        // sent.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.onBackEvent();
        }
        // The key still goes to super, so normal back handling continues.
        return super.onKeyPreIme(keyCode, event);
    }
}
