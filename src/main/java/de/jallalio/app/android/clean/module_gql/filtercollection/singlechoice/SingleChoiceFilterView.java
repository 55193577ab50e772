/*
 * A spinner that implements the single-choice view contract. Its adapter, presenter and tablet
 * flag are set by member injection after construction. init installs a listener that forwards each
 * selected position to the presenter. Content arrives through fillFilterContent, and the presenter
 * moves the selection through setSelectedFilterPosition. On phones, onLayout widens the drop-down
 * list to match the parent while keeping equal side margins.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.AdapterView;

import de.jallalio.app.android.di.annotations.IsTabletScreenSize;

import java.util.List;

public class SingleChoiceFilterView extends AppCompatSpinner implements SingleChoiceFilterContract.View {

    /**
     * These fields are assigned by member injection, not by the constructors, so they must be set
     * before content is filled or a selection is reported.
     */
    SingleChoiceFilterAdapter spinnerAdapter;
    SingleChoiceFilterContract.ViewPresenter presenter;
    @IsTabletScreenSize
    boolean isTablet;

    public SingleChoiceFilterView(Context context) {
        super(context);
        init();
    }

    public SingleChoiceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleChoiceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Every reported position goes to the presenter, including the spinner's own echo
                // of programmatic selections, which the presenter filters out.
                presenter.handleFilerItemSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    @Override
    public void setSelectedFilterPosition(int selectedFilterPosition) {
        // The spinner and the adapter track the position separately: setSelection moves the closed
        // spinner, and the adapter needs the value to mark the drop-down row.
        setSelection(selectedFilterPosition);
        spinnerAdapter.setSelectedItemPosition(selectedFilterPosition);
    }

    @Override
    public void fillFilterContent(List<String> nameFilters) {
        // The adapter is attached before its items are set, so the notifyDataSetChanged call
        // inside setItems reaches this spinner.
        setAdapter(spinnerAdapter);
        spinnerAdapter.setItems(nameFilters);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The parent is checked to be a View before the cast inside setSymmetricDropDownListWidth.
        boolean dropDownTopFilter = !isTablet && getParent() instanceof android.view.View;
        if (dropDownTopFilter) {
            setSymmetricDropDownListWidth(left);
        }
    }

    private void setSymmetricDropDownListWidth(int left) {
        // Subtracts the spinner's left offset from both sides: a parent width of 1080 with left 48
        // gives a drop-down width of 984.
        setDropDownWidth(((android.view.View) getParent()).getWidth() - 2 * left);
    }

}
