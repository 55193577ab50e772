/*
 * Shows a header and a filter control; tapping the control opens a popup menu with three checkable
 * entries for the DOWNLOAD_IN_PACKAGE, HD and OV filters. The presenter pushes a filter list in
 * with updateFilter, and the view keeps that list as its working list and mirrors it into the
 * menu's check marks. Each menu tap flips that item's check mark, adds or removes the matching
 * filter in the working list, refreshes the icon and summary text, and hands the list to the
 * callbacks. Because the list passed to updateFilter is stored by reference and edited in place,
 * the caller's own list changes with every toggle.
 */
package de.jallalio.app.android.clean.module.box.filterbar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.ui.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FilterBarView extends RelativeLayout implements FilterBar {

    /**
     * Starts as an empty list so that menu taps work before updateFilter is called; updateFilter
     * then replaces it with the caller's list.
     */
    private List<AssetFilter> mUserFilters = new ArrayList<>();

    @BindView(R.id.filterbar_header_text)
    TextView mHeaderText;

    @BindView(R.id.filterbar_filter_container)
    View mContainerView;

    @BindView(R.id.filterbar_filter_text)
    TextView mFilterText;

    @BindView(R.id.filterbar_btn_filter)
    ImageView mFilterButton;

    private PopupMenu mFilterMenu;
    private Callbacks mCallbacks;

    public FilterBarView(Context context) {
        super(context);
        init();
    }

    public FilterBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.mi_view_filter_bar, this);
        ButterKnife.bind(this);
        // The popup gets FilterMenuStyle through a themed wrapper context and is anchored to the
        // filter container, so it opens from that container.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.FilterMenuStyle);
        mFilterMenu =  new PopupMenu(wrapper, mContainerView);
        mFilterMenu.inflate(R.menu.filter);
        mFilterMenu.setOnMenuItemClickListener(item -> {
            // toggle the checked state of the clicked item
            item.setChecked(!item.isChecked());
            switch (item.getItemId()) {
                case R.id.menu_filter_download:
                    addOrRemoveFilter(AssetFilter.DOWNLOAD_IN_PACKAGE);
                    break;
                case R.id.menu_filter_hd:
                    addOrRemoveFilter(AssetFilter.HD);
                    break;
                case R.id.menu_filter_ov:
                    addOrRemoveFilter(AssetFilter.OV);
                    break;
                default:
            }
            // Returning true marks the click as handled; an item with no matching case still has
            // its check mark flipped but changes no filter.
            return true;
        });
    }

    @Override
    public void setHeaderText(String headerText) {
        ViewUtils.setTextOrGoneIfEmpty(mHeaderText, headerText);
    }

    @Override
    public void updateFilter(List<AssetFilter> filter) {
        // The filter list must not be null, since the loop below calls contains on it for each
        // matching menu item. Only the check marks are synced here; the icon and summary text are
        // refreshed on the next toggle.
        this.mUserFilters = filter;
        // sync the current filter to the PopUpMenu.
        for (int i=0; i < mFilterMenu.getMenu().size(); i++) {
            MenuItem item = mFilterMenu.getMenu().getItem(i);
            switch (item.getItemId()) {
                case R.id.menu_filter_download:
                    item.setChecked(filter.contains(AssetFilter.DOWNLOAD_IN_PACKAGE));
                    break;
                case R.id.menu_filter_hd:
                    item.setChecked(filter.contains(AssetFilter.HD));
                    break;
                case R.id.menu_filter_ov:
                    item.setChecked(filter.contains(AssetFilter.OV));
                    break;
                default:
            }
        }
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    public void hideFilterButton() {
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        mContainerView.setVisibility(INVISIBLE);
    }

    @OnClick(R.id.filterbar_filter_container)
    void onFilterClicked() {
        mFilterMenu.show();
    }

    private void notifyFilterChanged() {
        // only notify when callbacks and filters are set
        if (mCallbacks == null || mUserFilters == null) return;
        // The icon and text are refreshed only when a callback will also be told, so without
        // callbacks they keep their last appearance.
        updateAppearance();
        // The callbacks receive the live working list, not a copy.
        List<AssetFilter> assets = mUserFilters;
        mCallbacks.onFilterSelectionChanged(assets);
    }

    private void updateAppearance() {
        // With an empty list the plain icon and the default description are shown; with HD and OV
        // selected, the active icon is shown and the text joins their display names in list order,
        // separated by a comma and a space.
        if (mUserFilters == null || mUserFilters.isEmpty()) {
            // No special filter active
            mFilterButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_filter));
            mFilterText.setText(R.string.filter_bar_description);
        } else {
            // Update filter symbol
            mFilterButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_filter_active));
            List<String> filterNames = new ArrayList<>();
            for (AssetFilter filter : mUserFilters) {
                filterNames.add(filter.getDisplayName(getContext()));
            }
            mFilterText.setText(TextUtils.join(", ", filterNames));
        }
    }

    private void addOrRemoveFilter(AssetFilter filter) {
        // Tapping OV turns a list of [HD] into [HD, OV], and tapping HD again then leaves [OV];
        // remove takes out only the first matching entry.
        if (mUserFilters.contains(filter)) {
            mUserFilters.remove(filter);
        } else {
            mUserFilters.add(filter);
        }
        notifyFilterChanged();
    }
}
