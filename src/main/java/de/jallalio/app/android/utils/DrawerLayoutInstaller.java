/*
 * Builder that wraps an activity's existing content in a DrawerLayout inflated from drawerRoot,
 * and optionally adds a drawer view at the start edge. from creates the builder, drawerRoot and
 * drawerLeftView record settings, and build does all the view moves. build is meant to run after
 * setContentView. If the content frame is still empty, the drawer layout is installed without a
 * main view.
 */
package de.jallalio.app.android.utils;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts the activity's content into a drawer layout with a navigation view on the left.
 */
public final class DrawerLayoutInstaller {

    private static final int DEFAULT_DRAWER_WIDTH_DP = 280;

    private final Activity activity;
    private int drawerRootResId;
    private View drawerLeftView;

    private DrawerLayoutInstaller(Activity activity) {
        this.activity = activity;
    }

    public static DrawerLayoutInstaller from(Activity activity) {
        return new DrawerLayoutInstaller(activity);
    }

    public DrawerLayoutInstaller drawerRoot(int layoutResId) {
        this.drawerRootResId = layoutResId;
        return this;
    }

    public DrawerLayoutInstaller drawerLeftView(View view) {
        this.drawerLeftView = view;
        return this;
    }

    /**
     * Moves the current content view into the inflated drawer root and installs the root as the
     * activity's content.
     */
    public DrawerLayout build() {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        DrawerLayout drawerLayout = (DrawerLayout) LayoutInflater.from(activity)
                .inflate(drawerRootResId, contentParent, false);

        // Only the first child of the content frame is moved. It goes in at index 0 because
        // DrawerLayout expects the main content as its first child.
        View content = contentParent.getChildCount() > 0 ? contentParent.getChildAt(0) : null;
        if (content != null) {
            contentParent.removeView(content);
            drawerLayout.addView(content, 0, new DrawerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (drawerLeftView != null) {
            // A view can have only one parent, so the drawer view is detached from any current
            // parent before it is added.
            if (drawerLeftView.getParent() instanceof ViewGroup) {
                ((ViewGroup) drawerLeftView.getParent()).removeView(drawerLeftView);
            }
            // A positive width from the view's own layout params wins. Otherwise, including
            // MATCH_PARENT and WRAP_CONTENT, which are negative, the width is 280 dp, for example
            // 840 px at density 3.
            int width = drawerLeftView.getLayoutParams() != null && drawerLeftView.getLayoutParams().width > 0
                    ? drawerLeftView.getLayoutParams().width
                    : (int) (DEFAULT_DRAWER_WIDTH_DP * activity.getResources().getDisplayMetrics().density);
            drawerLayout.addView(drawerLeftView, new DrawerLayout.LayoutParams(
                    width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        }
        contentParent.addView(drawerLayout);
        return drawerLayout;
    }
}
