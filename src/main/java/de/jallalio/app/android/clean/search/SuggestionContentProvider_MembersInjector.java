/*
 * Dagger members injector for SuggestionContentProvider that fills its two package-private fields
 * from providers. create builds it from an AssetInteractor provider and an ObjectMapper provider.
 * injectMembers then assigns a fresh get() result from each to the provider instance. The static
 * setters let other injectors assign each field alone.
 */
package de.jallalio.app.android.clean.search;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class SuggestionContentProvider_MembersInjector implements MembersInjector<SuggestionContentProvider> {
  private final Provider<AssetInteractor> mAssetInteractorProvider;
  private final Provider<ObjectMapper> mObjectMapperProvider;

  public SuggestionContentProvider_MembersInjector(
      Provider<AssetInteractor> mAssetInteractorProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    this.mAssetInteractorProvider = mAssetInteractorProvider;
    this.mObjectMapperProvider = mObjectMapperProvider;
  }

  public static MembersInjector<SuggestionContentProvider> create(
      Provider<AssetInteractor> mAssetInteractorProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    return new SuggestionContentProvider_MembersInjector(mAssetInteractorProvider, mObjectMapperProvider);}

  @Override
  public void injectMembers(SuggestionContentProvider instance) {
    // Each call asks the providers anew, so whether the same instance is reused depends on how the
    // bindings are scoped.
    injectMAssetInteractor(instance, mAssetInteractorProvider.get());
    injectMObjectMapper(instance, mObjectMapperProvider.get());
  }

  public static void injectMAssetInteractor(SuggestionContentProvider instance, AssetInteractor mAssetInteractor) {
    instance.mAssetInteractor = mAssetInteractor;
  }

  public static void injectMObjectMapper(SuggestionContentProvider instance, ObjectMapper mObjectMapper) {
    instance.mObjectMapper = mObjectMapper;
  }
}
