/*
 * Computes an item's offsets from its position and the list's item count.
 */
package de.jallalio.app.android.clean.page.cmspage.listdecoration;

import android.graphics.Rect;

public interface ListItemDecoration {
  Rect getOffsets(int position, int itemCount);
}
