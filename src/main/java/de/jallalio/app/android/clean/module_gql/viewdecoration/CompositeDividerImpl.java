/*
 * Merges two decorations into one offset rule: position 0 takes only the top offset of the top
 * decoration, the last position takes only the bottom offset of the bottom decoration, and all
 * other positions get an empty rect.
 */
package de.jallalio.app.android.clean.module_gql.viewdecoration;

import android.graphics.Rect;

import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

/**
 * Used to add top divider space for the first item and bottom divider space for the last item of a list
 */
public class CompositeDividerImpl implements ListItemDecoration {

    private final Rect rect = new Rect();
    private final ListItemDecoration bottomLastDecoration;
    private final ListItemDecoration topMostDecoration;

    public CompositeDividerImpl(ListItemDecoration bottomLastDecoration, ListItemDecoration topMostDecoration) {
        this.bottomLastDecoration = bottomLastDecoration;
        this.topMostDecoration = topMostDecoration;
    }

    @Override
    public Rect getOffsets(int position, int listSize) {
        // The single rect is reused across calls, so it is cleared first to keep values from the
        // previous position from carrying over; callers must read it before the next call.
        rect.setEmpty();

        // With listSize 1, position 0 is also the last item, but the else-if means only the top
        // offset is applied.
        if (position == 0) {
            Rect offsets = topMostDecoration.getOffsets(position, listSize);
            rect.top = offsets.top;
        }

        else if (position == listSize - 1) {
            Rect offsets = bottomLastDecoration.getOffsets(position, listSize);
            rect.bottom = offsets.bottom;
        }

        return rect;
    }
}
