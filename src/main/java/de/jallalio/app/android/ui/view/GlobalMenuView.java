/*
 * Shows a single-choice navigation list with an inflated header row, backed by a
 * GlobalMenuAdapter. The selected item id lives in a static field that every instance shares. A
 * selection set through a constructor or the static setter is what the next constructed view, or a
 * call to updateFromStaticSelectedItemId, passes to the adapter.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;

public class GlobalMenuView extends ListView
{

    /**
     * Starts as NOT_SET and, being static, outlives individual views.
     */
    private static GlobalMenuAdapter.Id sSelectedItemId = GlobalMenuAdapter.Id.NOT_SET;
    private GlobalMenuAdapter globalMenuAdapter;

    public static GlobalMenuAdapter.Id getStaticSelectedItemId() {
        return sSelectedItemId;
    }

    public static void setStaticSelectedItemId(GlobalMenuAdapter.Id selectedItemId) {
        sSelectedItemId = selectedItemId;
    }

    /**
     * A null id leaves the shared selection untouched, so a new menu keeps whatever was selected
     * before.
     */
    public GlobalMenuView(Context context, @Nullable GlobalMenuAdapter.Id selectedItemId) {
        super(context);

        if (selectedItemId != null) {
            setStaticSelectedItemId(selectedItemId);
        }

        init();
    }

    /**
     * Needed after the static id is changed elsewhere, since the adapter otherwise only receives
     * the id when it is constructed.
     */
    public void updateFromStaticSelectedItemId() {
        globalMenuAdapter.setSelectedNavigationItemId(sSelectedItemId);
    }

    public GlobalMenuAdapter getGlobalMenuAdapter() {
        return globalMenuAdapter;
    }

    private void init() {
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(getResources().getDrawable(android.R.color.transparent));
        setDividerHeight(0);
        setBackgroundColor(getResources().getColor(R.color.gray1));

        // The header is added before the adapter is set, an order that older ListView releases
        // require for addHeaderView.
        setupHeader();
        setupAdapter(sSelectedItemId);

        // Pressed and focused rows get a gray overlay and all other states stay transparent;
        // drawing on top keeps the overlay above the row content.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, getResources().getDrawable(R.color.gray3_50));
        states.addState(new int[]{android.R.attr.state_focused}, getResources().getDrawable(R.color.gray3_50));
        states.addState(new int[]{}, getResources().getDrawable(android.R.color.transparent));
        setSelector(states);
        setDrawSelectorOnTop(true);
    }

    private void setupAdapter(@Nullable GlobalMenuAdapter.Id selectedItemId) {
        globalMenuAdapter = new GlobalMenuAdapter(getContext(), selectedItemId);
        setAdapter(globalMenuAdapter);
    }

    private void setupHeader() {
        setHeaderDividersEnabled(true);

        View vHeader = LayoutInflater.from(getContext()).inflate(R.layout.view_global_menu_header, null);

        addHeaderView(vHeader);
    }
}
