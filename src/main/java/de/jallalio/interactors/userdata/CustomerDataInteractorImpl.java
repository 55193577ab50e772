/*
 * Resolves the customer's country from the held session, falling back to "DE" when the session is
 * invalid or no customer is held; otherwise the customer's own value is returned as is.
 */
package de.jallalio.interactors.userdata;

import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.interactors.login.UserSessionHolder;

public class CustomerDataInteractorImpl implements CustomerDataInteractor {

    private final UserSessionHolder userSessionHolder;

    public CustomerDataInteractorImpl(UserSessionHolder userSessionHolder) {
        this.userSessionHolder = userSessionHolder;
    }

    @Override
    public String getCustomerCountryOrDefault() {
        String customerCountry = "DE";
        // The session check comes first, so a customer held alongside an invalid session is
        // ignored.
        if (!userSessionHolder.getUserSession().isInvalidSession()) {
            Customer customer = userSessionHolder.getCustomer();
            if (customer != null) {
                customerCountry = customer.getCountry();
            }
        }
        return customerCountry;
    }
}
