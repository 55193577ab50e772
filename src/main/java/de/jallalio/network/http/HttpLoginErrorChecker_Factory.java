/*
 * Supplies HttpLoginErrorChecker instances through one shared factory, while get and the proxy
 * build a new checker on each call.
 */
package de.jallalio.network.http;

import dagger.internal.Factory;

public final class HttpLoginErrorChecker_Factory implements Factory<HttpLoginErrorChecker> {
  private static final HttpLoginErrorChecker_Factory INSTANCE = new HttpLoginErrorChecker_Factory();

  @Override
  public HttpLoginErrorChecker get() {
    return new HttpLoginErrorChecker();
  }

  public static Factory<HttpLoginErrorChecker> create() {
    // The factory holds no state, so the same factory object is returned every time.
    return INSTANCE;
  }

  /** Proxies {@link HttpLoginErrorChecker#HttpLoginErrorChecker} */
  public static HttpLoginErrorChecker newHttpLoginErrorChecker() {
    return new HttpLoginErrorChecker();
  }
}
