/*
 * Loads data for one section by returning the observable that
 * ObservableBuilder.getSectionObservable builds for the stored type and result limit.
 */
package de.jallalio.app.android.legacymodel;

import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.backend.ObservableBuilder;

import rx.Observable;

/**
 * Helper class to load section data.
 */
public class LoadSectionDataUseCase extends UseCase {
  private final SectionType mType;
  private final int mMaxResults;

  public LoadSectionDataUseCase(SectionType type, int maxResults) {
    this.mType = type;
    mMaxResults = maxResults;
  }

  @Override
  protected Observable buildInteractorObservable() {
    // Type and limit are fixed in the constructor, so every call asks for the same section and
    // count.
    return ObservableBuilder.getSectionObservable(mType, mMaxResults);
  }
}
