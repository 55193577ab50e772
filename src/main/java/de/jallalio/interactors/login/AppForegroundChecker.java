/*
 * Single query telling callers whether the app is currently in the foreground.
 */
package de.jallalio.interactors.login;

public interface AppForegroundChecker {

  boolean isAppInForeground();
}
