package de.jallalio.app.android.clean.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;

import com.mikepenz.materialdrawer.c_2;
import com.mikepenz.materialdrawer.d.g;
import com.mikepenz.materialdrawer.d.h;
import com.mikepenz.materialdrawer.d.i;
import com.mikepenz.materialdrawer.d_2;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.settings.SettingsActivity;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.ui.activity.RentedVideosActivity;
import de.jallalio.app.android.ui.activity.WishListActivity;
import de.jallalio.app.android.ui.downloads.MyDownloadsActivity;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSession;

import timber.log.Timber;

/**
 * Builds and drives the left navigation drawer. The host activity must implement MenuOptions.
 */
@SuppressWarnings("WeakerAccess")
public class MainMenuHelper extends BaseMenuHelper implements c_2.a_2 {

    private static final int DRAWER_GRAVITY_LEFT = Gravity.START;

    LoginInteractor loginInteractor;
    NavigationManager navigationManager;

    public interface MenuOptions {
        MenuItem getHighlightedNavigationItem();

        boolean hasUpNavigation();
    }

    /**
     * These identifiers are set on the drawer items, and findByIdentifier maps clicks back to
     * constants through them, so each must be unique.
     */
    public enum MenuItem {
        HOME(1L),
        SERIES_AND_TV(2L),
        MOVIES(3L),
        KIDS(4L),
        WISHLIST(5L),
        DOWNLOADS(6L),
        RENTED(7L),
        PURCHASED(8L),
        SETTINGS(9L);

        private long identifier;

        MenuItem(long identifier) {
            this.identifier = identifier;
        }

        /**
         * Returns null for an identifier no constant uses, for example 0 or 10. onItemClick then
         * ignores the click.
         */
        public static MenuItem findByIdentifier(long identifier) {
            for (MenuItem menuItem : MenuItem.values()) {
                if (menuItem.getIdentifier() == identifier) {
                    return menuItem;
                }
            }
            return null;
        }

        public long getIdentifier() {
            return identifier;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time instead of later, at the MenuOptions cast in updateViewState.
        Preconditions.checkArgument(
            context instanceof MenuOptions,
            "%s does not implement %s", context, MenuOptions.class);
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();
        // Unlike GoogleCastHelper, this check lets a finishing activity through, so its drawer
        // lock is still set.
        if (activity == null || activity.isDestroyed()) {
            Timber.d("activity already destroyed");
            return;
        }

        toggleMainMenuAvailability();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViewState();
    }

    private void toggleMainMenuAvailability() {
        // A drawer for Gravity.START must already be registered when this runs.
        Preconditions.checkState(menuDrawerHolder.isSet(DRAWER_GRAVITY_LEFT), "expected non-null drawer");
        // lock mode: 1 keeps the drawer locked for invalid sessions, 0 unlocks it
        int lockMode = loginInteractor.getUserSession() == UserSession.getInvalid() ? 1 : 0;
        menuDrawerHolder.get(DRAWER_GRAVITY_LEFT).a().setDrawerLockMode(lockMode, getDrawerGravity());
    }

    @Deprecated
    public void updateViewState() {
        Preconditions.checkNotNull(appCompatActivity, "activity must be active");
        Preconditions.checkNotNull(menuDrawerHolder.isSet(DRAWER_GRAVITY_LEFT), "drawer must have been instantiated");

        c_2 drawer = menuDrawerHolder.get(DRAWER_GRAVITY_LEFT);
        MenuOptions menuOptions = (MenuOptions) getActivity();
        MenuItem highlightedItem = menuOptions.getHighlightedNavigationItem();
        boolean hasUpNavigation = menuOptions.hasUpNavigation();

        // A null highlighted item leaves the current selection unchanged.
        if (highlightedItem != null) {
            drawer.a(highlightedItem.getIdentifier(), false);
        }

        drawer.f().setDrawerIndicatorEnabled(!hasUpNavigation);

        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(hasUpNavigation);

        // Called after the indicator and action bar are updated, so the sync reflects both
        // changes.
        drawer.f().syncState();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button goes to handleBackPress. Every other item goes to the superclass.
        return item.getItemId() != android.R.id.home ? super.onOptionsItemSelected(item) : handleBackPress();
    }

    @Override
    protected d_2 createNavigationDrawer() {
        // The activity layout must contain R.id.toolbar, otherwise the check below throws.
        Toolbar toolbar = ButterKnife.findById(getActivity(), R.id.toolbar);
        Preconditions.checkNotNull(toolbar, "No Toolbar found");
        return new d_2()
            .a(getActivity())
            .a(toolbar)
            .b(true)
            .c(R.layout.view_global_menu_header)
            .c(false)
            .a(
                createSectionDrawer(R.string.section_header_my_videos, false),
                createItem(R.string.menu_downloads, R.drawable.icon_mobile_special_download, MenuItem.DOWNLOADS),
                createItem(R.string.menu_rented_videos, R.drawable.icon_mobile_special_rented_videos, MenuItem.RENTED),
                createItem(R.string.menu_purchased_videos, R.drawable.icon_mobile_special_bought_videos, MenuItem.PURCHASED),
                createDivider(), // divider before settings
                createItem(R.string.settings_menu_title, 0, MenuItem.SETTINGS)
            )
            .a(this)
            .a((v) -> {
                // In WishListActivity this may consume the press, so navigateUp is not called.
                if (handleWishListUpNavigation()) return true;
                navigationManager.navigateUp();
                return true;
            })
            .b(getDrawerGravity());
    }

    private boolean handleWishListUpNavigation() {
        // Only WishListActivity gets this special case. Any other activity falls through to
        // navigateUp.
        boolean wishListUpNavigation = appCompatActivity instanceof WishListActivity && appCompatActivity.getSupportFragmentManager().getBackStackEntryCount() > 0;
        if (wishListUpNavigation) {
            appCompatActivity.onBackPressed();
            return true;
        }
        return false;
    }

    private com.mikepenz.materialdrawer.d.a.a_2 createItem(int titleResource, int iconResource, MenuItem menuItem) {
        h primaryDrawerItem = new h().b(titleResource).a(menuItem.getIdentifier());
        // An icon resource of 0 means the item has no icon, as for the settings item.
        if (iconResource != 0) {
            ((h) primaryDrawerItem.a(iconResource)).c(true);
        }
        return primaryDrawerItem;
    }

    private com.mikepenz.materialdrawer.d.a.a_2 createSectionDrawer(int titleResource, boolean divider) {
        return new i().a(titleResource).c(divider);
    }

    private com.mikepenz.materialdrawer.d.a.a_2 createDivider() {
        return new g();
    }

    @Override
    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.d.a.a_2 drawerItem) {
        // A null item, or an identifier outside MenuItem, is not handled, so the click returns
        // false.
        if (drawerItem == null) return false;
        long identifier = drawerItem.g();

        MenuItem menuItem = MenuItem.findByIdentifier(identifier);
        if (menuItem == null) return false;
        menuDrawerHolder.get(DRAWER_GRAVITY_LEFT).b();

        // Items routed by NavigationManager return early. The rest set clazz and reach
        // startActivity below.
        Class<? extends Activity> clazz;
        switch (menuItem) {
            case HOME:
                navigationManager.goToHome();
                return true;
            case SERIES_AND_TV:
                navigationManager.goToSeries();
                return true;
            case MOVIES:
                navigationManager.goToMovies();
                return true;
            case KIDS:
                navigationManager.goToKids();
                return true;
            case WISHLIST:
                clazz = WishListActivity.class;
                break;
            case DOWNLOADS:
                clazz = MyDownloadsActivity.class;
                break;
            case RENTED:
                clazz = RentedVideosActivity.class;
                break;
            case PURCHASED:
                navigationManager.goToPurchasedVideos();
                return true;
            case SETTINGS:
                clazz = SettingsActivity.class;
                break;
            default:
                // Reached only if a MenuItem constant is added without a matching case here.
                throw new IllegalStateException("unknown navigation item " + menuItem);
        }

        appCompatActivity.startActivity(new Intent(appCompatActivity, clazz).addFlags(0));
        return true;
    }

    @Override
    protected int getDrawerGravity() {
        return DRAWER_GRAVITY_LEFT;
    }
}
