/*
 * Abstract base activity that gives every subclass a toolbar with an optional navigation drawer, a
 * search action, login enforcement, offline handling and cast-controller lifecycle calls.
 * setContentView injects the toolbar field and then builds the drawer and action bar, so drawer
 * and toolbar state exist only after a subclass has called it with a layout id. onResume registers
 * a connectivity receiver that reruns checkConnectionState on network changes, and onPause
 * unregisters it; that check shows or dismisses a tagged offline dialog. A static exit flag, set
 * by the dialog's exit button and cleared when a connection returns, makes checkForExit finish
 * activities that are created or resumed while it is set. Subclasses tune behaviour by overriding
 * boolean hooks such as isUsableWithoutLogin, shouldInstallDrawer and hasUpNavigation.
 */
package de.jallalio.app.android;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import de.jallalio.app.android.chromecast.CastController;
import de.jallalio.app.android.downloads.MyDownloadsActivity;
import de.jallalio.app.android.login.LoginActivity;
import de.jallalio.app.android.login.LoginController;
import de.jallalio.app.android.newhome.navigation.MxdActionBarDrawerToggle;
import de.jallalio.app.android.ui.activity.SearchResultActivity;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;
import de.jallalio.app.android.ui.dialog.GeneralDialogFragment;
import de.jallalio.app.android.ui.view.GlobalMenuView;
import de.jallalio.app.android.utils.DrawerLayoutInstaller;

public abstract class JallalioActivity extends TrackingActivity {

    /**
     * Preference key for the visibility flag that onStart sets to true and onStop sets to false.
     * Because getPreferences is scoped to the concrete activity class, each subclass keeps its own
     * flag.
     */
    public static final String IS_APP_VISIBLE_KEY = "Is App Visisble";
    /**
     * Bundle key under which triedToLogin survives recreation, written in onSaveInstanceState and
     * read back in onCreate.
     */
    public static final String TRIED_TO_LOGIN_BEFORE_KEY = "Tried to Login before";
    public static final String WATCH_VIDEO_NEX_PLAYER = "de.jallalio.app.android.WatchVideoNexPlayer";
    public static final String WATCH_VIDEO_NATIVE_PLAYER = "de.jallalio.app.android.WatchVideoNativePlayer";

    public static final String LOGIN_ERROR_CODE_KEY = "Login Error Code Key";
    public static final String EXTRA_ASSET_ID = "assetId";
    public static final String EXTRA_ASSET_PARCELABLE = "assetParcelable";
    public static final String EXTRA_ORDER_PROCESS_TYPE = "video_order_type";
    public static final String EXTRA_KEY_EMAIL = "email";
    public static final String EXTRA_KEY_MOVIE_TITLE = "Movie Title";
    public static final String EXTRA_KEY_IS_KIDS_CONTENT = "key_is_kids_content";
    public static final String START_FROM_OFFLINE_NOTIFICATION = "start_from_offline_notification";
    public static final String EXTRA_PLAYER_INPUT = "player_input";
    public static final int ILLEGAL_VIDEO_VERSION_ID = -1;

    /**
     * Set when showLogin launches the login screen and cleared in onResume once a user is logged
     * in. While it is true, a second showLogin call finishes the activity instead of opening the
     * login screen again.
     */
    private boolean triedToLogin;

    protected MxdActionBarDrawerToggle mDrawerToggle;

    private BroadcastReceiver networkStateReceiver;

    private MenuItem mSearchItem;
    private SearchView mSearchView;
    private UserLoggedInReceiver userLoggedInReceiver;

    public static boolean isExit() {
        return isExit;
    }

    public static void setExit(boolean isExit) {
        JallalioActivity.isExit = isExit;
    }

    /**
     * Static, so it is shared by all instances in the process. The offline dialog's exit button
     * sets it, and checkConnectionState clears it when a connection is found.
     */
    private static boolean isExit = false;

    /**
     * The offline dialog is shown under this tag, so checkConnectionState can find it to avoid
     * stacking a second copy and to dismiss it once the connection is back.
     */
    public static final String NO_NETWORK_FRAGMENT_TAG = "No Network Fragment";
    private DrawerLayout mDrawerLayout;
    private GlobalMenuView mMenuView;
    /**
     * Marked optional, so a layout without this view leaves the field null and setupToolbar skips
     * all action bar setup.
     */
    @InjectView(R.id.toolbar) @Optional Toolbar mToolbar;


    /**
     * Reads the flag with a default of false, so it returns false before this activity class has
     * ever been started.
     */
    public boolean isAppVisible() {
        return getPreferences(Context.MODE_PRIVATE).getBoolean(IS_APP_VISIBLE_KEY, false);
    }

    public boolean isHomeEnabled() {
        return true;
    }

    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.basic, menu);
        // The main group and the logout item are hidden every time the menu is rebuilt.
        menu.setGroupVisible(R.id.menu_group_main, false);
        menu.findItem(R.id.menu_logout).setVisible(false);

        getCastController().onAfterCreateOptionsMenu(menu);
        boolean hasDataConnection = getJallalioApplication().hasDataConnection();

        // Search is only configured while online. When offline, the search item keeps the
        // visibility it was given when the menu was inflated.
        if (hasDataConnection) {
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

            mSearchItem = menu.findItem(R.id.menu_search);
            if (mSearchItem == null) {
                // These early returns also skip the block below, so the filter and sorting items
                // keep their inflated visibility.
                return true;
            }
            mSearchView = (SearchView) MenuItemCompat.getActionView(mSearchItem);
            if (mSearchView == null) {
                return true;
            }

            ComponentName componentName = new ComponentName(this, SearchResultActivity.class);
            SearchableInfo searchableInfo = searchManager.getSearchableInfo(componentName);
            // The search item is shown only when the system has searchable info for
            // SearchResultActivity and the subclass allows search; otherwise it is hidden.
            if (searchableInfo != null && isSearchEnabled()) {
                mSearchView.setSearchableInfo(searchableInfo);
                mSearchItem.setVisible(true);
            } else {
                mSearchItem.setVisible(false);
            }
        }
        menu.findItem(R.id.menu_logout).setVisible(false);
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_sorting).setVisible(false);
        return true;
    }

    public void updateActionBarMenu(boolean isChromecastAvailable) {
        // Invalidating makes the framework call onCreateOptionsMenu again, which recomputes every
        // item's visibility.
        invalidateOptionsMenu();
    }

    private void setActionBarIconsAsAction (Menu menu, boolean isChromecastAvailable) {
        // Slots are assigned by item index, not by counting visible items. For example, if the
        // limit were 3 and casting is available, only indexes 0 and 1 can show as actions, and
        // only if they have an icon or action view. An icon-less item at index 0 still uses up one
        // slot.
        int availableSpace = MAX_VISIBLE_ACTIONBAR_ICONS;

        if (isChromecastAvailable) {
            availableSpace--;
        }

        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (i < availableSpace && (item.getIcon() != null || item.getActionView() != null)) {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                // Items with an action view, such as search, also collapse into their icon until
                // they are expanded.
                if (item.getActionView() != null) {
                    // Let the action view collapse into the item
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
                            | MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            } else {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            }
        }

        if (isChromecastAvailable) {
            // The cast item is always shown; the slot reserved above keeps the total within the
            // limit.
            menu.findItem(R.id.menu_cast).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager localBroadcastMgr = LocalBroadcastManager.getInstance(this);
        // Pairs with the registration in onCreate, so the receiver lives exactly as long as the
        // activity.
        localBroadcastMgr.unregisterReceiver(userLoggedInReceiver);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the activity when no drawer is open.
        if (isNavigationDrawerOpen()) {
            mDrawerToggle.closeNavigationDrawer();
        } else {
            super.onBackPressed();
        }
    }

    public void showLogin(boolean completeLogout) {
        if (triedToLogin) {
            // avoid an endless login loop
            this.finish();
        } else {
            triedToLogin = true;
            Intent intent = new Intent(this, LoginActivity.class);
            // For a complete logout, the target is swapped to SplashActivity, the session is
            // cleared, and the task is cleared. The user therefore restarts from a fresh task with
            // no back stack.
            if (completeLogout) {
                intent.setComponent(new ComponentName(this.getApplicationContext(), SplashActivity.class.getName()));
                getJallalioApplication().clearUserSession();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
        }
    }


    /*
     * Check if there is any connectivity
     */
    protected void checkConnectionState() {
        // Offline branch: the home/up buttons are disabled, and the dialog is shown only if none
        // with the tag exists. This way repeated connectivity broadcasts do not stack dialogs.
        if (!getJallalioApplication().hasDataConnection()) {

            setNavigationDrawerEnabled(false);
            final Fragment fragment = this.getFragmentManager().findFragmentByTag(NO_NETWORK_FRAGMENT_TAG);

            if (fragment == null) {
                showOfflineNotification();
            }
        } else {

            setNavigationDrawerEnabled(true);
            // A returning connection clears the exit flag, so activities started after this point
            // are no longer finished by checkForExit.
            setExit(false);

            final Fragment fragment = this.getFragmentManager().findFragmentByTag(NO_NETWORK_FRAGMENT_TAG);

            if (fragment != null) {
                ((GeneralDialogFragment) fragment).dismissAllowingStateLoss();
            }

            final JallalioApplication jallalioApplication = getJallalioApplication();
            jallalioApplication.saveLastOnlineTime();

            // Auto-login offline users if an auto-login PIN is set
            if (jallalioApplication.isLoggedIn() && jallalioApplication.getCustomer().isOfflineUser()) {
                LoginController controller = new LoginController(jallalioApplication);
                if (controller.isAutoLoginPinSet()) {
                    performAutoLogin(controller);
                } else {
                    jallalioApplication.clearUserSession();
                }
            }
        }
    }

    /**
     * This only toggles the action bar's home/up flags and does nothing without an action bar. The
     * drawer layout itself is not locked.
     */
    protected void setNavigationDrawerEnabled(boolean enable) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enable);
            actionBar.setHomeButtonEnabled(enable);
        }
    }

    private void performAutoLogin(LoginController controller) {
        // Both callback outcomes are ignored here.
        controller.performAutoLogin(new LoginController.LoginCallback() {
            @Override
            public void success() {
            }

            @Override
            public void failure(int errorCode) {
            }
        });
    }

    /**
     * Indicates whether the current activity can be used when the app is in offline mode.
     * Defaults to false.
     */
    protected boolean isOfflineUsable() {
        return false;
    }

    /**
     * Indicates whether the current activity can be used even when a user is not logged-in.
     * If false, the login is shown on resume for users that are not logged-in.
     */
    protected boolean isUsableWithoutLogin() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so an activity launched while the exit flag is set is
        // marked finishing at once. The rest of onCreate still executes.
        checkForExit();

        super.onCreate(savedInstanceState);

        // Restoring the flag stops a recreated activity, for example after rotation, from
        // launching the login screen a second time.
        if (savedInstanceState != null) {
            triedToLogin = savedInstanceState.getBoolean(TRIED_TO_LOGIN_BEFORE_KEY);
        }

        // The receiver is only created here; onResume registers it and onPause unregisters it.
        createNetworkStateChangedReceiver();
        getCastController().setContext(this);

        userLoggedInReceiver = new UserLoggedInReceiver();
        LocalBroadcastManager localBroadcastMgr = LocalBroadcastManager.getInstance(this);
        // Listens for the local logged-in action until onDestroy unregisters the receiver.
        localBroadcastMgr.registerReceiver(userLoggedInReceiver, new IntentFilter("de.jallalio.app.android.userLoggedIn"));
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (networkStateReceiver != null) {
            // Any IllegalArgumentException is swallowed, so pausing continues even if the receiver
            // is not registered.
            try {
                unregisterReceiver(networkStateReceiver);
            } catch (IllegalArgumentException e) {
                // no receiver to unregister
                if (e.getMessage().contains(
                        "Receiver not registered")) {
                }
            }
        }
        // Pairs with onResume, which sets this activity as the cast devices callback and resumes
        // the cast controller.
        getCastController().onPause();
        ((JallalioApplication)getApplication()).setCastDevicesCallback(null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The toggle exists only if setContentView installed a drawer with a toolbar. Syncing
        // after restore makes the drawer indicator match whether the drawer is open.
        if(mDrawerToggle != null) {
            mDrawerToggle.syncState();
            mDrawerToggle.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((JallalioApplication)getApplication()).setCastDevicesCallback(this);

        if (mSearchItem != null && mSearchView != null) {
            // An expanded search view is collapsed, so returning to the activity shows the plain
            // toolbar.
            if (mSearchItem.isActionViewExpanded()) {
                mSearchItem.collapseActionView();
            }
        }

        invalidateOptionsMenu();

        // Registered before the login check below, so onPause always has a receiver to remove,
        // even when onResume returns early.
        registerReceiver(networkStateReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        getCastController().setContext(this);
        getCastController().onResume();

        // enforce login for all activities that really require a logged-in user
        if (!getJallalioApplication().isLoggedIn()) {
            if (!isUsableWithoutLogin()) {
                showLogin(false);
                return;
            }
        } else {
            // A logged-in user resets the guard, so a later logout can show the login screen
            // again.
            triedToLogin = false;
        }

        checkConnectionState();
        checkForExit();

        // The selected item id is static and shared by all activities. By default this re-applies
        // the current selection; subclasses override getNavigationItemIdToBeHighlighted to mark
        // their own entry.
        if(shouldInstallDrawer()) {
            setSelectedNavigationItemId(getNavigationItemIdToBeHighlighted());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TRIED_TO_LOGIN_BEFORE_KEY, triedToLogin);

        if (mDrawerToggle != null) {
            mDrawerToggle.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // apply writes asynchronously, so a read made right after this may not yet see the new
        // value.
        getPreferences(Context.MODE_PRIVATE).edit().putBoolean(IS_APP_VISIBLE_KEY, true).apply();
    }


    @Override
    protected void onStop() {
        super.onStop();
        getPreferences(Context.MODE_PRIVATE).edit().putBoolean(IS_APP_VISIBLE_KEY, false).apply();

    }

    private void addDebugMenuItems(Menu menu) {
        // Adds a single menu item whose click opens an alert dialog with a text field for an asset
        // id. The click handler returns true to consume the event.
        MenuItem item = menu.add("Lade Asset-Details manuell");
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AlertDialog.Builder alert = new AlertDialog.Builder(JallalioActivity.this);
                alert.setTitle("Lade Asset");
                alert.setMessage("Geben Sie die Asset-ID an:");

                // Set an EditText view to get user input
                final EditText txtAssetId = new EditText(JallalioActivity.this);
                alert.setView(txtAssetId);

                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

                alert.show();

                return true;
            }
        });
    }


    /**
     * Rebuilds the menu and calls the onLoggedIn hook for each logged-in broadcast received while
     * the activity exists, even while it is paused.
     */
    private class UserLoggedInReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            invalidateOptionsMenu();
            onLoggedIn();
        }
    }

    private void createNetworkStateChangedReceiver() {
        networkStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every connectivity change received while the activity is resumed reruns the full
                // check, including the dialog and auto-login handling.
                checkConnectionState();
            }
        };

    }

    protected CastController getCastController() {
        // The controller is fetched from the application on each call. onCreate and onResume both
        // call setContext, so it refers to the activity most recently created or resumed.
        return getJallalioApplication().getCastController();
    }

    private void showOfflineNotification() {
        GeneralDialogFragment notificationFragment = GeneralDialogFragment.newInstance(
                getString(R.string.offline_info_title),
                getString(R.string.offline_info_message),
                0,
                getString(R.string.offline_open_downloadarea),
                getString(R.string.offline_exit));
        // The listener keeps a reference to this activity, so the result is applied to the
        // activity that showed the dialog.
        notificationFragment.setResultListener(new GeneralDialogFragment.SimpleResultListener() {
            @Override
            public void ok() {
                // Inside the downloads screen nothing is started; elsewhere, the downloads area
                // opens in a new, cleared task and is marked as started from this notification.
                if (!(JallalioActivity.this instanceof MyDownloadsActivity)) {
                    Intent intent = new Intent("de.jallalio.app.android.Downloads");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(START_FROM_OFFLINE_NOTIFICATION, true);
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                // Sets the exit flag before finishing, so other activities in this class hierarchy
                // finish when they are created or resumed, until a connection clears the flag.
                setExit(true);
                JallalioActivity.this.finish();
            }
        });
        notificationFragment.show(getFragmentManager(), NO_NETWORK_FRAGMENT_TAG);
    }


    public void onLoggedIn() {
        // Default hook run by UserLoggedInReceiver after the menu is invalidated; subclasses
        // override it to react to a login.
        Log.d(JallalioActivity.class.getCanonicalName(), "Jallalio Activity received broadcast - logged in now...");
    }

    protected int getDefaultFragmentTansit() {
        return FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
    }

    protected boolean shouldInstallDrawer() {
        return true;
    }

    public void setSelectedNavigationItemId(GlobalMenuAdapter.Id selectedNavigationItemId) {
        // Stores the id statically, so activities whose menu view is built later start with it. It
        // then refreshes this activity's menu view when a drawer exists.
        GlobalMenuView.setStaticSelectedItemId(selectedNavigationItemId);
        if(mMenuView != null) {
            mMenuView.updateFromStaticSelectedItemId();
        }
    }

    @Nullable
    protected GlobalMenuAdapter.Id getNavigationItemIdToBeHighlighted() {
        return GlobalMenuView.getStaticSelectedItemId();
    }

    protected boolean hasUpNavigation() {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Injection must follow super.setContentView so the toolbar view exists. Only this
        // layout-id overload is overridden, so other overloads skip injection and toolbar setup.
        ButterKnife.inject(this);

        setupToolbar();
    }

    private void checkForExit() {
        if (isExit()) {
            this.finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(mDrawerToggle == null) {
            // Without a drawer toggle, the home button acts as back. The call still falls through
            // to the superclass result below.
            int id = item.getItemId(); //respond to menu item selection

            if (id == android.R.id.home) {
                onBackPressed();
            }
        } else {
            // With a drawer, the toggle consumes the home click to open or close the drawer.
            if (mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    protected boolean isNavigationDrawerOpen() {
        return mDrawerToggle != null && mDrawerToggle.isDrawerOpen();
    }

    protected void closeNavigationDrawer() {
        if(mDrawerToggle != null) {
            mDrawerToggle.closeNavigationDrawer();
        }
    }

    protected void setupToolbar() {
        // The drawer is built first because the toggle below needs mDrawerLayout. Without a
        // toolbar, the drawer is still built but no toggle is created.
        if(shouldInstallDrawer()) {
            setupDrawer();
        }

        if (mToolbar != null) {
            if(shouldInstallDrawer()) {
                mDrawerToggle = new MxdActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close);
                mDrawerLayout.setDrawerListener(mDrawerToggle);

                if(hasUpNavigation()) {
                    // Subclasses with up navigation show the arrow instead of the drawer icon.
                    mDrawerToggle.animateToUpArrow(false);
                }
            }

            setSupportActionBar(mToolbar);

            ActionBar actionBar = getSupportActionBar();
            // Once a toolbar exists, home/up is enabled here. checkConnectionState can switch it
            // off later while offline.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);

            if(isLogoShowing()) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setLogo(R.drawable.logo);
                actionBar.setDisplayUseLogoEnabled(true);
            } else {
                actionBar.setDisplayShowTitleEnabled(true);
            }
        }
    }

    private void setupDrawer() {
        mMenuView = new GlobalMenuView(this, getNavigationItemIdToBeHighlighted());
        mMenuView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions include header rows, so headers are subtracted first and header
                // clicks give a negative index that is ignored. For example, with one header,
                // position 3 maps to adapter item 2.
                final int itemposition = position - mMenuView.getHeaderViewsCount();
                if(itemposition >= 0) {
                    GlobalMenuAdapter.Action action = mMenuView.getGlobalMenuAdapter().getItem(itemposition).getAction();
                    Intent intent = mMenuView.getGlobalMenuAdapter().getItem(itemposition).getIntent();
                    // A logout item logs out and restarts the app without closing the drawer. Any
                    // other item starts its intent, if it has one, and then closes the drawer.
                    if(action != null && action == GlobalMenuAdapter.Action.LOG_OUT) {
                        JallalioApplication.logOutAndRestartApp(JallalioActivity.this);
                    } else {
                        if(intent != null) {
                            startActivity(intent);
                        }

                        if(mDrawerToggle != null) {
                            mDrawerToggle.closeNavigationDrawer();
                        }
                    }
                }
            }
        });

        // Builds the drawer layout from the drawer root layout, with the menu view as its left
        // drawer.
        mDrawerLayout = DrawerLayoutInstaller
                .from(this)
                .drawerRoot(R.layout.navigation_drawer_root)
                .drawerLeftView(mMenuView)
                .build();
    }

}
