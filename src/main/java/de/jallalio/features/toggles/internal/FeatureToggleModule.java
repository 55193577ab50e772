/*
 * Declares provider methods that expose one SimpleToggleRouter as both ToggleRouter and
 * ToggleSwitcher, each tagged with FeatureToggleScope, an annotation kept at runtime.
 */
package de.jallalio.features.toggles.internal;

import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.features.toggles.ToggleSwitcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FeatureToggleModule {

    @FeatureToggleScope
    ToggleRouter provideToggleRouter(SimpleToggleRouter router);

    @FeatureToggleScope
    ToggleSwitcher provideToggleSwitcher(SimpleToggleRouter router);

    @Retention(RetentionPolicy.RUNTIME)
    @interface FeatureToggleScope {}

}
