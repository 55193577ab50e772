/*
 * Child view lookup with an unchecked cast, and image setting that skips views that are not
 * ImageViews.
 */
package de.jallalio.core.player.ui.impl.utils;

import android.view.View;
import android.widget.ImageView;

public final class Views {

    private Views() {
    }

    public static<T> T findViewById(View container, int id) {
        return (T) container.findViewById(id);
    }

    public static void setImage(View container, int id, int drawableId) {
        View view = findViewById(container, id);
        // A missing id yields null, which fails instanceof, so nothing happens.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableId);
        }
    }
}
