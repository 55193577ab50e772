package de.jallalio.app.android.clean.page.cmspage;

import a.a.d;

/**
 * The factory holds no state, so create() returns one shared instance, while get() still builds a
 * new visitor each time.
 */
public final class ComponentValidationVisitorImpl_Factory implements d<ComponentValidationVisitorImpl> {
  private static final ComponentValidationVisitorImpl_Factory INSTANCE = new ComponentValidationVisitorImpl_Factory();

  @Override
  public ComponentValidationVisitorImpl get() {
    return new ComponentValidationVisitorImpl();
  }

  public static d<ComponentValidationVisitorImpl> create() {
    return INSTANCE;
  }

  /** Proxies {@link ComponentValidationVisitorImpl#ComponentValidationVisitorImpl}. */
  public static ComponentValidationVisitorImpl newComponentValidationVisitorImpl() {
    return new ComponentValidationVisitorImpl();
  }
}
