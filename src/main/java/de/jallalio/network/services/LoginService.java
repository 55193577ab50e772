/*
 * Declares authentication calls. devicelogin and autologin use paths starting at the host root,
 * while logout and forgotpassword resolve against the base URL. Logout returns Completable, so
 * callers see only completion or an error, not a status code.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.request.AutoLoginRequest;
import de.jallalio.app.android.domain.model.request.DeviceLoginRequest;
import de.jallalio.app.android.domain.model.request.EmailRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Completable;
import rx.Observable;

public interface LoginService {

  @POST("/api/v2/auth/devicelogin") Observable<Response<Login>> deviceLogin(
      @Body DeviceLoginRequest deviceLoginRequest);

  @POST("/api/v2/auth/autologin") Observable<Response<Login>> autoLogin(
      @Body AutoLoginRequest autoLoginRequest);

  @POST("auth/logout") Completable logout();

  @POST("auth/forgotpassword") Observable<Response<Void>> forgotPassword(
      @Body EmailRequest emailRequest);
}
