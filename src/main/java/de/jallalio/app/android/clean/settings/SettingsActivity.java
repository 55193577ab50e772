/*
 * Settings screen that locks phones to portrait, drops the search and connection-restriction
 * helpers, and shows one preference fragment. GeneralPreferenceFragment is injected from the
 * hosting BaseActivity's component in onCreate. It removes the OTA preference when its feature
 * toggle is off. It creates its presenter in onViewCreated and signals it as ready on every
 * onResume. That order matters: toggleRouter and presenterCallbacksResolver are null before
 * injection, and presenterCompat is null before onViewCreated.
 */
package de.jallalio.app.android.clean.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.clean.common.mvp.ModelViewPresenterCompat;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.features.toggles.ToggleRouter;

import java.util.List;

public class SettingsActivity extends BaseActivity {

    @Override
    public void injectWith(final ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivitySetUp(@Nullable final Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.activity_settings);
        // replace removes any fragment already in settings_container, such as one restored after
        // recreation, before adding a new instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new GeneralPreferenceFragment()).commit();
        hideWindowBackground();
    }

    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        // List.remove by class does nothing when a helper is absent, so this works whatever
        // default list super supplies.
        List<Class<? extends BaseHelper>> helpers = super.getHelpers();
        helpers.remove(SearchHelper.class);
        helpers.remove(ConnectionRestrictionDialogHelper.class);
        return helpers;
    }


    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return MainMenuHelper.MenuItem.SETTINGS;
    }

    public static class GeneralPreferenceFragment extends PreferenceFragmentCompat {

        /**
         * Key of the OTA preference in pref_general; it must match the key in that XML for
         * findPreference to find it.
         */
        public static final String OTA_ENABLED = "ota_enabled";
        PresenterCallbacksResolver presenterCallbacksResolver;
        ToggleRouter toggleRouter;
        private SettingsPresenterCompat presenterCompat;

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            // super.onCreate runs onCreatePreferences, so the preference tree exists before
            // findPreference is used below.
            super.onCreate(savedInstanceState);
            ((BaseActivity)getActivity()).getComponent().inject(this);
            if(!toggleRouter.isToggleEnabled(R.id.toggle_ota_enabled)) {
                final PreferenceCategory videoCategory = (PreferenceCategory) findPreference(getString(R.string.key_settingcategory_video_settings));
                final Preference ota = findPreference(OTA_ENABLED);
                // The null checks leave the screen unchanged if the category or the OTA entry is
                // missing from the XML.
                if(videoCategory != null && ota != null) {
                    videoCategory.removePreference(ota);
                }
            }

        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            presenterCompat = new SettingsPresenterCompat();
            // The presenter is bound to callbacks under the "Settings" key before onResume
            // dispatches to it.
            presenterCallbacksResolver.resolveCallbacks(presenterCompat, "Settings");
        }

        @Override
        public void onResume() {
            super.onResume();
            // The presenter is typed on Object for model and view, so placeholder objects signal
            // readiness on each resume.
            presenterCompat.dispatchOnModelAndViewReady(new Object(), new Object());
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(R.xml.pref_general);
        }
    }


    /**
     * Empty subclass that fixes ModelViewPresenterCompat to Object for both model and view so the
     * fragment can create it directly.
     */
    public static class SettingsPresenterCompat extends ModelViewPresenterCompat<Object, Object> {

    }
}
