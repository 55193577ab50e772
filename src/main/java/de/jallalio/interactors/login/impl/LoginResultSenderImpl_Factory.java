package de.jallalio.interactors.login.impl;

import a.a.d;

import android.content.Context;

import javax.a.a_2;

public final class LoginResultSenderImpl_Factory implements d<LoginResultSenderImpl> {
  private final a_2<Context> appContextProvider;

  public LoginResultSenderImpl_Factory(a_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LoginResultSenderImpl get() {
    // Each call builds a new sender from the current context provider value; it has no other
    // dependencies to resolve.
    return new LoginResultSenderImpl(appContextProvider.get());
  }

  public static d<LoginResultSenderImpl> create(a_2<Context> appContextProvider) {
    return new LoginResultSenderImpl_Factory(appContextProvider);
  }

  public static LoginResultSenderImpl newLoginResultSenderImpl(Context appContext) {
    return new LoginResultSenderImpl(appContext);
  }
}
