/*
 * Single hook that opens the login user interface when called.
 */
package de.jallalio.interactors.login;

public interface LoginUiOpener {

  void openLoginUi();
}
