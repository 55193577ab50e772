/*
 * Gives only the last list position a bottom offset, read in pixels from the
 * very_last_module_bottom_divider_space dimension resource; all other positions get an empty rect.
 */
package de.jallalio.app.android.clean.module_gql.viewdecoration;

import android.content.res.Resources;
import android.graphics.Rect;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

/**
 * Used to add divider space for last item of a list
 */
public class LastItemBottomDividerImpl implements ListItemDecoration {

    private final Rect rect = new Rect();
    private final Resources resources;

    public LastItemBottomDividerImpl(Resources resources) {
        this.resources = resources;
    }

    @Override
    public Rect getOffsets(int position, int listSize) {
        rect.setEmpty();

        if (isLastItem(position, listSize)) {
            rect.bottom = resources.getDimensionPixelSize(R.dimen.very_last_module_bottom_divider_space);
        }

        return rect;
    }

    /**
     * For listSize 5 only position 4 matches; for listSize 0 the target is -1, so no valid
     * position matches.
     */
    private static boolean isLastItem(int position, int listSize) {
        return position == listSize - 1;
    }
}
