/*
 * LinearLayout that shows a filter bar with an icon and a text, and opens a popup menu of
 * checkable filter items when its container is tapped. Menu item ids equal the positions given to
 * fillFilterContent, and each toggle sends that id to the injected presenter, so positions in the
 * view and the presenter are identical. viewPresenter must be injected before any menu item is
 * clicked.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jallalio.app.android.R;

import java.util.List;

/**
 * Multiple choice filter implementation, which represents a multiple-choice list.
 * Usage Example:
 * <pre>
 * &lt;!--multiple choice dropdown persistent widget --&gt;
 * &lt;de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView
 *  android:id=&quot;@+id/filter_bar&quot;
 *  android:layout_width=&quot;match_parent&quot;
 *  android:layout_height=&quot;wrap_content&quot;
 *  android:layout_alignParentStart=&quot;true&quot;
 *  android:layout_below=&quot;@+id/asset_overview_toolbar&quot;&gt;
 * &lt;/de.jallalio.app.android.clean.module_gql.filtercollection.multiplechoice.MultipleChoiceFilterView&gt;
 * </pre>
 */
public class MultipleChoiceFilterView extends LinearLayout
	implements MultipleChoiceFilterContract.View {

	/**
	 * Set from outside by the members injector and null until then.
	 */
	MultipleChoiceFilterContract.ViewPresenter viewPresenter;


	@BindView(R.id.filterbar_filter_container)
	View containerView;

	@BindView(R.id.filterbar_filter_text)
	TextView filterText;

	@BindView(R.id.filterbar_btn_filter)
	ImageView filterButton;


	private PopupMenu filterMenu;
	private Menu menu;


	//====================================== Init ======================================

	public MultipleChoiceFilterView(final Context context) {
		super(context);
		init();
	}

	public MultipleChoiceFilterView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MultipleChoiceFilterView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_filter_bar, this);
		ButterKnife.bind(this);

		// The menu is anchored to containerView, so ButterKnife.bind must run first to fill that
		// field.
		this.filterMenu = new PopupMenu(getContext(), containerView);
		this.menu = filterMenu.getMenu();

		filterMenu.setOnMenuItemClickListener(item -> {
			// The checked state is flipped first, so the branch below reports the state after the
			// click.
			item.setChecked(!item.isChecked());
			if (item.isChecked()) {
				viewPresenter.handleFilerItemChecked(item.getItemId());
			} else {
				viewPresenter.handleFilerItemUnchecked(item.getItemId());
			}

			// Returning true marks the click as handled.
			return true;
		});
	}


	//====================================== Filter contract ======================================

	@Override
	public void fillFilterContent(final List<String> filterNames) {
		for (int idx = 0; idx < filterNames.size(); idx++) {
			// The id and the order are both set to idx, so item ids match presenter positions and
			// setSelection can find each item by its position.
			menu.add(Menu.NONE, idx, idx, filterNames.get(idx)).setCheckable(true);
		}
	}

	@Override
	public void showEmptyFilterIcon() {
		filterButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_filter));
	}

	@Override
	public void showAppliedFilterIcon() {
		filterButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_mobile_special_filter_active));
	}

	@Override
	public void showDefaultFilterText() {
		// filterText can be null because the binding looks it up as an optional view; text updates
		// are then skipped.
		if (filterText == null) {
			return;
		}
		filterText.setText(R.string.filter_bar_description);
	}


	@Override
	public void setSelection(final List<Integer> positionsToSelect) {
		// Every item is set either checked or unchecked, so an item missing from positionsToSelect
		// is cleared and an empty list unchecks all items.
		for (int idx = 0; idx < filterMenu.getMenu().size(); idx++) {
			final boolean isChecked = positionsToSelect.contains(idx);
			filterMenu.getMenu().findItem(idx).setChecked(isChecked);
		}
	}


	@Override
	public void showFilterText(final String filterText) {
		if (this.filterText == null) {
			return;
		}
		this.filterText.setText(filterText);
	}


	//====================================== Event handling ======================================


	@OnClick(R.id.filterbar_filter_container)
	void onFilterClicked() {
		filterMenu.show();
	}
}
