package de.jallalio.app.android.clean.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.routing.RoutingActivity;
import de.jallalio.app.android.clean.settings.SettingsActivity;
import de.jallalio.app.android.clean.task.KeepAliveGcmTask;
import de.jallalio.app.android.start.AppProcess;
import de.jallalio.interactors.login.LoginInteractor;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import rx.schedulers.Schedulers;

/**
 * The session from the launcher on, through the screens' own fields and controls: the login's
 * error message, logout from Settings, the keep-alive, the auto-login after the backend lost the
 * session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SessionTest {

    private JallalioApplication app;

    @Before
    public void startBackend() throws Exception {
        Backend.start(18080);
        app = (JallalioApplication) RuntimeEnvironment.getApplication();
        // The GCM network manager is process-wide: an earlier test's application must not hold it.
        ReflectionHelpers.setStaticField(com.google.android.gms.gcm.a_2.class, "instance", null);
    }

    @After
    public void stopBackend() {
        Backend.stop();
        System.clearProperty("backend.catalogue");
        // The download manager's resume timer (3 s after each login) runs on the process-wide computation scheduler.
        Schedulers.reset();
        AppProcess.end();
    }

    @Test
    public void lockedAccountShowsItsMessageOnTheEmailField() throws Exception {
        Activity login = open(started(launch()));
        ((EditText) login.findViewById(R.id.login_email_text_input)).setText("carla@example.org");
        ((EditText) login.findViewById(R.id.login_password_text_input)).setText("herbst2018");
        login.findViewById(R.id.login_button).findViewById(R.id.progressbutton).performClick();

        TextInputLayout email = login.findViewById(R.id.login_email_box);
        waitFor(() -> email.getError() != null);
        assertEquals(login.getString(R.string.login_error_account_locked), email.getError().toString());
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAndOpensLoginWithTheEmail() throws Exception {
        Activity landing = signIn();
        String session = loginInteractor().getUserSession().getSessionId();
        findView(landing.getWindow().getDecorView(), DrawerLayout.class, null).openDrawer(Gravity.START, false);
        click(landing, landing.getString(R.string.settings_menu_title));
        Intent settings = started(landing);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        Activity screen = open(settings);
        click(screen, screen.getString(R.string.menu_logout));
        Intent login = started(screen);

        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(loginInteractor().getUserSession().isInvalidSession());
        assertEquals(401, keepAlive(session));
        assertEquals("anna@example.org", ((EditText) open(login).findViewById(R.id.login_email_text_input)).getText().toString());
    }

    @Test
    public void signedInSessionIsKeptAliveAtTheBackend() throws Exception {
        signIn();
        // The login scheduled the task every 20 minutes.
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        Intent task = nextKeepAliveTask();
        assertNotNull(task);
        Robolectric.buildService(KeepAliveGcmTask.class, task).create().startCommand(0, 1);

        // 0: the backend took this session's keep-alive (2: no call; 1: the backend refused it)
        waitFor(() -> !ShadowLog.getLogsForTag("GcmTaskService").isEmpty());
        assertEquals("task KeepAliveGcmTask finished with 0", ShadowLog.getLogsForTag("GcmTaskService").get(0).msg);
    }

    @Test
    public void afterTheBackendLostTheSessionAPagesCallLogsInAgainAndFillsThePage() throws Exception {
        signIn();
        String lost = loginInteractor().getUserSession().getSessionId();
        Backend.stop();
        Backend.start(18080);

        // The movie page's calls answer 401: the app renews its session with the pin that the login
        // handed out and calls again, and the page shows what they answer.
        Activity movie = open(started(deepLink("jallalio://movie/103/view")));
        waitFor(() -> movie.findViewById(R.id.hero_play_button).isShown());
        assertNotEquals(lost, loginInteractor().getUserSession().getSessionId());
        assertTrue(loginInteractor().getUserSession().isOnlineSession());
        assertEquals(204, keepAlive(loginInteractor().getUserSession().getSessionId()));
    }

    @Test
    public void refusedAutoLoginOpensTheLoginScreen() throws Exception {
        signIn();
        // The backend lost the session, and the account was locked since.
        ObjectMapper json = new ObjectMapper();
        ObjectNode catalogue = (ObjectNode) json.readTree(new File("stubs/backend/catalogue.json"));
        ((ObjectNode) catalogue.path("accounts").get(0)).put("locked", true);
        File locked = File.createTempFile("catalogue", ".json");
        locked.deleteOnExit();
        json.writeValue(locked, catalogue);
        System.setProperty("backend.catalogue", locked.getPath());
        Backend.stop();
        Backend.start(18080);
        // A device lists the app's task with its screen in front (Robolectric lists none): the app
        // sends a refused auto-login to the login screen only while it is in front.
        ActivityManager.RunningTaskInfo front = new ActivityManager.RunningTaskInfo();
        front.topActivity = new ComponentName(app, MovieDetailActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(front));

        Activity movie = open(started(deepLink("jallalio://movie/101/view")));
        Intent login = started(movie);

        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(loginInteractor().getUserSession().isInvalidSession());
    }

    private LoginInteractor loginInteractor() {
        return app.getApplicationComponent().provideLoginInteractor();
    }

    /** Signs anna in on the login screen that the launcher opens; the landing screen it goes to. */
    private Activity signIn() throws Exception {
        Activity login = open(started(launch()));
        ((EditText) login.findViewById(R.id.login_email_text_input)).setText("anna@example.org");
        ((EditText) login.findViewById(R.id.login_password_text_input)).setText("sommer2018");
        login.findViewById(R.id.login_button).findViewById(R.id.progressbutton).performClick();
        return open(started(login));
    }

    private Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launcher.setClassName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        return Robolectric.buildActivity(RoutingActivity.class, launcher).setup().visible().get();
    }

    private Activity deepLink(String uri) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        link.setClassName(app, app.getPackageManager().queryIntentActivities(link, 0).get(0).activityInfo.name);
        return Robolectric.buildActivity(Class.forName(link.getComponent().getClassName()).asSubclass(Activity.class), link)
                .setup().visible().get();
    }

    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get();
    }

    /** The activity that the given one (or the application) started, once the app's background work has answered. */
    private static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 400 && !met; i++, met = condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("waited 10 s in vain", met);
    }

    /** The first visible view of the type (with the text, if given) under root. */
    private static <T extends View> T findView(View root, Class<T> type, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = findView(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the row that shows the text, once it shows, as a finger on it would. */
    private static void click(Activity activity, String text) throws InterruptedException {
        View[] view = {null};
        waitFor(() -> (view[0] = findView(activity.getWindow().getDecorView(), TextView.class, text)) != null);
        while (!view[0].isClickable()) {
            view[0] = (View) view[0].getParent();
        }
        view[0].performClick();
    }

    /** The backend's answer to a keep-alive in the given session. */
    private static int keepAlive(String session) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL("http://127.0.0.1:18080/interfacemanager-2.1/app/keepalive").openConnection();
        call.setRequestProperty("mxd-session", session);
        return call.getResponseCode();
    }

    @Test
    public void keepAliveRunsAgainAfterTheTaskServiceEndedItsRun() throws Exception {
        signIn();
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        Intent task = nextKeepAliveTask();
        assertNotNull(task);
        org.robolectric.android.controller.ServiceController<KeepAliveGcmTask> service =
                Robolectric.buildService(KeepAliveGcmTask.class, task).create().startCommand(0, 1);
        waitFor(() -> !ShadowLog.getLogsForTag("GcmTaskService").isEmpty());
        // The service stops itself after the run and is destroyed; the next run is due 20 minutes later.
        service.destroy();
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        assertNotNull(nextKeepAliveTask());
    }

    private Intent nextKeepAliveTask() {
        Intent task = shadowOf(app).getNextStartedService();
        while (task != null && !KeepAliveGcmTask.class.getName().equals(task.getComponent().getClassName())) {
            task = shadowOf(app).getNextStartedService();
        }
        return task;
    }
}
