/*
 * Shows the start screen through a HomeFragment and intercepts the back button. Back either closes
 * an open navigation drawer or shows an exit dialog, and only a positive answer in that dialog,
 * delivered through onExitDialogPositiveClick, clears the fragment back stack and then runs the
 * default back action. The orientation recorded in onCreate is compared in onSaveInstanceState to
 * decide whether the default state saving runs. A login is passed on to the home fragment if it is
 * present.
 */
package de.jallalio.app.android.ui.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.R;
import de.jallalio.app.android.newhome.MxdExitDialogFragment;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;
import de.jallalio.app.android.ui.fragment.HomeFragment;

public class HomeActivity extends JallalioActivity implements MxdExitDialogFragment.ExitDialogListener {

    public static final String MIGRATION_DIALOG_SHOWN = "MIGRATION_DIALOG_SHOWN";

    /**
     * Kept across recreation only through the saved state bundle, under MIGRATION_DIALOG_SHOWN.
     */
    private boolean migrationDialogShown;
    /**
     * Orientation recorded at creation and updated when a change is seen while saving state.
     */
    private int mScreenOrientation;

    @Override
    public boolean isHomeEnabled() {
        return false;
    }

    @Override
    @Nullable
    protected GlobalMenuAdapter.Id getNavigationItemIdToBeHighlighted() {
        return GlobalMenuAdapter.Id.HOME;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onExitDialogPositiveClick() {
        //Clear the stack before leaving the app
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // showHomeFragment adds each home fragment transaction to the back stack, so without
            // this pop super.onBackPressed would only remove the fragment and leave the activity
            // open.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        super.onBackPressed();
    }

    @Override
    protected void doTracking() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The logo flag and the orientation are set before super.onCreate, so they already hold
        // when the base class runs.
        setLogoShowing(true);
        mScreenOrientation = getResources().getConfiguration().orientation;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mxd_activity_home);
        saveTrackInstanceState();
        showHomeFragment();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        migrationDialogShown = savedInstanceState.getBoolean(MIGRATION_DIALOG_SHOWN);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before the orientation check, so this flag is saved in both branches.
        outState.putBoolean(MIGRATION_DIALOG_SHOWN, migrationDialogShown);

        //The default state saving is skipped when the screen orientation has changed
        if (getResources().getConfiguration().orientation != mScreenOrientation) {
            mScreenOrientation = getResources().getConfiguration().orientation;
        } else {
            super.onSaveInstanceState(outState);
        }
    }

    private void showHomeFragment() {
        Fragment mHomeFragment = getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newInstance();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(getDefaultFragmentTansit());
        fragmentTransaction.replace(R.id.home_framelayout_container, mHomeFragment, HomeFragment.TAG);
        // The back-stack entry is what onExitDialogPositiveClick later pops.
        fragmentTransaction.addToBackStack(HomeFragment.TAG);
        fragmentTransaction.commit();
    }

    private void showExitDialog() {
        // An open drawer takes the first back press; the exit dialog only appears when the drawer
        // is closed.
        if (isNavigationDrawerOpen()) {
            closeNavigationDrawer();
        } else {
            DialogFragment exitDialog = new MxdExitDialogFragment();
            // Shown through the framework fragment manager, because the dialog is an
            // android.app.DialogFragment rather than a support fragment.
            exitDialog.show(getFragmentManager(), "Exit-Dialog");
        }
    }

    @Override
    public void onLoggedIn() {
        super.onLoggedIn();

        // The fragment may not exist yet, so the login is only forwarded when one is found under
        // its tag.
        HomeFragment mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (mHomeFragment != null) {
            mHomeFragment.onLoggedIn();
        }
    }
}
