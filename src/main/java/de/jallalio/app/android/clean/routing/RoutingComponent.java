/*
 * Declares the component that injects RoutingActivity and the builder that takes the intent
 * action, the intent URI and two launch flags before build. It also declares a RoutingScope scope
 * annotation and a qualifier for the history flag.
 */
package de.jallalio.app.android.clean.routing;

import android.net.Uri;

import de.jallalio.app.android.clean.deeplinking.internal.DeepLinkParserModule;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Scope;

@RoutingComponent.RoutingScope
@DeepLinkParserModule.ModuleScope
public interface RoutingComponent {

    void inject(RoutingActivity routingActivity);

    interface Builder {

        Builder bindIntentAction(String intentAction);

        Builder bindIntentUri(Uri intentUri);

        Builder bindIsPreviousScreenAvailable(boolean isPreviousScreenAvailable);

        /**
         * The qualifier keeps this boolean apart from the previous-screen flag, which is also a
         * plain boolean in the same graph.
         */
        Builder bindIsAppStartFromHistory(@IsStartedFromHistoryFlag boolean isAppStartedFromHistory);

        RoutingComponent build();

    }


    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface RoutingScope { }

    /**
     * Flag indicating whether this app launch process was started from history.
     */
    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface IsStartedFromHistoryFlag { }

}
