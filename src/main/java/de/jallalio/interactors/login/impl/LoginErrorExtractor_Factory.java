/*
 * Builds a fresh extractor on each get from the mapper provider; create wraps a provider in the
 * factory, and the static new method calls the package-private constructor with a given mapper.
 */
package de.jallalio.interactors.login.impl;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

/**
 * Factory for {@link LoginErrorExtractor} instances.
 */
public final class LoginErrorExtractor_Factory implements Factory<LoginErrorExtractor> {
  private final Provider<ObjectMapper> mapperProvider;

  public LoginErrorExtractor_Factory(Provider<ObjectMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
public LoginErrorExtractor get() {
    // The mapper is taken from the provider on each call.
    return new LoginErrorExtractor(mapperProvider.get());
  }

  public static Factory<LoginErrorExtractor> create(Provider<ObjectMapper> mapperProvider) {
    return new LoginErrorExtractor_Factory(mapperProvider);
  }

  public static LoginErrorExtractor newLoginErrorExtractor(ObjectMapper objectMapper) {
    return new LoginErrorExtractor(objectMapper);
  }
}
