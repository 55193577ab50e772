/*
 * Checks the start routing against a local backend. The launcher intent, resolved from the
 * manifest, sends a new process to login. After a login with the test account, the same launcher
 * intent goes to the purchased videos list, which shows its empty state. Screens are chained by
 * reading the intent each activity started and building the next one from it, and started idles
 * the main looper until the routing's background work answers.
 */
package de.jallalio.app.android.clean.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.login.LoginActivity;
import de.jallalio.app.android.ui.activity.PurchasedVideosActivity;
import de.jallalio.app.android.start.AppProcess;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: the manifest's application, then the launcher activity as a launcher intent opens it. */
@RunWith(RobolectricTestRunner.class)
public class RoutingActivityTest {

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
    public void launcherRoutesToLoginWithoutSessionAndToPurchasedVideosAfterLogin() throws Exception {
        JallalioApplication app = (JallalioApplication) RuntimeEnvironment.getApplication();
        // A non-null component shows that the manifest's application was created and set up its
        // component before any activity opened.
        assertNotNull(app.getApplicationComponent());

        Intent login = started(launch());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Activity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.login_email_text_input)).setText("anna@example.org");
        ((EditText) loginScreen.findViewById(R.id.login_password_text_input)).setText("sommer2018");
        // Clicks the progressbutton inside the login button, the same view the other login tests
        // click.
        loginScreen.findViewById(R.id.login_button).findViewById(R.id.progressbutton).performClick();
        Intent landing = started(loginScreen);
        assertEquals(PurchasedVideosActivity.class.getName(), landing.getComponent().getClassName());

        // The replacement has sold this account nothing: the list answers with its empty state.
        Activity purchased = Robolectric.buildActivity(PurchasedVideosActivity.class, landing).setup().get();
        View empty = purchased.findViewById(R.id.no_purchased_items_headline);
        // Up to 200 rounds of idling and 25 ms sleeps, about 5 s, for the list to answer; the
        // assertion after the loop fails if the empty headline never becomes visible.
        for (int i = 0; i < 200 && empty.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The second launch runs with this login's session, so the routing now goes straight to
        // the list.
        assertEquals(PurchasedVideosActivity.class.getName(), started(launch()).getComponent().getClassName());
    }

    private static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first resolved launcher entry; if none resolves, get(0) throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        launcher.setClassName(RuntimeEnvironment.getApplication(), name);
        // RoutingActivity is built directly with the resolved intent.
        return Robolectric.buildActivity(RoutingActivity.class, launcher).setup().get();
    }

    /** The activity that the given one started, once the app's background work has answered. */
    private static Intent started(Activity activity) throws InterruptedException {
        // Each round runs posted main-thread work first and then reads the started-activity queue;
        // 200 rounds of 25 ms give about 5 s before the AssertionError names the activity.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("nothing started from " + activity);
    }
}
