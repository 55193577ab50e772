/*
 * Shows the video player's version name as this preference's summary. The constructor has the
 * application component inject the VideoPlayerImpl field, then reads getVersionName from it once,
 * so later changes are not reflected.
 */
package de.jallalio.app.android.clean.settings.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.core.app.AppScope;
import de.jallalio.core.player.factory.VideoPlayerImpl;

@AppScope
public class PlayerVersionPreference extends Preference implements ScopedInjector<ApplicationComponent> {

    /**
     * Package-private so the injector in this package can assign it, and it stays null until the
     * injection in the constructor.
     */
    VideoPlayerImpl mJallalioExoPlayerImpl;

    public PlayerVersionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before getVersionName below, since mJallalioExoPlayerImpl is only set by
        // injection.
        InjectHelper.setupForAnnotatedScope(context, this)
                .throwIfNot(InjectResult.SETUP_INJECT);

        setSummary(mJallalioExoPlayerImpl.getVersionName());
    }

    @Override
    public void injectWith(ApplicationComponent component) {
        component.inject(this);
    }
}
