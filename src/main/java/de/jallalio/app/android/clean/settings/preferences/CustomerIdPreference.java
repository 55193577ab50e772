/*
 * Shows the logged-in customer's id as a settings preference summary. The constructor first has
 * the application component inject the LoginInteractor field, then reads the customer from the
 * interactor's user session and writes its id as text.
 */
package de.jallalio.app.android.clean.settings.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;

@AppScope
public class CustomerIdPreference extends Preference implements ScopedInjector<ApplicationComponent> {

    LoginInteractor mLoginInteractor;

    public CustomerIdPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Has to run before mLoginInteractor is read below, because the field is only filled
        // through injectWith.
        InjectHelper.setupForAnnotatedScope(context, this)
                .throwIfNot(InjectResult.SETUP_INJECT);

        final Customer customer = mLoginInteractor.getUserSession().getCustomer();
        // With no customer, the summary stays whatever the XML attributes gave it.
        if (customer != null) {
            setSummary(String.valueOf(customer.getCustomerId()));
        }
    }

    @Override
    public void injectWith(ApplicationComponent component) {
        component.inject(this);
    }
}
