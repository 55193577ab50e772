/*
 * Opens the login screen against the backend and waits until the lookup under the app's instance
 * name yields an object that is new to this test and holds env_platform. It then pauses and
 * resumes the screen so that the form view is tracked again, and checks the id and process name of
 * the last tracked view.
 */
package de.jallalio.business.personal.login;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tealium.b.d;

import de.jallalio.app.android.clean.page.login.LoginActivity;
import de.jallalio.app.android.start.AppProcess;

import backend.Backend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The login screen's tracker sends its form view through the data layer to the tag manager. */
@RunWith(RobolectricTestRunner.class)
public class LoginTrackerTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(18080);
    }

    @After
    public void stopBackend() {
        Backend.stop();
        AppProcess.end();
    }

    @Test
    public void loginScreenTracksItsFormView() throws Exception {
        String instance = "mxd_tealium_" + RuntimeEnvironment.getApplication().getPackageName();
        // An earlier test's application in this JVM may have left its instance under the name.
        d earlier = d.a(instance);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // The data layer starts on a background task; a view tracked before it is ready is dropped.
        for (int i = 0; i < 200 && !ready(d.a(instance), earlier); i++) {
            // Up to 200 rounds of idling and 25 ms sleeps, about 5 s; the assertion below reports
            // when readiness never came.
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("no tag manager instance " + instance, ready(d.a(instance), earlier));
        // Pausing and resuming tracks the form view again now that the data layer is ready,
        // because the view tracked during setup may have been dropped.
        login.pause().resume();

        List<Map<String, Object>> views = d.a(instance).views();
        // Only the last view is checked, so views recorded earlier on the same instance do not
        // matter; an empty list makes this lookup throw.
        Map<String, Object> last = views.get(views.size() - 1);
        assertEquals("process.login.01_loginform.01_loginform", last.get("ctx_cur_raw_view_id"));
        assertEquals("login", last.get("ctx_cur_raw_form_processname"));
    }

    private static boolean ready(d tealium, d earlier) {
        // A result equal to the one found before the screen opened never counts, so an instance
        // left by an earlier test cannot pass as ready.
        return tealium != null && tealium != earlier && tealium.a().a().containsKey("env_platform");
    }
}
