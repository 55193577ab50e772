/*
 * Lets callers show and hide a loading indicator on demand.
 */
package de.jallalio.business.mediaportability;

public interface MediaPortabilityLoadingIndicator {

    void show();
    void hide();
}
