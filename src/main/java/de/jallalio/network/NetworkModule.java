/*
 * Builds the app's HTTP stack: a 10 MB disk cache, one OkHttpClient with a fixed interceptor order
 * and 30-second timeouts, and three Retrofit instances that share that client, the RxJava call
 * adapter and a Jackson converter built from the injected ObjectMapper. The three Retrofits differ
 * only in base URL, and each is told apart by a qualifier annotation, as are the URL parameters.
 * The generated factory classes call these methods, passing in values taken from their providers.
 */
package de.jallalio.network;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.core.app.AppScope;
import de.jallalio.network.interceptors.InterceptorsModule;
import de.jallalio.network.interceptors.LoginDataHeaderInterceptor;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class NetworkModule {

	/**
	 * 10 MB
	 */
	private static final int HTTP_CACHE_SIZE = 10 * 1024 * 1024;

	@AppScope
	Cache provideHttpCache(Context context) {
		// The cache lives in a "HttpCache" subfolder of the app's cache directory, and OkHttp
		// keeps it within 10 * 1024 * 1024 = 10,485,760 bytes.
		final File cacheDir = new File(context.getCacheDir().getAbsolutePath(), "HttpCache");
		return new Cache(cacheDir, HTTP_CACHE_SIZE);
	}

	@AppScope
	public OkHttpClient provideOkHTTPClient(Cache httpCache,
											@InterceptorsModule.AppInterceptors
											Set<Interceptor> appInterceptors,
											@InterceptorsModule.NetworkInterceptors
											Set<Interceptor> networkInterceptors) {
		// Timeouts and cache are set on the builder after the interceptors are added, so they
		// apply to the whole chain; connect, read and write each get 30 seconds.
		return NetworkModule.buildOkHttpClientWithInterceptors(appInterceptors,
				networkInterceptors)
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.cache(httpCache)
				.build();
	}

	@AppScope
	CallAdapter.Factory provideCallAdapterFactory() {
		// One adapter factory instance is passed to all three Retrofit builders below, so service
		// methods can return RxJava types.
		return RxJavaCallAdapterFactory.create();
	}

	@AppScope
	Retrofit provideRetrofit(CallAdapter.Factory adapterFactory, ObjectMapper objectMapper, OkHttpClient okHttpClient,
							 @HeimdallUrl HttpUrl url) {
		// Retrofit rejects a base URL whose path does not end in "/", so the HeimdallUrl binding
		// must end with a slash.
		return new Retrofit.Builder()
				.addCallAdapterFactory(adapterFactory)
				.addConverterFactory(JacksonConverterFactory.create(objectMapper))
				.client(okHttpClient)
				.baseUrl(url)
				.build();

	}

	@AppScope
	@HeimdallInterfaceManagerRetrofit
	Retrofit provideInterfaceManagerRetrofit(CallAdapter.Factory adapterFactory,
											 ObjectMapper objectMapper,
									 OkHttpClient okHttpClient,
									 @InterfaceManagerUrl String url) {
		// This URL arrives as a String and is parsed here; okhttp3's HttpUrl.parse returns null
		// for a malformed URL, and Retrofit's baseUrl then throws a NullPointerException when the
		// object graph is built.
		return new Retrofit.Builder()
				.addCallAdapterFactory(adapterFactory)
				.addConverterFactory(JacksonConverterFactory.create(objectMapper))
				.client(okHttpClient)
				.baseUrl(HttpUrl.parse(url))
				.build();

	}

	@AppScope
	@GraphQlHeimdallRetrofit
	Retrofit provideGraphQlHeimdallRetrofit(CallAdapter.Factory adapterFactory,
											ObjectMapper objectMapper,
											OkHttpClient okHttpClient,
											@GraphQlUrl HttpUrl url) {
		return new Retrofit.Builder()
				.addCallAdapterFactory(adapterFactory)
				.addConverterFactory(JacksonConverterFactory.create(objectMapper))
				.client(okHttpClient)
				.baseUrl(url)
				.build();
	}

	/**
	 * These runtime-retained annotations tag parameters and providers that share a type (Retrofit,
	 * HttpUrl, String), so each binding can be matched to the right one.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface HeimdallUrl {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface HeimdallInterfaceManagerRetrofit {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface GraphQlHeimdallRetrofit {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface InterfaceManagerUrl {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface GraphQlUrl {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface PagePath {
	}

	/**
	 * Splits the app interceptors into three groups: ordinary ones in set iteration order, then
	 * the LoginDataHeaderInterceptor, then the HttpLoggingInterceptor last. For example, the set
	 * {A, Logging, Header, B} yields the app chain A, B, Header, Logging, so logging sees the
	 * request after the header interceptor has run. If a set holds more than one instance of
	 * either special type, only the last one met is kept.
	 */
	protected static OkHttpClient.Builder buildOkHttpClientWithInterceptors(
			@InterceptorsModule.AppInterceptors
			final Set<Interceptor> appInterceptors,
			@InterceptorsModule.NetworkInterceptors
			final Set<Interceptor> networkInterceptors) {
		final OkHttpClient.Builder builder = new OkHttpClient.Builder();
		HttpLoggingInterceptor loggingInterceptor = null;
		LoginDataHeaderInterceptor headerInterceptor = null;

		for (final Interceptor i : appInterceptors) {
			if (i instanceof HttpLoggingInterceptor) {
				loggingInterceptor = (HttpLoggingInterceptor) i;
			}
			else if (i instanceof LoginDataHeaderInterceptor) {
				//added after the other app interceptors, followed only by the logging interceptor
				headerInterceptor = (LoginDataHeaderInterceptor) i;
			}
			else {
				builder.addInterceptor(i);
			}
		}

		// Network interceptors are added in set order. OkHttp runs them after all app
		// interceptors, however the add calls are interleaved.
		for (final Interceptor i : networkInterceptors) {
			builder.addNetworkInterceptor(i);
		}

		// Null means the set held no such interceptor, and then that step is skipped.
		if (headerInterceptor != null) {
			builder.addInterceptor(headerInterceptor);
		}
		if (loggingInterceptor != null) {
			builder.addInterceptor(loggingInterceptor);
		}

		return builder;
	}


}
