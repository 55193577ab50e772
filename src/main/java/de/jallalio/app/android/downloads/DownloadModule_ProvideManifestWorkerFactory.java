/*
 * Supplies a ManifestWorker by collecting five dependencies and passing them to
 * DownloadModule.provideManifestWorker: a Context, an AsyncHelper, a DownloadUtil, a
 * DownloadDataRepository and a Boolean Preference for compatibility mode. The constructor only
 * stores the providers. Every get() resolves all five in that argument order, asks the module for
 * the result and fails on null. create is the static entry point that wires in the providers, and
 * the proxy method takes values that are already resolved.
 */
package de.jallalio.app.android.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.download.DownloadDataRepository;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.download.manifest.ManifestWorker;
import de.jallalio.common.utils.AsyncHelper;

import javax.inject.Provider;

public final class DownloadModule_ProvideManifestWorkerFactory implements Factory<ManifestWorker> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AsyncHelper> asyncHelperProvider;

  private final Provider<DownloadUtil> downloadUtilProvider;

  private final Provider<DownloadDataRepository> downloadDataRepositoryProvider;

  /**
   * Yields the Preference wrapper rather than a Boolean, so the module receives a handle to the
   * setting instead of a value fixed at injection time.
   */
  private final Provider<Preference<Boolean>> compatibilityModePreferenceProvider;

  public DownloadModule_ProvideManifestWorkerFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<AsyncHelper> asyncHelperProvider,
      Provider<DownloadUtil> downloadUtilProvider,
      Provider<DownloadDataRepository> downloadDataRepositoryProvider,
      Provider<Preference<Boolean>> compatibilityModePreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.asyncHelperProvider = asyncHelperProvider;
    this.downloadUtilProvider = downloadUtilProvider;
    this.downloadDataRepositoryProvider = downloadDataRepositoryProvider;
    this.compatibilityModePreferenceProvider = compatibilityModePreferenceProvider;
  }

  @Override
  public ManifestWorker get() {
    // The module is called again on each get(), so whether callers share one ManifestWorker
    // depends on scoping outside this class. A null return throws with the given message.
    return Preconditions.checkNotNull(module.provideManifestWorker(contextProvider.get(), asyncHelperProvider.get(), downloadUtilProvider.get(), downloadDataRepositoryProvider.get(), compatibilityModePreferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManifestWorker> create(DownloadModule module, Provider<Context> contextProvider, Provider<AsyncHelper> asyncHelperProvider, Provider<DownloadUtil> downloadUtilProvider, Provider<DownloadDataRepository> downloadDataRepositoryProvider, Provider<Preference<Boolean>> compatibilityModePreferenceProvider) {
    return new DownloadModule_ProvideManifestWorkerFactory(module, contextProvider, asyncHelperProvider, downloadUtilProvider, downloadDataRepositoryProvider, compatibilityModePreferenceProvider);
  }

  /** Proxies {@link DownloadModule#provideManifestWorker(Context, AsyncHelper, DownloadUtil, DownloadDataRepository, Preference)}. */
  public static ManifestWorker proxyProvideManifestWorker(DownloadModule instance, Context context, AsyncHelper asyncHelper, DownloadUtil downloadUtil, DownloadDataRepository downloadDataRepository, Preference<Boolean> compatibilityModePreference) {
    // Resolved values are passed straight through, so this path involves no provider and no null
    // check.
    return instance.provideManifestWorker(context, asyncHelper, downloadUtil, downloadDataRepository, compatibilityModePreference);
  }
}
