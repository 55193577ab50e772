/*
 * Shows the movies overview by placing a FilmeOverViewFragment into the shared overview layout and
 * highlighting MOVIES in the navigation menu. ButterKnife.inject runs after setContentView because
 * the annotated views only exist once the layout is inflated. On recreation the fragment found
 * under its tag is reused, and it is always placed into the container with a replace.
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
import de.jallalio.app.android.ui.fragment.FilmeOverViewFragment;

public class FilmeOverviewActivity extends JallalioActivity {

    @InjectView(R.id.home_view_top)
    View mHomeViewTop;

    @InjectView(R.id.home_framelayout_container)
    FrameLayout mHomeFramelayoutContainer;

    @Override
    @Nullable
    protected GlobalMenuAdapter.Id getNavigationItemIdToBeHighlighted() {
        return GlobalMenuAdapter.Id.MOVIES;
    }

    @Override
    protected void doTracking() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same layout is used by the kids overview; it provides home_framelayout_container,
        // which the replace below needs.
        setContentView(R.layout.activity_series_overview);
        ButterKnife.inject(this);

        // Looked up by tag so that a fragment restored after recreation is reused instead of being
        // created a second time.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FilmeOverViewFragment");
        if (fragment == null) {
            fragment = FilmeOverViewFragment.newInstance();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(getDefaultFragmentTansit());
        fragmentTransaction.replace(R.id.home_framelayout_container, fragment, "FilmeOverViewFragment");
        fragmentTransaction.commit();
    }
}
