// Stand-in for MaterialDrawer's drawer builder: puts the activity's content into a DrawerLayout and adds a side panel with a header and the items.
package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {

    private Activity activity;
    private Toolbar toolbar;
    private boolean withToggle;
    private int rootLayout;
    private boolean translucentStatusBar = true;
    private int headerLayout;
    private boolean headerDivider = true;
    private final List<com.mikepenz.materialdrawer.d.a.a_2> items = new ArrayList<>();
    private c_2.a_2 itemClickListener;
    private c_2.b navigationListener;
    private int gravity = Gravity.START;

    public d_2 a(Activity activity) {
        this.activity = activity;
        return this;
    }

    public d_2 a(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    /** Whether the toolbar gets a toggle that opens the drawer. */
    public d_2 b(boolean withToggle) {
        this.withToggle = withToggle;
        return this;
    }

    /** Layout whose root DrawerLayout holds the content and the drawer. */
    public d_2 a(int rootLayout) {
        this.rootLayout = rootLayout;
        return this;
    }

    /** Whether the drawer panel draws under a translucent status bar. */
    public d_2 a(boolean translucentStatusBar) {
        this.translucentStatusBar = translucentStatusBar;
        return this;
    }

    /** Layout shown above the items. */
    public d_2 c(int headerLayout) {
        this.headerLayout = headerLayout;
        return this;
    }

    /** Whether a line separates the header from the items. */
    public d_2 c(boolean headerDivider) {
        this.headerDivider = headerDivider;
        return this;
    }

    public d_2 a(com.mikepenz.materialdrawer.d.a.a_2... drawerItems) {
        items.addAll(Arrays.asList(drawerItems));
        return this;
    }

    public d_2 a(c_2.a_2 listener) {
        this.itemClickListener = listener;
        return this;
    }

    public d_2 a(c_2.b listener) {
        this.navigationListener = listener;
        return this;
    }

    /** Side of the screen the drawer opens from. */
    public d_2 b(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Builds the drawer, moving the activity's content into a new DrawerLayout. */
    public c_2 e() {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        DrawerLayout drawerLayout = rootLayout != 0
            ? (DrawerLayout) LayoutInflater.from(activity).inflate(rootLayout, contentParent, false)
            : new DrawerLayout(activity);
        View content = contentParent.getChildCount() > 0 ? contentParent.getChildAt(0) : null;
        if (content != null) {
            contentParent.removeView(content);
            drawerLayout.addView(content, 0, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        contentParent.addView(drawerLayout);

        ActionBarDrawerToggle toggle = null;
        if (toolbar != null && withToggle) {
            toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, 0, 0);
            drawerLayout.addDrawerListener(toggle);
            toggle.setToolbarNavigationClickListener(v -> {
                if (navigationListener == null || !navigationListener.a(v)) {
                    activity.onBackPressed();
                }
            });
            toggle.syncState();
        }
        return build(drawerLayout, toggle);
    }

    /** Builds a second drawer into the DrawerLayout of one already built. */
    public c_2 a(c_2 existing) {
        return build(existing.a(), existing.f());
    }

    private c_2 build(DrawerLayout drawerLayout, ActionBarDrawerToggle toggle) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        if (headerLayout != 0) {
            list.addView(LayoutInflater.from(activity).inflate(headerLayout, list, false));
            if (headerDivider) {
                list.addView(new com.mikepenz.materialdrawer.d.g().createView(activity));
            }
        }
        ScrollView panel = new ScrollView(activity);
        panel.setBackgroundColor(Color.WHITE);
        panel.setFitsSystemWindows(translucentStatusBar);
        panel.addView(list);
        float density = activity.getResources().getDisplayMetrics().density;
        int width = Math.min(activity.getResources().getDisplayMetrics().widthPixels - (int) (56 * density), (int) (320 * density));
        drawerLayout.addView(panel, new DrawerLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return new c_2(drawerLayout, toggle, gravity, list, items, itemClickListener);
    }
}
