package de.jallalio.interactors.userdata;

import de.jallalio.interactors.login.adapter.LoginSessionInteractor;

/**
 * Dagger component for everything related to users.
 */
public interface UserComponent {

    /**
     * Gets the interactor for session handling.
     *
     * @return the session interactor.
     */
    LoginSessionInteractor loginSessionInteractor();

    /**
     * Gets the interactor for handling user data privacy.
     *
     * @return the privacy interactor.
     */
    UserPrivacyInteractor privacyInteractor();

    /**
     * Gets the interactor for retrieving customer related data.
     *
     * @return the customer data interactor.
     */
    CustomerDataInteractor customerDataInteractor();

    /**
     * Builder for {@code UserComponent}
     */
    interface Builder {

        /**
         * Sets the login session interactor.
         *
         * @param loginSessionInteractor the loginSessionInteractor to set for the creation.
         * @return the builder instance for chaining.
         */
        Builder withLoginSessionInteractor(LoginSessionInteractor loginSessionInteractor);

        /**
         * Sets the user privacy interactor.
         *
         * @param userPrivacyInteractor the userPrivacyInteractor to set for the creation.
         * @return the builder instance for chaining.
         */
        Builder withUserPrivacyInteractor(UserPrivacyInteractor userPrivacyInteractor);

        /**
         * Sets the customer data interactor.
         *
         * @param customerDataInteractor the customerDataInteractor to set for the creation.
         * @return the builder instance for chaining.
         */
        Builder withCustomerDataInteractor(CustomerDataInteractor customerDataInteractor);

        /**
         * Create the final instance of {@code UserComponent}.
         *
         * @return an instance of {@code UserComponent}.
         */
        UserComponent build();
    }
}
