/*
 * Tests the device limit against Backend without the app's graph. It wires OkHttp, Retrofit and
 * the login header interceptor by hand, logs in a phone, and follows the tablet's playback status
 * through the phone's deletion.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.domain.model.login.Playback;
import de.jallalio.app.android.domain.model.request.DeviceLoginRequest;
import de.jallalio.interactors.devicemanager.internal.DeviceManagerInteractorImpl;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSession;
import de.jallalio.network.NetworkModule;
import de.jallalio.network.NetworkModule_ProvideCallAdapterFactoryFactory;
import de.jallalio.network.NetworkModule_ProvideHttpCacheFactory;
import de.jallalio.network.NetworkModule_ProvideRetrofitFactory;
import de.jallalio.network.interceptors.LoginDataHeaderInterceptor_Factory;
import de.jallalio.network.services.DeviceManagerService;
import de.jallalio.network.services.LoginService;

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

/** The device manager: a second device may play only once the first one is removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceManagerTest {

    /**
     * Stops the backend after every test, even when an assertion failed midway.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void removingTheRegisteredDeviceLetsAnotherOnePlay() throws Exception {
        // Port 0 here, unlike AppGraph's fixed port; the real address is read back through
        // baseUrl().
        Backend backend = Backend.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array, so the proxy's lambda, which needs an effectively final variable,
        // still sees the session swapped in later.
        UserSession[] session = {UserSession.getInvalid()};
        // Every method of this proxy returns the current session, whatever it was asked; a method
        // declaring another return type would fail with ClassCastException.
        LoginInteractor login = (LoginInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LoginInteractor.class}, (proxy, method, args) -> session[0]);
        NetworkModule network = new NetworkModule();
        OkHttpClient client = network.provideOkHTTPClient(NetworkModule_ProvideHttpCacheFactory.proxyProvideHttpCache(network, context),
                Collections.singleton(LoginDataHeaderInterceptor_Factory.newLoginDataHeaderInterceptor(() -> login)),
                Collections.emptySet());
        // The base URL ends in a slash, which Retrofit 2 requires; the mapper ignores unknown JSON
        // fields, so extra backend fields do not break parsing.
        Retrofit retrofit = NetworkModule_ProvideRetrofitFactory.proxyProvideRetrofit(network,
                NetworkModule_ProvideCallAdapterFactoryFactory.proxyProvideCallAdapterFactory(network),
                new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false), client, HttpUrl.parse(backend.baseUrl() + "/api/v2/"));
        // ben may use one device: logging in on the phone registers it, the tablet then has to wait for its removal
        LoginService loginService = retrofit.create(LoginService.class);
        // Until here the session is invalid, so the phone logs in without one. From now on, the
        // login provider behind the header interceptor returns the phone's session.
        session[0] = UserSession.createOnline(loginService.deviceLogin(DeviceLoginRequest.create("phone", "ben@example.org", "winter2018"))
                .toBlocking().single().body());
        DeviceManagerInteractorImpl devices = new DeviceManagerInteractorImpl(retrofit.create(DeviceManagerService.class), () -> login);
        DeviceLoginRequest tablet = DeviceLoginRequest.create("tablet", "ben@example.org", "winter2018");

        // While the phone is still registered, the tablet is told it can play only after a
        // removal; the tablet's logins never replace session[0].
        assertEquals(Playback.Status.POSSIBLE_AFTER_REMOVAL, loginService.deviceLogin(tablet).toBlocking().single().body().getPlayback().getStatus());
        assertTrue(devices.deleteDevice("phone").toBlocking().value());
        assertEquals(Playback.Status.ENABLED, loginService.deviceLogin(tablet).toBlocking().single().body().getPlayback().getStatus());
        // Deleting the already removed phone again yields false, not an error.
        assertFalse(devices.deleteDevice("phone").toBlocking().value());
    }
}
