/*
 * Supplies GraphQlLoginErrorChecker instances. create hands out one shared factory, while get and
 * the proxy each build a new checker on every call.
 */
package de.jallalio.network.graphql;

import dagger.internal.Factory;

public final class GraphQlLoginErrorChecker_Factory implements Factory<GraphQlLoginErrorChecker> {
  private static final GraphQlLoginErrorChecker_Factory INSTANCE = new GraphQlLoginErrorChecker_Factory();

  @Override
  public GraphQlLoginErrorChecker get() {
    // Returns a new object each time, though the checker's equals treats all of them as one.
    return new GraphQlLoginErrorChecker();
  }

  public static Factory<GraphQlLoginErrorChecker> create() {
    return INSTANCE;
  }

  /** Proxies {@link GraphQlLoginErrorChecker#GraphQlLoginErrorChecker} */
  public static GraphQlLoginErrorChecker newGraphQlLoginErrorChecker() {
    return new GraphQlLoginErrorChecker();
  }
}
