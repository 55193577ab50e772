/*
 * Factory for the stateless visitor: create() returns one shared factory instance, while get() and
 * newComponentValidationVisitorImpl build a new visitor on each call.
 */
package de.jallalio.app.android.clean.page.cmspage;

import dagger.internal.Factory;

public final class ComponentValidationVisitorImpl_Factory implements Factory<ComponentValidationVisitorImpl> {
  private static final ComponentValidationVisitorImpl_Factory INSTANCE = new ComponentValidationVisitorImpl_Factory();

  @Override
  public ComponentValidationVisitorImpl get() {
    return new ComponentValidationVisitorImpl();
  }

  public static Factory<ComponentValidationVisitorImpl> create() {
    return INSTANCE;
  }

  /** Proxies {@link ComponentValidationVisitorImpl#ComponentValidationVisitorImpl}. */
  public static ComponentValidationVisitorImpl newComponentValidationVisitorImpl() {
    return new ComponentValidationVisitorImpl();
  }
}
