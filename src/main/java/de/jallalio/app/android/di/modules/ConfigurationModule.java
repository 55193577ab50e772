/*
 * Supplies app-scoped configuration values for injection, most of them read from string resources
 * through a Context or a Resources. The interface manager and Heimdall addresses are built by
 * joining the api_scheme_authority resource with a path resource. The Heimdall and GraphQL
 * addresses are then parsed into HttpUrl. The device id comes from DeviceIdProvider, which is
 * given the content resolver and RxSharedPreferences. The nested ConfigurationModuleShared holds
 * the ping URL, the identification and capability header values, the device name built from Build
 * fields and a fixed build version.
 */
package de.jallalio.app.android.di.modules;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.utils.DeviceIdProvider;
import de.jallalio.app.android.di.annotations.DeviceName;
import de.jallalio.app.android.di.annotations.PingUrl;
import de.jallalio.common.annotations.DeviceId;
import de.jallalio.core.app.AppScope;
import de.jallalio.network.NetworkModule;
import de.jallalio.network.interceptors.AppVersionHeaderInterceptor;
import de.jallalio.network.interceptors.IdentificationRequestInterceptor;
import de.jallalio.network.interceptors.JallalioCapabilityHeaderInterceptor;

import okhttp3.HttpUrl;

public class ConfigurationModule {

    static final String TRACKING_ENVIRONMENT = "datalayer_environment";
    static final String CHROMECAST_APPLICATION_ID = "chromecast_application_id";

    @AppScope @NetworkModule.InterfaceManagerUrl
    String provideInterfaceManagerUrl(Context context) {
        // The two parts are joined with plain concatenation and no separator, so any slash between
        // authority and path must come from one of the two resources. The result stays a String
        // and is not parsed.
        return context.getString(R.string.api_scheme_authority) + context.getString(R.string.interface_manager_path);
    }

    @AppScope @NetworkModule.HeimdallUrl
    HttpUrl provideHeimdallUrl(Context context) {
        // HttpUrl.parse returns null instead of throwing when the joined text is not a valid http
        // or https URL. That null is caught only by the factory's checkNotNull.
        return HttpUrl.parse(context.getString(R.string.api_scheme_authority) + context.getString(R.string.mi_heimdall_path));
    }

    @AppScope @NetworkModule.GraphQlUrl
    HttpUrl provideGraphQlUrl(Context context) {
        // This address is parsed from one resource alone and is not joined with
        // api_scheme_authority, so it can name a different host from the other two.
        return HttpUrl.parse(context.getString(R.string.base_url_graphql));
    }

    @AppScope
    String provideChromecastAppId(Context context) {
        return context.getString(R.string.chromecast_app_id);
    }

    @AppScope
    String provideTrackingEnvironment(Context context) {
        return context.getString(R.string.tracking_environment);
    }

    @AppScope @DeviceId
    String provideDeviceId(Context context, RxSharedPreferences preferences) {
        // A new DeviceIdProvider is created on every call. How the id is chosen or stored is left
        // entirely to that class.
        return new DeviceIdProvider(context.getContentResolver(), preferences).provideDeviceId();
    }

    /**
     * This static nested module has no fields, so its methods depend only on their arguments,
     * resources and Build.
     */
    public static class ConfigurationModuleShared {

        @AppScope @PingUrl
        String providePingUrl(Context context) {
            return context.getString(R.string.ping_url);
        }

        @AppScope @DeviceName
        String provideDeviceName() {
            // Manufacturer and model are joined by one space, so for example "Acme" and "X1" give
            // "Acme X1". Neither part is trimmed or de-duplicated.
            return String.format("%s %s",
                    Build.MANUFACTURER,
                    Build.MODEL);
        }

        /**
         * This method and the six after it each read one string through Resources rather than
         * Context, and each feeds one IdentificationRequestInterceptor qualifier.
         */
        @AppScope @IdentificationRequestInterceptor.AppId
        String provideAppId(Resources resources) {
            return resources.getString(R.string.app_id);
        }

        @AppScope @IdentificationRequestInterceptor.ApiKey
        String provideApiKey(Resources resources) {
            return resources.getString(R.string.api_key);
        }

        @AppScope @IdentificationRequestInterceptor.HeaderShortType
        String provideHeaderShortType(Resources resources) {
            return resources.getString(R.string.mi_header_short_type_mxd);
        }

        @AppScope @IdentificationRequestInterceptor.HeaderAcceptLanguage
        String provideHeaderAcceptLanguage(Resources resources) {
            return resources.getString(R.string.mi_header_accept_language_de_de);
        }

        @AppScope @IdentificationRequestInterceptor.Platform
        String providePlatform(Resources resources) {
            return resources.getString(R.string.mi_platform);
        }

        @AppScope @IdentificationRequestInterceptor.ClientJallalioPackage
        String provideClientJallalioPackage(Resources resources) {
            return resources.getString(R.string.mi_header_client_mxd_package);
        }

        @AppScope @IdentificationRequestInterceptor.ClientJallalioType
        String provideClientJallalioType(Resources resources) {
            return resources.getString(R.string.mi_clienttype);
        }

        /**
         * Two separate resources feed the unauthenticated and authenticated capability qualifiers,
         * so the two header values can differ.
         */
        @AppScope @JallalioCapabilityHeaderInterceptor.HeaderCapabilityUnauthenticated
        String provideHeader_capability_unauthenticated(Resources resources) {
            return resources.getString(R.string.mi_header_x_jallalio_capability_unauthenticated);
        }

        @AppScope @JallalioCapabilityHeaderInterceptor.HeaderCapabilityAuthenticated
        String provideHeader_capability_authenticated(Resources resources) {
            return resources.getString(R.string.mi_header_x_jallalio_capability_authenticated);
        }

        @AppScope @AppVersionHeaderInterceptor.BuildVersion
        String provideBuildVersion() {
            // This value is a hard-coded literal and is not read from resources, so it changes
            // only when edited here.
            return "4.1.3";
        }
    }
}
