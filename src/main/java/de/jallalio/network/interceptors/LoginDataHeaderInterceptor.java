/*
 * Adds session data to each outgoing OkHttp request. For an online session it attaches the session
 * id and the customer id. For a request under /api/v2/pages/legal from a customer whose id is not
 * -1, it sets accept-language from the customer's country. The LoginInteractor is resolved lazily
 * and queried afresh on every request.
 */
package de.jallalio.network.interceptors;

import dagger.Lazy;

import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoginDataHeaderInterceptor implements Interceptor {

  private static final String HEADER_SESSION = "mxd-session";
  private static final String HEADER_CUSTOMER_ID = "customerId";
  private static final String HEADER_ACCEPT_LANGUAGE = "accept-language";
  private static final String GERMAN_LANGUAGE_LOCALE_PREFIX = "de_";

  private final Lazy<LoginInteractor> mLoginInteractor;

  LoginDataHeaderInterceptor(Lazy<LoginInteractor> loginInteractor) {
    mLoginInteractor = loginInteractor;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();
    Request.Builder builder = originalRequest.newBuilder();

    UserSession userSession = mLoginInteractor.get().getUserSession();
    if (userSession.isOnlineSession()) {
      builder.addHeader(HEADER_SESSION, userSession.getSessionId())
          .addHeader(HEADER_CUSTOMER_ID, String.valueOf(userSession.getCustomerId()));
    }

    String requestPath = originalRequest.url().encodedPath();
    // This check is independent of the online check above. startsWith also matches longer paths
    // such as /api/v2/pages/legalnotice.
    if (isCustomerLoggedIn(userSession) && requestPath.startsWith("/api/v2/pages/legal")) {
      // header() replaces any existing accept-language instead of adding a second one.
      builder.header(HEADER_ACCEPT_LANGUAGE, getCustomerLocale(userSession.getCustomer()));
    }

    return chain.proceed(builder.build());
  }

  private boolean isCustomerLoggedIn(UserSession userSession) {
    // -1 marks a session without a customer.
    return (-1 != userSession.getCustomerId());
  }

  private String getCustomerLocale(Customer customer) {
    // Customers without a country fall back to de_DE.
    String language = customer.getCountry();
    if (customer.getCountry() == null) {
      language = "DE";
    }
    // Country "AT" yields "de_AT".
    return GERMAN_LANGUAGE_LOCALE_PREFIX + language;
  }
}
