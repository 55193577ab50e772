/*
 * Shows the kids overview by placing a KidsOverviewFragment into the shared overview layout and
 * highlighting KIDS in the navigation menu. On recreation the fragment found under its TAG is
 * reused instead of being rebuilt. The fragment is then always placed into
 * home_framelayout_container with a replace under the same tag, so only one kids overview sits in
 * the container.
 */
package de.jallalio.app.android.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;
import de.jallalio.app.android.ui.fragment.overview.KidsOverviewFragment;

public class KidsOverviewActivity extends JallalioActivity {

    @Override
    @Nullable
    protected GlobalMenuAdapter.Id getNavigationItemIdToBeHighlighted() {
        return GlobalMenuAdapter.Id.KIDS;
    }

    @Override
    protected void doTracking() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The movies overview uses the same layout, which provides the container that the replace
        // below targets.
        setContentView(R.layout.activity_series_overview);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(KidsOverviewFragment.TAG);
        if (fragment == null) {
            fragment = KidsOverviewFragment.newInstance();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(getDefaultFragmentTansit());
        fragmentTransaction.replace(R.id.home_framelayout_container, fragment, KidsOverviewFragment.TAG);
        fragmentTransaction.commit();
    }
}
