// Stand-in for MaterialDrawer's drawer: a list of items in a DrawerLayout side panel that reports clicks to a listener.
package com.mikepenz.materialdrawer;

import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    /** Told of a click on an item; true when handled. */
    public interface a_2 {
        boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.d.a.a_2 drawerItem);
    }

    /** Told of a press on the toolbar's up button while the drawer indicator is off; true when handled. */
    public interface b {
        boolean a(View view);
    }

    private final DrawerLayout drawerLayout;
    private final ActionBarDrawerToggle toggle;
    private final int gravity;
    private final List<com.mikepenz.materialdrawer.d.a.a_2> items = new ArrayList<>();
    private final List<View> rows = new ArrayList<>();
    private final a_2 listener;
    private long selected = -1;

    c_2(DrawerLayout drawerLayout, ActionBarDrawerToggle toggle, int gravity, ViewGroup list,
        List<com.mikepenz.materialdrawer.d.a.a_2> drawerItems, a_2 listener) {
        this.drawerLayout = drawerLayout;
        this.toggle = toggle;
        this.gravity = gravity;
        this.listener = listener;
        for (com.mikepenz.materialdrawer.d.a.a_2 item : drawerItems) {
            final int position = items.size();
            View row = item.createView(list.getContext());
            row.setOnClickListener(v -> click(v, position, true));
            items.add(item);
            rows.add(row);
            list.addView(row);
        }
    }

    private boolean click(View view, int position, boolean fire) {
        com.mikepenz.materialdrawer.d.a.a_2 item = items.get(position);
        if (item.isSelectable()) {
            selected = item.g();
            for (int k = 0; k < rows.size(); k++) {
                View row = rows.get(k);
                row.setActivated(k == position);
                row.setBackgroundColor(k == position ? 0x1f000000 : Color.TRANSPARENT);
            }
        }
        // MaterialDrawer closes the drawer after a click that the listener does not handle. This
        // stub never closes it and only returns the listener's answer.
        return fire && listener != null && listener.onItemClick(view, position, item);
    }

    /** The DrawerLayout that holds this drawer. */
    public DrawerLayout a() {
        return drawerLayout;
    }

    /** Closes this drawer. */
    public void b() {
        drawerLayout.closeDrawer(gravity);
    }

    /** The toggle on the toolbar, null when the drawer was built without one. */
    public ActionBarDrawerToggle f() {
        return toggle;
    }

    /** Identifier of the selected item, -1 if none. */
    public long h() {
        return selected;
    }

    /** Selects the item with this identifier, telling the listener when fireOnClick; false if no item has it. */
    public boolean a(long identifier, boolean fireOnClick) {
        for (int k = 0; k < items.size(); k++) {
            if (items.get(k).g() == identifier) {
                click(rows.get(k), k, fireOnClick);
                return true;
            }
        }
        return false;
    }
}
