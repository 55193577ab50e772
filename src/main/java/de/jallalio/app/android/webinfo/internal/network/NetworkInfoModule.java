/*
 * Supplies the network-backed info repository and the web info service. The abstract method maps
 * NetworkInfoRepository to the WebInfoRepository qualified by NetworkInfo. The static method
 * builds WebInfoService from Retrofit.
 */
package de.jallalio.app.android.webinfo.internal.network;

import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.internal.WebInfoRepository;
import de.jallalio.network.services.WebInfoService;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Retrofit;

public abstract class NetworkInfoModule {

    @NetworkInfo
    abstract WebInfoRepository webInfoRepository(NetworkInfoRepository networkInfoRepository);

    @WebInfoComponent.WebInfoScope
    static WebInfoService provideWebInfoService(Retrofit retrofit) {
        // Retrofit creates the service from the interface's declared methods, once per call.
        return retrofit.create(WebInfoService.class);
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NetworkInfo {
    }
}
