/*
 * Binds CachedInfoRepository as the WebInfoRepository qualified by CachedInfo, the qualifier the
 * interactor uses to pick its cache source.
 */
package de.jallalio.app.android.webinfo.internal.cache;

import de.jallalio.app.android.webinfo.internal.WebInfoRepository;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CachedModule {

    @CachedInfo
    WebInfoRepository provideRepository(CachedInfoRepository cachedInfoRepository);

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface CachedInfo { }
}
