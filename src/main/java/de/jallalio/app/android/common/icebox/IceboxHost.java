package de.jallalio.app.android.common.icebox;

/**
 * A {@link IceboxHost} keeps track of registered {@link Icebox} instances and hands them their
 * saved state.
 */
public interface IceboxHost {

  /**
   * Register icebox
   * @param icebox Icebox to be registered
   */
  void register(Icebox icebox);
}
