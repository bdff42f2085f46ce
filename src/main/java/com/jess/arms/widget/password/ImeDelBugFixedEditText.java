/*
 * Extends the edit field so a backspace always reaches the delete listener, whether the input
 * method sends a key event or deletes through the input connection. The connection is wrapped so
 * that a one-character backward delete becomes a DEL key down and up. These key events arrive in
 * onKeyDown, which hands DEL to the listener when one is set.
 */
package com.jess.arms.widget.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit field that reports the delete key even when the input method deletes through its
 * input connection instead of sending a key event (as some keyboards do on an empty field).
 */
public class ImeDelBugFixedEditText extends AppCompatEditText {
    private OnDelKeyEventListener delKeyEventListener;

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Wraps the framework's connection instead of replacing it, so every other call reaches
        // the editor unchanged.
        return connection == null ? null : new DelFixedConnection(connection);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // DEL is consumed only when a listener is set; without one the key edits text as usual.
        if (keyCode == KeyEvent.KEYCODE_DEL && delKeyEventListener != null) {
            delKeyEventListener.onDeleteClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        this.delKeyEventListener = listener;
    }

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }

    private final class DelFixedConnection extends InputConnectionWrapper {
        DelFixedConnection(InputConnection target) {
            // Passing true lets the wrapped target be replaced later.
            super(target, true);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only the plain backspace case, one character before the cursor and none after, is
            // turned into key events. Both calls must succeed for true, and the key up is sent
            // only if the key down was.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
