/*
 * Declares the session calls as POSTs: device login, auto login, password reset, keep-alive and
 * logout. Both login calls are converted into LoginResponse. The other calls hand back the raw
 * Retrofit Response, so the caller inspects its status and body itself.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.AutoLoginRequest;
import de.jallalio.app.android.webservices.model.DeviceLoginRequest;
import de.jallalio.app.android.webservices.model.LoginResponse;
import de.jallalio.app.android.webservices.model.ResetPasswordRequest;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface LoginInterface {

    @POST("/devicelogin")
    void sendDeviceLogin(@Body DeviceLoginRequest requestBody, @Query("debug") String debugMarker, Callback<LoginResponse> callback);

    /**
     * Blocking form of device login; errors are thrown as RetrofitError instead of reaching a
     * callback.
     */
    @POST("/devicelogin")
    LoginResponse sendDeviceLogin(@Body DeviceLoginRequest requestBody, @Query("debug") String debugMarker);

    @POST("/autologin")
    void sendAutoLogin(@Body AutoLoginRequest body, @Query("debug") String debugMarker, Callback<LoginResponse> callback);

    @POST("/{shop_type}/customer/forgotpassword")
    void sendForgotPasswordRequest(@Body ResetPasswordRequest resetPasswordRequest, @Query("debug") String debugMarker, Callback<Response> callback);

    @POST("/{shop_type}/keepalive")
    void sendKeepAlive(@Query("debug") String debugMarker, Callback<Response> response);

    /**
     * postBody travels as the request body through the configured converter, while debugMarker is
     * still appended to the URL.
     */
    @POST("/logout")
    void sendLogout(@Query("debug") String debugMarker, @Body String postBody, Callback<Response> response);
}
