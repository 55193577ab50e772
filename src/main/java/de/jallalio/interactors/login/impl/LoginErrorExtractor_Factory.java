package de.jallalio.interactors.login.impl;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.s;

import javax.inject.Provider;

/**
 * Factory for {@link LoginErrorExtractor} instances.
 */
public final class LoginErrorExtractor_Factory implements Factory<LoginErrorExtractor> {
  private final Provider<s> mapperProvider;

  public LoginErrorExtractor_Factory(Provider<s> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
public LoginErrorExtractor get() {
    // Builds a new extractor on each call, using whatever mapper the provider returns at that
    // time.
    return new LoginErrorExtractor(mapperProvider.get());
  }

  public static Factory<LoginErrorExtractor> create(Provider<s> mapperProvider) {
    return new LoginErrorExtractor_Factory(mapperProvider);
  }

  /**
   * Direct construction for callers that already hold the mapper.
   */
  public static LoginErrorExtractor newLoginErrorExtractor(s objectMapper) {
    return new LoginErrorExtractor(objectMapper);
  }
}
