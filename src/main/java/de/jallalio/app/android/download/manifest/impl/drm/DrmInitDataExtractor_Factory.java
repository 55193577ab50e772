/*
 * Dependency-free Dagger factory: one shared INSTANCE serves every create() call, while get() and
 * newDrmInitDataExtractor each build a new extractor.
 */
package de.jallalio.app.android.download.manifest.impl.drm;

import dagger.internal.Factory;

public final class DrmInitDataExtractor_Factory implements Factory<DrmInitDataExtractor> {
  private static final DrmInitDataExtractor_Factory INSTANCE = new DrmInitDataExtractor_Factory();

  @Override
  public DrmInitDataExtractor get() {
    return new DrmInitDataExtractor();
  }

  public static Factory<DrmInitDataExtractor> create() {
    return INSTANCE;
  }

  public static DrmInitDataExtractor newDrmInitDataExtractor() {
    return new DrmInitDataExtractor();
  }
}
