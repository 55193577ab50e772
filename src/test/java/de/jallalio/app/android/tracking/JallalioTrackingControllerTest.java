/*
 * A JallalioTrackingController is given a TrackingDelegate built with java.lang.reflect.Proxy,
 * which records the arguments of each trackPage call. The test checks that a season-list page
 * whose first argument is null is still tracked once.
 */
package de.jallalio.app.android.tracking;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.start.AppProcess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page views that the controller hands to its tracking back end. */
@RunWith(RobolectricTestRunner.class)
public class JallalioTrackingControllerTest {

    @After
    public void endProcess() {
        // Ends the app process after each test, so the next test gets a new one.
        AppProcess.end();
    }

    @Test
    public void aSeasonListWithoutItsSeriesNameIsStillTracked() {
        List<Object[]> pages = new ArrayList<>();
        TrackingDelegate delegate = (TrackingDelegate) Proxy.newProxyInstance(TrackingDelegate.class.getClassLoader(),
                new Class<?>[] {TrackingDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackPage")) {
                        // Keeps the whole argument array; index 0 holds the page name that the
                        // test checks.
                        pages.add(args);
                    }
                    // Every delegate method, trackPage included, returns null.
                    return null;
                });
        new JallalioTrackingController((JallalioApplication) RuntimeEnvironment.getApplication(), delegate)
                .trackMultiAssetStaffellisteApp(null, "2");
        assertEquals(1, pages.size());
        assertEquals("multiasset.staffelliste [app]", pages.get(0)[0]);
    }
}
