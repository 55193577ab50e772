package de.jallalio.app.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.R;

import java.util.ArrayList;

/**
 * Shows a list of strings, one text row each, with an optional cap on how many rows are shown.
 */
public class LinkedTextAdapter extends RecyclerView.Adapter<LinkedTextAdapter.ViewHolder> {

    /**
     * The sentinel -1 means all entries are shown.
     */
    private static final int DO_NOT_CUT_OFF = -1;
    private ArrayList<String> mEntries;
    private int mCutOffAt = DO_NOT_CUT_OFF;


    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     *
     * Butterknife is used to make views available via mViewHolder.viewId
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_text) TextView mItemText;
        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public LinkedTextAdapter() {
        mEntries = new ArrayList<>();
    }

    /**
     * The given list is kept by reference, not copied. Later changes by the caller show up only
     * after a notify.
     */
    public LinkedTextAdapter(ArrayList<String> entries) {
        this.mEntries = entries;
    }

    public void setEntries(ArrayList<String> entries) {
        this.mEntries = entries;
        notifyDataSetChanged();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public LinkedTextAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.linked_text_item, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mItemText.setText(mEntries.get(position));
    }

    @Override
    public int getItemCount() {
        // With a cut-off of 3, five entries show 3 rows and two entries show 2 rows.
        return  mCutOffAt == DO_NOT_CUT_OFF ? mEntries.size() : Math.min(mCutOffAt, mEntries.size());
    }

    /**
     * This does not notify the adapter. Set it before attaching the adapter, or call
     * notifyDataSetChanged afterwards.
     */
    public void setCutOffAt(int cutOffAt) {
        this.mCutOffAt = cutOffAt;
    }
}
