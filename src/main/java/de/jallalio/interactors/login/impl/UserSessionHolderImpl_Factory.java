/*
 * Builds UserSessionHolderImpl from providers of the login preferences and an ObjectMapper, both
 * requested on each get(). Since the holder's constructor reads the saved session at once, every
 * get() reloads that session from preferences.
 */
package de.jallalio.interactors.login.impl;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

public final class UserSessionHolderImpl_Factory implements Factory<UserSessionHolderImpl> {
  private final Provider<SharedPreferences> prefsForLoginDataProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  public UserSessionHolderImpl_Factory(Provider<SharedPreferences> prefsForLoginDataProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.prefsForLoginDataProvider = prefsForLoginDataProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public UserSessionHolderImpl get() {
    // Each call yields a separate holder with its own session, so holders built here do not see
    // each other's replacements.
    return new UserSessionHolderImpl(prefsForLoginDataProvider.get(), objectMapperProvider.get());
  }

  public static Factory<UserSessionHolderImpl> create(Provider<SharedPreferences> prefsForLoginDataProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new UserSessionHolderImpl_Factory(prefsForLoginDataProvider, objectMapperProvider);
  }

  /**
   * The same construction without providers, for callers that already have both values.
   */
  public static UserSessionHolderImpl newUserSessionHolderImpl(SharedPreferences prefsForLoginData,
      ObjectMapper objectMapper) {
    return new UserSessionHolderImpl(prefsForLoginData, objectMapper);
  }
}
