/*
 * Feeds a RecyclerView a flat list built from two id-keyed maps of downloads: in-progress entries
 * under one header row, then finished, failed or license-invalid ones under a second. setItems and
 * addOrUpdateItem place each download in a map by its state, and recreateSectionedItemList
 * rebuilds the flat list from both maps, which getItemViewType, onBindViewHolder, getItemCount and
 * getItemId then index by position. Item rows share one DownloadButtonPresenter per asset id, kept
 * across rebinds; it is attached to a row's play button on bind and detached on recycle or reset.
 * Row clicks go to the IDownloadActionCallbacks given at construction.
 */
package de.jallalio.app.android.ui.downloads;

import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.g_2;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.domain.model.download.DownloadVideoQuality;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.app.android.ui.view.ResumeView;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.app.android.utils.NetworkStateAwareExecutor;
import de.jallalio.app.android.utils.TimeDateUtils;
import de.jallalio.app.android.webservices.model.asset.BundleType;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.vop.common.FskUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Adapter displaying downloads, grouped into an active and a completed section.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder> {

    /**
     * getItemViewType returns 1 for header rows and 0 for download rows, and onCreateViewHolder
     * inflates a different layout for each.
     */
    static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 0;

    /**
     * One presenter per asset id, created lazily in bindDownloadItem and reused on later binds, so
     * a button keeps its presenter while rows are recycled; setItems empties it.
     */
    private final HashMap<Long, DownloadButton.Presenter> presenters = new LinkedHashMap<>();
    private final FragmentActivity context;
    private final NetworkStateAwareExecutor networkStateAwareExecutor;
    private final DownloadInteractor downloadInteractor;
    private final ConnectivityInteractor connectivityInteractor;
    private final ToggleRouter toggleRouter;
    /**
     * Flat list shown by the RecyclerView: for each non-empty section, a header followed by its
     * items. It is rebuilt as a new list whenever the maps change.
     */
    private List<SectionedItem> sectionedItemList;
    /**
     * Both maps are keyed by download id and keep insertion order, which becomes the row order
     * within each section.
     */
    private final LinkedHashMap<Long, DownloadInformation> inProgressDownloads;
    private final LinkedHashMap<Long, DownloadInformation> completedDownloads;
    private DownloadUtil downloadUtil;

    private IDownloadActionCallbacks downloadCallbacks;

    DownloadsAdapter(FragmentActivity context, IDownloadActionCallbacks downloadActionCallbacks, DownloadInteractor downloadInteractor,
                     ToggleRouter toggleRouter, DownloadUtil downloadUtil, ConnectivityInteractor connectivityInteractor) {
        this.context = context;
        this.downloadCallbacks = downloadActionCallbacks;
        this.downloadUtil = downloadUtil;
        this.connectivityInteractor = connectivityInteractor;
        this.downloadInteractor = downloadInteractor;
        this.toggleRouter = toggleRouter;
        this.sectionedItemList = new ArrayList<>();
        this.inProgressDownloads = new LinkedHashMap<>();
        this.completedDownloads = new LinkedHashMap<>();
        this.networkStateAwareExecutor = new NetworkStateAwareExecutor(context);
        // Stable ids come from getItemId: the asset id for item rows and the first character of
        // the header text for header rows.
        setHasStableIds(true);
    }

    /**
     * Replaces all content. Presenters are detached and dropped, so the next bind creates fresh
     * ones from the new states. Each download then goes to the section its state selects.
     */
    public void setItems(List<DownloadInformation> downloads) {
        inProgressDownloads.clear();
        completedDownloads.clear();
        detachAllPresenterViews();
        presenters.clear();

        // Completed downloads are kept in the reverse order of the given list.
        LinkedList<DownloadInformation> orderReverser = new LinkedList<>();
        for (DownloadInformation item : downloads) {
            if (!isSectionCompleted(item.getState())) {
                inProgressDownloads.put(item.getId(), item);
            } else {
                // Example: completed downloads A then B in the input end up as B, A in the
                // completed section, while in-progress entries keep their input order.
                orderReverser.addFirst(item);
            }
        }
        for (DownloadInformation item : orderReverser) {
            completedDownloads.put(item.getId(), item);
        }
        updateAllItems();
    }

    /**
     * Applies one state change. In-progress states move the entry into inProgressDownloads; a new
     * entry, or one coming back from the completed section, needs a full rebuild because headers
     * and counts change. An existing in-progress entry only swaps its row's data. States not
     * listed here are ignored.
     */
    public void addOrUpdateItem(DownloadInformation item) {
        switch (item.getState()) {
            case PAUSED: case ACTIVE_WAITING: case ACTIVE_RUNNING: case ENQUEUED:
                boolean wasCompleted = completedDownloads.remove(item.getId()) != null;
                if (inProgressDownloads.put(item.getId(), item) == null || wasCompleted) {
                    // no item was associated with the given key
                    updateAllItems();
                } else {
                    // The entry already had a row, so only its data is replaced;
                    // notifyDataSetChanged still rebinds every row.
                    int position = getItemPosition(item.getId());
                    if (position != -1) {
                        sectionedItemList.get(position).setDownloadItem(item);
                        notifyDataSetChanged();
                    }
                }
                break;
            case REMOVED:
               removeItem(item.getId());
               break;
            case FAILED: case LICENSE_INVALID: case COMPLETED:
                // The item is stored as completed, any in-progress entry is removed, and the list
                // is rebuilt.
                completedDownloads.put(item.getId(), item);
                inProgressDownloads.remove(item.getId());
                updateAllItems();
                break;
            default:
                break;
        }
    }

    /**
     * Decides the section: COMPLETED, FAILED and LICENSE_INVALID go to the finished section, and
     * every other state counts as in progress in setItems.
     */
    private boolean isSectionCompleted(DownloadState state) {
        return state == DownloadState.COMPLETED || state == DownloadState.FAILED || state == DownloadState.LICENSE_INVALID;
    }

    /**
     * Every change to the maps must rebuild the flat list before notifying, since positions,
     * headers and header counts are all derived from the maps.
     */
    private void updateAllItems() {
        recreateSectionedItemList();
        notifyDataSetChanged();
    }

    /**
     * Removes one download and uses the smallest notification the change allows. If the row can't
     * be found, the list is rebuilt and fully refreshed. If the removal empties a section, that
     * section's header disappears too, so the whole set is refreshed; otherwise the row is
     * reported as removed and its header as changed, because the header text carries the item
     * count.
     */
    private void removeItem(long assetId) {
        if (sectionedItemList == null || sectionedItemList.size() == 0) {
            recreateSectionedItemList();
        }

        int position;
        try {
            position = getItemPosition(assetId);
        } catch (NoSuchElementException noSuchElement) {
            recreateSectionedItemList();
            notifyDataSetChanged();
            return;
        }

        // Taken before the rebuild, because the old row's header position is needed for the header
        // refresh below.
        SectionedItem associatedSectionItem = sectionedItemList.get(position);
        boolean dataSetChanged = false;

        // Example: removing the last completed download empties completedDownloads, so the
        // completed header row also goes, and only a full refresh matches the new list.
        if (completedDownloads.remove(assetId) != null && completedDownloads.size() == 0) {
            dataSetChanged = true;
        }
        if (inProgressDownloads.remove(assetId) != null && inProgressDownloads.size() == 0) {
            dataSetChanged = true;
        }

        if (dataSetChanged) {
            updateAllItems();
        } else {
            recreateSectionedItemList();
            notifyItemRemoved(position);
            notifyItemChanged(associatedSectionItem.getHeaderPosition());
        }
    }

    /**
     * Each row records the position of its section's header, and each header's text is formatted
     * with its section's size. Example: two active and three completed downloads give a header at
     * 0, items at 1–2, a header at 3 and items at 4–6; the active rows point at 0 and the
     * completed rows at 3.
     */
    private void recreateSectionedItemList() {
        sectionedItemList = new ArrayList<>();
        if (inProgressDownloads.size() > 0) {
            int headerPosition = sectionedItemList.size();
            sectionedItemList.add(new SectionedItem(context.getString(R.string.active_downloads, inProgressDownloads.size()), headerPosition));
            for (DownloadInformation itm : inProgressDownloads.values()) {
                sectionedItemList.add(new SectionedItem(itm, headerPosition));
            }
        }
        if (completedDownloads.size() > 0) {
            int headerPosition = sectionedItemList.size();
            sectionedItemList.add(new SectionedItem(context.getString(R.string.already_loaded, completedDownloads.size()), headerPosition));
            for (DownloadInformation itm : completedDownloads.values()) {
                sectionedItemList.add(new SectionedItem(itm, headerPosition));
            }
        }
    }

    /**
     * Unknown view types get a bare DownloadViewHolder wrapping the parent; getItemViewType only
     * ever returns the two known types.
     */
    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View viewHeader = LayoutInflater.from(parent.getContext())
                                                .inflate(R.layout.download_list_entry_header,
                                                         parent,
                                                         false);
                return new DownloadSectionHeaderViewHolder(viewHeader);
            case VIEW_TYPE_CONTENT:
                View viewContent = LayoutInflater.from(parent.getContext())
                                                 .inflate(R.layout.download_list_entry,
                                                          parent,
                                                          false);
                // The row holder gets the shared executor and callbacks, so its click handler can
                // dispatch without reaching back into the adapter.
                return new DownloadItemViewHolder(viewContent, networkStateAwareExecutor, downloadCallbacks);
            default:
                return new DownloadViewHolder(parent);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return sectionedItemList.get(position).isHeader ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, final int position) {
        // Positions outside the current list are ignored, so a bind that arrives after the list
        // shrank leaves the holder unchanged.
        if (position < 0 || sectionedItemList.size() <= position) {
            return;
        }

        if (holder instanceof DownloadItemViewHolder) {
            bindDownloadItem((DownloadItemViewHolder) holder, position);
        } else if (holder instanceof DownloadSectionHeaderViewHolder) {
            bindHeaderItem((DownloadSectionHeaderViewHolder) holder, position);
        }
    }

    /**
     * Frees a recycled row's play button from its presenter. The presenter itself stays in
     * presenters for the next bind of the same asset, found through the holder's stable id.
     */
    @Override
    public void onViewRecycled(DownloadViewHolder holder) {
        // Nothing to detach if the holder carries no item id.
        if (holder.getItemId() == RecyclerView.NO_ID) {
            return;
        }

        long assetId = holder.getItemId();
        if (!presenters.containsKey(assetId)) {
            return;
        }

        DownloadButton.Presenter presenter = presenters.get(assetId);
        if (presenter.viewAttached()) {
            presenter.detachView();
        }
    }

    /**
     * Public so the owner can release every button at once; presenters stay in the map, so a later
     * bind reattaches them.
     */
    public void detachAllPresenterViews() {
        for (DownloadButton.Presenter presenter : presenters.values()) {
            if (presenter.viewAttached()) {
                presenter.detachView();
            }
        }
    }

    private void bindHeaderItem(DownloadSectionHeaderViewHolder holder, final int position) {
        if (position >= 0 && sectionedItemList.size() > position) {
            holder.mHeaderTitle.setText(sectionedItemList.get(position).getSectionHeader());
        }
    }

    private void bindDownloadItem(DownloadItemViewHolder holder, final int position) {
        if (position < 0 || sectionedItemList.size() <= position) {
            return;
        }

        // The holder keeps the SectionedItem, so onClick acts on whatever download the row
        // currently shows.
        holder.element = sectionedItemList.get(position);
        DownloadInformation item = holder.element.getDownloadItem();
        holder.mDownloadTitle.setText(item.getTitle());

        // Get the thumbnail size multiplier from resources
        final TypedValue sizeTypedValue = new TypedValue();
        // The value is resolved with resource references followed, and must hold a float for
        // getFloat to return the multiplier.
        context.getResources().getValue(
                R.dimen.thumbnail_preloader_size,
                sizeTypedValue,
                true);
        final float thumbnailSizeMultiplier = sizeTypedValue.getFloat();

        long assetId = item.getAssetId();

        g_2.a(context)
                    .a(downloadUtil.getCoverFilename(assetId))
                    .a(thumbnailSizeMultiplier)
                    .a(holder.mAssetGridCoverImageview);

        // The resume view and license line are hidden first, so a recycled row doesn't keep them
        // from a previous item; the state switch below shows the license line again where needed.
        holder.mAssetGridCoverResumeview.setVisibility(View.GONE);

        setDownloadMetaInformations(holder, item);

        holder.mDownloadLicenseInformation.setVisibility(View.GONE);
        // Built from the title and asset id, so each row's delete button has a distinct content
        // description.
        holder.mButtonDelete.setContentDescription(item.getTitle() + " Episode " + assetId);
        if (item.isEpisode()) {
            holder.mDownloadSerieInformations.setVisibility(View.VISIBLE);
            // Season and episode numbers are stored as strings and parsed here; a non-numeric
            // value makes Integer.parseInt throw NumberFormatException during bind.
            holder.mDownloadSerieInformations.setText(
                    context.getString(R.string.episode_title,
                                                      Integer.parseInt(item.getSeasonNumber()),
                            Integer.parseInt(item.getEpisodeNumber())));
        } else {
            holder.mDownloadSerieInformations.setVisibility(View.GONE);
        }

        // A reused presenter keeps the state it was built with until the attach step below passes
        // it the item's current progress.
        DownloadButtonPresenter presenter;
        if (presenters.containsKey(assetId)) {
            presenter = (DownloadButtonPresenter) presenters.get(assetId);
        } else {
            presenter = new DownloadButtonPresenter(downloadInteractor,
                    connectivityInteractor,
                    toggleRouter,
                    assetId,
                    item.isPlayDisabled(),
                    item.getState(),
                    item.getProgressBytes(),
                    item.getTotalBytes(),
                    item.getProgress());
            presenter.setButtonResumable(true);
            presenters.put(assetId, presenter);
        }

        holder.mButtonPlay.setEnabled(true);
        holder.mButtonPlay.setLabelType(1);

        // A presenter that is already attached, possibly to another row's button, is detached
        // first so it drives only this holder's button. It then receives the item's current state
        // and progress.
        if (!presenter.viewAttached()) {
            // not attached yet
            presenter.attachView(holder.mButtonPlay);
        } else {
            presenter.detachView();
            presenter.attachView(holder.mButtonPlay);
            presenter.setDownloadProgress(item.getState(),
                    item.getProgressBytes(),
                    item.getProgress(),
                    item.getTotalBytes());
        }
        // By default the button is its own click listener; for completed downloads the case below
        // replaces it with the holder, whose onClick starts playback.
        holder.mButtonPlay.setOnClickListener(holder.mButtonPlay);

        switch (item.getState()) {
            case LICENSE_INVALID:
                holder.mDownloadLicenseInformation.setTextColor(ContextCompat.getColor(context, R.color.red1));
                holder.mDownloadLicenseInformation.setText(context.getString(R.string.download_license_info_invalid));
                holder.mDownloadLicenseInformation.setVisibility(View.VISIBLE);
                break;
            case COMPLETED:
                // Play clicks on completed downloads are handled by the view holder
                holder.mButtonPlay.setOnClickListener(holder);

                // Only completed downloads with license validation data and a bundle type other
                // than EST get an expiry line.
                if (item.hasLicenseValidationData() && item.getBundleType() != BundleType.EST) {

                    if (item.hasNowLicenseValidUntilAfterPlayback()) {
                        // license might expire at the end of playback this is why we show the earlier expiery date
                        holder.mDownloadLicenseInformation.setText(
                                context.getString(R.string.download_license_info_until,
                                        TimeDateUtils.formatHumanFriendlyShortDate(
                                                context,
                                                Math.min(item.getLicenseValidUntilAfterPlaybackTS(),
                                                        item.getLicenseValidUntilTS()))));
                    } else if (item.hasNowLicenseValidUntil()) {
                        // either `licenseValidUntil` or 2 days after `start to play`
                        holder.mDownloadLicenseInformation.setText(
                                context.getString(R.string.download_license_info_until_or_2_days,
                                        TimeDateUtils.formatHumanFriendlyShortDate(context, item.getLicenseValidUntilTS())));
                    }

                    holder.mDownloadLicenseInformation.setTextColor(ContextCompat.getColor(context, R.color.gray3));
                    holder.mDownloadLicenseInformation.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // we can not tell that the license is invalid, don't show a license message
                break;
        }
    }

    /**
     * Joins facts about a download with " | ". Duration always comes first; languages, the HD
     * marker and the rating are added only when present. Example: getDurationSec 5430 gives
     * 5430/60 = 90.5, which Math.round turns into 91 minutes.
     */
    private void setDownloadMetaInformations(DownloadItemViewHolder holder, DownloadInformation item) {
        List<String> mDownloadInfos = new ArrayList<>();

        // Show download duration
        mDownloadInfos.add(FormatUtils.formatMinutes(context, Math.round(item.getDurationSec()/60f), R.string.minutes_short));

        // Show supported languages
        List<String> supportedDownloadLanguages = new ArrayList<>();
        for(Locale l : item.getLanguageList()){
            // Language codes are upper-cased with German locale rules. Locales with an empty
            // language are skipped, and if none remain the language part is left out entirely.
            String upperCaseLanguage = l.getLanguage().toUpperCase(Locale.GERMANY);
            if (!TextUtils.isEmpty(upperCaseLanguage)) {
                supportedDownloadLanguages.add(upperCaseLanguage);
            }
        }
        if(supportedDownloadLanguages.size() > 0) {
            mDownloadInfos.add(TextUtils.join(", ", supportedDownloadLanguages));
        }

        // Show HD marker
        if (item.getDownloadVideoQuality() == DownloadVideoQuality.HD) {
            mDownloadInfos.add("HD");
        }

        // Show FSK age classification
        String rating = item.getFskRating();
        if (rating != null) {
            // The literal "infofilm" is shown as is; any other rating is converted with
            // FskUtilsKt.fskRating and formatted through the fsk_rating string resource.
            if (rating.equals("infofilm")) {
                mDownloadInfos.add("infofilm");
            } else {
                String ratingText = holder.itemView.getResources().getString(R.string.fsk_rating, FskUtilsKt.fskRating(rating));
                mDownloadInfos.add(ratingText);
            }
        }

        holder.mDownloadInformations.setText(TextUtils.join(" | ", mDownloadInfos));
    }

    @Override
    public int getItemCount() {
        return sectionedItemList.size();
    }

    /**
     * Header rows use the numeric value of their title's first character as their id, and item
     * rows use their asset id.
     */
    @Override
    public long getItemId(int position) {
        if(sectionedItemList.get(position).isHeader) {
            return sectionedItemList.get(position).getSectionHeader().charAt(0);
        }
        return sectionedItemList.get(position).getDownloadItem().getAssetId();
    }

    /**
     * find DownloadInformation by ID and return position, throws NoSuchElementException if absent
     */
    private int getItemPosition(long assetID) {
        SectionedItem item;
        int len = sectionedItemList.size();
        for (int i = 0; i < len; i++) {
            item = sectionedItemList.get(i);
            DownloadInformation info = item.getDownloadItem();
            // Header rows carry no download and are skipped. The match is on
            // DownloadInformation.getId, the map key, not on the asset id that getItemId returns.
            if (info != null && info.getId() == assetID) {
                return i;
            }
        }

        throw new NoSuchElementException();
    }

    /**
     * Each method receives the download of the row the user acted on.
     */
    public interface IDownloadActionCallbacks {
        void showAssetDetail(DownloadInformation downloadItem);
        void deleteDownload(DownloadInformation downloadItem);
        void playDownload(DownloadInformation downloadItem);
        void pauseDownload(DownloadInformation downloadItem);
        void resumeDownload(DownloadInformation downloadItem);
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {

        public DownloadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One row of the flat list: either a header with its text or a download. Both kinds also store
     * the position of their section's header.
     */
    public class SectionedItem {
        private DownloadInformation downloadItem;
        private boolean isHeader = false;
        private String sectionHeader;
        private int headerPosition;

        private SectionedItem(DownloadInformation itm, int headerPosition) {
            this.downloadItem = itm;
            this.headerPosition = headerPosition;
        }

        private SectionedItem(String header, int headerPosition) {
            this.isHeader = true;
            this.sectionHeader = header;
            this.headerPosition = headerPosition;
        }


        public DownloadInformation getDownloadItem() {
            return downloadItem;
        }

        int getHeaderPosition() {
            return headerPosition;
        }

        void setDownloadItem(DownloadInformation downloadItem) {
            this.downloadItem = downloadItem;
        }

        String getSectionHeader() {
            return sectionHeader;
        }
    }

    /**
     * Row holder for one download. It handles clicks on the whole row and on the delete button,
     * and on the play button only when bindDownloadItem makes it that button's listener for
     * completed downloads.
     */
    public static class DownloadItemViewHolder extends DownloadViewHolder implements View.OnClickListener {
        SectionedItem element;

        @BindView(R.id.asset_grid_cover_imageview) ImageView mAssetGridCoverImageview;
        @BindView(R.id.asset_grid_marking_imageview) ImageView mAssetGridMarkingImageview;
        @BindView(R.id.asset_grid_cover_resumeview) ResumeView mAssetGridCoverResumeview;
        @BindView(R.id.download_title) TextView mDownloadTitle;
        @BindView(R.id.download_informations) TextView mDownloadInformations;
        @BindView(R.id.download_serie_informations) TextView mDownloadSerieInformations;
        @BindView(R.id.download_licence_information) TextView mDownloadLicenseInformation;
        @BindView(R.id.download_play) DownloadStateAwareButton mButtonPlay;
        @BindView(R.id.btn_delete) ImageView mButtonDelete;

        private final NetworkStateAwareExecutor mNetworkStateAwareExecutor;
        private final IDownloadActionCallbacks downloadActionCallbacks;

        DownloadItemViewHolder(View itemView, NetworkStateAwareExecutor networkStateAwareExecutor, IDownloadActionCallbacks downloadActionCallbacks) {
            super(itemView);
            this.mNetworkStateAwareExecutor = networkStateAwareExecutor;
            // The binding must run before the delete button's listener is set below, because that
            // field is null until then.
            ButterKnife.bind(this, itemView);

            this.downloadActionCallbacks = downloadActionCallbacks;

            itemView.setOnClickListener(this);
            mButtonDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // element is set only by bindDownloadItem, so this handler relies on the row having
            // been bound before it is clicked.
            if (v == null || downloadActionCallbacks == null) {
                return;
            }
            DownloadInformation item = element.getDownloadItem();
            if (item == null) {
                timber.log.Timber.w("clicked on downloaded item which is NULL!");
                return;
            }
            // Handle click on item itself
            if(v == itemView) {
                // no clicks for downloaded EST items that are only episodes
                if(item.isEpisode() && item.getBundleType() == BundleType.EST) {
                    return;
                }

                // Opening the detail goes through the executor with ALLOW_ALL and passes the item
                // captured at click time.
                mNetworkStateAwareExecutor.execute(() -> downloadActionCallbacks.showAssetDetail(item), NetworkStateAwareExecutor.ALLOW_ALL);
            } else if(v == mButtonDelete) {
                downloadActionCallbacks.deleteDownload(item);
            } else if(v == mButtonPlay && !item.isPlayDisabled()) {
                downloadActionCallbacks.playDownload(item);
            }
        }
    }

    /**
     * Header row holder; its title text is set by bindHeaderItem from the section header string.
     */
    public static class DownloadSectionHeaderViewHolder extends DownloadViewHolder {
        @BindView(R.id.header_title) TextView mHeaderTitle;

        public DownloadSectionHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
