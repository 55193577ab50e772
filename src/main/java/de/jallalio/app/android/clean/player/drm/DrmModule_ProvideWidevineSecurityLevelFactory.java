/*
 * Wraps a DrmModule as a Factory of the Widevine security level string; get and the static proxy
 * both end in provideWidevineSecurityLevel.
 */
package de.jallalio.app.android.clean.player.drm;

import dagger.internal.Factory;

public final class DrmModule_ProvideWidevineSecurityLevelFactory implements Factory<String> {
  private final DrmModule module;

  public DrmModule_ProvideWidevineSecurityLevelFactory(DrmModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call creates a fresh DrmInfoFacade through the module, so nothing is cached here.
    return module.provideWidevineSecurityLevel();
  }

  public static Factory<String> create(DrmModule module) {
    return new DrmModule_ProvideWidevineSecurityLevelFactory(module);
  }

  /** Proxies {@link DrmModule#provideWidevineSecurityLevel()}. */
  public static String proxyProvideWidevineSecurityLevel(DrmModule instance) {
    return instance.provideWidevineSecurityLevel();
  }
}
