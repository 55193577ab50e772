/*
 * Retrofit interface for device manager calls: Retrofit builds the implementation and fills the
 * path placeholders from the customer and device ids.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.login.Playback;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Single;

/**
 * Devices registered for a customer: whether this device may play, and removing a device.
 */
public interface DeviceManagerService {

  /**
   * deviceName travels as a request header, not in the path; the Single emits the Playback parsed
   * from the body.
   */
  @GET("/api/v2/devicemanager/{customerId}/devices/{deviceId}/playback") Single<Playback> getPlaybackStatus(
      @Header("deviceName") String deviceName, @Path("customerId") int customerId,
      @Path("deviceId") String deviceId);

  /**
   * Answers 204 No Content once the device is removed.
   */
  @DELETE("/api/v2/devicemanager/{customerId}/devices/{deviceId}") Single<Response<Void>> deleteDevice(
      @Path("customerId") int customerId, @Path("deviceId") String deviceId);
}
