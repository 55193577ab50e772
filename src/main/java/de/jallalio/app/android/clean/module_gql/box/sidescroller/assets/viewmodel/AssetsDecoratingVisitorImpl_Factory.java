package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel;

import a.a.d;

/**
 * Holds no state, so one shared factory is reused. Each get() still creates a new visitor.
 */
public final class AssetsDecoratingVisitorImpl_Factory implements d<AssetsDecoratingVisitorImpl> {
  private static final AssetsDecoratingVisitorImpl_Factory INSTANCE = new AssetsDecoratingVisitorImpl_Factory();

  @Override
  public AssetsDecoratingVisitorImpl get() {
    return new AssetsDecoratingVisitorImpl();
  }

  public static d<AssetsDecoratingVisitorImpl> create() {
    return INSTANCE;
  }

  public static AssetsDecoratingVisitorImpl newAssetsDecoratingVisitorImpl() {
    return new AssetsDecoratingVisitorImpl();
  }
}
