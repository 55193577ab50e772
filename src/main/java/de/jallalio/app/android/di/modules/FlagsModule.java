/*
 * Provides three flags about login state and feature switches. The OTA flag is a Flag lambda that
 * re-reads its inputs on every call. The two boolean flags are read once, at the moment they are
 * provided, and do not track later changes.
 */
package de.jallalio.app.android.di.modules;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.app.android.di.annotations.HasUserEverLoggedInFlag;
import de.jallalio.app.android.di.annotations.OtaEnabledFlag;
import de.jallalio.app.android.di.annotations.SessionInvalidFlag;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.login.LoginInteractor;

public class FlagsModule {

    @OtaEnabledFlag
    Flag provideOtaEnabled(Preference<Boolean> otaEnabledPreference, ToggleRouter router) {
        // The toggle is checked first, and && stops there, so the preference is read only while
        // the toggle is on. Boolean.TRUE.equals turns a null or false preference value into false
        // without unboxing.
        return () -> router.isToggleEnabled(R.id.toggle_ota_enabled) && Boolean.TRUE.equals(otaEnabledPreference.get());
    }

    @HasUserEverLoggedInFlag
    boolean provideHasUserEverLoggedIn(Preference<Boolean> hasUserEverLoggedInPreference) {
        // The method returns a primitive, so the Boolean is unboxed on return; a null value can
        // only end in an exception and is never returned as false.
        return Preconditions.checkNotNull(hasUserEverLoggedInPreference.get());
    }

    @SessionInvalidFlag
    boolean provideIsSessionInvalid(LoginInteractor loginInteractor){
        return loginInteractor.getUserSession().isInvalidSession();
    }

}
