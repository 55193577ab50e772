/*
 * Hooks for login and logout: scheduling or cancelling a GCM task and sending customer actions.
 */
package de.jallalio.interactors.login;

import de.jallalio.app.android.domain.model.login.Customer;

public interface LoginResultSender {

  void scheduleGcmTask();

  void cancelGcmTask();

  void sendLoginAction(Customer customer);

  void sendLogoutAction(Customer customer);

}
