/*
 * Dagger factory for the visitor. get builds a new visitor on each call, while create always
 * returns the one shared factory instance.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import dagger.internal.Factory;

public final class AssetsDecoratingVisitorImpl_Factory implements Factory<AssetsDecoratingVisitorImpl> {
  private static final AssetsDecoratingVisitorImpl_Factory INSTANCE = new AssetsDecoratingVisitorImpl_Factory();

  @Override
  public AssetsDecoratingVisitorImpl get() {
    return new AssetsDecoratingVisitorImpl();
  }

  public static Factory<AssetsDecoratingVisitorImpl> create() {
    return INSTANCE;
  }

  /**
   * Builds a visitor directly, without going through the shared factory.
   */
  public static AssetsDecoratingVisitorImpl newAssetsDecoratingVisitorImpl() {
    return new AssetsDecoratingVisitorImpl();
  }
}
