package de.jallalio.app.android.clean.common.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;

import com.mikepenz.materialdrawer.d_2;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.ActivityBackDelegate;
import de.jallalio.app.android.clean.common.activity.ActivityBackHandler;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;

/**
 * A helper which handles a menu drawer.
 */
@ActivityScope
public abstract class BaseMenuHelper extends BaseHelper implements ActivityBackHandler, ScopedInjector<ActivityComponent> {

    MenuDrawerHolder menuDrawerHolder;

    AppCompatActivity appCompatActivity;

    /**
     * Throws unless the host is an AppCompatActivity. Back presses reach this helper only if the
     * host implements ActivityBackDelegate. Injection must succeed here, because menuDrawerHolder
     * is used later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Preconditions.checkState(context instanceof AppCompatActivity, "activity must extend %s", AppCompatActivity.class);
        appCompatActivity = (AppCompatActivity) context;
        if (appCompatActivity instanceof ActivityBackDelegate) {
            ((ActivityBackDelegate) appCompatActivity).registerBackHandler(this);
        }
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Activity activity = getActivity();
        // A destroyed activity gets no drawer, so the holder stays unset for this gravity and
        // handleBackPress returns false.
        if (activity != null && !activity.isDestroyed()) {
            d_2 navigationDrawer = createNavigationDrawer();
            // The status bar layout is set before the drawer is handed to the holder.
            applyTransparentStatusBar(activity, navigationDrawer);
            menuDrawerHolder.add(getDrawerGravity(), navigationDrawer);
        } else {
            timber.log.Timber.w("activity already destroyed");
        }
    }

    /**
     * Apply transparent layout if activity implements {@link TransparentStatusBarView}.
     *
     * @param activity activity object, check if implements activity {@link TransparentStatusBarView}
     * @param drawer    drawer object from {@link #createNavigationDrawer()}
     */
    @SuppressLint("ObsoleteSdkInt")
    private void applyTransparentStatusBar(final Activity activity, final d_2 drawer) {
        // Needs both KITKAT or later and the marker interface on the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && activity instanceof TransparentStatusBarView) {
            drawer.a(R.layout.material_drawer_fits_not).a(false);
        }
    }

    /**
     * To define the drawer gravity.
     * @return return {@link android.view.Gravity#LEFT} for a drawer from left side.
     */
    protected abstract int getDrawerGravity();

    /**
     * creates the navigation drawer in a implementation specific way.
     * @return a created drawer to be displayed in the requested gravity. @See #getDrawerGravity
     */
    protected abstract d_2 createNavigationDrawer();

    /**
     * Consumes the back press only when a drawer is held for this gravity and its layout check
     * passes for that gravity. Otherwise the activity handles it.
     */
    @Override
    public boolean handleBackPress() {
        int drawerGravity = getDrawerGravity();
        if (!menuDrawerHolder.isSet(drawerGravity)) {
            return false;
        }
        DrawerLayout drawerLayout = menuDrawerHolder.get(drawerGravity).a();
        if (drawerLayout.isDrawerOpen(drawerGravity)) {
            drawerLayout.closeDrawer(drawerGravity);
            return true;
        }
        return false;
    }

    /**
     * Marker for activity with transparent layout.
     */
    public interface TransparentStatusBarView {
    }
}
