/*
 * Hosts the wishlist screens. An overview fragment sits at the root, and when the overview reports
 * a selected section, a grid fragment for that section is pushed onto the back stack.
 * mLastFragmentTag records the tag of the fragment last placed in the container. It is saved with
 * the instance state and used on recreation to find that fragment again, falling back to a new
 * overview when none is found. Back-stack changes, back presses and selections each refresh the
 * main menu's view state, and up navigation is offered only while the back stack has at least one
 * entry.
 */
package de.jallalio.app.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.ui.fragment.WishlistGridFragment;
import de.jallalio.app.android.ui.fragment.overview.WishlistOverviewFragment;

/**
 * Activity hosting the "wishlist"-fragments.
 */
public class WishListActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener,
        WishlistOverviewFragment.WishlistOverViewInteractionListener {

    /**
     * Bundle key under which mLastFragmentTag is carried across recreation.
     */
    private static final String KEY_LAST_FRAGMENT_TAG = "lastFragment";

    /**
     * Tag of the fragment last placed in the container, either the overview tag or a section's
     * grid tag.
     */
    private String mLastFragmentTag;

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.activity_wishlist);
        ButterKnife.bind(this);

        // Registering here lets onBackStackChanged refresh the menu whenever a grid is pushed or
        // popped.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        Fragment fragment;
        if (savedInstanceState == null) {
            mLastFragmentTag = "SeriesOverViewFragment";
            fragment = getSupportFragmentManager().findFragmentByTag(mLastFragmentTag);
        } else {
            // The saved tag may name either the overview or a grid fragment, whichever was showing
            // when state was saved.
            mLastFragmentTag = savedInstanceState.getString(KEY_LAST_FRAGMENT_TAG);
            fragment = getSupportFragmentManager().findFragmentByTag(mLastFragmentTag);
        }

        // When the lookup finds nothing, the container falls back to a new overview and the tag is
        // reset to match it.
        if (fragment == null) {
            mLastFragmentTag = "SeriesOverViewFragment";
            fragment = WishlistOverviewFragment.newInstance();
        }

        // Initialize fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // This transaction is not added to the back stack, so back navigation never pops the root
        // fragment.
        ft.replace(R.id.home_framelayout_container, fragment, mLastFragmentTag);
        ft.commit();

        hideWindowBackground();
    }

    @Override
    public void selected(SectionType type, String tag) {
        // Each section type maps to its own tag, so revisiting a section reuses that section's
        // grid while the manager still holds it.
        mLastFragmentTag = WishlistGridFragment.getTagForType(type);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(mLastFragmentTag);
        if (fragment == null) {
            fragment = WishlistGridFragment.newInstance(type, tag);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.home_framelayout_container, fragment, mLastFragmentTag);
        // Pressing back pops this grid and shows the fragment that was in the container before it.
        ft.addToBackStack(null);
        ft.commit();
        getHelperInstance(MainMenuHelper.class).updateViewState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored so that onActivitySetUp can look up the same fragment after recreation.
        outState.putString(KEY_LAST_FRAGMENT_TAG, mLastFragmentTag);
        super.onSaveInstanceState(outState);
    }

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return MainMenuHelper.MenuItem.WISHLIST;
    }

    @Override
    public void onBackPressed() {
        // The menu is refreshed before super, which may pop the back stack or finish the activity.
        getHelperInstance(MainMenuHelper.class).updateViewState();
        super.onBackPressed();
    }

    @Override
    public boolean hasUpNavigation() {
        // Zero entries means only the root overview is showing; one or more means selected pushed
        // a grid.
        return getSupportFragmentManager().getBackStackEntryCount() >= 1;
    }

    @Override
    public void onBackStackChanged() {
        getHelperInstance(MainMenuHelper.class).updateViewState();
    }
}
