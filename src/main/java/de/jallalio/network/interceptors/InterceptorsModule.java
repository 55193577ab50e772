/*
 * Declares which interceptors are offered under the @AppInterceptors qualifier, all at app scope.
 * Also provides defaults: an empty @NetworkInterceptors set and a logging interceptor that logs
 * nothing.
 */
package de.jallalio.network.interceptors;

import de.jallalio.core.app.AppScope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public interface InterceptorsModule {

    /**
     * Qualifier that keeps the two interceptor groups apart from each other and from unqualified
     * bindings.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface AppInterceptors {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface NetworkInterceptors {
    }

    /**
     * Each bind method takes a concrete interceptor and returns it typed as Interceptor under the
     * same qualifier and scope.
     */
    @AppInterceptors
    @AppScope
    Interceptor bindIdentificationRequestInterceptor(IdentificationRequestInterceptor interceptor);

    @AppInterceptors
    @AppScope
    Interceptor bindHttpLoggingInterceptor(HttpLoggingInterceptor interceptor);

    @AppInterceptors
    @AppScope
    Interceptor bindLoginDataHeaderInterceptor(LoginDataHeaderInterceptor interceptor);

    @AppInterceptors
    @AppScope
    Interceptor bindJallalioCapabilityHeaderInterceptor(JallalioCapabilityHeaderInterceptor interceptor);

    @AppInterceptors
    @AppScope
    Interceptor bindAppVersionHeaderInterceptor(AppVersionHeaderInterceptor interceptor);

    class DefaultNetworkInterceptors {
        @AppScope
        @NetworkInterceptors
        Set<Interceptor> provideEmptyInterceptors() {
            // Collections.emptySet is immutable, so code that receives it cannot add interceptors
            // to it.
            return Collections.emptySet();
        }
    }

    class IndividualInterceptors {

        @AppScope
        HttpLoggingInterceptor provideHttpLoggingInterceptor() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Level NONE makes the logging interceptor pass requests through without logging them.
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            return interceptor;
        }

    }

}
