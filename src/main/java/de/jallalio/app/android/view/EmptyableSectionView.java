/*
 * Extends SectionView with an empty state, switching blocking loading on and off, and removing an
 * item by position.
 */
package de.jallalio.app.android.view;

public interface EmptyableSectionView extends SectionView {

    public void showEmpty();

    public void showBlockedLoading();

    public void hideBlockedLoading();

    public void removeItem(int position);
}
