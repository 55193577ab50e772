package de.jallalio.datalayer.service;

import de.jallalio.datalayer.configuration.ConfigurationObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Both calls POST the session map as the JSON body and send the same Auth-Token header. The
 * leading "/" in each path makes Retrofit resolve it from the host root, dropping any path in the
 * base URL.
 */
public interface ConfigurationService {

    String ACCESS_TOKEN = "123456789";

    /**
     * Retrieve the configuration.
     *
     * @return An {@link ConfigurationObject} containing configuration data from the DataLayer backend.
     */
    @Headers("Auth-Token: " + ACCESS_TOKEN)
    @POST("/configuration")
    Call<ConfigurationObject> getConfiguration(@Body Map<String, Object> sessionObject);

    /**
     * Sends the initialize request to DataLayer which reports the beginning of a session to the backend.
     */
    @Headers("Auth-Token: " + ACCESS_TOKEN)
    @POST("/initialize")
    Call<Boolean> initialize(@Body Map<String, Object> sessionObject);

}
