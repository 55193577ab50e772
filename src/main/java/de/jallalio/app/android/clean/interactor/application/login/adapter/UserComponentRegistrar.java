/*
 * Registers a UserComponent in a Magnet dependency scope, built with Dagger from three
 * user-related interactors. The scope must already hold a Context and an ApplicationComponent. The
 * login interactor and the session holder come from the ApplicationComponent, while privacy
 * settings are kept in a separate private SharedPreferences file.
 */
package de.jallalio.app.android.clean.interactor.application.login.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.core.app.extensions.DependencyScopeExtension;
import de.jallalio.interactors.login.adapter.LoginSessionInteractorImpl;
import de.jallalio.interactors.userdata.CustomerDataInteractorImpl;
import de.jallalio.interactors.userdata.DaggerUserComponent;
import de.jallalio.interactors.userdata.UserComponent;
import de.jallalio.interactors.userdata.UserPrivacyInteractorImpl;

import magnet.DependencyScope;

public class UserComponentRegistrar implements DependencyScopeExtension {

    private static final String USER_PRIVACY_PREFS_FILENAME = "user_privacy.xml";

    @Override
    public void registerComponent(final DependencyScope scope) {
        // Both lookups use require, so registration depends on a Context and an
        // ApplicationComponent having been registered in the scope beforehand.
        final Context context = scope.require(Context.class);
        ApplicationComponent component = scope.require(ApplicationComponent.class);
        scope.register(UserComponent.class, DaggerUserComponent.builder()
                .withLoginSessionInteractor(new LoginSessionInteractorImpl(component.provideLoginInteractor()))
                .withUserPrivacyInteractor(new UserPrivacyInteractorImpl(createUserPrivacyPreferences(context)))
                .withCustomerDataInteractor(new CustomerDataInteractorImpl(component.provideUserSessionHolder()))
                .build());
    }

    private static SharedPreferences createUserPrivacyPreferences(final Context context) {
        // MODE_PRIVATE makes the file accessible only to this app.
        return context.getSharedPreferences(USER_PRIVACY_PREFS_FILENAME, Context.MODE_PRIVATE);
    }

}
