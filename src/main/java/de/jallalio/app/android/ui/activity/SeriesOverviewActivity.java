/*
 * Shows the series tab. It inflates the series layout, binds its views and places one
 * SeriesOverViewFragment in the container, with the series entry of the global menu highlighted.
 */
package de.jallalio.app.android.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;
import de.jallalio.app.android.ui.fragment.SeriesOverViewFragment;

/**
 * Activity for Series Tab
 */
public class SeriesOverviewActivity extends JallalioActivity {

    @InjectView(R.id.home_view_top) View mHomeViewTop;
    @InjectView(R.id.home_framelayout_container) FrameLayout mHomeFramelayoutContainer;

    @Nullable
    @Override
    protected GlobalMenuAdapter.Id getNavigationItemIdToBeHighlighted() {
        return GlobalMenuAdapter.Id.SERIES;
    }

    @Override
    protected void doTracking() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_overview);
        // inject must follow setContentView, because the views it binds exist only once the layout
        // is inflated.
        ButterKnife.inject(this);

        // When the activity is recreated, the FragmentManager has already restored the fragment
        // under this tag, so it is reused instead of a second instance being added. The replace is
        // committed either way under the same tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SeriesOverViewFragment");
        if (null == fragment) {
            fragment = SeriesOverViewFragment.newInstance();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(getDefaultFragmentTansit());
        fragmentTransaction.replace(R.id.home_framelayout_container, fragment, "SeriesOverViewFragment");
        fragmentTransaction.commit();
    }
}
