package de.jallalio.interactors.login.impl;

import a.a.d;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.s;

import javax.a.a_2;

public final class UserSessionHolderImpl_Factory implements d<UserSessionHolderImpl> {
  private final a_2<SharedPreferences> prefsForLoginDataProvider;
  private final a_2<s> objectMapperProvider;

  public UserSessionHolderImpl_Factory(a_2<SharedPreferences> prefsForLoginDataProvider,
      a_2<s> objectMapperProvider) {
    this.prefsForLoginDataProvider = prefsForLoginDataProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public UserSessionHolderImpl get() {
    // The holder reads the login preferences in its constructor, so each get() call reads them
    // again and can return a different session.
    return new UserSessionHolderImpl(prefsForLoginDataProvider.get(), objectMapperProvider.get());
  }

  public static d<UserSessionHolderImpl> create(a_2<SharedPreferences> prefsForLoginDataProvider,
      a_2<s> objectMapperProvider) {
    return new UserSessionHolderImpl_Factory(prefsForLoginDataProvider, objectMapperProvider);
  }

  public static UserSessionHolderImpl newUserSessionHolderImpl(SharedPreferences prefsForLoginData,
      s objectMapper) {
    return new UserSessionHolderImpl(prefsForLoginData, objectMapper);
  }
}
