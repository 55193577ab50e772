/*
 * Declares the binding that exposes ResourcesInfoRepository as the WebInfoRepository qualified by
 * ResourcesInfo. This lets it sit beside the NetworkInfo-qualified repository.
 */
package de.jallalio.app.android.webinfo.internal.resources;

import de.jallalio.app.android.webinfo.internal.WebInfoRepository;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ResourcesInfoModule {

    @ResourcesInfo
    WebInfoRepository provideRepository(ResourcesInfoRepository resourcesInfoRepository);

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface ResourcesInfo {
    }
}
