/*
 * Overview view for the wishlist that can also toggle an empty message and hide a whole section.
 */
package de.jallalio.app.android.clean.view;

import de.jallalio.app.android.clean.SectionType;

public interface WishlistOverviewView extends OverviewView {
    void showEmptyMessage();

    void hideEmptyMessage();

    void hideSection(SectionType section);
}
