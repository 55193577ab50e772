package de.jallalio.app.android.webinfo.internal.cache;

import a.a.d;

import com.c.a.a.e;
import com.fasterxml.jackson.databind.s;

import javax.a.a_2;

/**
 * Each get() asks both providers again and returns a new CachedInfoRepository.
 */
public final class CachedInfoRepository_Factory implements d<CachedInfoRepository> {
  private final a_2<e> rxSharedPreferencesProvider;

  private final a_2<s> objectMapperProvider;

  public CachedInfoRepository_Factory(
      a_2<e> rxSharedPreferencesProvider,
      a_2<s> objectMapperProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CachedInfoRepository get() {
    // The order is preferences, then mapper, matching the constructor. The types differ, so a swap
    // will not compile.
    return new CachedInfoRepository(rxSharedPreferencesProvider.get(), objectMapperProvider.get());
  }

  public static d<CachedInfoRepository> create(
      a_2<e> rxSharedPreferencesProvider,
      a_2<s> objectMapperProvider) {
    return new CachedInfoRepository_Factory(rxSharedPreferencesProvider, objectMapperProvider);
  }

  /**
   * Constructs the repository directly from ready dependencies, without the providers.
   */
  public static CachedInfoRepository newCachedInfoRepository(
      e rxSharedPreferences, s objectMapper) {
    return new CachedInfoRepository(rxSharedPreferences, objectMapper);
  }
}
