/*
 * Stamps every outgoing OkHttp request with an x-jallalio-capability header. On each request it
 * asks the lazily obtained LoginInteractor whether the current session is invalid. It then picks
 * the unauthenticated or authenticated capability string fixed at construction. It appends the
 * Widevine part, which the constructor has already reduced to a header token or null. The three
 * nested runtime-retained annotations mark which injected String fills which constructor
 * parameter.
 */
package de.jallalio.network.interceptors;

import dagger.Lazy;

import de.jallalio.interactors.login.LoginInteractor;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds an x-jallalio-capability header whose value depends on the session state and the Widevine
 * level.
 */
public final class JallalioCapabilityHeaderInterceptor implements Interceptor {

  private static final String HEADER_X_JALLALIO_CAPABILITY = "x-jallalio-capability";
  private static final String HEADER_VALUE_WIDEVINE_L1 = "widevine_l1";
  private static final String HEADER_VALUE_WIDEVINE_L3 = "widevine_l3";
  /**
   * Holds the already converted token, "widevine_l1" or "widevine_l3". It is null for any other
   * level, and then the header carries the capability alone.
   */
  private final String widevineSecurityLevel;
  private final Lazy<LoginInteractor> loginInteractor;
  private String capabilityUnauthenticated;
  private String capabilityAuthenticated;

  JallalioCapabilityHeaderInterceptor(Lazy<LoginInteractor> loginInteractor,
      @WidevineSecurityLevel String widevineSecurityLevel,
      @HeaderCapabilityUnauthenticated String capabilityUnauthenticated,
      @HeaderCapabilityAuthenticated String capabilityAuthenticated) {
    this.loginInteractor = loginInteractor;
    this.widevineSecurityLevel = toWidevineSecurityHeaderPart(widevineSecurityLevel);
    this.capabilityUnauthenticated = capabilityUnauthenticated;
    this.capabilityAuthenticated = capabilityAuthenticated;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // The session is read on each request, so a login or logout changes the header of the next
    // call without building a new interceptor.
    boolean isUnauthenticated = loginInteractor.get().getUserSession().isInvalidSession();
    if (isUnauthenticated) {
      return addCapabilityHeader(chain, capabilityUnauthenticated);
    }

    return addCapabilityHeader(chain, capabilityAuthenticated);
  }

  private Response addCapabilityHeader(Chain chain, String capability) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    // Example: capability "cap" with level "L1" sends "cap widevine_l1", and with "L2" it sends
    // "cap". addHeader appends, so a header of the same name already on the request stays as well.
    builder.addHeader(HEADER_X_JALLALIO_CAPABILITY,
        widevineSecurityLevel != null ? capability + " " + widevineSecurityLevel : capability);
    return chain.proceed(builder.build());
  }

  private static String toWidevineSecurityHeaderPart(String widevineSecurityLevel) {
    // Exact, case-sensitive match: "l1" or a null level yields null.
    if ("L1".equals(widevineSecurityLevel)) {
      return HEADER_VALUE_WIDEVINE_L1;
    }
    if ("L3".equals(widevineSecurityLevel)) {
      return HEADER_VALUE_WIDEVINE_L3;
    }
    return null;
  }

  @Retention(RetentionPolicy.RUNTIME)
  public @interface WidevineSecurityLevel {

  }

  @Retention(RetentionPolicy.RUNTIME)
  public @interface HeaderCapabilityUnauthenticated {

  }

  @Retention(RetentionPolicy.RUNTIME)
  public @interface HeaderCapabilityAuthenticated {

  }
}
