/*
 * Shows the device name bound under the @DeviceName qualifier as this preference's summary, after
 * the application component injects it in the constructor.
 */
package de.jallalio.app.android.clean.settings.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.annotations.DeviceName;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.core.app.AppScope;

@AppScope
public class DeviceInfoPreference extends Preference implements ScopedInjector<ApplicationComponent> {

    /**
     * The qualifier selects which String binding Dagger supplies, since a plain String type would
     * not identify one.
     */
    @DeviceName
    String mDeviceName;

    public DeviceInfoPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        InjectHelper.setupForAnnotatedScope(context, this)
                .throwIfNot(InjectResult.SETUP_INJECT);

        // Runs after injection, and a null name leaves the summary empty.
        setSummary(mDeviceName);
    }

    @Override
    public void injectWith(ApplicationComponent component) {
        component.inject(this);
    }
}
