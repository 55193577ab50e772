package de.jallalio.app.android.clean.common.helper;

import android.support.v4.util.ArrayMap;

import com.mikepenz.materialdrawer.c_2;
import com.mikepenz.materialdrawer.d_2;

import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;

import java.util.Map;

/**
 * Activity-scoped holder of at most two drawers, keyed by gravity side.
 */
@ActivityScope
class MenuDrawerHolder implements SelectedDrawerItemProvider {

    private Map<Integer, c_2> drawers = new ArrayMap<>();

    boolean isSet(int side) {
        return drawers.containsKey(side);
    }

    /**
     * Asking for a side that was never added fails instead of returning null.
     */
    public c_2 get(int side) {
        Preconditions.checkState(drawers.containsKey(side), "no drawer for this gravity yet");
        return drawers.get(side);
    }

    public void add(int side, d_2 drawerBuilder) {
        // A third add fails this check.
        Preconditions.checkState(drawers.size() < 2, "both drawers have already been set");

        if (drawers.size() == 0) {
            c_2 drawer = drawerBuilder.e();
            drawers.put(side, drawer);
        } else {
            // The second drawer is built against the one already stored.
            c_2 existing = drawers.get(drawers.keySet().iterator().next());
            c_2 drawer = drawerBuilder.a(existing);

            drawers.put(side, drawer);
        }
    }

    @Override
    public long getSelectedDrawerItemId(int side) {
        return get(side).h();
    }
}
