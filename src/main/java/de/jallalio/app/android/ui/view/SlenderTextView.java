/*
 * A TextView that, when its text wraps to more than one line, splits it into two lines by turning
 * the space nearest the middle into a newline and then measuring again. This rewrite happens at
 * most once per view, guarded by mHasLineBreak.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SlenderTextView extends TextView
{
    /**
     * Once true, later measurements, including those after new text is set, leave the text
     * unchanged.
     */
    boolean mHasLineBreak = false;

    public SlenderTextView(Context context) {
        this(context, null);
    }

    public SlenderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlenderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHasLineBreak == true) {
            return;
        }

        int lineCount = getLineCount();
        if (lineCount <= 1) {
            return;
        }

        // The search checks right of the midpoint, then left, moving outward. For "ab cd ef"
        // (length 8, midpoint 4), i=0 finds 'd' and i=1 finds the space at index 5, giving "ab
        // cd\nef".
        StringBuffer text = new StringBuffer(getText());
        int length = text.length();
        boolean wordFound = false;

        //search for a word in the half of the text
        for (int i = 0; i < length/2; i++) {
            if (text.charAt(length/2 + i) == ' ') {
                text.setCharAt(length/2 + i, '\n');
                wordFound = true;
                mHasLineBreak = true;
                break;
            }

            if (text.charAt(length/2 - i) == ' ') {
                text.setCharAt(length/2 - i, '\n');
                wordFound = true;
                mHasLineBreak = true;
                break;
            }
        }

        //if no word-delimiter was found, simply break text after half of the text-length.
        if (wordFound == false) {
            // With no space, a 10-character word gets a newline inserted at index 5, which makes
            // the text one character longer.
            text.insert(length/2, '\n');
            mHasLineBreak = true;
        }

        // The text has changed, so the view is measured again to size it for the new content.
        setText(text);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
