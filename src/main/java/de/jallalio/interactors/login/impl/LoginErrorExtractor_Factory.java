package de.jallalio.interactors.login.impl;

import a.a.d;

import com.fasterxml.jackson.databind.s;

import javax.a.a_2;

/**
 * Factory for {@link LoginErrorExtractor} instances.
 */
public final class LoginErrorExtractor_Factory implements d<LoginErrorExtractor> {
  private final a_2<s> mapperProvider;

  public LoginErrorExtractor_Factory(a_2<s> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
public LoginErrorExtractor get() {
    // Builds a new extractor on each call, using whatever mapper the provider returns at that
    // time.
    return new LoginErrorExtractor(mapperProvider.get());
  }

  public static d<LoginErrorExtractor> create(a_2<s> mapperProvider) {
    return new LoginErrorExtractor_Factory(mapperProvider);
  }

  /**
   * Direct construction for callers that already hold the mapper.
   */
  public static LoginErrorExtractor newLoginErrorExtractor(s objectMapper) {
    return new LoginErrorExtractor(objectMapper);
  }
}
