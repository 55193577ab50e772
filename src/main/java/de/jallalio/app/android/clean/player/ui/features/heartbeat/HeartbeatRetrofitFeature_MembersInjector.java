/*
 * Dagger members injector that sets HeartbeatRetrofitFeature's mapper and HTTP client fields from
 * their providers.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HeartbeatRetrofitFeature_MembersInjector implements MembersInjector<HeartbeatRetrofitFeature> {
  /**
   * The providers are held as given and are only asked for values when injectMembers runs.
   */
  private final Provider<ObjectMapper> mObjectMapperProvider;
  private final Provider<OkHttpClient> mClientProvider;

  public HeartbeatRetrofitFeature_MembersInjector(Provider<ObjectMapper> mObjectMapperProvider, Provider<OkHttpClient> mClientProvider) {
    this.mObjectMapperProvider = mObjectMapperProvider;
    this.mClientProvider = mClientProvider;
  }

  public static MembersInjector<HeartbeatRetrofitFeature> create(Provider<ObjectMapper> mObjectMapperProvider, Provider<OkHttpClient> mClientProvider) {
    return new HeartbeatRetrofitFeature_MembersInjector(mObjectMapperProvider, mClientProvider);
  }

  /**
   * Calls each provider once per injection and assigns the results straight to the package-private
   * fields.
   */
  @Override
  public void injectMembers(HeartbeatRetrofitFeature instance) {
    instance.mObjectMapper = mObjectMapperProvider.get();    instance.mClient = mClientProvider.get();  }

  /**
   * Static setter for the mapper field alone.
   */
  public static void injectMObjectMapper(HeartbeatRetrofitFeature instance, ObjectMapper mObjectMapper) {
    instance.mObjectMapper = mObjectMapper;
  }

  /**
   * Static setter for the client field alone.
   */
  public static void injectMClient(HeartbeatRetrofitFeature instance, OkHttpClient mClient) {
    instance.mClient = mClient;
  }
}
