// Stands for Magnet's DependencyScope: instances registered by type, looked up here and then in the parent scopes.
package magnet;

public interface DependencyScope {

  /** The instance registered for the type here or in a parent scope, or null. */
  <T> T get(Class<T> type);

  /** Like get, but fails when no instance is registered. */
  <T> T require(Class<T> type);

  /** Registers the instance under the type in this scope and returns this scope. */
  <T> DependencyScope register(Class<T> type, T instance);

  /** A new child scope that sees this scope's instances. */
  DependencyScope subscope();
}
