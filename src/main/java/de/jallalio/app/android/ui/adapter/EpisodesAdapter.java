/*
 * Feeds a RecyclerView with one season's episodes, in up to three row kinds: an optional
 * season-details header row, one row for each episode that passes the isGreen filter, and an
 * optional loading-spinner row at the end. Two margin fields translate between adapter positions
 * and indexes into mEpisodes, and every position-based method relies on that translation. Episode
 * rows show title, resume progress, rating, language and duration, and have stream and download
 * buttons backed by the adapter's own controllers. While episodes are present, the adapter
 * observes the application's ResumeObservable and rebinds only the rows whose asset an update
 * affects. Detaching from the RecyclerView ends that observation.
 */
package de.jallalio.app.android.ui.adapter;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.assetdetail.DownloadController;
import de.jallalio.app.android.assetdetail.StreamController;
import de.jallalio.app.android.drm.DrmDownloadState;
import de.jallalio.app.android.observable.ResumeObservable;
import de.jallalio.app.android.ui.fragment.assetdetails.DetailsFragment;
import de.jallalio.app.android.ui.fragment.assetdetails.SeasonDetailsFragment;
import de.jallalio.app.android.ui.view.ExpandableFrameLayout;
import de.jallalio.app.android.ui.view.ProgressAwareDownloadButton;
import de.jallalio.app.android.utils.DoubleClickPreventer;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.app.android.webservices.model.asset.BundleTvSeriesMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.TvSeriesSeasonMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.ViewHolder> implements ExpandableFrameLayout.OnViewExpandListener, Observer, DownloadController.DownloadButtonProgressIndicator {

    private TvSeriesSeasonMultiVideoAsset mSeasonAsset;
    private BundleTvSeriesMultiVideoAsset mSeriesAsset;
    /**
     * Holds the episodes left after filtering. It is null until setEpisodes or addEpisodes is
     * first called, and getItemViewType and getItemCount treat null as zero episodes.
     */
    private List<FilmTvSeriesVideoAsset> mEpisodes;

    /**
     * Number of rows before the first episode: 1 when a season asset is set (the header row), else
     * 0. The adapter position of an episode is mEpisodesMarginStart plus its episode index.
     */
    private int mEpisodesMarginStart = 0;
    /**
     * Number of rows after the last episode: 1 while the loading-spinner row is shown, else 0.
     */
    private int mEpisodesMarginEnd = 0;

    /**
     * View types returned by getItemViewType and dispatched in onCreateViewHolder.
     */
    private static final int SEASON_DETAILS = 0;
    private static final int EPISODE = 1;
    private static final int LOADING_SPINNER = 2;

    private final FragmentManager mFragmentManager;
    /**
     * Holds indexes into mEpisodes, not adapter positions, of rows whose description is expanded.
     * onBindEpsiodeViewHolder uses them to restore a recycled holder's state.
     */
    private final Set<Integer> mExpandedItems;
    private final DownloadController mDownloadController;
    private final StreamController mStreamController;
    /**
     * Tag under which the season-details fragment is added, built in setSeasonAsset; for season 3
     * it is "EpisodesAdapter3". It is used to find that fragment again for removal and for the
     * download button's activity.
     */
    private String mFragmentTAG;

    /**
     * Set only while the adapter is attached; the expand-scroll listener reads its layout manager.
     */
    private RecyclerView mRecyclerView;

    /**
     * Row background colours, resolved once here and alternated by episode index.
     */
    private final int BG_COLOR_EVEN;
    private final int BG_COLOR_UNEVEN;

    public EpisodesAdapter(FragmentActivity activityContext, FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        mExpandedItems = new HashSet<>();
        mDownloadController = new DownloadController(activityContext, false);
        mStreamController = new StreamController(activityContext, false);
        // With stable ids, RecyclerView relies on getItemId, which here returns the position
        // itself.
        setHasStableIds(true);
        BG_COLOR_EVEN = JallalioApplication.getApp().getResources().getColor(R.color.epsisode_list_item_even);
        BG_COLOR_UNEVEN = JallalioApplication.getApp().getResources().getColor(R.color.epsisode_list_item_uneven);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
        // Stops receiving resume updates once no RecyclerView shows the rows.
        JallalioApplication.getApp().getResumeObservable().deleteObserver(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }
    
    /**
     * For each episode that the observable reports as affected by the updated asset id, the data
     * object is updated in place and the row is rebound at its header-shifted position. With a
     * header, a change to episode index 2 notifies position 3. Nothing happens before episodes are
     * set.
     */
    public void update(Observable observable, Object o) {
        if (observable instanceof ResumeObservable && mEpisodes != null) {
            ResumeObservable observableVar = (ResumeObservable) observable;
            int updatedAssetId = observableVar.getAssetId(o);
            int size = mEpisodes.size();

            for (int i = 0; i < size; i++) {
                VideoAsset asset = mEpisodes.get(i);
                if (observableVar.isAffected(asset.getId(), updatedAssetId)) {
                    observableVar.updateDataObject(asset, o);
                    notifyItemChanged(mEpisodesMarginStart + i);
                }
            }
        }
    }

    /**
     * Adds the spinner row. Setting the margin first makes getItemCount() - 1 the new row's
     * position: a header plus 5 episodes gives a count of 7, so the insert is notified at 6.
     */
    public void setLoadingSpinnerElementVisible() {
        mEpisodesMarginEnd = 1;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Once the margin drops to 0, getItemCount() equals the position the spinner held (6 in the
     * example above), which is the position notifyItemRemoved needs.
     */
    public void setLoadingSpinnerElementGone() {
        mEpisodesMarginEnd = 0;
        notifyItemRemoved(getItemCount());
    }

    /**
     * Replaces the header data and refreshes every row. A null season asset removes the header row
     * by setting the start margin to 0, while the fragment tag keeps its previous value.
     */
    public void setSeasonAsset(TvSeriesSeasonMultiVideoAsset seasonAsset, BundleTvSeriesMultiVideoAsset seriesAsset) {
        mSeriesAsset = seriesAsset;
        mSeasonAsset = seasonAsset;
        mEpisodesMarginStart = (mSeasonAsset == null ? 0 : 1);

        if (seasonAsset != null) {
            mFragmentTAG = this.getClass().getSimpleName() + mSeasonAsset.getSeasonNumber();
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with its filtered copy. The adapter registers as resume observer
     * only when at least one episode survives the filter, so an empty result stops observation.
     */
    public void setEpisodes(List<FilmTvSeriesVideoAsset> episodes) {
        mEpisodes = filterEpisodesNotPurchasedOrRented(episodes);

        if (mEpisodes == null || mEpisodes.size() == 0) {
            JallalioApplication.getApp().getResumeObservable().deleteObserver(this);
        } else {
            JallalioApplication.getApp().getResumeObservable().addObserver(this);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends a filtered page. If no list exists yet it falls back to setEpisodes; otherwise it
     * notifies just the new range, so a header plus 10 episodes plus 5 new kept ones inserts 5
     * rows at position 11. java.util.Observable skips an observer that is already registered, so
     * repeated calls register the adapter once.
     */
    public void addEpisodes(List<FilmTvSeriesVideoAsset> episodes) {
        List<FilmTvSeriesVideoAsset> remove = filterEpisodesNotPurchasedOrRented(episodes);
        if (mEpisodes == null) {
            setEpisodes(remove);
        } else {
            int sizeBefore = mEpisodes.size();
            mEpisodes.addAll(remove);
            JallalioApplication.getApp().getResumeObservable().addObserver(this);
            notifyItemRangeInserted(mEpisodesMarginStart + sizeBefore, remove.size());
        }
    }

    /**
     * Returns a new list holding, in their original order, only the episodes whose isGreen() is
     * true. The input must not be null, because the for-each loop dereferences it. The result is a
     * fresh ArrayList, so addEpisodes can append to it later.
     */
    private List<FilmTvSeriesVideoAsset> filterEpisodesNotPurchasedOrRented(List<FilmTvSeriesVideoAsset> episodes) {
        ArrayList<FilmTvSeriesVideoAsset> filteredEpisodes = new ArrayList<>();

        for (FilmTvSeriesVideoAsset episode : episodes) {
            if (episode.isGreen()) {
                filteredEpisodes.add(episode);
            }
        }

        return filteredEpisodes;
    }

    /**
     * Maps a position to a row type using the margins. With a header, 3 episodes and the spinner,
     * position 0 is SEASON_DETAILS, positions 1 to 3 are EPISODE and 4 is LOADING_SPINNER. Before
     * episodes exist, every position after the header is LOADING_SPINNER.
     */
    @Override
    public int getItemViewType(int position) {
        int typeId = SEASON_DETAILS;

        if (mEpisodes != null) {
            if (position >= mEpisodesMarginStart) {
                if (position < mEpisodesMarginStart + mEpisodes.size()) {
                    typeId = EPISODE;
                } else {
                    typeId = LOADING_SPINNER;
                }
            }
        } else {
            if (position >= mEpisodesMarginStart) {
                typeId = LOADING_SPINNER;
            }
        }

        return typeId;
    }

    @Override
    public int getItemCount() {
        // Header margin plus episode count plus spinner margin, counting zero episodes while the
        // list is null.
        return (mEpisodes != null ? mEpisodesMarginStart + mEpisodes.size() + mEpisodesMarginEnd : mEpisodesMarginStart + mEpisodesMarginEnd);
    }

    /**
     * Requires that episodes have been set; while the list is null this throws
     * NullPointerException.
     */
    public int getEpisodeCount() {
        return mEpisodes.size();
    }

    public boolean hasEpisodes() {
        return mEpisodes != null && mEpisodes.size() > 0;
    }

    /**
     * Takes an adapter position and converts it to an episode index first.
     */
    public int getEpisodeNumber(int position) {
        return mEpisodes.get(getEpisodeIndex(position)).getEpisodeNumberInt();
    }

    /**
     * Inverse of getEpisodeIndex.
     */
    public int getPositionFromEpisodeIndex(int episodeIndex) {
        return mEpisodesMarginStart + episodeIndex;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Removes the season-details fragment that createSeasonDetailsViewHolder added, if the
     * fragment manager still holds it. commitAllowingStateLoss lets this run even after the host's
     * state has been saved.
     */
    public void freeResources() {
        if (mSeasonAsset != null) {
            SeasonDetailsFragment seasonDetailsFragment = (SeasonDetailsFragment) mFragmentManager.findFragmentByTag(mFragmentTAG);
            if (seasonDetailsFragment != null) {
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                fragmentTransaction.remove(seasonDetailsFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Common base type, so onCreateViewHolder can return any of the three row holders.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SeasonDetailsViewHolder extends ViewHolder {

        public SeasonDetailsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the views of one episode row and handles the taps that toggle its description.
     */
    public static class EpsiodeViewHolder extends ViewHolder implements View.OnClickListener {

        public ImageView mExpandIcon;
        public ImageView mResumeSeenIcon;
        public ProgressBar mResumeProgress;
        public TextView mNumberTxtView;
        public TextView mTitleTxtView;
        public TextView mFskRatingTextView;
        public TextView mOmuTextView;
        public TextView mLanguageTextView;
        public TextView mDurationTextView;
        public View mLanguageDividerView;
        public TextView mDescriptionTextView;
        public ExpandableFrameLayout mDescriptionContainer;
        public ImageButton mStreamBtn;
        public ProgressAwareDownloadButton mDownloadBtn;
        private ExpandableFrameLayout.OnViewExpandListener mExpandListener;

        public EpsiodeViewHolder(View itemView) {
            super(itemView);
            mExpandIcon = (ImageView) itemView.findViewById(R.id.episode_list_item_expand_icon);
            mResumeSeenIcon = (ImageView) itemView.findViewById(R.id.episode_list_item_resume_seen_icon);
            mResumeProgress = (ProgressBar) itemView.findViewById(R.id.episode_list_item_resume_progressbar);
            mNumberTxtView = (TextView) itemView.findViewById(R.id.episode_list_item_number);
            mTitleTxtView = (TextView) itemView.findViewById(R.id.episode_list_item_title);
            mFskRatingTextView = (TextView) itemView.findViewById(R.id.episode_list_item_fsk_rating);
            mOmuTextView = (TextView) itemView.findViewById(R.id.episode_list_item_omu);
            mLanguageTextView = (TextView) itemView.findViewById(R.id.episode_list_item_language);
            mDurationTextView = (TextView) itemView.findViewById(R.id.episode_list_item_duration);
            mLanguageDividerView = itemView.findViewById(R.id.episode_list_item_language_divider);
            mDescriptionTextView = (TextView) itemView.findViewById(R.id.episode_list_item_description);
            mDescriptionContainer = (ExpandableFrameLayout) itemView.findViewById(R.id.episode_list_item_expandable_container);
            mDescriptionContainer.setMeasureExpandRetractPositionsOnlyOnce(true);
            mStreamBtn = (ImageButton) itemView.findViewById(R.id.episode_list_item_stream_btn);
            mDownloadBtn = (ProgressAwareDownloadButton) itemView.findViewById(R.id.episode_list_item_download_btn);

            // All three listeners route taps to onClick, but onClick acts only on the row
            // container's id. The stream button's listener is replaced again on every bind.
            mStreamBtn.setOnClickListener(this);
            mDownloadBtn.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        /**
         * A tap on the view with id list_item_outer_container toggles the description and rotates
         * the icon to match the new state. It then reports the holder's adapter position as
         * expanded or collapsed, so the adapter can remember that state across rebinds.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.list_item_outer_container:
                    mDescriptionContainer.toggleAnimated(-1);
                    startIconAnimation(mDescriptionContainer.isExpanded());
                    if (mExpandListener != null) {
                        if(mDescriptionContainer.isExpanded()) {
                            mExpandListener.onViewExpanded(getAdapterPosition());
                        } else {
                            mExpandListener.onViewCollapsed(getAdapterPosition());
                        }
                    }
                    break;
            }
        }

        public void setExpandListener(ExpandableFrameLayout.OnViewExpandListener listener) {
            mExpandListener = listener;
        }

        /**
         * Loads a fresh AnimatorSet on every call, choosing the expand or retract animator from
         * the new state, and targets the expand icon.
         */
        private void startIconAnimation(boolean isExpanding) {
            JallalioApplication context = JallalioApplication.getApp();
            AnimatorSet iconExpandAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(
                    context,
                    (isExpanding ? R.animator.episode_list_item_icon_expand : R.animator.episode_list_item_icon_retract)
            );
            iconExpandAnimator.setTarget(mExpandIcon);
            iconExpandAnimator.start();
        }
    }

    /**
     * Holder for the loading-spinner row; it binds no data.
     */
    public static class LoadAllViewHolder extends ViewHolder {

        public LoadAllViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Any unknown view type falls back to an episode row.
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;

        switch (viewType) {
            case SEASON_DETAILS:
                holder = createSeasonDetailsViewHolder(parent);
                break;
            case LOADING_SPINNER:
                holder = createLoadingSpinnerViewHolder(parent);
                break;
            case EPISODE:
            default:
                holder = createEpisodeViewHolder(parent);
                break;
        }

        return holder;
    }

    /**
     * Each episode holder reports expand and collapse to this adapter, which stores them in
     * mExpandedItems.
     */
    private ViewHolder createEpisodeViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_episode, parent, false);
        ViewHolder viewHolder = new EpsiodeViewHolder(view);
        ((EpsiodeViewHolder) viewHolder).setExpandListener(EpisodesAdapter.this);
        return viewHolder;
    }

    private ViewHolder createLoadingSpinnerViewHolder(ViewGroup parent) {
        ViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_loading_spinner, parent, false);
        viewHolder = new LoadAllViewHolder(view);
        return viewHolder;
    }

    private ViewHolder createSeasonDetailsViewHolder(ViewGroup parent) {
        ViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_season_details, parent, false);

        View childFragmentContainerView = view.findViewById(R.id.list_item_season_details_fragment_container);

        // The generated id makes this container unique, so the fragment replace below targets this
        // inflated view and not another view carrying the layout's id.
        childFragmentContainerView.setId(Utils.generateViewId());
        // Without a season asset, the header row stays empty.
        if (mSeasonAsset != null) {
            SeasonDetailsFragment seasonDetailsFragment = DetailsFragment.newSeasonDetailsFragmentInstance(mSeasonAsset, mSeriesAsset, false);
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            // Adding the fragment under mFragmentTAG lets freeResources and the download binding
            // find it again.
            fragmentTransaction.replace(childFragmentContainerView.getId(), seasonDetailsFragment, mFragmentTAG);
            fragmentTransaction.commit();
        }

        viewHolder = new SeasonDetailsViewHolder(view);

        return viewHolder;
    }

    /**
     * Only episode rows bind data; header and spinner rows get everything they need when they are
     * created.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof EpsiodeViewHolder) {
            onBindEpsiodeViewHolder((EpsiodeViewHolder) viewHolder, getEpisodeIndex(position));
        }
    }

    /**
     * Adapter position minus the header margin; with a header, position 4 is episode index 3.
     */
    private int getEpisodeIndex(int adapterPosition) {
        return adapterPosition - mEpisodesMarginStart;
    }

    /**
     * The position argument is an index into mEpisodes, not an adapter position.
     */
    private void onBindEpsiodeViewHolder(EpisodesAdapter.EpsiodeViewHolder holder, final int position) {
        final FilmTvSeriesVideoAsset episdode = mEpisodes.get(position);
        // Even indexes get one colour and odd indexes the other, so the stripes follow episodes
        // even when a header shifts the positions.
        holder.itemView.setBackgroundColor(position % 2 == 0 ? BG_COLOR_EVEN : BG_COLOR_UNEVEN);

        // Restores the remembered expansion state, because a recycled holder may still carry
        // another row's state.
        if (mExpandedItems.contains(position)) {
            holder.mDescriptionContainer.expand();
            holder.mExpandIcon.setRotation(180);
        } else {
            holder.mDescriptionContainer.retract();
            holder.mExpandIcon.setRotation(0);
        }

        holder.mNumberTxtView.setText(episdode.getEpisodeNumber() + ".");
        if (TextUtils.isEmpty(episdode.getEpisodeTitle())) {
            holder.mTitleTxtView.setText(JallalioApplication.getApp().getResources().getString(R.string.episode_number, episdode.getEpisodeNumber()));
        } else {
            holder.mTitleTxtView.setText(episdode.getEpisodeTitle());
        }

        // Covers three resume states. With no data both indicators are hidden; when complete only
        // the seen icon shows; when partial only the progress bar shows, at the resume percentage.
        if (!episdode.hasResumeData()) {
            holder.mResumeSeenIcon.setVisibility(View.GONE);
            holder.mResumeProgress.setVisibility(View.GONE);
        } else if (episdode.isResumeComplete()) {
            holder.mResumeSeenIcon.setVisibility(View.VISIBLE);
            holder.mResumeProgress.setVisibility(View.GONE);
        } else {
            holder.mResumeProgress.setProgress(episdode.getResumePercentage());
            holder.mResumeSeenIcon.setVisibility(View.GONE);
            holder.mResumeProgress.setVisibility(View.VISIBLE);
        }

        final int fskRatingStringResId = episdode.getHighestFskRatingStringResId();
        // A resource id of 0 or less means there is no rating to show.
        if (fskRatingStringResId > 0) {
            holder.mFskRatingTextView.setText(fskRatingStringResId);
            holder.mFskRatingTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mFskRatingTextView.setVisibility(View.GONE);
        }

        holder.mOmuTextView.setVisibility(episdode.isOmu() ? View.VISIBLE : View.GONE);

        final String descriptionString = episdode.getDescriptionShort();
        if (!TextUtils.isEmpty(descriptionString)) {
            holder.mDescriptionTextView.setText(descriptionString);
            holder.mDescriptionTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mDescriptionTextView.setVisibility(View.GONE);
        }

        String durationString = episdode.getFormattedDuration(JallalioApplication.getApp(), R.string.minutes_short);
        if (!TextUtils.isEmpty(durationString)) {
            holder.mDurationTextView.setText(durationString);
            holder.mDurationTextView.setVisibility(View.VISIBLE);
            // The divider is first tied to the duration and then set again below. It ends up
            // visible only when both the duration and the language text are non-empty.
            holder.mLanguageDividerView.setVisibility(View.VISIBLE);
        } else {
            holder.mDurationTextView.setVisibility(View.GONE);
            holder.mLanguageDividerView.setVisibility(View.GONE);
        }

        String languageString = episdode.getLanguagesAsString(VideoAsset.LanguageFormat.TWO_LETTER_CODE);
        if (!TextUtils.isEmpty(languageString)) {
            holder.mLanguageTextView.setText(languageString);
            holder.mLanguageTextView.setVisibility(View.VISIBLE);
            holder.mLanguageDividerView.setVisibility(TextUtils.isEmpty(durationString) ? View.GONE : View.VISIBLE);
        } else {
            holder.mLanguageTextView.setVisibility(View.GONE);
            holder.mLanguageDividerView.setVisibility(View.GONE);
        }

        // Copy of the holder for the click listener to capture. The listener is replaced on every
        // bind, so it always streams the episode currently bound.
        final EpsiodeViewHolder finalHolder = holder;
        holder.mStreamBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks repeated taps, then loads this episode into the stream controller and
                // starts playback.
                DoubleClickPreventer.preventDoubleClick(finalHolder.mStreamBtn);
                mStreamController.update(episdode);
                mStreamController.startStream();
            }
        });

        // The download button is drawn only while the season-details fragment exists, because that
        // fragment's activity is passed to the button.
        Fragment fragment = mFragmentManager.findFragmentByTag(mFragmentTAG);
        if (fragment != null) {
            holder.mDownloadBtn.drawProgressAwareDownloadButton(fragment.getActivity(), mDownloadController, episdode, ProgressAwareDownloadButton.TextPosition.NONE);
        }
        // The content description carries the episode index.
        holder.mDownloadBtn.setContentDescription("Episode " + position);

        holder.mDescriptionContainer.setOnSizeChangedListener(new ExpandableFrameLayout.OnSizeChangedListener() {
            @Override
            public void onSizeChanged() {

            }

            @Override
            public void onStartSizeChanged(final int targetHeight) {
                // scroll down if the expanding item is not above the last completely visible item
                int lastCompletelyVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                // Compares the layout manager's last completely visible position with the position
                // captured at bind time. When it is not greater, the list scrolls by the target
                // height. This requires an attached RecyclerView with a LinearLayoutManager.
                if (lastCompletelyVisibleItem <= position) {
                    mRecyclerView.smoothScrollBy(0, targetHeight);
                }
            }
        });
    }

    /**
     * Converts the holder's adapter position to an episode index so the stored state does not
     * depend on the header margin; with a header, position 3 stores index 2.
     */
    @Override
    public void onViewExpanded(int position) {
        addShowExpanded(position);
    }

    public void addShowExpanded(int position) {
        mExpandedItems.add(position - mEpisodesMarginStart);
    }

    @Override
    public void onViewCollapsed(int position) {
        // Same conversion as addShowExpanded. Removing an index that is not stored does nothing.
        mExpandedItems.remove(position - mEpisodesMarginStart);
    }

    /**
     * Any download state change rebinds every row, which redraws all the download buttons.
     */
    @Override
    public void updateProgress(DrmDownloadState state) {
        notifyDataSetChanged();
    }
}
