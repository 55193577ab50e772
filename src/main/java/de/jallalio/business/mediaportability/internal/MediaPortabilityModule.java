/*
 * Dagger bindings for the media portability feature, split into an app-scoped module and an
 * activity-scoped module. The app part binds the detector and the preference-backed flag, adds the
 * login extension to the login extension set and builds the network service from Retrofit. The
 * activity part binds the resolver and builds the dialog manager, the dialog resolver factory and
 * the interactor. The interactor uses the app-scoped service.
 */
package de.jallalio.business.mediaportability.internal;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator;
import de.jallalio.business.mediaportability.MediaPortabilityNavigationManager;
import de.jallalio.business.mediaportability.internal.common.DialogManager;
import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolverFactory;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractor;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityInteractorImpl;
import de.jallalio.business.mediaportability.internal.network.MediaPortabilityService;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.extensions.LoginExtension;
import de.jallalio.network.NetworkModule;

import retrofit2.Retrofit;

@Module
public final class MediaPortabilityModule {

    /**
     * The outer class holds no bindings and cannot be instantiated, because its nested modules
     * carry all of them.
     */
    private MediaPortabilityModule() {
        // No instances
    }

    @Module
    public abstract static class ForApplication {

        /**
         * Binds the interface to the implementation, which Dagger constructs through its generated
         * factory.
         */
        @AppScope @Binds abstract GeoRestrictionTypeDetector provideGeoRestrictionsDetector(GeoRestrictionTypeDetectorImpl detector);

        @AppScope @Binds abstract GeoRestrictionOnLoginFlag provideGeoRestrictionsTypePref(GeoRestrictionOnLoginFlagImpl jsonPref);

        @AppScope @Provides @IntoSet @LoginExtension.Extensions static LoginExtension provideLoginHandler(GeoRestrictionTypeDetector geoRestrictionTypeDetector,
                                                                                                          GeoRestrictionOnLoginFlag geoRestrictionOnLoginFlag) {

            return new GeoRestrictionLoginExtension(geoRestrictionTypeDetector, geoRestrictionOnLoginFlag);
        }

        @AppScope @Provides static MediaPortabilityService provideMediaPortabilityService(
                @NetworkModule.HeimdallInterfaceManagerRetrofit Retrofit retrofit) {
            // Retrofit generates the service implementation from the interface, using the
            // qualified Retrofit instance.
            return retrofit.create(MediaPortabilityService.class);
        }
    }

    @Module
    public abstract static class ForActivity {

        @ActivityScope @Binds abstract GeoRestrictionResolver provideGeoRestrictionsResolver(GeoRestrictionResolverImpl impl);

        @ActivityScope @Provides static DialogManager providesGeoRestrictionsDialogManager(FragmentActivity activity) {
            // The manager is tied to this activity's support fragment manager, and one manager
            // exists per activity scope.
            return new DialogManager(activity.getSupportFragmentManager());
        }

        @ActivityScope @Provides static GeoRestrictionDialogResolverFactory provideGeoRestrictionsDialogFactory(DialogManager dialogManager,
                                                           MediaPortabilityNavigationManager navigationManager,
                                                           LoginInteractor loginInteractor,
                                                           Resources resources,
                                                           MediaPortabilityInteractor mediaPortabilityInteractor,
                                                           MediaPortabilityLoadingIndicator loadingIndicator) {

            // The customer is read from the current user session and passed through
            // Preconditions.checkNotNull when this scoped method first runs. The factory therefore
            // keeps the customer as it was at that moment for the rest of the activity scope.
            return new GeoRestrictionDialogResolverFactory(dialogManager, navigationManager,
                    Preconditions.checkNotNull(loginInteractor.getUserSession().getCustomer()), resources, mediaPortabilityInteractor,
                    loadingIndicator);
        }

        @ActivityScope @Provides static MediaPortabilityInteractor provideMediaPortabilityInteractor(MediaPortabilityService mediaPortabilityService) {
            // One interactor per activity scope, wrapping the app-scoped service.
            return new MediaPortabilityInteractorImpl((mediaPortabilityService));
        }
    }

}
