/*
 * Provides the function that converts a DownloadingVopResponse into download Metadata, built by
 * the module's toMetaDataConverter. On every get() it fetches the user session holder and the
 * context from their providers, so each call may yield a new function instance. A null function
 * from the module fails with a NullPointerException.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.app.android.download.Metadata;
import de.jallalio.business.vop.downloading.DownloadingVopResponse;
import de.jallalio.interactors.login.UserSessionHolder;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class DownloadingModule_ToMetaDataConverterFactory implements Factory<Function1<DownloadingVopResponse, Metadata>> {
  private final DownloadingModule module;

  private final Provider<UserSessionHolder> userSessionHolderProvider;

  private final Provider<Context> contextProvider;

  public DownloadingModule_ToMetaDataConverterFactory(DownloadingModule module,
      Provider<UserSessionHolder> userSessionHolderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function1<DownloadingVopResponse, Metadata> get() {
    // Both providers are resolved before the module runs, and only the returned function is kept
    // by the caller.
    return Preconditions.checkNotNull(
        module.toMetaDataConverter(userSessionHolderProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Function1<DownloadingVopResponse, Metadata>> create(
      DownloadingModule module, Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<Context> contextProvider) {
    // Creating the factory touches no provider; the dependencies are resolved only when get()
    // runs.
    return new DownloadingModule_ToMetaDataConverterFactory(module, userSessionHolderProvider, contextProvider);
  }
}
