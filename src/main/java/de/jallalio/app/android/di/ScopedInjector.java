package de.jallalio.app.android.di;

/**
 * Interface for object which can be injected with a corresponding component.
 *
 * @param <T> Type of component which can be injected into this object.
 */
public interface ScopedInjector<T> {
  /**
   * Injects the given component into this object.
   */
  void injectWith(T component);
}
