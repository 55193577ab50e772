/*
 * Sets the fields of a MxdUiOrderProcessControllerStartVideoOrder from seven providers, one per
 * field. injectMembers fills the three fields inherited from MxdUiOrderProcessController through
 * that class's injector methods, so they are set the same way as for the base class, and then sets
 * this class's four own fields. Each injection calls get() on every provider, so whether instances
 * are shared depends on the providers given to the constructor or to create.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

/**
 * Holds the providers until injectMembers is called; the instance can inject any number of
 * controllers.
 */
public final class MxdUiOrderProcessControllerStartVideoOrder_MembersInjector
    implements MembersInjector<MxdUiOrderProcessControllerStartVideoOrder> {
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;
  private final Provider<LoginInteractor> mLoginInteractorProvider;
  private final Provider<String> mDeviceIdProvider;
  private final Provider<GeoRestrictionResolver> geoRestrictionResolverProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<ToggleRouter> toggleRouterProvider;
  private final Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider;

  public MxdUiOrderProcessControllerStartVideoOrder_MembersInjector(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider,
      Provider<GeoRestrictionResolver> geoRestrictionResolverProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ToggleRouter> toggleRouterProvider,
      Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider) {
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.geoRestrictionResolverProvider = geoRestrictionResolverProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.toggleRouterProvider = toggleRouterProvider;
    this.geoRestrictionTypeDetectorProvider = geoRestrictionTypeDetectorProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor, and returning
   * the same kind of object.
   */
  public static MembersInjector<MxdUiOrderProcessControllerStartVideoOrder> create(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider,
      Provider<GeoRestrictionResolver> geoRestrictionResolverProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ToggleRouter> toggleRouterProvider,
      Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider) {
    return new MxdUiOrderProcessControllerStartVideoOrder_MembersInjector(
        videoOrderProcessInteractorProvider,
        mLoginInteractorProvider,
        mDeviceIdProvider,
        geoRestrictionResolverProvider,
        objectMapperProvider,
        toggleRouterProvider,
        geoRestrictionTypeDetectorProvider);
  }

  /**
   * Inherited fields are set first, then the four declared in the subclass; each value is fetched
   * from its provider at this moment, not when the injector was built.
   */
  @Override
  public void injectMembers(MxdUiOrderProcessControllerStartVideoOrder instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, videoOrderProcessInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, mLoginInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, mDeviceIdProvider.get());
    injectGeoRestrictionResolver(instance, geoRestrictionResolverProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectToggleRouter(instance, toggleRouterProvider.get());
    injectGeoRestrictionTypeDetector(instance, geoRestrictionTypeDetectorProvider.get());
  }

  /**
   * These helpers assign package-private fields directly, which is why they must live in the same
   * package as the controller; they can also be called on their own to set a single field.
   */
  public static void injectGeoRestrictionResolver(MxdUiOrderProcessControllerStartVideoOrder instance, GeoRestrictionResolver geoRestrictionResolver) {
    instance.geoRestrictionResolver = geoRestrictionResolver;
  }

  public static void injectObjectMapper(MxdUiOrderProcessControllerStartVideoOrder instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectToggleRouter(MxdUiOrderProcessControllerStartVideoOrder instance, ToggleRouter toggleRouter) {
    instance.toggleRouter = toggleRouter;
  }

  public static void injectGeoRestrictionTypeDetector(MxdUiOrderProcessControllerStartVideoOrder instance, GeoRestrictionTypeDetector geoRestrictionTypeDetector) {
    instance.geoRestrictionTypeDetector = geoRestrictionTypeDetector;
  }
}
