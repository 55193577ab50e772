/*
 * Builds Retrofit client proxies for annotated service interfaces, such as ConfigurationService,
 * against a base URL given on each call. Every Retrofit built here shares one static OkHttp
 * builder. Each also gets a fresh Jackson mapper that accepts comments in JSON and decodes
 * Arguments through ArgumentsJsonDeserializer.
 */
package de.jallalio.datalayer.service;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.datalayer.configuration.Arguments;
import de.jallalio.datalayer.configuration.ArgumentsJsonDeserializer;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ServiceFactory {

    private static final String API_BASE_URL = System.getProperty("datalayer.url", "http://127.0.0.1:18080");

    /**
     * Shared across calls, and each createService builds a new OkHttpClient from it, so settings
     * added to this builder apply to every service created afterwards.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    private static ObjectMapper createCustomObjectMapper(){
        SimpleModule customModule = new SimpleModule("ArgumentsJsonDeserializer");
        customModule.addDeserializer(Arguments.class, new ArgumentsJsonDeserializer());

        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
        objectMapper.registerModule(customModule);

        return objectMapper;
    }

    public static <T> T createService(Class<T> serviceClass, String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(JacksonConverterFactory.create(createCustomObjectMapper()))
                .client(httpClient.build())
                .build();
        return retrofit.create(serviceClass);
    }
}
