/*
 * A customer known only by its id. It is built from an empty JSON object, so every other field
 * takes its opt default, and it reports itself as offline.
 */
package de.jallalio.app.android.webservices.model;

import org.json.JSONObject;

public class OfflineCustomer extends LoginResponse.Customer {
  public OfflineCustomer(int customerId) {
    super(new JSONObject());
    super.setCustomerId(customerId);
  }

  @Override public boolean isOfflineUser() {
    return true;
  }
}
