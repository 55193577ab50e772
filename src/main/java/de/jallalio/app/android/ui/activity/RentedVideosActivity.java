/*
 * Hosts the rented-videos screen. Setup locks orientation, inflates the action bar layout and
 * places a RentedVideosFragment into the container under a fixed tag, reusing a restored instance
 * when one exists. The base activity's helper list is kept unchanged, and the rented entry is
 * highlighted in the main menu.
 */
package de.jallalio.app.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.ui.fragment.RentedVideosFragment;

/**
 * Container for the 'RentedVideosFragment'
 */
public class RentedVideosActivity extends BaseActivity {

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return MainMenuHelper.MenuItem.RENTED;
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.activity_fragment_with_actionbar);

        // Initialize fragment
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("RentedVideosFragment");
        // A new fragment is created only when none was restored under the tag.
        if (fragment == null) {
            fragment = RentedVideosFragment.newInstance();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Using the same tag as the lookup lets the next recreation find this fragment rather than
        // stack a duplicate.
        ft.replace(R.id.home_framelayout_container, fragment, "RentedVideosFragment");
        ft.commit();

        hideWindowBackground();
    }
}
