/*
 * Builds app-wide bindings from a single application Context. These include framework objects such
 * as Resources, the Application and a LocalBroadcastManager, service implementations built around
 * the Application, a Retrofit-created DeviceManagerService, the Magnet root scope and a Jackson
 * ObjectMapper. The mapper logs and skips unknown JSON fields and matches property names without
 * regard to case. It also wraps the Movie and Episode deserializers with AssetDeserializer, backed
 * by ResumeDataRepository, and parses Date fields with one fixed pattern. The IceboxHost and
 * Application bindings are routed through their concrete bindings, so both names resolve to the
 * same object.
 */
package de.jallalio.app.android.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.clean.common.network.ConnectivityStateProviderImpl;
import de.jallalio.app.android.clean.common.network.DataSaverStateProviderImpl;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistryImpl;
import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractor;
import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractorImpl;
import de.jallalio.app.android.clean.network.AssetDeserializer;
import de.jallalio.app.android.clean.utils.AppForegroundCheckerImpl;
import de.jallalio.app.android.clean.utils.LoginUiOpenerImpl;
import de.jallalio.app.android.clean.utils.ToastManager;
import de.jallalio.app.android.common.icebox.IceboxHost;
import de.jallalio.app.android.common.icebox.impl.IceboxHostImpl;
import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.Movie;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.resume.ResumeDataRepository;
import de.jallalio.core.app.AppScope;
import de.jallalio.core.app.AppScoped;
import de.jallalio.core.player.exo.JallalioExoPlayerImpl;
import de.jallalio.core.player.factory.VideoPlayerImpl;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginUiOpener;
import de.jallalio.network.services.DeviceManagerService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import magnet.DependencyScope;
import magnet.ImplementationManager;
import magnet.Magnet;

import retrofit2.Retrofit;

public class ApplicationModule {

    private final Context appContext;

    public ApplicationModule(Context appContext) {
        // Whatever Context is passed in, for example an Activity, is reduced to its application
        // context, so the module never keeps an activity alive.
        this.appContext = appContext.getApplicationContext();
    }

    @AppScope
    Context provideApplicationContext() {
        return appContext;
    }

    /**
     * Same object as the unqualified Context above, exposed again under AppScoped, which is the
     * Context provideDependencyScope asks for.
     */
    @AppScope
    @AppScoped
    Context provideAppScopedContext() {
        return appContext;
    }

    @AppScope
    Resources provideResources(Context context) {
        return context.getResources();
    }

    /**
     * Throws ClassCastException if the application class is not JallalioApplication.
     */
    @AppScope
    JallalioApplication provideJallalioApplication(Context context) {
        return (JallalioApplication) context.getApplicationContext();
    }

    @AppScope
    VideoPlayerImpl providePlayerImpl(Context context) {
        return new JallalioExoPlayerImpl();
    }

    @AppScope
    ObjectMapper provideObjectMapper(final ResumeDataRepository resumeDataRepository) {
        ObjectMapper objectMapper = new ObjectMapper();
        // Turned off so that an unknown field does not abort deserialisation; together with the
        // handler added below, such fields are logged and their values skipped.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Property names match regardless of case, so a JSON key written as TITLE still fills a
        // field named title.
        objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);

        objectMapper.addHandler(createDeserializationProblemHandler());
        objectMapper.registerModule(createSimpleModule(resumeDataRepository));

        return objectMapper;
    }

    private DeserializationProblemHandler createDeserializationProblemHandler() {
        return new DeserializationProblemHandler() {
            @Override
            public boolean handleUnknownProperty(DeserializationContext ctxt, JsonParser p, JsonDeserializer<?> deserializer, Object beanOrClass, String propertyName) throws IOException {
                // Logs at verbose level under the JSON tag, naming the property, the target type
                // and the known property names, so schema drift shows up in logs without breaking
                // parsing.
                timber.log.Timber.tag("JSON")
                        .v("unrecognized JSON property '" + propertyName + "' in pojo '" + beanOrClass.getClass().getSimpleName() + "' (known properties are: " + deserializer.getKnownPropertyNames().toString() + ")");
                // Returning false reports the property as not handled, so Jackson falls back to
                // its own handling, which skips the value because FAIL_ON_UNKNOWN_PROPERTIES is
                // off.
                return false;
            }
        };
    }

    private SimpleModule createSimpleModule(final ResumeDataRepository resumeDataRepository) {
        SimpleModule simpleModule = new SimpleModule();

        simpleModule.setDeserializerModifier(new BeanDeserializerModifier() {
            @Override
            public JsonDeserializer<?> modifyDeserializer(DeserializationConfig config, BeanDescription beanDesc, JsonDeserializer<?> deserializer) {
                // The check uses isAssignableFrom, so subclasses of Movie and Episode are wrapped
                // too. Their default deserializer is handed to AssetDeserializer together with the
                // repository, while every other type keeps its deserializer unchanged.
                if (Movie.class.isAssignableFrom(beanDesc.getBeanClass()) || Episode.class.isAssignableFrom(beanDesc.getBeanClass()))
                    return new AssetDeserializer(deserializer, resumeDataRepository);
                return deserializer;
            }
        });
        // Date fields are parsed with this single pattern: a date and a time separated by a
        // literal T, followed by a numeric zone offset. The English locale keeps parsing
        // independent of the device language.
        simpleModule.addDeserializer(Date.class, new DateDeserializer().withDatePattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH));
        return simpleModule;
    }

    @AppScope
    ConnectivityInteractor.ConnectivityStateProvider provideConnectivityStateProvider(Context applicationContext, ConnectivityManager connectivityManager) {
        return new ConnectivityStateProviderImpl(applicationContext, connectivityManager);
    }

    @AppScope
    DeviceManagerService provideDeviceManagerService(Retrofit retrofit) {
        // Retrofit generates the DeviceManagerService implementation from the interface, using
        // whatever base URL and converters the injected Retrofit carries.
        return retrofit.create(DeviceManagerService.class);
    }

    @AppScope
    DeletionLogic provideDeletionLogic(DownloadManager downloadManager) {
        return new DeletionLogic(downloadManager);
    }

    @AppScope
    ConnectivityInteractor.DataSaverStateProvider provideDataSaverStateProvider(Context applicationContext, ConnectivityManager connectivityManager) {
        return DataSaverStateProviderImpl.create(applicationContext, connectivityManager);
    }

    @AppScope
    ToastManager provideToastManager(Application application) {
        return new ToastManager(application);
    }

    @AppScope
    android.support.v4.content.LocalBroadcastManager provideLocalBroadcastManager(Application application) {
        // getInstance returns the process-wide LocalBroadcastManager, so this binding and any
        // direct getInstance call share one instance.
        return android.support.v4.content.LocalBroadcastManager.getInstance(application);
    }

    @AppScope
    AppForegroundChecker provideAppForegroundChecker(Application application) {
        return new AppForegroundCheckerImpl(application);
    }

    @AppScope
    LoginUiOpener provideLoginUiOpener(Application application) {
        return new LoginUiOpenerImpl(application);
    }

    @AppScope
    IceboxHostImpl provideIceboxHostImpl() {
        return new IceboxHostImpl();
    }

    @AppScope
    @AppScoped
    DependencyScope provideDependencyScope(@AppScoped Context context) {
        // Root Magnet scope for the app, with the application Context registered in it;
        // ActivityModule derives each activity's subscope from it.
        return Magnet.createDependencyScope()
                .register(Context.class, context);
    }

    @AppScope
    ImplementationManager provideImplementationManager() {
        return Magnet.getImplementationManager();
    }

    @AppScope
    GooglePlayServicesInteractor provideGooglePlayServicesInteractor(Application application) {
        return new GooglePlayServicesInteractorImpl(application);
    }

    @AppScope
    FavouriteAssetRegistry provideFavouriteAssetRegistry() {
        return new FavouriteAssetRegistryImpl();
    }

    /**
     * Resolved through JallalioApplication, so the Application and JallalioApplication bindings are
     * the same object.
     */
    @AppScope
    Application provideApplication(JallalioApplication jallalioApplication) {
        return jallalioApplication;
    }

    @AppScope
    IceboxHost provideIceboxHost(IceboxHostImpl iceboxHostImpl) {
        return iceboxHostImpl;
    }

    /**
     * Exists only to reach withDateFormat, which Jackson declares protected. withDatePattern
     * builds a SimpleDateFormat from the pattern and locale and returns a deserializer that uses
     * it, keeping the pattern string alongside.
     */
    private static class DateDeserializer extends com.fasterxml.jackson.databind.deser.std.DateDeserializers.DateDeserializer {
        com.fasterxml.jackson.databind.deser.std.DateDeserializers.DateDeserializer withDatePattern(String pattern, Locale locale) {
            return withDateFormat(new SimpleDateFormat(pattern, locale), pattern);
        }
    }

}
