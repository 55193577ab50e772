/*
 * Supplies spinner rows from a list of strings. The closed spinner shows the current entry with a
 * drop-down arrow. The open list marks the selected row and adds an outer margin above the first
 * row and below the last. The view pushes data in through setItems and the highlight through
 * setSelectedItemPosition, and both call notifyDataSetChanged so that visible rows rebind.
 */
package de.jallalio.app.android.clean.module_gql.filtercollection.singlechoice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.di.annotations.ActivityContext;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceFilterAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Pixel size read once in the constructor and reused for every drop-down row.
     */
    private final int topBottomMargin;

    /**
     * Starts at 0, matching the presenter's initial selectedFilterPosition.
     */
    private int selectedItemPosition = 0;
    /**
     * The adapter owns this list. setItems copies entries into it, so later changes to the
     * caller's list do not show here.
     */
    private List<String> genreList = new ArrayList<>();

    SingleChoiceFilterAdapter(@ActivityContext Context context) {
        this.context = context;
        topBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.filter_drop_down_list_top_bottom_margin);
    }

    public void setItems(List<String> items) {
        // Clearing first replaces the old entries instead of appending to them. A null list makes
        // addAll throw.
        genreList.clear();
        genreList.addAll(items);
        notifyDataSetChanged();
    }

    void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return genreList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so ids change whenever entries are reordered.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return genreList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when no recycled view is offered. Passing false for attach
            // leaves adding the row to the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.genre_filter_spinner_item_actionbar, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.spinner_item_actionbar_text);
        // The arrow is set on every bind, so recycled views always carry it.
        Drawable arrow = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_drop_down_white);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        textView.setText(genreList.get(position));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.genre_filter_spinner_item_dropdown, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.spinner_item_dropdown_text);
        textView.setText(genreList.get(position));
        // Only the row at selectedItemPosition is marked selected. Every other row is reset, which
        // matters because recycled views may carry an earlier state.
        textView.setSelected(selectedItemPosition == position);
        applyMargins(position, textView);

        return convertView;
    }

    // only the first and the last drop down entry get the outer top/bottom margin
    private void applyMargins(int position, View view) {
        // With three entries, row 0 gets only the top margin, row 2 only the bottom margin, and
        // row 1 neither. A single entry gets both. Resetting to 0 clears margins left on a
        // recycled view. The cast requires the row's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.topMargin = position == 0 ? topBottomMargin : 0;
        marginLayoutParams.bottomMargin = position == getCount() - 1 ? topBottomMargin : 0;
        // Editing the params in place does not trigger a new layout by itself, so one is
        // requested.
        view.requestLayout();
    }

}
