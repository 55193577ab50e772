/*
 * Starts the backend, resolves the app's launcher activity from the package manager, and follows
 * the chain of activities each screen starts. Every activity is opened with Robolectric and its
 * decor view is drawn into a numbered PNG. open() and next() pump the main looper with short real
 * sleeps so that background answers can arrive. The walk ends when a screen starts nothing within
 * about 5 s. If an account is given, the first screen with the login e-mail field is filled in and
 * submitted once.
 */
package de.jallalio.app.android.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import de.jallalio.app.android.R;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start (run-app.sh runs it; the test suite doesn't): the backend replacement, then
 * the app from its manifest as a launcher intent opens it. Each screen it reaches is saved as a PNG
 * under target/screens/. With -Dapp.account and -Dapp.password it signs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Relative to the JVM's working directory.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        // Stopped in the finally block whatever happens during the walk, so the port is free again
        // for the next run.
        Backend.start(18080);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // The first activity matching MAIN and LAUNCHER in the app's own package; get(0)
            // throws if the manifest declares none.
            String name = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
            launcher.setClassName(context, name);
            Activity activity = open(launcher);
            // Screens are numbered from 1 in the order they are reached, and the number becomes
            // part of each file name.
            int screen = 1;
            save(activity, screen++);
            String account = System.getProperty("app.account");
            // next returns null when the current activity starts nothing in time, which ends the
            // walk.
            while ((activity = next(activity)) != null) {
                save(activity, screen++);
                View email = activity.findViewById(R.id.login_email_text_input);
                // account is cleared after the first sign-in, so later screens with the same field
                // are left alone.
                if (account != null && email instanceof EditText) {
                    ((EditText) email).setText(account);
                    ((EditText) activity.findViewById(R.id.login_password_text_input))
                            .setText(System.getProperty("app.password", ""));
                    // Without app.password the password field is set to an empty string. The click
                    // goes to the progressbutton view inside login_button, not to the outer view.
                    activity.findViewById(R.id.login_button).findViewById(R.id.progressbutton).performClick();
                    account = null;
                }
            }
        } finally {
            Backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // The intent must name a component; next() only passes on intents that do.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // visible() attaches and lays out the window, so save() gets a decor view with a non-zero
        // size; createBitmap would throw for zero.
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        // The screen's data comes from the backend on background threads and is shown on the main thread.
        for (int i = 0; i < 40; i++) {
            // A fixed 40 rounds of idling and 50 ms sleeps, about 2 s per screen, however quickly
            // it is ready.
            settle();
            Thread.sleep(50);
        }
        return activity;
    }

    /** The activity that the given one started, once the app's background work has answered. */
    private static Activity next(Activity current) throws Exception {
        // Up to 100 rounds, about 5 s. getNextStartedActivity consumes each intent it returns, so
        // an intent without a component, such as an implicit one, is dropped and the wait goes on.
        for (int i = 0; i < 100; i++) {
            Intent started = Shadows.shadowOf(current).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return open(started);
            }
            settle();
            Thread.sleep(50);
        }
        return null;
    }

    private static void settle() {
        // Runs only main-looper tasks that are already due; it does not move the clock forward.
        ShadowLooper.idleMainLooper();
    }

    private static void save(Activity activity, int number) throws Exception {
        View root = activity.getWindow().getDecorView();
        // With the class's qualifiers the screen is 360x640 dp at xhdpi, two pixels per dp, so a
        // full-screen decor view gives a 720x1280 bitmap. The NATIVE graphics mode makes draw()
        // put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        // A later run overwrites files with the same number and class name, but files beyond its
        // last number stay from earlier runs.
        File file = new File(SCREENS, number + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
