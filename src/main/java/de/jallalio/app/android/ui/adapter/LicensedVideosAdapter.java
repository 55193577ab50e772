/*
 * Feeds a RecyclerView with rented or purchased videos split into sections: an optional block of
 * recent assets under one header, then the other assets grouped under a header for the first
 * letter of their title, with leading digits grouped under "#". setRecentWatchedAssets and add
 * store the incoming assets and rebuild the flat sectionedItemList, which the adapter callbacks
 * read by position. Download state from DownloadManager is attached to each row during a rebuild
 * and updated later through onDownloadInfo. Binding a content row creates a download-button
 * presenter and stores it by position, so it can be detached when the row is recycled or all at
 * once.
 */
package de.jallalio.app.android.ui.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.g_2;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.view.TintableButton;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.downloads.DownloadInformationListener;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.app.android.ui.downloads.DownloadButton;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.app.android.ui.drawable.CoverPlaceholderDrawable;
import de.jallalio.app.android.ui.view.FastScroller;
import de.jallalio.app.android.ui.view.ResumeView;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.TvSeriesSeasonMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.vop.common.FskUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@ActivityScope
public class LicensedVideosAdapter extends RecyclerView.Adapter<LicensedVideosAdapter.LicensedVideoViewHolder> implements
        ScopedInjector<ActivityComponent>, DownloadInformationListener, FastScroller.SectionHeaderIndexer {

	   /**
	    * Chooses the wording of the recents header and which download permission a content row
	    * checks.
	    */
	   public enum Type {
	        RENTED, PURCHASED
	    }

	    /**
	     * Supplied by the host: card taps and the series button open the detail view, and the play
	     * button plays the asset.
	     */
	    public interface iRentedListActionCallbacks {
	        void showAssetDetail(VideoAsset video);
	        void playAsset(VideoAsset video);
	    }

    /**
     * Presenters of the bound download buttons, keyed by the adapter position they were bound at;
     * binding a position again replaces its entry.
     */
    final private HashMap<Integer, DownloadButton.Presenter> presenters = new LinkedHashMap<>();

    private final FragmentActivity fragmentActivity;
    private Drawable placeholder;
    private iRentedListActionCallbacks rentedListActionCallbacks;
	/**
	 * Maps each header label to its index in sectionedItemList; rebuilt together with the list and
	 * used to tell whether a letter already has a header.
	 */
	private Map<String, Integer> sectionHeaders;
	private String recentsHeaderWording;
	private List<VideoAsset> assetList;
	/**
	 * Has no initial value; setRecentWatchedAssets must run before add, since recreateItemList
	 * reads this list.
	 */
	private List<VideoAsset> recentAssetList;
	/**
	 * Headers and asset rows in display order, so an index here is an adapter position.
	 */
	private List<SectionedItem> sectionedItemList;
	/**
	 * Returned by getItemViewType and switched on in onCreateViewHolder.
	 */
	private static final int VIEW_TYPE_CONTENT = 0;
	public static final int VIEW_TYPE_HEADER = 1;


	@Inject DownloadManager downloadManager;
	@Inject ToggleRouter toggleRouter;
	@Inject DownloadInteractor downloadInteractor;
	@Inject ConnectivityInteractor connectivityInteractor;
	private LongSparseArray<DownloadInformation> downloadMetaMap = new LongSparseArray<>();


	private Type type;


	/**
	 * Defaults to the rented wording and the rented download rule.
	 */
	public LicensedVideosAdapter(FragmentActivity activity, iRentedListActionCallbacks callbacks) {
        this(activity, callbacks, Type.RENTED);
    }

    public LicensedVideosAdapter(FragmentActivity activity, iRentedListActionCallbacks callbacks, Type type) {
        this.fragmentActivity = activity;
        this.rentedListActionCallbacks = callbacks;
        this.type = type;
	    switch (type){
		    case RENTED:
			    recentsHeaderWording = fragmentActivity.getString(R.string.header_recently_rented);
			    break;
		    case PURCHASED:
			    recentsHeaderWording = fragmentActivity.getString(R.string.header_recently_purchased);
			    break;
		    default:
			    recentsHeaderWording = fragmentActivity.getString(R.string.header_recently_rented);
	    }
	    sectionedItemList = new ArrayList<>();
	    assetList = new ArrayList<>();
	    sectionHeaders = new HashMap<>();
	    // Sets up injection for the activity's scope and checks the result against SETUP_INJECT,
	    // so the @Inject fields are meant to be filled before any row is bound.
	    InjectHelper.setupForAnnotatedScope(activity, this).throwIfNot(InjectResult.SETUP_INJECT);

	    // With stable ids, RecyclerView matches rows across notifyDataSetChanged by getItemId.
	    this.setHasStableIds(true);
    }

	@Override
	public void injectWith(ActivityComponent component) {
		component.inject(this);
	}

	/**
	 * Looks up the row's header index, then that header's label: if row 5 has headerPosition 3 and
	 * row 3 is the "A" header, the title is "A"; header rows point at their own index.
	 */
	@Override
	public String getHeaderTitle(int pos) {
		return getItem(getItem(pos).getHeaderPosition()).getSectionHeader();
	}



	/**
	 * Header rows use the char code of their label's first character; asset rows use the asset id.
	 */
	@Override
	public long getItemId(int position) {
		SectionedItem sectionedItem = sectionedItemList.get(position);
		if (sectionedItem.isHeader()) {
			return sectionedItem.getSectionHeader().charAt(0);
		} else {
			return sectionedItem.getAssetItem().getId();
		}
	}

	private boolean listContainsAlphabetCharacter(String character) {
		return sectionHeaders.keySet().contains(character);
	}

	/**
	 * Example: with two recent assets and titles "Alien", "Avatar", "300" in that order, the rows
	 * become 0 recents header, 1–2 recent assets pointing at 0, 3 "A" header, 4–5 pointing at 3, 6
	 * "#" header, 7 "300" pointing at 6. A header is added where its letter first appears, so
	 * header order follows the input order.
	 */
	private void recreateItemList() {
		sectionedItemList = new ArrayList<>();
		downloadMetaMap.clear();
		sectionHeaders = new HashMap<>();

		// pos is 0 here, so the recents header and each recent asset point at index 0.
		int pos = sectionedItemList.size();
		if (!recentAssetList.isEmpty()) {
			sectionHeaders.put(recentsHeaderWording, pos);
			sectionedItemList.add(new SectionedItem(recentsHeaderWording, pos));
			for (VideoAsset videoAsset : recentAssetList) {
				sectionedItemList.add(new SectionedItem(videoAsset, pos));
			}
		}

		for (VideoAsset videoAsset : assetList) {
			String title = videoAsset.getTitle();
			// Null, empty and whitespace-only titles are skipped, so those assets get no row.
			if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(title.trim())) {
				// Uppercasing with the German locale lets titles that differ only in case, such as
				// "ärger" and "Ärger", share the "Ä" header.
				String firstLetter = String.valueOf(videoAsset.getTitle().toUpperCase(Locale.GERMANY).charAt(0));
				// Every leading digit maps to the shared "#" header.
				if (Character.isDigit(firstLetter.charAt(0))) {
					firstLetter = "#";
				}
				if (!listContainsAlphabetCharacter(firstLetter)) {
					pos = sectionedItemList.size();
					sectionHeaders.put(firstLetter, pos);
					sectionedItemList.add(new SectionedItem(firstLetter, pos));
				}
				sectionedItemList.add(new SectionedItem(videoAsset, sectionHeaders.get(firstLetter)));
			}
		}
		// Download state is attached before the single full refresh below.
		loadMetadataForEpisodes(sectionedItemList);
		notifyDataSetChanged();
	}

	/**
	 * Builds a local asset-id lookup from everything DownloadManager returns, then sets each asset
	 * row's entry, or null when the asset has no download; header rows are left alone, and a null
	 * list does nothing.
	 */
	private void loadMetadataForEpisodes(List<SectionedItem> episodesRecreateItemList) {
		if (episodesRecreateItemList != null) {
			LongSparseArray<DownloadInformation> downloadMetaMap = new LongSparseArray<>();
			for (DownloadInformation information : downloadManager.getAll()) {
				downloadMetaMap.put(information.getAssetId(), information);
			}
			for (SectionedItem sectionedItem : episodesRecreateItemList) {
				if (sectionedItem.getAssetItem() != null) {
					sectionedItem.setMetadata(downloadMetaMap.get(sectionedItem.getAssetItem().getId()));
				}
			}
		}
	}

	/**
	 * Replaces the main asset list and rebuilds all rows; the recent assets must already be set.
	 */
	public void add(AssetListItemContainer list) {
		assetList.clear();
		assetList.addAll(list.getAssetList());
		recreateItemList();
	}

	/**
	 * Null info is ignored; otherwise only the first row with that asset id gets the new state,
	 * followed by a full refresh rather than a single-row change.
	 */
	@Override public void onDownloadInfo(DownloadInformation info) {
		if (info != null) {
			SectionedItem sectionedItem = getItemByAssetId(info.getAssetId());
			if (sectionedItem != null) {
				sectionedItem.setMetadata(info);
				notifyDataSetChanged();
			}
		}
    }

	private SectionedItem getItemByAssetId(long assetId) {
		for (SectionedItem sectionedItem : sectionedItemList) {
			if (sectionedItem.getAssetItem() != null && sectionedItem.getAssetItem().getId() == assetId) {
				return sectionedItem;
			}
		}
		return null;
	}

	/**
	 * Stores a fresh copy of the recent assets and rebuilds; an empty container removes the
	 * recents section.
	 */
	public void setRecentWatchedAssets(AssetListItemContainer list) {
		this.recentAssetList = new ArrayList<>();
		this.recentAssetList.addAll(list.getAssetList());
		recreateItemList();
	}

    /**
     * Built once and cached; its intrinsic width sizes the cover URL requested in loadImage.
     */
    private Drawable getPlaceholder() {
        if (placeholder == null) {
            Resources resources = fragmentActivity.getResources();
            int height = resources.getDimensionPixelSize(R.dimen.download_card_cover_height);
            int width = resources.getDimensionPixelSize(R.dimen.download_card_cover_width);

            int backgroundColor = android.support.v4.content.ContextCompat.getColor(fragmentActivity, R.color.placeholder_background);
            placeholder = new CoverPlaceholderDrawable(width, height, backgroundColor);
        }
        return placeholder;
    }

	/**
	 * Content and header rows inflate their own layouts, and the holders bind their views in their
	 * constructors.
	 */
	@Override
	public LicensedVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case VIEW_TYPE_CONTENT: {
				View itemView = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.rented_movies_list_entry, parent, false);
				return new LicensedItemViewHolder(itemView);
			}
			case VIEW_TYPE_HEADER: {
				View v = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.download_list_entry_header, parent, false);
				return new SectionHeaderViewHolder(v);
			}
			default:
				return new LicensedVideoViewHolder(parent);
		}
	}

	@Override
	public int getItemViewType(int position) {
		return sectionedItemList.get(position).isHeader() ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
	}

	/**
	 * Holders without a position are skipped; a presenter is detached and removed from the map
	 * only while its view is still attached.
	 */
	@Override
	public void onViewRecycled(LicensedVideoViewHolder holder) {
		int adapterPosition = holder.getAdapterPosition();
		if (adapterPosition == RecyclerView.NO_POSITION) return;

		// detach presenter
		DownloadButton.Presenter presenter = presenters.get(adapterPosition);
		if (presenter != null && presenter.viewAttached()) {
			presenter.detachView();
			presenters.remove(adapterPosition);
		}
	}

	/**
	 * Dispatches by holder class; a holder of the base class is left unbound.
	 */
	@Override
	public void onBindViewHolder(final LicensedVideoViewHolder holder, final int position) {
		if (holder instanceof LicensedItemViewHolder) {
			bindRentedItem((LicensedItemViewHolder) holder, position);
		} else if (holder instanceof SectionHeaderViewHolder) {
			bindHeaderItem((SectionHeaderViewHolder) holder, position);
		}
	}

	/**
	 * Detaches every presenter that still has a view but keeps the presenters in the map.
	 */
	public void detachAllPresenterViews() {
		for (DownloadButton.Presenter presenter : presenters.values()) {
			if (presenter.viewAttached()) {
				presenter.detachView();
			}
		}
	}

	private void bindHeaderItem(SectionHeaderViewHolder holder, int position) {
		holder.mHeaderTitle.setText(sectionedItemList.get(position).getSectionHeader());
	}

	/**
	 * Only reached for asset rows, so item.getAssetItem() is set here.
	 */
	private void bindRentedItem(final LicensedItemViewHolder holder, int position) {
		SectionedItem item = sectionedItemList.get(position);
		final VideoAsset videoAsset = item.getAssetItem();
		// The listener captures this row's asset, so a recycled holder gets a new listener on each
		// bind.
		holder.movieCardView.setOnClickListener((v) -> rentedListActionCallbacks.showAssetDetail(videoAsset));
		holder.assetTitle.setText(videoAsset.getTitle());

		loadImage(holder, videoAsset);

		// Marking
		int markingResource = videoAsset.getMostImportantMarking().getDrawableResourceId();
		// An id above zero means the marking has an image; otherwise the overlay is hidden so a
		// recycled row does not keep an old marking.
		if (markingResource > 0) {
			holder.assetGridMarkingImageView.setImageResource(markingResource);
			holder.assetGridMarkingImageView.setVisibility(View.VISIBLE);
		} else {
			holder.assetGridMarkingImageView.setVisibility(View.GONE);
		}

		// Resume
		if (videoAsset.hasResumeData()) {
			holder.assetGridCoverResumeView.setVisibility(View.VISIBLE);
			holder.assetGridCoverResumeView.setSeenCompletley(videoAsset.isResumeComplete());
			holder.assetGridCoverResumeView.setProgressPercentage(videoAsset.getResumePercentage());
		} else {
			holder.assetGridCoverResumeView.setVisibility(View.GONE);
		}

		// Informations for the Season or Episode
		if (videoAsset instanceof FilmTvSeriesVideoAsset) {
			holder.assetSerieInformations.setText(
					fragmentActivity.getResources().getString(R.string.episode_title, videoAsset.getSeasonNumberInt(),
							videoAsset.getEpisodeNumberInt()));
			holder.assetSerieInformations.setVisibility(View.VISIBLE);
		} else if (videoAsset instanceof TvSeriesSeasonMultiVideoAsset) {
			TvSeriesSeasonMultiVideoAsset asset = (TvSeriesSeasonMultiVideoAsset) videoAsset;
			holder.assetSerieInformations.setText(
					fragmentActivity.getResources().getString(R.string.season_number, asset.getSeasonNumberInt()));
			holder.assetSerieInformations.setVisibility(View.VISIBLE);
		} else {
			holder.assetSerieInformations.setVisibility(View.GONE);
		}

		// Meta information
		List<String> info = new ArrayList<>();
		if (videoAsset.getDurationInt() > 0) {
			info.add(FormatUtils.formatMinutes(fragmentActivity, videoAsset.getDurationInt(), R.string.minutes_short));
		}
		info.add(videoAsset.getLanguagesAsString(VideoAsset.LanguageFormat.TWO_LETTER_CODE).toUpperCase(Locale.GERMANY));
		if (videoAsset.hasHdForMobile()) {
			info.add("HD");
		}
		List<String> fskList = videoAsset.getFskList();
		if (fskList != null && !fskList.isEmpty()) {
			// An "infofilm" rating is shown as that word; any other rating goes through the
			// fsk_rating format string.
			if (FskUtilsKt.fskRating(fskList).equals("infofilm")) {
				info.add("infofilm");
			} else {
				info.add(holder.itemView.getResources().getString(R.string.fsk_rating, FskUtilsKt.fskRating(fskList)));
			}
		}

		holder.assetMetaInformations.setText(TextUtils.join(" | ", info));

		//assetPlayTvSeries button
		if (videoAsset instanceof TvSeriesSeasonMultiVideoAsset) {
			holder.assetPlayTvSeries.setText(R.string.licensed_series);
			holder.assetPlayTvSeries.setOnClickListener(view -> rentedListActionCallbacks.showAssetDetail(videoAsset));
			holder.assetDownload.setVisibility(View.GONE);
			holder.assetPlay.setVisibility(View.GONE);
			holder.assetPlayTvSeries.setVisibility(View.VISIBLE);
		} else {
			holder.assetPlay.setText(R.string.licensed_play);
			holder.assetPlay.setOnClickListener(view -> rentedListActionCallbacks.playAsset(videoAsset));
			holder.assetPlay.setVisibility(View.VISIBLE);
			holder.assetPlayTvSeries.setVisibility(View.GONE);
			holder.assetDownload.setVisibility(View.VISIBLE);

			//download buttons
			boolean allowDownload = videoAsset.allowPurchasedAssetDownload();
			if (type == Type.RENTED) {
				allowDownload = videoAsset.allowRentedAssetDownload();
			}
			// Each bind creates a new presenter for the row's asset id and stores it under the
			// position, replacing any earlier entry.
			DownloadButtonPresenter presenter = new DownloadButtonPresenter(downloadInteractor, connectivityInteractor, toggleRouter,
					item.getAssetItem().getId(), false);
			presenter.setButtonResumable(true);
			presenter.attachView(holder.assetDownload);
			presenters.put(position, presenter);
			holder.assetDownload.setLabelType(2);
			// Stored download state, if any, fills in the button's progress right away.
			DownloadInformation info1 = item.getMetadata();
			if (info1 != null) {
				presenter.setDownloadProgress(info1.getState(), info1.getProgressBytes(), info1.getProgress(),
						info1.getTotalBytes());
			}
			// Both branches set the enabled state, since the button may come from a recycled row
			// with the other value.
			if (!allowDownload) {
				holder.assetDownload.setDownloadEnabled(false);
			} else {
				holder.assetDownload.setDownloadEnabled(true);
			}
		}

	}

	/**
	 * Requests the cover URL sized to the placeholder width and reads thumbnail_preloader_size as
	 * a float (the true argument resolves references), then passes URL, multiplier and the cover
	 * image view to the chained call.
	 */
	private void loadImage(LicensedItemViewHolder holder, VideoAsset videoAsset) {
		String videoArtUrl = videoAsset.getPosterOrCoverUrl(getPlaceholder().getIntrinsicWidth());
		TypedValue sizeMultiplicator = new TypedValue();
		fragmentActivity.getResources().getValue(R.dimen.thumbnail_preloader_size, sizeMultiplicator, true);
		float multiplicator = sizeMultiplicator.getFloat();
		g_2.a(fragmentActivity).a(videoArtUrl).a(multiplicator).a(holder.assetGridCoverImageView);

	}

    @Override
    public int getItemCount() {
	    return sectionedItemList.size();
    }

	private SectionedItem getItem(int position) {
		return sectionedItemList.get(position);
	}

	/**
	 * A header row has a label and no asset; an asset row has an asset and no label;
	 * headerPosition is the index of the row's header, which for a header is its own index.
	 */
	class SectionedItem {

		private VideoAsset assetItem;
		private int headerPosition;
		private String sectionHeader;
		private boolean isHeader = false;
		/**
		 * Download state of an asset row, set on rebuild and by onDownloadInfo; null when there is
		 * none.
		 */
		private DownloadInformation metadata;

		private SectionedItem(String sectionHeader, int headerPosition) {
			this.isHeader = true;
			this.sectionHeader = sectionHeader;
			this.headerPosition = headerPosition;
		}

		SectionedItem(VideoAsset asset, int headerPosition) {
			this.isHeader = false;
			this.assetItem = asset;
			this.headerPosition = headerPosition;
		}

		VideoAsset getAssetItem() {
			return assetItem;
		}

		int getHeaderPosition() {
			return headerPosition;
		}

		boolean isHeader() {
			return isHeader;
		}

		String getSectionHeader() {
			return sectionHeader;
		}

		public DownloadInformation getMetadata() {
			return metadata;
		}

		public void setMetadata(DownloadInformation metadata) {
			this.metadata = metadata;
		}
	}

	/**
	 * Common base type, so the adapter can handle both row kinds under one type.
	 */
	static class LicensedVideoViewHolder extends RecyclerView.ViewHolder {

		LicensedVideoViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * ButterKnife.bind in the constructor fills these fields and throws if a required view is
	 * missing.
	 */
	static class LicensedItemViewHolder extends LicensedVideoViewHolder {

		@BindView(R.id.view)                                                  View view;
		@BindView(R.id.movie_card_view)                                                  CardView movieCardView;
		@BindView(R.id.asset_grid_cover_imageview)                              ImageView assetGridCoverImageView;
        @BindView(R.id.asset_grid_marking_imageview)                            ImageView assetGridMarkingImageView;
        @BindView(R.id.asset_grid_cover_resumeview)                             ResumeView assetGridCoverResumeView;
        @BindView(R.id.asset_title)                                             TextView assetTitle;
		@BindView(R.id.asset_serie_informations)                                TextView assetSerieInformations;
		@BindView(R.id.asset_meta_informations)                                 TextView assetMetaInformations;
		@BindView(R.id.asset_play_tv_series)                                    TintableButton assetPlayTvSeries;
		@BindView(R.id.asset_play)                                              TintableButton assetPlay;
		@BindView(R.id.asset_download)                                          DownloadStateAwareButton assetDownload;

		LicensedItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Header row that holds only the label view.
	 */
	static class SectionHeaderViewHolder extends LicensedVideoViewHolder {

		@BindView(R.id.header_title) TextView mHeaderTitle;

		SectionHeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}



}
