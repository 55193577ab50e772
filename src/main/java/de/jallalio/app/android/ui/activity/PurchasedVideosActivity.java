/*
 * Hosts the purchased-videos screen. During setup it locks orientation, inflates a layout with an
 * action bar and places a PurchasedVideosFragment into the container under a fixed tag. It looks
 * that tag up first, so an instance the fragment manager restored after recreation is reused
 * instead of a second one being created. It adds two helpers to the base activity's helper list
 * and highlights the purchased entry in the main menu.
 */
package de.jallalio.app.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.upcoming.RemovingSvodHelper;
import de.jallalio.app.android.clean.page.cmspage.home.MediaPortabilityDialogsHelper;
import de.jallalio.app.android.ui.fragment.PurchasedVideosFragment;

import java.util.List;

/**
 * Container for the 'PurchasedVideosFragment'
 */
public class PurchasedVideosActivity extends BaseActivity {

    /*
     * (non-Javadoc)
     *
     * @see de.jallalio.app.android.clean.common.activity.BaseActivity#getHelpers()
     */
    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        // Starts from the base activity's list and appends to it, so the base helpers stay active
        // next to the two added here.
        List<Class<? extends BaseHelper>> helpers = super.getHelpers();
        helpers.add(MediaPortabilityDialogsHelper.class);
        helpers.add(RemovingSvodHelper.class);
        return helpers;
    }

    /*
     * (non-Javadoc)
     *
     * @see de.jallalio.app.android.clean.common.activity.BaseActivity#getHighlightedNavigationItem()
     */
    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        // Tells the base activity which main menu entry to highlight while this screen is shown.
        return MainMenuHelper.MenuItem.PURCHASED;
    }

    /*
     * (non-Javadoc)
     *
     * @see de.jallalio.app.android.clean.common.activity.BaseActivity#onActivitySetUp(android.os.Bundle)
     */
    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        // Orientation is handled through the injected locker before any view is inflated.
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.activity_fragment_with_actionbar);

        // Initialize fragment
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("PurchasedVideosFragment");
        // On first launch no fragment carries the tag, so a new one is made; after recreation the
        // restored instance keeps its state.
        if (fragment == null) {
            fragment = PurchasedVideosFragment.newInstance();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The tag must match the lookup above, or each recreation would add a fresh fragment
        // instead of finding the existing one.
        ft.replace(R.id.home_framelayout_container, fragment, "PurchasedVideosFragment");
        ft.commit();

        hideWindowBackground();
    }
}
