/*
 * Overview screen that can also show or hide an empty message and hide one section by its type.
 */
package de.jallalio.app.android.view;

import de.jallalio.app.android.SectionType;

public interface WishlistOverviewView extends OverviewView {
    public void showEmptyMessage();

    public void hideEmptyMessage();

    void hideSection(SectionType type);
}
