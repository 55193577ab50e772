/*
 * Helpers for the Robolectric tests that run the app's own application. end() resets process-wide
 * state between tests. logInOnWifi() brings the device online and starts a login, and settle()
 * then waits for that login's supplier. find() locates a view by class in a tree.
 */
package de.jallalio.app.android.start;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.core.player.factory.VideoPlayerImplRegistry;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import rx.schedulers.Schedulers;

/** The app's process under Robolectric, for the tests that run the manifest's application. */
public final class AppProcess {

    private AppProcess() {
    }

    /**
     * Robolectric makes a new application per test in one JVM: the process-wide player registry,
     * local broadcast manager (with the download controller's login receiver), Rx schedulers (with
     * timers such as the download resume 3 s after a login) and ButterKnife's one-click-per-frame flag
     * (whose re-enabling post Robolectric drops with the main looper's queue when a test ends right
     * after a click) end with the test, as they do with the app's process.
     */
    public static void end() {
        VideoPlayerImplRegistry.get().unregisterImpl("exo");
        Schedulers.reset();
        // The manager is a lazily created singleton held in mInstance; clearing it makes the next
        // getInstance build a new one for the next application.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * A device that has been up for a minute (the player opens at most once in 1.2 s of uptime), on
     * Wi-Fi, which its connectivity service announces as Android does, by a sticky broadcast that a
     * receiver gets as it registers; then logs anna in through the app's LoginInteractor.
     *
     * @return whether the login has answered
     */
    public static BooleanSupplier logInOnWifi() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is set before the broadcast, so a receiver that queries
        // ConnectivityManager when it gets the broadcast sees Wi-Fi connected.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Holds the login's result or its error. Either one makes the returned supplier true, so a
        // failed login ends the wait just as a successful one does.
        Object[] login = {null};
        ((JallalioApplication) app).getApplicationComponent().provideLoginInteractor()
                .performDeviceLogin("anna@example.org", "sommer2018").subscribe(l -> login[0] = l, e -> login[0] = e);
        return () -> login[0] != null;
    }

    /** Runs the main looper, 50 ms of clock a round, while the app's background work answers, until done or 5 s. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms of looper time and 50 ms of real sleep, about 5 s. The
        // condition is checked before each round, so one that already holds costs nothing. A
        // timeout is not an error here, so the caller's assertions must catch a condition that
        // never came true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // The real sleep gives background threads time to post their answers, which run only
            // when the main looper is idled here.
            Thread.sleep(50);
        }
        // A last idle runs whatever the final round's background work posted, also when the loop
        // ended because the condition held.
        ShadowLooper.idleMainLooper();
    }

    /** The first view of the given type in the tree under view. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order with the view itself checked first, so a matching ViewGroup
        // is returned before any of its children; null when nothing in the tree matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition ends the loop for a plain View before any
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
