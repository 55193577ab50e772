/*
 * Supplies a RecyclerView with one header row showing two version lines, followed by one row per
 * library that the aboutlibraries Libs class prepares from a LibsBuilder configuration. Adapter
 * position 0 is always the header and position n maps to library n-1; getItemCount,
 * getItemViewType and onBindViewHolder all rely on this. Item rows hide empty fields, and their
 * license button opens a dialog with the license text.
 */
package de.jallalio.app.android.ui.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.entity.Library;

import de.jallalio.app.android.R;

import java.util.List;

public class AboutLibsAdapter extends RecyclerView.Adapter<AboutLibsAdapter.ViewHolder> {

    /**
     * The header type is returned only for position 0; every other position is an item.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private Context mContext;
    private List<Library> mLibraries;

    /**
     * mContext must be assigned before createLibraries runs, because that method builds Libs with
     * it.
     */
    public AboutLibsAdapter(LibsBuilder libraries, Context context) {
        mContext = context;
        mLibraries = createLibraries(libraries);
        setHasStableIds(true);
    }

    /**
     * Uses the builder's field map when it has one, else the context-only Libs constructor.
     * Modifications are applied before prepareLibraries, so the returned list already reflects
     * them.
     */
    private List<Library> createLibraries(LibsBuilder libraries) {
        Libs libs;
        if (libraries.fields == null) {
            libs = new Libs(mContext);
        } else {
            libs = new Libs(mContext, libraries.fields);
        }

        //apply the library modifications
        libs.modifyLibraries(libraries.libraryModification);

        //now get a list of all libs
        return libs.prepareLibraries(libraries.internalLibraries, libraries.excludeLibraries, libraries.autoDetect, libraries.sort);
    }

    /**
     * Rebuilds the whole list and redraws every row, without per-item change notifications.
     */
    public void setData(LibsBuilder libraries) {
        mLibraries = createLibraries(libraries);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header is always counted. For example, 5 libraries give 6 rows, and a null list
        // gives 1 row with no items to bind.
        return mLibraries == null ? 1 : 1 + mLibraries.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id: the header gets 0 and library k gets k+1.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }

        return VIEW_TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_about_header, parent, false);
                holder = new HeaderViewHolder(header);
                break;

            case VIEW_TYPE_ITEM:
            // Unknown view types fall through to the item layout.
            default:
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_about_item, parent, false);
                holder = new ItemViewHolder(item);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder);
        } else {
            // Subtracts one for the header; for example, adapter position 3 binds library index 2.
            onBindItemViewHolder((ItemViewHolder)holder, position -1);
        }
    }

    public void onBindHeaderViewHolder(HeaderViewHolder holder) {
        // The fixed version literals are formatted into string resources, resolved through the
        // views' own context.
        String version1 = holder.mVersion1TextView.getContext().getString(R.string.app_version_1, "2.2.1 (2015112416)");
        String version2 = holder.mVersion2TextView.getContext().getString(R.string.app_version_2, "20210006");

        holder.mVersion1TextView.setText(version1);
        holder.mVersion2TextView.setText(version2);
    }

    public void onBindItemViewHolder(ItemViewHolder holder, int position) {

        final Library lib = mLibraries.get(position);
        setText(holder.mTitelTextView, lib.getLibraryName());
        setText(holder.mAuthorTextView, lib.getAuthor());
        setText(holder.mVersionTextView, lib.getLibraryVersion());
        // Descriptions are rendered from HTML into styled text; setText hides the view when the
        // result is empty.
        setText(holder.mDescriptionTextView, Html.fromHtml(lib.getLibraryDescription()));
        setText(holder.mLicenseTextView, lib.getLicense().getLicenseName());

        // lib is final so the listener captures this row's library. Rebinding a recycled holder
        // replaces the listener with one for the new library.
        holder.mLicenseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            openLicense(v.getContext(), lib);
            }
        });
    }

    /**
     * Empty or null text collapses the view to GONE. Non-empty text also sets VISIBLE, because a
     * recycled holder may have been hidden for an earlier row.
     */
    private void setText(TextView textView, CharSequence text) {
        if (! TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows no dialog when the license has no description; otherwise renders the description as
     * HTML in a plain AlertDialog.
     */
    private void openLicense(Context ctx, Library lib) {
        if (! TextUtils.isEmpty(lib.getLicense().getLicenseDescription())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setMessage(Html.fromHtml(lib.getLicense().getLicenseDescription()));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Every holder injects its annotated fields in this constructor, so a subclass gets its views
     * bound just by calling super.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {

        @InjectView(R.id.about_libs_item_titel) TextView mTitelTextView;
        @InjectView(R.id.about_libs_item_version) TextView mVersionTextView;
        @InjectView(R.id.about_libs_item_description) TextView mDescriptionTextView;
        @InjectView(R.id.about_libs_item_author) TextView mAuthorTextView;
        @InjectView(R.id.about_libs_item_license) TextView mLicenseTextView;
        @InjectView(R.id.about_libs_item_license_btn) Button mLicenseBtn;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {

        @InjectView(R.id.about_libs_header_version1) TextView mVersion1TextView;
        @InjectView(R.id.about_libs_header_version2) TextView mVersion2TextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
