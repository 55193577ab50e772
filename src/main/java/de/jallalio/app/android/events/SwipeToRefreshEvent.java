/*
 * Immutable event carrying a section type and whether that section is refreshing. Both values are
 * fixed at construction and exposed through getters and toString.
 */
package de.jallalio.app.android.events;

import de.jallalio.app.android.SectionType;

public class SwipeToRefreshEvent {

  private final SectionType mSectionType;
  private final boolean mRefreshing;

  public SwipeToRefreshEvent(SectionType sectionType, boolean refreshing) {
    mSectionType = sectionType;
    mRefreshing = refreshing;
  }

  public SectionType getSectionType() {
    return mSectionType;
  }

  public boolean isRefreshing() {
    return mRefreshing;
  }

  @Override
  public String toString() {
    return "SwipeToRefreshEvent{" +
        "mSectionType=" + mSectionType +
        ", mRefreshing=" + mRefreshing +
        '}';
  }
}
