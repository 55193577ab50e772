/*
 * Slot where an object, such as an activity, stores its component.
 */
package de.jallalio.app.android.di;

public interface ComponentHolder<T> {
  T getComponent();

  void setComponent(T instance);
}
