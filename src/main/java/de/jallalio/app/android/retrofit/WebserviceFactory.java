package de.jallalio.app.android.retrofit;

import android.os.AsyncTask;

import timber.log.Timber;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Builds Retrofit 1 services over one OkHttp client. Each service is either plain or wrapped in a
 * proxy that serves repeated calls from the given CacheInterface.
 */
@Deprecated
public class WebserviceFactory {

    public static final String SUCCESS = "success";
    public static final String UNDERSCORE = "_";
    /**
     * Lifetime passed to CacheInterface.add for every cached result: 1000 * 120 = 120000.
     */
    public static final long DEFAULT_CACHE_LIFETIME = 1000 * 120L;
    /**
     * Size limit for the OkHttp disk cache, which counts bytes: 1024 * 10 = 10240, i.e. 10 KiB.
     */
    public static final int HTTP_CACHE_SIZE = 1024 * 10;
    private final RestAdapter restAdapter;
    private final CacheInterface cache;

    public WebserviceFactory(String endpoint, RequestInterceptor requestInterceptor,
                             CacheInterface cache, File cacheDirectory) {

        final RestAdapter.Builder builder = new RestAdapter.Builder();
        // set url
        builder.setEndpoint(endpoint);
        // set converter
        builder.setConverter(new JacksonConverter(this));
        // set requestInterceptor
        builder.setRequestInterceptor(requestInterceptor);

        Cache httpCache;
        try {
            httpCache = new Cache(cacheDirectory, HTTP_CACHE_SIZE);

        } catch (Exception e) {
            // A failed cache setup is not fatal; the client is then built without an HTTP cache.
            Timber.w(e, "Could not createWithStaticValue http cache");
            httpCache = null;
        }

        final OkHttpClient httpClient = new OkHttpClient();
        // assign cache to the http client
        httpClient.setCache(httpCache);
        // Connect, read and write each time out after 30 seconds.
        httpClient.setConnectTimeout(30, TimeUnit.SECONDS);
        httpClient.setReadTimeout(30, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(30, TimeUnit.SECONDS);

        builder.setClient(new OkClient(httpClient));
        restAdapter = builder.build();
        restAdapter.setLogLevel(RestAdapter.LogLevel.NONE);
        this.cache = cache;
    }

    /**
     * Returns the current internal cache instance.
     */
    public CacheInterface getCache() {
        return cache;
    }

    /**
     * Creates a caching interface object from a given webservice api interface by using a proxy.
     *
     * @param serviceInterface the api interface
     * @return the api interface as cached object
     */
    public <T> T createCachingInterface(Class<T> serviceInterface) {
        // Each proxy gets its own handler and underlying Retrofit service, but all proxies share
        // this factory's CacheInterface.
        CacheHandler invocationHandler = new CacheHandler(serviceInterface, restAdapter);

        ClassLoader loader = serviceInterface.getClassLoader();
        // The proxy implements only serviceInterface, so the unchecked cast to T holds.
        return (T) Proxy.newProxyInstance(loader, new Class<?>[] {serviceInterface}, invocationHandler);
    }

    /**
     * Creates an uncached service for the given api interface directly from the RestAdapter.
     *
     * @param serviceInterface the api interface
     * @param <T>              type of the api interface
     * @return an uncached service, ready to be called
     */
    public <T> T createNonCachingInterface(Class<T> serviceInterface) {
        return restAdapter.create(serviceInterface);
    }

    private class CacheHandler implements InvocationHandler {

        private final Object serviceRemoteProxy;
        private final long cacheLifetime;

        public CacheHandler(Class<?> serviceInterface, RestAdapter restAdapter) {
            serviceRemoteProxy = restAdapter.create(serviceInterface);
            cacheLifetime = WebserviceFactory.DEFAULT_CACHE_LIFETIME;
        }

        @Override
        public Object invoke(Object objectRef, Method calledMethod, Object[] args) throws Throwable {
            // A method with a return value is a blocking call. A cached value is returned without
            // a network call; otherwise the result is fetched and stored.
            if (isSynchronous(calledMethod)) {
                final String key = buildKey(true, calledMethod, args);
                final Object cachedObject = WebserviceFactory.this.cache.get(key);
                if (cachedObject != null) {
                    return cachedObject;
                }
                return getRemoteObjectSynchronous(key, calledMethod, args);
            }

            // Callback methods return void, so the key leaves out the callback argument, which
            // differs on every call.
            final String key = buildKey(false, calledMethod, args);

            // isSynchronous has already verified that the last parameter is a Callback.
            final Object callback = args[args.length - 1];

            final Object cachedObject = WebserviceFactory.this.cache.get(key);

            if (cachedObject != null) {
                callbackWithCachedObject(callback, cachedObject);
            } else {
                callbackWithRemoteObject(callback, calledMethod, args, key);
            }
            // The result reaches the callback later, whether cached or remote, so the void method
            // itself returns nothing.
            return null;
        }

        /**
         * Returns a new array holding the elements of both arrays in order.
         */
        Class<?>[] concat(Class<?>[] interfaces, Class<?>[] superInterfaces) {
            int interfacesLen = interfaces.length;
            int superInterfacesLen = superInterfaces.length;
            Class<?>[] target = new Class<?>[interfacesLen + superInterfacesLen];
            System.arraycopy(interfaces, 0, target, 0, interfacesLen);
            System.arraycopy(superInterfaces, 0, target, interfacesLen, superInterfacesLen);
            return target;
        }

        /**
         * The key is the Retrofit proxy's class name, the method name and each argument's toString
         * followed by ';', joined by '_'. For getAsset(42, "de") it ends in "_getAsset_42;de;".
         * When containsCallback is false, the last argument is skipped.
         */
        private String buildKey(boolean containsCallback, Method calledMethod, Object[] args) {
            StringBuilder key = new StringBuilder();
            key.append(serviceRemoteProxy.getClass().getCanonicalName()).append(WebserviceFactory.UNDERSCORE);
            key.append(calledMethod.getName()).append(WebserviceFactory.UNDERSCORE);
            int argsLimit = args == null ? 0 : (containsCallback ? args.length : args.length - 1);
            for (int i = 0; i < argsLimit; i++) {
                key.append(args[i] == null ? "" : (args[i].toString() + ";"));
            }
            return key.toString();
        }

        private void callbackWithCachedObject(final Object callback, final Object cachedObject) {
            // Cached results go through an AsyncTask so the callback still runs later, on the UI
            // thread, just as a remote result would.
            PublishCashResultTask task = new PublishCashResultTask(callback, cachedObject);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * If there was no object in cache, the asynchronous webservice call has to be triggered.
         * The original {@code callback} is not passed on directly, because it would not
         * be able to store the call's result in cache.
         * Instead a "proxy callback" is inserted. This proxy callback caches the result and then
         * forwards it to the original callback. Therefore we construct the proxy callback from the
         * interfaces of the original callback and its superclasses.
         *
         * @param callbackRef     the original callback
         * @param calledMethod    we need the calledMethod for reflective access to the remote object
         * @param args            the arguments, last one being the callback
         * @param key             the cache key
         * @throws InvocationTargetException reflection problem
         * @throws IllegalAccessException    reflection problem
         */
        private void callbackWithRemoteObject(final Object callbackRef, final Method calledMethod,
                                              Object[] args, final String key)
                throws InvocationTargetException, IllegalAccessException {

            // getInterfaces lists only the interfaces declared by that exact class, so the
            // superclasses are walked too. Otherwise a subclass of a class implementing Callback
            // would yield a proxy without Callback.
            Class<?>[] interfaces = callbackRef.getClass().getInterfaces();
            Class<?> superClass = callbackRef.getClass().getSuperclass();
            while (superClass != Object.class && superClass != null) {
                interfaces = concat(interfaces, superClass.getInterfaces());
                superClass = superClass.getSuperclass();
            }

            // The proxy uses the callback's class loader so it can see all collected interfaces.
            // The caller's args array is changed in place; the key was built before this.
            ClassLoader loader = callbackRef.getClass().getClassLoader();
            // args[args.length - 1] is the callback, last parameter of the called method
            args[args.length - 1] = Proxy.newProxyInstance(loader, interfaces,
                    (proxy, method, remoteArgs) -> {
                        // calls the callback with the remote object
                        if (SUCCESS.equalsIgnoreCase(method.getName())) {
                            // the first argument is the remote result object
                            WebserviceFactory.this.cache.add(key, remoteArgs[0], cacheLifetime);
                        }
                        // forward to the original callback
                        for (Method callbackMethod : callbackRef.getClass().getMethods()) {
                            // Forwards to the first public method of the original callback with
                            // the same name. Failures there are only logged.
                            if (callbackMethod.getName().equals(method.getName())) {
                                try {
                                    callbackMethod.invoke(callbackRef, remoteArgs);
                                } catch (final Exception e) {
                                    Timber.w(e, "cannot invoke webservice method");
                                }
                                break;
                            }
                        }
                        // Callback methods are void, so the proxy returns null.
                        return null;
                    }
            );

            // trigger a remote call with the intercepting callback inserted in the arguments
            for (final Method remoteMethod : serviceRemoteProxy.getClass().getDeclaredMethods()) {
                // Finds the Retrofit proxy's method with the same name, return type and
                // parameters, and invokes it with the swapped callback.
                if (remoteMethod.getName().equals(calledMethod.getName()) &&
                        remoteMethod.getReturnType().equals(calledMethod.getReturnType()) &&
                        Arrays.equals(remoteMethod.getParameterTypes(), calledMethod.getParameterTypes())) {
                    remoteMethod.invoke(serviceRemoteProxy, args);
                }
            }
        }

        /**
         * A service method must either return its result or take a Callback last, never both and
         * never neither. Any other shape throws IllegalArgumentException.
         */
        private void checkForInvalidConfigurations(final Method calledMethod, final boolean houstonWeGotAReturnParameter, final boolean houstonWeGotACallbackParameter) {

            if (houstonWeGotAReturnParameter && houstonWeGotACallbackParameter) {
                // shouldn't happen, sanity check
                throw new IllegalArgumentException("Method "
                        + calledMethod.getName()
                        + " may only have return type or Callback as last argument, not both.");
            }

            if (!houstonWeGotAReturnParameter && !houstonWeGotACallbackParameter) {
                // shouldn't happen, sanity check
                throw new IllegalArgumentException("Method "
                        + calledMethod.getName()
                        + " must have either a return type or Callback as last argument.");
            }
        }

        /**
         * Only a successful remote call is cached. If no declared method matches, null is returned
         * and nothing is stored.
         */
        private Object getRemoteObjectSynchronous(final String key, final Method calledMethod, final Object[] args) throws Throwable {
            for (final Method method : serviceRemoteProxy.getClass().getDeclaredMethods()) {
                // find the remote method matching the called method
                if (method.getName().equals(calledMethod.getName()) &&
                        method.getReturnType().equals(calledMethod.getReturnType()) &&
                        Arrays.equals(method.getParameterTypes(), calledMethod.getParameterTypes())) {
                    // Reflection wraps errors in InvocationTargetException. Unwrapping lets
                    // callers see the original exception, and nothing is cached for a failed call.
                    try {
                        final Object remoteResultObject = method.invoke(serviceRemoteProxy, args);
                        WebserviceFactory.this.cache.add(key, remoteResultObject, cacheLifetime);
                        return remoteResultObject;
                    } catch (InvocationTargetException e) {
                        // rethrow the exception thrown by the remote call
                        throw e.getTargetException();
                    }
                }
            }
            return null;
        }

        /**
         * True for methods with a return value, false for methods with a trailing Callback;
         * invalid combinations throw.
         */
        private boolean isSynchronous(final Method calledMethod) {
            final Type returnType = calledMethod.getGenericReturnType();
            final Type[] parameterTypes = calledMethod.getGenericParameterTypes();
            final Class<?> lastArgClass;
            if (parameterTypes.length > 0) {
                Type typeLast = parameterTypes[(parameterTypes.length - 1)];
                // A Callback<T> parameter is a ParameterizedType, so its raw type is needed for
                // the isAssignableFrom test. A type variable or other non-class type counts as no
                // callback.
                if (typeLast instanceof ParameterizedType) {
                    typeLast = ((ParameterizedType) typeLast).getRawType();
                }
                if (typeLast instanceof Class) {
                    lastArgClass = (Class<?>) typeLast;
                } else {
                    lastArgClass = null;
                }
            } else {
                lastArgClass = null;
            }
            final boolean houstonWeGotAReturnParameter = returnType != void.class;

            final boolean houstonWeGotACallbackParameter = lastArgClass != null
                    && Callback.class.isAssignableFrom(lastArgClass);

            checkForInvalidConfigurations(calledMethod, houstonWeGotAReturnParameter, houstonWeGotACallbackParameter);

            return houstonWeGotAReturnParameter;
        }

    }

    // OnPostExecute in UI thread
    private static class PublishCashResultTask extends AsyncTask<Void, Void, Void> {
        private final Object originCallback;
        private final Object cachedObject;

        public PublishCashResultTask(Object originCallback, Object cashedObject) {
            this.originCallback = originCallback;
            this.cachedObject = cashedObject;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // No background work is done; the task exists only to reach onPostExecute on the UI
            // thread.
            return null;
        }

        @Override
        protected void onPostExecute(Void res) {
            // Calls success(cachedObject, null) on the original callback. A cached value has no
            // HTTP Response, so the second argument is null.
            for (Method m : Callback.class.getMethods()) {
                if (SUCCESS.equalsIgnoreCase(m.getName())) {
                    try {
                        m.invoke(originCallback, cachedObject, null);
                    } catch (final Exception e) {
                        Timber.w(e, "cannot invoke callback for cached object");
                    }
                }
            }
        }


    }
}
