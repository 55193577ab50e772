/*
 * Runs the resume syncer against the in-process backend over the app's real network stack. A
 * device login produces a session, two resume items are stored, and the first sync must report
 * ITEMS_SENT and empty the store. A second sync must then report NO_ITEMS. The login and
 * connectivity interactors are dynamic proxies, and Retrofit is built by calling the network
 * module's provider methods directly instead of going through the app's component.
 */
package de.jallalio.app.android.resume.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.Backend;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.resume.ResumeItem;
import de.jallalio.app.android.resume.ResumeSyncer.SuccessResult;
import de.jallalio.app.android.domain.model.request.DeviceLoginRequest;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSession;
import de.jallalio.network.NetworkModule;
import de.jallalio.network.NetworkModule_ProvideCallAdapterFactoryFactory;
import de.jallalio.network.NetworkModule_ProvideHttpCacheFactory;
import de.jallalio.network.NetworkModule_ProvideRetrofitFactory;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.interceptors.LoginDataHeaderInterceptor_Factory;
import de.jallalio.network.services.LoginService;

import io.realm.u;
import io.realm.z;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

import rx.Single;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResumeSyncerImplTest {

    @After
    public void stopBackend() {
        // Stopping after each test makes the next Backend.start build a new server with empty
        // session, resume and rights maps.
        Backend.stop();
    }

    @Test
    public void syncSendsStoredPositionsOnceAndDeletesThem() throws Exception {
        // Port 0 lets the server pick a free port, and the base URL read from it below is what
        // Retrofit is pointed at.
        Backend backend = Backend.start(0);
        Context context = RuntimeEnvironment.getApplication();
        u.a(context);

        // the logged-in session and a data connection are all the syncer asks of these two
        UserSession[] session = {UserSession.getInvalid()};
        // session is a one-element array so that this handler reads the value set after the login
        // below, while the interceptor already holds the proxy. getUserSession answers from it,
        // and every other method returns Boolean.TRUE, so a method with another return type would
        // throw ClassCastException at the call.
        InvocationHandler answers = (proxy, method, args) ->
                method.getName().equals("getUserSession") ? session[0] : Boolean.TRUE;
        LoginInteractor login = (LoginInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LoginInteractor.class}, answers);
        ConnectivityInteractor connectivity = (ConnectivityInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ConnectivityInteractor.class}, answers);

        NetworkModule network = new NetworkModule();
        // The interceptor gets the login proxy through a supplier, so any call it makes to it is
        // answered from session[0] at the time of each request.
        OkHttpClient client = network.provideOkHTTPClient(NetworkModule_ProvideHttpCacheFactory.proxyProvideHttpCache(network, context),
                Collections.singleton(LoginDataHeaderInterceptor_Factory.newLoginDataHeaderInterceptor(() -> login)),
                Collections.emptySet());
        // Unknown properties are ignored, so extra fields in the backend's replies do not fail
        // deserialisation.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The base URL ends in a slash, as Retrofit requires, so the services' relative paths
        // resolve under /api/v2/.
        Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.proxyProvideRetrofit(network,
                NetworkModule_ProvideCallAdapterFactoryFactory.proxyProvideCallAdapterFactory(network), mapper, client,
                HttpUrl.parse(backend.baseUrl() + "/api/v2/"));
        // The backend answers a device login with a new session id bound to the account. From here
        // on, the proxies return the online session built from that reply.
        session[0] = UserSession.createOnline(retrofit.create(LoginService.class)
                .deviceLogin(DeviceLoginRequest.create("device-1", "anna@example.org", "sommer2018"))
                .toBlocking().single().body());

        ResumeDataRepositoryImpl repository = new ResumeDataRepositoryImpl(new z.a_2().a("resume-sync-test.realm").a());
        repository.put(new ResumeItem(-1, 1, 600, 1000L));
        repository.put(new ResumeItem(-1, 2, 1200, 2000L));
        // Returns the source unchanged, so a failing send shows up at once instead of being
        // retried.
        RetryStrategy noRetry = new RetryStrategy() {
            @Override
            public <T> Single<T> addRetryLogic(Single<T> source) {
                return source;
            }
        };
        ResumeSyncerImpl syncer = new ResumeSyncerImpl(connectivity, login, repository,
                ResumeModule.provideService(retrofit), noRetry);

        // toList collects every result the sync emits, so both stored items together must yield
        // exactly one ITEMS_SENT, not one per item.
        assertEquals(Collections.singletonList(SuccessResult.ITEMS_SENT),
                syncer.syncResumePositions().toList().toBlocking().single());
        // The syncer deletes what it sent, so the next sync finds nothing and must report NO_ITEMS
        // instead of sending again.
        assertTrue(repository.getAll().toBlocking().single().isEmpty());
        assertEquals(Collections.singletonList(SuccessResult.NO_ITEMS),
                syncer.syncResumePositions().toList().toBlocking().single());
    }
}
