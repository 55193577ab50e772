/*
 * Adds the progress value as centred text, such as "42 %", on top of the progress circle.
 */
package de.jallalio.app.android.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class TextifiedProgressCircleDrawable extends ProgressCircleDrawable {
    private final Paint mTitlePaint = new Paint();

    public TextifiedProgressCircleDrawable(int bg, int fg, int progress, int totalHeight, float titleTextSize, int titleTextColor) {
        super(bg, fg, progress, totalHeight);
        mTitlePaint.setColor(titleTextColor);
        mTitlePaint.setTextSize(titleTextSize);
        mTitlePaint.setStyle(Paint.Style.FILL);
        mTitlePaint.setAntiAlias(true);
        // The typeface is requested by family name; create returns a fallback if that family is
        // not installed.
        mTitlePaint.setTypeface(Typeface.create("Roboto-Thin", Typeface.NORMAL));
        mTitlePaint.setShadowLayer(0.1f, 0.0f, 1.0f, Color.GRAY);

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        String text = mPercentage + " %";

        // compute the titles bounds box
        int x = (int) ((getIntrinsicWidth() / 2) - (mTitlePaint.measureText(text) / 2));
        // The horizontal centre uses integer halving of the width. Vertically, half of |descent +
        // ascent| moves the baseline down so the glyphs sit centred: a height of 100, ascent -20
        // and descent 5 give 50 + 7 = 57.
        int y = getIntrinsicHeight() / 2;
        float h2 = Math.abs(mTitlePaint.descent() + mTitlePaint.ascent()) / 2;
        y = (int) (y + h2);

        // draw the title
        canvas.drawText(text, x, y, mTitlePaint);
    }


}
