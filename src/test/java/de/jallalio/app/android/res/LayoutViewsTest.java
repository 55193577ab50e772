/*
 * Reads a table resource in which each non-comment line names a layout, optionally followed by '@'
 * and its root's class, and then id=class pairs for the views inside it. Each layout is inflated
 * inside a running activity, and reflection on R checks that the root and every listed view exist
 * with the named types. Every problem is collected into one list, including a class or field that
 * fails to load, so one run reports all broken layouts together.
 */
package de.jallalio.app.android.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.unavailableasset.UnavailableAssetActivity;
import de.jallalio.app.android.start.AppProcess;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout the code names and finds each view it looks up, with the type it casts to.
 * A class that does not load is a fault.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutViewsTest {

    /** Robolectric makes a new application per test in one process. */
    @After
    public void endProcess() {
        // Runs after every test, so process-wide state set up by this test's application is gone
        // before the next test's application starts.
        AppProcess.end();
    }

    @Test
    public void everyLayoutInflatesWithTheViewsTheCodeLooksUp() throws Exception {
        // Custom views inject themselves through the activity's component, so they inflate inside a screen of the app.
        Context context = Robolectric.buildActivity(UnavailableAssetActivity.class).create().get();
        List<String> failures = new ArrayList<>();
        BufferedReader table = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/layout-views.txt"), "UTF-8"));
        // A line is split on single spaces, so ids and class names cannot contain spaces. An empty
        // line gives an empty layout name, and that fails in the field lookup as a failure for
        // that line.
        for (String line; (line = table.readLine()) != null; ) {
            if (line.startsWith("#")) continue;
            String[] cells = line.split(" ");
            String[] layout = cells[0].split("@");
            // The catch takes LinkageError as well as Exception, because a view class whose
            // dependencies cannot load throws NoClassDefFoundError or ExceptionInInitializerError,
            // which are not Exceptions; one bad layout then never stops the loop.
            try {
                // Layout and id names are read as static fields of the generated R classes, so a
                // misspelt name throws NoSuchFieldException and is recorded through the catch
                // below.
                int id = R.layout.class.getField(layout[0]).getInt(null);
                View root;
                try {
                    // With attachToRoot false the layout's own root view is returned, and the
                    // FrameLayout only supplies layout parameters. In the merge retry, inflate
                    // returns the FrameLayout itself, so the root check and the lookups then run
                    // against that parent.
                    root = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
                } catch (InflateException merge) {
                    // A <merge> layout inflates only into the parent it joins.
                    root = LayoutInflater.from(context).inflate(id, new FrameLayout(context), true);
                }
                if (layout.length > 1 && !Class.forName(layout[1]).isInstance(root)) {
                    failures.add(layout[0] + ": root is " + root.getClass().getName());
                }
                for (int i = 1; i < cells.length; i++) {
                    String[] idAndType = cells[i].split("=");
                    View view = root.findViewById(R.id.class.getField(idAndType[0]).getInt(null));
                    // A missing view and a view of another class are both recorded; findViewById
                    // searches the whole subtree, including the root itself.
                    if (view == null || !Class.forName(idAndType[1]).isInstance(view)) {
                        failures.add(layout[0] + ": " + idAndType[0] + " is " + (view == null ? "missing" : view.getClass().getName()));
                    }
                }
            } catch (Exception | LinkageError e) {
                // InflateException wraps the real failure, so the innermost cause is reported
                // together with its first stack frame.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(layout[0] + ": " + cause + " at " + cause.getStackTrace()[0]);
            }
        }
        // Asserted only once, after every line has been read, so one broken layout never hides the
        // ones after it.
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
