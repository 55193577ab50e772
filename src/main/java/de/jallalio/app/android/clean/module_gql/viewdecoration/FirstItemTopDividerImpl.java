/*
 * Gives only the item at position 0 a top offset taken from
 * UIUtils.getContentContainerVerticalOffset for the held context; every other position gets an
 * empty rect.
 */
package de.jallalio.app.android.clean.module_gql.viewdecoration;

import android.content.Context;
import android.graphics.Rect;

import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;
import de.jallalio.app.android.clean.utils.UIUtils;

/**
 * Used to add divider space for first item of a list
 */
public class FirstItemTopDividerImpl implements ListItemDecoration {

    private final Rect rect = new Rect();
    private final Context context;

    public FirstItemTopDividerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Rect getOffsets(int position, int listSize) {
        // One rect is reused across calls, so it is reset here and the returned object is
        // overwritten by the next call.
        rect.setEmpty();

        if (isFirstItem(position)) {
            rect.top = UIUtils.getContentContainerVerticalOffset(context);
        }

        return rect;
    }

    private static boolean isFirstItem(int position) {
        return position == 0;
    }
}
