/*
 * Helper that HomeActivity attaches. On creation it checks a stored geo-restriction flag and, when
 * the flag is not NONE, asks a resolver to resolve that restriction type. Both collaborators
 * arrive through init, which the generated component calls during injection in onAttach, and
 * onCreate requires them to be set. A successful resolution resets the flag to NONE so later
 * creations skip the work. A failure is only logged and leaves the flag in place for the next
 * attempt.
 */
package de.jallalio.app.android.clean.page.cmspage.home;

import android.content.Context;
import android.os.Bundle;

import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionResolution;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionType;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.AppScope;

@AppScope
public final class MediaPortabilityDialogsHelper extends BaseHelper implements ScopedInjector<ApplicationComponent> {

    /**
     * Together with the resolver, a non-null value here means injection has already happened; see
     * isInitialized.
     */
    private GeoRestrictionOnLoginFlag geoRestrictionOnLoginFlag;
    private GeoRestrictionResolver geoRestrictionResolver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Skips injection when both fields are already set, so repeated attaches keep the first
        // pair of collaborators.
        if (isInitialized()) {
            return;
        }

        // Any setup result other than SETUP_INJECT is raised by throwIfNot here.
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
    }

    void init(GeoRestrictionOnLoginFlag geoRestrictionOnLoginFlag, GeoRestrictionResolver geoRestrictionResolver)
    {
        this.geoRestrictionOnLoginFlag = geoRestrictionOnLoginFlag;
        this.geoRestrictionResolver = geoRestrictionResolver;
    }

    @Override
    public void injectWith(ApplicationComponent daggerComponent) {
        // Builds a fresh component on each call, bound to the current activity; getActivity must
        // be non-null or the builder's null check throws.
        DaggerMediaPortabilityDialogComponent.builder()
            .applicationComponent(daggerComponent)
            .fragmentActivity(getActivity())
            .build()
            .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maybeResolveGeoRestrictions();
    }

    private void maybeResolveGeoRestrictions() {
        // Relies on onAttach having already injected both fields.
        Preconditions.checkState(isInitialized(), "Call #init() first");

        GeoRestrictionType type = geoRestrictionOnLoginFlag.get();
        // NONE means there is nothing to resolve, so no request is made.
        if (type == GeoRestrictionType.NONE) {
            return;
        }

        // Results arrive on the Android main thread, and both success and error are handled, so
        // errors do not escape the stream.
        Preconditions.checkNotNull(geoRestrictionResolver)
            .resolve(type)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::onResolutionReceived, this::onResolutionFailed);
    }

    private void onResolutionReceived(GeoRestrictionResolution geoRestrictionResolution) {
        // Clearing the flag marks the restriction as handled; the resolution value itself is not
        // used.
        Preconditions.checkNotNull(geoRestrictionOnLoginFlag).set(GeoRestrictionType.NONE);
    }

    private void onResolutionFailed(Throwable throwable) {
        // Logged at verbose level only; the flag stays set, so the next onCreate tries again.
        timber.log.Timber.v(throwable);
    }

    private boolean isInitialized() {
        return geoRestrictionOnLoginFlag != null && geoRestrictionResolver != null;
    }
}
