/*
 * An item decoration whose onDraw fills one full-width rectangle per attached child. The color is
 * resolved once in the constructor from a resource id, and enable() registers the decoration on
 * the list that was passed in.
 */
package de.jallalio.app.android.clean.page.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Paints a background color behind the list's items only, so transparent items don't show what
 * lies behind the list (e.g. the hero image) while the space above the first item stays clear.
 */
public class RecyclerBackgroundSaver extends RecyclerView.ItemDecoration {

    private final RecyclerView recyclerView;
    private final Paint paint = new Paint();

    public RecyclerBackgroundSaver(RecyclerView recyclerView, int colorResId) {
        this.recyclerView = recyclerView;
        paint.setColor(ContextCompat.getColor(recyclerView.getContext(), colorResId));
    }

    public void enable() {
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only children that are attached now are painted, so the gaps between rows and the space
        // outside the rows stay unpainted.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rectangle follows the child's vertical translation. Example: top 100, bottom 300
            // and translationY -20 give a rectangle from 80 to 280, across the whole list width.
            canvas.drawRect(0, child.getTop() + child.getTranslationY(), parent.getWidth(),
                    child.getBottom() + child.getTranslationY(), paint);
        }
    }
}
