package de.jallalio.interactors.userdata;

/**
 * Interactor to retrieve customer related data.
 */
public interface CustomerDataInteractor {

    /**
     * Returns the customer's country e.g. DE or AT.
     *
     * @return the customer's assigned country or 'DE' if the country is not set.
     */
    String getCustomerCountryOrDefault();
}
