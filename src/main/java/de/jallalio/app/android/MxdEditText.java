/*
 * Edit text whose input connection is wrapped so that an input method's request to delete one
 * character before the cursor becomes a DEL key down and up pair. Key listeners receive that pair
 * as a backspace. Every other deletion and every key event passes through unchanged.
 */
package de.jallalio.app.android;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Edit text that turns single-character deletions from the input method
 * into backspace key events.
 */
public class MxdEditText extends AppCompatEditText {
    public MxdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MxdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MxdEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // Wraps whatever connection the superclass returns. Passing true for mutable allows the
        // wrapper's target to be replaced later.
        return new MxdInputConnection(super.onCreateInputConnection(editorInfo), true);
    }

    private class MxdInputConnection extends InputConnectionWrapper {

        public MxdInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // a single-character delete before the cursor is sent as a backspace key press
            if (beforeLength == 1 && afterLength == 0) {
                // backspace
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
