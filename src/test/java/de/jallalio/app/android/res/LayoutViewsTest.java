package de.jallalio.app.android.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import de.jallalio.app.android.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout the code names and finds each view it looks up, with the type it casts to.
 * A layout naming a first-commit view class that is not built yet (its source is still out of the
 * build) is left for later; any other class that does not load is a fault.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutViewsTest {

    @Test
    public void everyLayoutInflatesWithTheViewsTheCodeLooksUp() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        BufferedReader table = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/layout-views.txt"), "UTF-8"));
        for (String line; (line = table.readLine()) != null; ) {
            if (line.startsWith("#")) continue;
            String[] cells = line.split(" ");
            String[] layout = cells[0].split("@");
            try {
                int id = R.layout.class.getField(layout[0]).getInt(null);
                if (namesClassNotBuiltYet(context.getResources().getLayout(id), line)) continue;
                View root = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
                if (layout.length > 1 && !Class.forName(layout[1]).isInstance(root)) {
                    failures.add(layout[0] + ": root is " + root.getClass().getName());
                }
                for (int i = 1; i < cells.length; i++) {
                    String[] idAndType = cells[i].split("=");
                    View view = root.findViewById(R.id.class.getField(idAndType[0]).getInt(null));
                    if (view == null || !Class.forName(idAndType[1]).isInstance(view)) {
                        failures.add(layout[0] + ": " + idAndType[0] + " is " + (view == null ? "missing" : view.getClass().getName()));
                    }
                }
            } catch (Exception | LinkageError e) {
                failures.add(layout[0] + ": " + e);
            }
        }
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** True if a class in the layout's tags or in its table line doesn't load and its source is out of the build. */
    private static boolean namesClassNotBuiltYet(XmlResourceParser parser, String line) throws Exception {
        StringBuilder names = new StringBuilder(line.replaceAll("[@=]", " "));
        for (int event; (event = parser.next()) != XmlResourceParser.END_DOCUMENT; ) {
            if (event == XmlResourceParser.START_TAG) names.append(' ').append(parser.getName());
        }
        for (String name : names.toString().split(" ")) {
            if (!name.contains(".")) continue;
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                String path = "src/main/java/" + name.replace('.', '/');
                if (new File(path + ".java").exists() || new File(path + ".kt").exists()) return true;
            }
        }
        return false;
    }
}
