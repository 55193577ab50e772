package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.request.AutoLoginRequest;
import de.jallalio.app.android.domain.model.request.DeviceLoginRequest;
import de.jallalio.app.android.domain.model.request.EmailRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.b_2;
import rx.g_2;

/**
 * The auth/ calls are relative. The /api/v2 calls resolve from the host root.
 */
public interface LoginService {

  @POST("/api/v2/auth/devicelogin") g_2<Response<Login>> deviceLogin(
      @Body DeviceLoginRequest deviceLoginRequest);

  @POST("/api/v2/auth/autologin") g_2<Response<Login>> autoLogin(
      @Body AutoLoginRequest autoLoginRequest);

  /**
   * As a Completable without Response, a non-2xx status arrives as an error.
   */
  @POST("auth/logout") b_2 logout();

  @POST("auth/forgotpassword") g_2<Response<Void>> forgotPassword(
      @Body EmailRequest emailRequest);
}
