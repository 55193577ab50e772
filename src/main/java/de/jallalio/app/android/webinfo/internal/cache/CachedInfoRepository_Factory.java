/*
 * Builds CachedInfoRepository instances for the injection graph from providers of the preferences
 * wrapper and the Jackson mapper. get() fetches both values and calls the constructor each time,
 * create() wraps the providers in a factory, and newCachedInfoRepository() constructs one from
 * ready values.
 */
package de.jallalio.app.android.webinfo.internal.cache;

import dagger.internal.Factory;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

public final class CachedInfoRepository_Factory implements Factory<CachedInfoRepository> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public CachedInfoRepository_Factory(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CachedInfoRepository get() {
    // The repository keeps no state besides these two values, so separate instances differ only in
    // which preferences and mapper they receive.
    return new CachedInfoRepository(rxSharedPreferencesProvider.get(), objectMapperProvider.get());
  }

  public static Factory<CachedInfoRepository> create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new CachedInfoRepository_Factory(rxSharedPreferencesProvider, objectMapperProvider);
  }

  public static CachedInfoRepository newCachedInfoRepository(
      RxSharedPreferences rxSharedPreferences, ObjectMapper objectMapper) {
    return new CachedInfoRepository(rxSharedPreferences, objectMapper);
  }
}
