/*
 * Shows downloads in a RecyclerView as a flat list with up to two sections: running downloads and
 * completed ones. Callers push DrmDownloadState updates through addOrUpdateItems, which sorts them
 * into an active or a ready list. recreateItemList then rebuilds sectionedItemList as a header row
 * followed by that section's items, and that flat list is what the RecyclerView callbacks read.
 * Binding a download row derives a DownloadState from the download, its license dates, its pause
 * flag and Wi-Fi, then styles the play button to match. Button taps mutate that state and forward
 * the action to iDownloadActionCallbacks.
 */
package de.jallalio.app.android.ui.adapter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.tonicartos.superslim.GridSLM;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.DrmDownloadState;
import de.jallalio.app.android.persistence.BundleType;
import de.jallalio.app.android.persistence.DRMDownload;
import de.jallalio.app.android.ui.drawable.CoverPlaceholderDrawable;
import de.jallalio.app.android.ui.drawable.IconWithProgressCircleDrawable;
import de.jallalio.app.android.ui.drawable.ProgressCircleDrawable;
import de.jallalio.app.android.ui.drawable.TextifiedProgressCircleDrawable;
import de.jallalio.app.android.ui.view.ResumeView;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.app.android.utils.StringFormatUtils;
import de.jallalio.app.android.utils.TimeDateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder> {

    final public static int VIEW_TYPE_CONTENT = 0;

    final public static int VIEW_TYPE_HEADER = 1;

    private final JallalioActivity mContext;

    /**
     * Downloads not yet complete, in arrival order; an updated entry moves to the end.
     */
    private final ArrayList<DrmDownloadState> activeDownloads;

    /**
     * Completed downloads; like activeDownloads, every entry has a non-null getDownload(), because
     * addOrUpdateItems skips states without one.
     */
    private final ArrayList<DrmDownloadState> readyDownloads;

    /**
     * Sizes and colours of the progress circle, read once in the constructor and shared by every
     * circle drawable built during binding.
     */
    private final int circleHeight;

    private final float circleProgressTextSize;

    private final int circleProgressTextColor;

    private Drawable placeholder;

    /**
     * The rows the RecyclerView actually shows, rebuilt from the two source lists; positions
     * passed to the adapter index into this list.
     */
    private List<SectionedItem> sectionedItemList;

    private iDownloadActionCallbacks mListener;

    private int progressBackgroundColor;

    private int progressColor;

    public DownloadsAdapter(JallalioActivity context, iDownloadActionCallbacks listener) {
        mContext = context;
        mListener = listener;
        sectionedItemList = new ArrayList<SectionedItem>();
        activeDownloads = new ArrayList<>();
        readyDownloads = new ArrayList<>();
        progressBackgroundColor = mContext.getResources().getColor(R.color.circular_progress_default_background);
        progressColor = mContext.getResources().getColor(R.color.circular_progress_default_progress);
        circleHeight = mContext.getResources().getDimensionPixelSize(R.dimen.download_card_progress_height);
        circleProgressTextSize = mContext.getResources().getDimension(R.dimen.download_card_progress_test_size);
        circleProgressTextColor = mContext.getResources().getColor(R.color.circular_progress_default_title);
    }

    /**
     * Each state is routed by completion, and an existing entry with the same asset id is
     * replaced. The replacement is appended at the end, so order reflects last update. For
     * example, with ready list [A, B], an update for A gives [B, A]. States with a null download
     * are ignored, and the rows are rebuilt whenever at least one state had a download.
     */
    public void addOrUpdateItems(Collection<DrmDownloadState> items) {
        boolean changedDataset = false;
        for (final DrmDownloadState state : items) {
            DRMDownload download = state.getDownload();
            if (download != null) {
                if (download.isDownloadComplete()) {
                    int idx = downloadExists(readyDownloads, state);
                    if (idx > -1) {
                        readyDownloads.remove(idx);
                    }
                    readyDownloads.add(state);
                    // Removal here uses the state object's equals, not the asset-id match used for
                    // readyDownloads.
                    activeDownloads.remove(state);
                    changedDataset = true;
                }
                if (!download.isDownloadComplete()) {
                    int idx = downloadExists(activeDownloads, state);
                    if (idx > -1) {
                        activeDownloads.remove(idx);
                    }
                    activeDownloads.add(state);
                    changedDataset = true;
                }
            }
        }
        if (changedDataset) {
            recreateItemList();
        }
    }

    /**
     * Both DOWNLOADING and LICENSE_INVALID take the pause path. The item state and button label
     * are changed before the listener runs, so the row shows the new intent at once. The state
     * persists on this SectionedItem until the list is rebuilt.
     */
    private void handleButtonClick(final SectionedItem iItem, final DownloadItemViewHolder iHolder) {
        switch (iItem.getState()) {
            case LICENSE_INVALID:
            case DOWNLOADING:
                iItem.setState(DownloadState.PAUSED);
                iHolder.mButtonPlay.setText(mContext.getString(R.string.download_stoping));
                mListener.pauseDownload(iItem.getDownloadItem());
                break;
            case PAUSED:
                iItem.setState(DownloadState.DOWNLOADING);
                iHolder.mButtonPlay.setText(mContext.getString(R.string.download_starting));
                mListener.resumeDownload(iItem.getDownloadItem());
                break;
            case FINISHED:
                mListener.playDownload(iItem.getDownloadItem().getDownload());
                break;
            case UNKNOWN:
                Log.e("DownloadAdapter", "This should never Happen! we are in Unknown state");
                break;
        }
    }

    /**
     * Example: with 2 active and 3 ready downloads the list is [H0, a, a, H3, r, r, r], and the
     * ready rows carry headerPosition 3. Fresh items start in UNKNOWN, so every row's state is
     * re-derived on its next bind.
     */
    private void recreateItemList() {
        sectionedItemList = new ArrayList<SectionedItem>();
        if (activeDownloads.size() > 0) {
            int currentHeaderPosition = sectionedItemList.size();
            sectionedItemList.add(new SectionedItem(mContext.getString(R.string.active_downloads, activeDownloads.size()), currentHeaderPosition));
            for (DrmDownloadState item : activeDownloads) {
                sectionedItemList.add(new SectionedItem(item, currentHeaderPosition));
            }
        }

        if (readyDownloads.size() > 0) {
            int currentHeaderPosition = sectionedItemList.size();
            sectionedItemList.add(new SectionedItem(mContext.getString(R.string.already_loaded, readyDownloads.size()), currentHeaderPosition));
            for (DrmDownloadState item : readyDownloads) {
                sectionedItemList.add(new SectionedItem(item, currentHeaderPosition));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Built on the first call and cached, so later calls return the same drawable.
     */
    private Drawable getPlaceholder() {
        if (placeholder == null) {
            int height = mContext.getResources().getDimensionPixelSize(R.dimen.download_card_cover_height);
            int width = mContext.getResources().getDimensionPixelSize(R.dimen.download_card_cover_width);
            int color = mContext.getResources().getColor(R.color.placeholder_background);
            placeholder = new CoverPlaceholderDrawable(width, height, color);
        }
        return placeholder;
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_CONTENT:
                final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_card, parent, false);
                holder = new DownloadItemViewHolder(v);
                break;
            case VIEW_TYPE_HEADER:
                final View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_list_entry_header, parent, false);
                holder = new DownloadSectionHeaderViewHolder(headerView);
                break;
            default:
                // Any other view type gets a plain holder with no bound views.
                holder = new DownloadViewHolder(parent);
                break;
        }
        return (DownloadViewHolder) holder;
    }

    @Override
    public int getItemViewType(int position) {
        return sectionedItemList.get(position).isHeader() ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(final DownloadViewHolder holder, int position) {
        // Out-of-range positions are ignored rather than indexing past sectionedItemList.
        if (position < 0 || sectionedItemList.size() <= position) {
            return;
        }
        if (holder instanceof DownloadItemViewHolder) {
            bindDownloadItem((DownloadItemViewHolder) holder, position);
        } else if (holder instanceof DownloadSectionHeaderViewHolder) {
            bindHeaderItem((DownloadSectionHeaderViewHolder) holder, position);
        }
        final View itemView = holder.itemView;
        // The sectioned grid layout groups rows by their first position. Giving every row its
        // section header's index puts the header and its items in one section; the column count
        // comes from a resource integer.
        GridSLM.LayoutParams lp = new GridSLM.LayoutParams(itemView.getLayoutParams());
        lp.setSlm(GridSLM.ID);
        lp.setNumColumns(mContext.getResources().getInteger(R.integer.notepad_column_number));
        lp.setFirstPosition(sectionedItemList.get(position).getHeaderPosition());
        itemView.setLayoutParams(lp);
    }

    private void bindHeaderItem(final DownloadSectionHeaderViewHolder holder, int position) {
        if (position < 0 || sectionedItemList.size() <= position) {
            return;
        }
        holder.mHeaderTitle.setText(sectionedItemList.get(position).getSectionHeader());
    }

    /**
     * Precedence is paused, then complete, then downloading; a null download falls through to
     * DOWNLOADING.
     */
    private void initiateDownloadState(SectionedItem item) {
        if (item.getDownloadItem().isPaused()) {
            item.setState(DownloadState.PAUSED);
        } else if (item.getDownloadItem().getDownload() != null && item.getDownloadItem().getDownload().isDownloadComplete()) {
            item.setState(DownloadState.FINISHED);
        } else {
            item.setState(DownloadState.DOWNLOADING);
        }
    }

    /**
     * The row's download is matched by asset id in the list its state points to: ready for
     * FINISHED, active otherwise. The loop breaks right after removing, so the list is never
     * iterated after being modified.
     */
    public void remove(int position) {
        boolean recreateList = false;
        if (position >= 0 && sectionedItemList.size() > position) {
            final SectionedItem element = sectionedItemList.get(position);
            if (element.getState() == DownloadState.FINISHED) {
                for (final DrmDownloadState cur : readyDownloads) {
                    if (cur.getDownload().getAssetId().intValue() == element.getDownloadItem().getDownload().getAssetId().intValue()) {
                        readyDownloads.remove(cur);
                        notifyItemRemoved(position);
                        if (readyDownloads.size() == 0) {
                            recreateList = true;
                        }
                        break;
                    }
                }
            } else {
                for (final DrmDownloadState cur : activeDownloads) {
                    if (cur.getDownload().getAssetId().intValue() == element.getDownloadItem().getDownload().getAssetId().intValue()) {
                        activeDownloads.remove(cur);
                        notifyItemRemoved(position);
                        if (activeDownloads.size() == 0) {
                            recreateList = true;
                        }
                        break;
                    }
                }
            }
        }
        // an emptied section loses its header as well, so the whole list is rebuilt
        if (recreateList) {
            recreateItemList();
        } else {
            sectionedItemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns the index of the first entry whose asset id equals that of downloadState, null-safe
     * on both sides, or -1 if there is none.
     */
    private int downloadExists(List<DrmDownloadState> list, DrmDownloadState downloadState) {
        int index = 0;
        for (final DrmDownloadState cur : list) {
            Object existingId = cur.getDownload().getAssetId();
            Object newId = downloadState.getDownload().getAssetId();
            if (existingId == newId || (existingId != null && existingId.equals(newId))) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private void handleDeleteClick(final int position) {
        // The decision to delete is left to the listener; the position is read when the tap
        // happens.
        mListener.requestDelete(position);
    }

    private void bindDownloadItem(final DownloadItemViewHolder holder, int position) {
        if (position < 0 || sectionedItemList.size() <= position) {
            return;
        }
        final SectionedItem element = sectionedItemList.get(position);
        // State is derived only the first time a row is bound. After that, taps and the license
        // checks below keep it on the SectionedItem.
        if (element.getState() == DownloadState.UNKNOWN) {
            initiateDownloadState(element);
        }
        final DrmDownloadState item = element.getDownloadItem();
        final DRMDownload download = item.getDownload();

        // Registered on every bind. Android makes the row clickable again here, undoing
        // setClickable(false) from an earlier offline bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                mListener.showAssetDetail(download);
            }
        });

        holder.mDownloadTitle.setText(download.getTitle());
        // The dimen is read as a raw float and passed to Glide as the thumbnail size multiplier,
        // so a smaller copy of the image shows first.
        TypedValue typedValue = new TypedValue();
        mContext.getResources().getValue(R.dimen.thumbnail_preloader_size, typedValue, true);
        float preloaderSize = typedValue.getFloat();
        Glide.with(mContext)
                .load(download.getImageUrl())
                .thumbnail(preloaderSize)
                .into(holder.mAssetGridCoverImageview);
        // Recycled holders may carry another row's visibility, so the resume view and license text
        // are reset to hidden before the branches below.
        holder.mAssetGridCoverResumeview.setVisibility(View.GONE);
        setDownloadMetaInformations(holder, download);
        holder.mDownloadLicenseInformation.setVisibility(View.GONE);
        holder.mButtonDelete.setContentDescription(download.getTitle() + " Episode " + download.getAssetId());
        holder.mButtonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // getAdapterPosition is read at tap time, so the position stays correct after rows
                // above were inserted or removed.
                handleDeleteClick(holder.getAdapterPosition());
            }
        });

        holder.mButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                handleButtonClick(element, holder);
            }
        });

        if (StringUtils.isEmpty(download.getEpisodeInformation())) {
            holder.mDownloadSerieInformations.setVisibility(View.GONE);
        } else {
            holder.mDownloadSerieInformations.setVisibility(View.VISIBLE);
            holder.mDownloadSerieInformations.setText(download.getEpisodeInformation());
        }

        // Complete downloads start as FINISHED. For bundle types other than EST, the license dates
        // can downgrade the state to LICENSE_INVALID.
        if (download.isDownloadComplete()) {
            element.setState(DownloadState.FINISHED);
            if (download.getBundleType() != BundleType.EST) {
                Date validUntil = download.getLicenseValidDate();
                Date validAfterPlayback = download.getLicenseValidAfterPlayback();

                boolean validLicense = true;
                // A post-playback validity date takes precedence over validUntil. If it lies in
                // the future, its date is shown in gray; otherwise the license is marked invalid
                // in red.
                if (validAfterPlayback != null) {
                    if (validAfterPlayback.getTime() > TimeDateUtils.getCurrentTime()) {
                        holder.mDownloadLicenseInformation.setTextColor(mContext.getResources().getColor(R.color.gray3));
                        holder.mDownloadLicenseInformation.setText(mContext.getString(R.string.download_license_info_until, TimeDateUtils.formatHumanFriendlyShortDate(mContext, validAfterPlayback.getTime())));
                    } else {
                        validLicense = false;
                        element.setState(DownloadState.LICENSE_INVALID);
                        holder.mDownloadLicenseInformation.setTextColor(mContext.getResources().getColor(R.color.red1));
                        holder.mDownloadLicenseInformation.setText(mContext.getString(R.string.download_license_info_invalid));
                    }
                    holder.mDownloadLicenseInformation.setVisibility(View.VISIBLE);
                } else if (validUntil != null) {
                    if (validUntil.getTime() > TimeDateUtils.getCurrentTime()) {
                        holder.mDownloadLicenseInformation.setTextColor(mContext.getResources().getColor(R.color.gray3));
                        holder.mDownloadLicenseInformation.setText(mContext.getString(R.string.download_license_info_until_or_2_days, TimeDateUtils.formatHumanFriendlyShortDate(mContext, validUntil.getTime())));
                    } else {
                        element.setState(DownloadState.LICENSE_INVALID);
                        validLicense = false;
                        holder.mDownloadLicenseInformation.setTextColor(mContext.getResources().getColor(R.color.red1));
                        holder.mDownloadLicenseInformation.setText(mContext.getString(R.string.download_license_info_invalid));
                    }
                    holder.mDownloadLicenseInformation.setVisibility(View.VISIBLE);
                } else {
                    validLicense = false;
                    element.setState(DownloadState.LICENSE_INVALID);
                    holder.mDownloadLicenseInformation.setTextColor(mContext.getResources().getColor(R.color.red1));
                    holder.mDownloadLicenseInformation.setText(mContext.getString(R.string.download_license_info_invalid));
                }
                // Only a valid license keeps the play icon at full progress (100); otherwise a
                // download icon is shown with the redownload label.
                if (validLicense && element.getState() == DownloadState.FINISHED) {
                    ProgressCircleDrawable drawable = new IconWithProgressCircleDrawable(progressBackgroundColor, progressColor, 100, circleHeight, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_play_cyan, null), true, mContext.getResources().getDimensionPixelSize(R.dimen.download_card_play_circle_stroke_width));
                    holder.setButtonDrawable(drawable);
                    holder.mButtonPlay.setCompoundDrawablesWithIntrinsicBounds(holder.getButtonDrawable(), null, null, null);
                    holder.mButtonPlay.setText(mContext.getString(R.string.download_status_play));
                } else {
                    ProgressCircleDrawable drawable = new IconWithProgressCircleDrawable(progressBackgroundColor, progressColor, 100, circleHeight, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_download_dark, null));
                    holder.setButtonDrawable(drawable);
                    holder.mButtonPlay.setCompoundDrawablesWithIntrinsicBounds(holder.getButtonDrawable(), null, null, null);
                    holder.mButtonPlay.setText(mContext.getString(R.string.download_status_redownload));
                }
            } else {
                ProgressCircleDrawable drawable = new IconWithProgressCircleDrawable(progressBackgroundColor, progressColor, 100, circleHeight, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_play_cyan, null), true, mContext.getResources().getDimensionPixelSize(R.dimen.download_card_play_circle_stroke_width));
                holder.setButtonDrawable(drawable);
                holder.mButtonPlay.setCompoundDrawablesWithIntrinsicBounds(holder.getButtonDrawable(), null, null, null);
                holder.mButtonPlay.setText(mContext.getString(R.string.download_status_play));
            }
        } else if (item.isPaused()) {
            // Progress defaults to 0 % when no progress report exists yet.
            int percentDownloadedIndicator = 0;
            if (item.getProgress() != null) {
                percentDownloadedIndicator = item.getProgress().getProgressPercent();
            }
            // An existing icon drawable is reused and only its icon and progress change; a new one
            // is created only when the holder has none or has the text variant.
            if (!(holder.getButtonDrawable() instanceof IconWithProgressCircleDrawable)) {
                ProgressCircleDrawable drawable = new IconWithProgressCircleDrawable(progressBackgroundColor, progressColor, percentDownloadedIndicator, circleHeight, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_download_dark, null));
                holder.setButtonDrawable(drawable);
                holder.mButtonPlay.setCompoundDrawablesWithIntrinsicBounds(holder.getButtonDrawable(), null, null, null);
            } else {
                ((IconWithProgressCircleDrawable) holder.getButtonDrawable()).setIconFromResource(mContext.getResources(), R.drawable.ic_download_dark);
                holder.getButtonDrawable().setProgress(percentDownloadedIndicator);
            }
            holder.mButtonPlay.setText(mContext.getString(R.string.download_status_resume));
            // Without Wi-Fi the resume button is drawn as disabled and only shows a toast.
            if (!JallalioApplication.getApp().isOnWifi()) {
                handleAppIsOffline(holder, R.string.download_status_resume);
            } else {
                holder.mButtonPlay.setAlpha(1.0f);
                holder.mButtonPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        handleButtonClick(element, holder);
                    }
                });
            }
        } else if (element.getState() == DownloadState.DOWNLOADING && JallalioApplication.getApp().isOnWifi()) {
            int percentDownloadIndicator = 0;
            if (item.getProgress() != null) {
                percentDownloadIndicator = item.getProgress().getProgressPercent();
                holder.mButtonPlay.setText(mContext.getResources().getString(R.string.download_progress_generic, StringFormatUtils.humanReadableByteCount(item.getProgress().getDownloadedBytes()), StringFormatUtils.humanReadableByteCount(item.getProgress().getDownloadSizeBytes())));
            } else {
                holder.mButtonPlay.setText(mContext.getResources().getString(R.string.download_starting));
            }
            // Reuses the text circle drawable across binds so only its percentage updates.
            if (!(holder.getButtonDrawable() instanceof TextifiedProgressCircleDrawable)) {
                ProgressCircleDrawable drawable = new TextifiedProgressCircleDrawable(progressBackgroundColor, progressColor, percentDownloadIndicator, circleHeight, circleProgressTextSize, circleProgressTextColor);
                holder.setButtonDrawable(drawable);
                holder.mButtonPlay.setCompoundDrawablesWithIntrinsicBounds(holder.getButtonDrawable(), null, null, null);
            } else {
                holder.getButtonDrawable().setProgress(percentDownloadIndicator);
            }
            holder.mButtonPlay.setAlpha(1.0f);
            holder.mButtonPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    handleButtonClick(element, holder);
                }
            });
        } else {
            // Reached when the download is neither complete nor paused and either Wi-Fi is off or
            // the state is no longer DOWNLOADING, for example right after a pause tap.
            handleAppIsOffline(holder, R.string.download_status_resume);
        }
    }

    /**
     * Replaces the button's click listener with a Wi-Fi toast, dims the button to 0.8 alpha and
     * sets its label from stringRes.
     */
    private void handleAppIsOffline(DownloadItemViewHolder holder, int stringRes) {
        holder.mButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Toast.makeText(mContext, R.string.lost_wifi, Toast.LENGTH_LONG).show();
            }
        });
        holder.itemView.setClickable(false);
        holder.mButtonPlay.setAlpha(0.8f);
        holder.mButtonPlay.setText(mContext.getString(stringRes));
    }

    /**
     * Joins duration, upper-cased two-letter language code and, when getVideoQuality() is 1, "HD".
     * For example, minutes text, "EN" and "HD" give "<minutes> | EN | HD".
     */
    private void setDownloadMetaInformations(final DownloadItemViewHolder holder, final DRMDownload download) {
        final ArrayList<String> extrasList = new ArrayList<>();
        extrasList.add(FormatUtils.formatMinutes(mContext, download.getDuration().intValue(), R.string.minutes_short));
        extrasList.add(download.getLanguage().getTwoLetterLanguageCode().toUpperCase());
        if (download.getVideoQuality() == 1) {
            extrasList.add("HD");
        }
        holder.mDownloadInformations.setText(StringUtils.join(extrasList, " | "));
    }

    @Override
    public int getItemCount() {
        // Guards against a null list; in the shown code the list is set in the constructor and
        // replaced only with new lists.
        return sectionedItemList != null ? sectionedItemList.size() : 0;
    }

    public SectionedItem getItem(int position) {
        // Returns null for positions outside the list instead of throwing.
        return position < 0 || sectionedItemList.size() <= position ? null : sectionedItemList.get(position);
    }

    public enum DownloadState {
        /**
         * UNKNOWN is the initial state of every SectionedItem until bindDownloadItem derives a
         * real one.
         */
        DOWNLOADING, PAUSED, FINISHED, LICENSE_INVALID, UNKNOWN
    }

    /**
     * Common type so one adapter can hold both header and download-card holders.
     */
    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public DownloadViewHolder(View view) {
            super(view);
        }
    }

    public static class DownloadSectionHeaderViewHolder extends DownloadViewHolder {

        @InjectView(R.id.header_title)
        TextView mHeaderTitle;

        public DownloadSectionHeaderViewHolder(final View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public static class DownloadItemViewHolder extends DownloadViewHolder {

        @InjectView(R.id.asset_grid_cover_imageview)
        ImageView mAssetGridCoverImageview;

        @InjectView(R.id.asset_grid_marking_imageview)
        ImageView mAssetGridMarkingImageview;

        @InjectView(R.id.asset_grid_cover_resumeview)
        ResumeView mAssetGridCoverResumeview;

        @InjectView(R.id.download_title)
        TextView mDownloadTitle;

        @InjectView(R.id.download_informations)
        TextView mDownloadInformations;

        @InjectView(R.id.download_serie_informations)
        TextView mDownloadSerieInformations;

        @InjectView(R.id.download_licence_information)
        TextView mDownloadLicenseInformation;

        @InjectView(R.id.download_play)
        Button mButtonPlay;

        @InjectView(R.id.btn_delete)
        ImageView mButtonDelete;

        /**
         * Remembers the drawable attached to the play button, so later binds of this holder can
         * update its progress instead of building a new one.
         */
        ProgressCircleDrawable buttonDrawable;

        DownloadItemViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

        public ProgressCircleDrawable getButtonDrawable() {
            return buttonDrawable;
        }

        public void setButtonDrawable(final ProgressCircleDrawable iButtonDrawable) {
            buttonDrawable = iButtonDrawable;
        }
    }

    /**
     * A row of sectionedItemList: either a header with only sectionHeader set, or a download with
     * only downloadItem set. In both cases headerPosition is the index of the section's header
     * row.
     */
    public class SectionedItem {
        private String sectionHeader;

        private DrmDownloadState downloadItem;

        private boolean isHeader = false;

        private DownloadState state = DownloadState.UNKNOWN;

        private int headerPosition;

        private SectionedItem(final String header, final int position) {
            isHeader = true;
            sectionHeader = header;
            headerPosition = position;
        }

        private SectionedItem(final DrmDownloadState iItem, final int position) {
            isHeader = false;
            downloadItem = iItem;
            headerPosition = position;
        }

        public DownloadState getState() {
            return state;
        }

        public void setState(final DownloadState iState) {
            state = iState;
        }

        public int getHeaderPosition() {
            return headerPosition;
        }

        public void setHeaderPosition(final int iHeaderPosition) {
            headerPosition = iHeaderPosition;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(final boolean iIsHeader) {
            isHeader = iIsHeader;
        }

        public DrmDownloadState getDownloadItem() {
            return downloadItem;
        }

        public void setDownloadItem(final DrmDownloadState iDownloadItem) {
            downloadItem = iDownloadItem;
        }

        public String getSectionHeader() {
            return sectionHeader;
        }

        public void setSectionHeader(final String iSectionHeader) {
            sectionHeader = iSectionHeader;
        }
    }

    /**
     * Actions the adapter forwards to its owner: row taps, play, pause, resume and delete requests
     * by position.
     */
    public interface iDownloadActionCallbacks {

        void showAssetDetail(final DRMDownload iDownload);

        void resumeDownload(final DrmDownloadState iDownload);

        void pauseDownload(final DrmDownloadState iDownload);

        void playDownload(final DRMDownload iDownload);

        void deleteDownload(final DRMDownload iDownload);

        void requestDelete(final int position);
    }
}
