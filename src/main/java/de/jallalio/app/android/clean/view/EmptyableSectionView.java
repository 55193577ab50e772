/*
 * Contract for a section view that, beyond showing data, can show an empty state, block input
 * while loading and drop single items.
 */
package de.jallalio.app.android.clean.view;

public interface EmptyableSectionView extends SectionView  {

    void showEmpty();

    void showBlockedLoading();

    void hideBlockedLoading();

    void removeItem(int adapterPosition);
}
