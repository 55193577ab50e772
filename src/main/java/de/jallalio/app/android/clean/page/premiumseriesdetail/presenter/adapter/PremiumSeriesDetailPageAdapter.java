/*
 * Backs a RecyclerView list for a series page made of header rows, a body of season rows that
 * expand in place, and footer rows. Every notify call turns a body index in mData into an adapter
 * position by adding the header count. Season rows are added with setSeasons and indexed in
 * mSeasonMap. Expanding a season inserts its description from mSeasonDescriptionMap and its cached
 * episodes from mEpisodeMap right after it; with nothing cached, it shows a loading row and posts
 * a LoadEpisodeEvent on RxBus. Loaded pages come back through setEpisodesForSeason, which caches
 * them and, while the season is still expanded, swaps the loading row for the new episode rows;
 * failures come back through onErrorLoadingEpisode.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.adapter;

import android.annotation.SuppressLint;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import timber.log.Timber;

import de.jallalio.app.android.clean.page.premiumseriesdetail.events.CancelLoadEpisodeEvent;
import de.jallalio.app.android.clean.page.premiumseriesdetail.events.LoadEpisodeEvent;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeLoadingViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.EpisodeViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonDetailsViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.OnSeasonItemExpandedListener;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder.CustomViewHolder;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A RecyclerView adapter for premium series detail page
 */
@Deprecated
@SuppressLint("UseSparseArrays")
public class PremiumSeriesDetailPageAdapter extends RecyclerView.Adapter<CustomViewHolder> {
	/**
	 * Page size for episode requests; together with the cached count it also fixes the page number
	 * sent, see triggerEpisodeLoading.
	 */
	private static final int COUNT_PER_PAGE_EPISODE = 50;
	/**
	 * Visible body rows in display order: each season row is followed, while expanded, by its
	 * description, its episodes and possibly a loading row. Body index i is adapter position i
	 * plus the header count.
	 */
	private List<SeriesAdapterData<? extends Component>> mData = new ArrayList<>();
	// mSeasonMap and mEpisodeMap hold the loaded data by id; their entries are inserted into mData when shown.
	private Map<Integer, SeriesAdapterData<SeasonViewModel>> mSeasonMap = new HashMap<>();
	/**
	 * Creates holders from the view type ordinal and carries the click delegates wired in the
	 * constructor.
	 */
	private final ViewHolderFactory mViewHolderFactory;
	private OnSeasonItemExpandedListener mOnSeasonItemExpandedListener;
	/**
	 * Rows shown after the body; getItem maps any position past the body into this list.
	 */
	private LinkedList<SeriesAdapterData> mFooterData = new LinkedList<>();
	/**
	 * Rows shown before the body; their count is the offset added to every body index before
	 * notifying.
	 */
	private LinkedList<SeriesAdapterData> mHeaderData = new LinkedList<>();
	/**
	 * Cache of loaded episodes: season id to a map keyed by episode index within the season.
	 * showEpisodes reads the keys as 0, 1, 2 and so on, so they must run without gaps from 0 for
	 * the rows to be inserted in order.
	 */
	private HashMap<Integer, Map<Integer, SeriesAdapterData<EpisodeViewModel>>> mEpisodeMap = new HashMap<>(7);
	/**
	 * Season id to description row; a season without an entry expands without one.
	 * setSeasonDescriptionMap replaces the whole map.
	 */
	private HashMap<Integer, SeriesAdapterData<SeasonDetailsViewModel>> mSeasonDescriptionMap = new HashMap<>();
	/**
	 * Every holder created by onCreateViewHolder, kept so that detachAllComponentViews can recycle
	 * all of them at once.
	 */
	private List<CustomViewHolder> mViewHolders = new ArrayList<>();
	/**
	 * Sent with each LoadEpisodeEvent; set via setSeriesId.
	 */
	private int mSeriesId;
	/**
	 * When true, showEpisodes ends each inserted batch with a MORE loading row.
	 */
	private boolean mShouldDisplayMore;
	/**
	 * Row types that can belong to a season's expanded block; searching for them from the end
	 * yields the block's last row, which is where a loading row sits or is inserted after.
	 */
	static final Set<SeriesAdapterData.ViewType> VIEW_TYPES_FOR_ADDING_LOADING = new HashSet<>(Arrays.asList(
																		SeriesAdapterData.ViewType.SEASON, SeriesAdapterData.ViewType.EPISODE,
																		SeriesAdapterData.ViewType.SEASON_DESCRIPTION, SeriesAdapterData.ViewType.EPISODE_LOADING));
	/**
	 * Only the season row itself, used to locate the row a click or a loaded page refers to.
	 */
	static final Set<SeriesAdapterData.ViewType> VIEW_TYPES_FOR_FIND_SEASON = new HashSet<>(Arrays.asList(SeriesAdapterData.ViewType.SEASON));

	/**
	 * Routes the holders' clicks back into this adapter: episode clicks to
	 * toggleEpisodeDescription, the load-more button to onEpisodeLoadingMoreButtonClicked and
	 * season clicks to toggleSeasonEpisodes.
	 */
	public PremiumSeriesDetailPageAdapter(final ViewHolderFactory viewHolderFactory) {
		mViewHolderFactory = viewHolderFactory;
		mViewHolderFactory.setEpisodeItemClickedDelegate(this::toggleEpisodeDescription);
		mViewHolderFactory.setEpisodeLoadingMoreButtonClickedDelegate(this::onEpisodeLoadingMoreButtonClicked);
		mViewHolderFactory.setSeasonItemClickedDelegate(this::toggleSeasonEpisodes);
	}

	/**
	 * Call when loading the episodes of a season has failed.
	 */
	public void onErrorLoadingEpisode(int seasonId) {
		// The season must already be registered through setSeasons. Clearing the loading flag lets
		// a later expand start a new request.
		SeriesAdapterData<SeasonViewModel> seasonVM = mSeasonMap.get(seasonId);
		seasonVM.setLoading(false);
		Pair<Integer, SeriesAdapterData> seasonWithPosition = findPositionInSeasonForAddingLoading(seasonId);
		if (seasonWithPosition == null || seasonWithPosition.second == null) {
			Timber.e("onErrorLoadingEpisode: item not found in findPositionInSeasonForAddingLoading for season id=%d", seasonId);
			return;
		}
		// If the block does not end in a loading row, a MORE row is inserted after its last row
		// instead, so the user can retry.
		if (seasonWithPosition.second.getViewType() != SeriesAdapterData.ViewType.EPISODE_LOADING) {
			Timber.w("onErrorLoadingEpisode: loading indicator not showing for season id=%d", seasonId);
			showEpisodeLoadingIndicator(seasonId, EpisodeLoadingViewModel.State.MORE);
			return;
		}

		int loadingIndicatorPosition = seasonWithPosition.first;
		EpisodeLoadingViewModel episodeLoadingViewModel = (EpisodeLoadingViewModel) seasonWithPosition.second.getComponent();
		episodeLoadingViewModel.setState(EpisodeLoadingViewModel.State.MORE);
		// The body index is shifted by the header count to get the adapter position.
		notifyItemChanged(loadingIndicatorPosition + mHeaderData.size());
	}

	@Override
	public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is the ordinal returned by getItemViewType, not the enum itself.
		CustomViewHolder customViewHolder = mViewHolderFactory.viewHolderFor(parent, viewType);
		mViewHolders.add(customViewHolder);
		return customViewHolder;
	}

	@Override
	public int getItemViewType(int position) {
		SeriesAdapterData item = getItem(position);
		Preconditions.checkState(item != null, "item null for position=%s", this.toString());
		return item.getViewType().ordinal();
	}

	@Override
	public void onBindViewHolder(CustomViewHolder holder, int position) {
		// The lambda is true only for the first body row, so only a season row at the top of the
		// body is told to show the series headline.
		ViewHolderBinder.bindViewHolderFor(holder, getItem(position), () -> position == mHeaderData.size());
	}

	@Override
	public void onViewRecycled(CustomViewHolder holder) {
		holder.recycle();
	}

	/**
	 * Example with 2 headers, 5 body rows and 1 footer: position 1 is header 1, position 4 is body
	 * row 2, and position 7 is footer 0.
	 */
	public SeriesAdapterData getItem(int position) {
		int headerDataCount = mHeaderData.size();
		int dataCount = mData.size();
		int rebasedPosition = position - headerDataCount;
		if (position < headerDataCount) {
			return mHeaderData.get(position);
		} else if (rebasedPosition < dataCount) {
			return mData.get(rebasedPosition);
		} else {
			int footerPosition = rebasedPosition - dataCount;
			// A position at or beyond getItemCount fails inside LinkedList.get.
			return mFooterData.get(footerPosition);
		}
	}

	@Override
	public int getItemCount() {
		return mData.size() + mFooterData.size() + mHeaderData.size();
	}

	public List<SeriesAdapterData<? extends Component>> getData() {
		// Returns the live list itself, so changes made by the caller do not trigger any notify
		// call.
		return mData;
	}

	/**
	 * Drops all rows, caches and tracked holders; mSeriesId, mShouldDisplayMore and the expand
	 * listener keep their values.
	 */
	public void reset() {
		mData.clear();
		mSeasonMap.clear();
		mFooterData.clear();
		mHeaderData.clear();
		mEpisodeMap.clear();
		mSeasonDescriptionMap.clear();
		mViewHolders.clear();
		notifyDataSetChanged();
	}

	public void detachAllComponentViews() {
		for (CustomViewHolder viewHolder : mViewHolders) {
			viewHolder.recycle();
		}
	}

	/**
	 * Appends rather than replaces, and indexes each row by season id; a repeated id overwrites
	 * the earlier map entry while both rows stay in mData.
	 */
	public void setSeasons(List<SeriesAdapterData<SeasonViewModel>> itemAdapterData) {
		mData.addAll(itemAdapterData);
		for (SeriesAdapterData<SeasonViewModel> adapterItem : itemAdapterData) {
			mSeasonMap.put(adapterItem.getSeasonId(), adapterItem);
		}
		notifyDataSetChanged();
	}

	/**
	 * Keeps the given map object itself, so later changes to it by the caller take effect on the
	 * next expand.
	 */
	public void setSeasonDescriptionMap(HashMap<Integer, SeriesAdapterData<SeasonDetailsViewModel>> seasonDescriptionMap) {
		this.mSeasonDescriptionMap = seasonDescriptionMap;
		notifyDataSetChanged();
	}

	/**
	 * Null headers are skipped, so there are zero to two header rows and all body positions shift
	 * with that count.
	 */
	public void setHeaderData(SeriesAdapterData firstHeader, SeriesAdapterData secondHeader) {
		mHeaderData.clear();
		if (firstHeader != null) {
			mHeaderData.add(firstHeader);
		}
		if (secondHeader != null) {
			mHeaderData.add(secondHeader);
		}
		notifyDataSetChanged();
	}

	public void addFooterData(SeriesAdapterData<? extends Component> data) {
		if (data != null) {
			mFooterData.add(data);
			notifyDataSetChanged();
		}
	}

	/**
	 * Searches the season's cached episodes linearly by episode id and flips only the row data's
	 * expanded flag, which ViewHolderBinder reads on the next bind.
	 */
	public void toggleEpisodeDescription(int seasonId, int episodeId) {
		Map<Integer, SeriesAdapterData<EpisodeViewModel>> episodesIntegerMap = mEpisodeMap.get(seasonId);
		// Unknown season, or no episodes loaded for it yet.
		if (Utils.isEmpty(episodesIntegerMap)) {
			return;
		}
		for (SeriesAdapterData<EpisodeViewModel> episodeDataVh : episodesIntegerMap.values()) {
			if (episodeDataVh.getComponent().getId() == episodeId) {
				// toggle expanded
				episodeDataVh.setExpanded(!episodeDataVh.isExpanded());
				Timber.d("toggleEpisodeDescription: for season id=%d, episode id=%d to: %b", seasonId, episodeId, episodeDataVh.isExpanded());
				return;
			}
		}
		Timber.w("toggleEpisodeDescription: view item NOT found for season id=%d, episode id=%d", seasonId, episodeId);
	}

	public void onEpisodeLoadingMoreButtonClicked(int seasonId) {
		triggerEpisodeLoading(seasonId);
	}

	private void triggerEpisodeLoading(int seasonId) {
		// The season must have been registered through setSeasons.
		SeriesAdapterData<SeasonViewModel> seasonAdapterData = mSeasonMap.get(seasonId);
		int availableSize = seasonAdapterData.getComponent().getAvailableEpisodes();
		Map<Integer, SeriesAdapterData<EpisodeViewModel>> episodes = mEpisodeMap.get(seasonId);
		int loadedSize = Utils.getSize(episodes);
		// More items to load?
		if (availableSize > loadedSize) {
			// The flag lets expandSeason refuse a second request and lets a collapse cancel this
			// one.
			seasonAdapterData.setLoading(true);
			showEpisodeLoadingIndicator(seasonId, EpisodeLoadingViewModel.State.LOADING);
			// episodes are loaded in pages with a size of COUNT_PER_PAGE_EPISODE
			int pageEpisode = loadedSize / COUNT_PER_PAGE_EPISODE + 1;
			RxBus.send(new LoadEpisodeEvent(seasonId, mSeriesId, pageEpisode, COUNT_PER_PAGE_EPISODE));
		}
	}

	/**
	 * Looks up the season row by id and expands it when collapsed or collapses it when expanded; a
	 * collapse during a load cancels that load first.
	 */
	public void toggleSeasonEpisodes(int seasonId) {
		Pair<Integer, SeriesAdapterData> seasonWithPosition = findSeasonPosition(seasonId);
		if (seasonWithPosition == null) {
			Timber.e("toggleSeasonEpisodes: season not found in data with id=%d", seasonId);
			return;
		}
		int seasonPosition = seasonWithPosition.first;
		SeriesAdapterData seasonItemData = seasonWithPosition.second;
		Map<Integer, SeriesAdapterData<EpisodeViewModel>> episodesIntegerMap = mEpisodeMap.get(seasonId);
		int episodeSize = Utils.getSize(episodesIntegerMap);
		if (!seasonItemData.isExpanded()) {
			// expand
			expandSeason(seasonId, seasonPosition, seasonItemData);
		} else {
			Timber.v("toggleSeasonEpisodes: collapsing for season adapter position=%d, for season id=%d, having episodes#=%d", seasonPosition, seasonId,
					episodeSize);
			if (seasonItemData.isLoading()) {
				// cancel the running episode load
				RxBus.send(new CancelLoadEpisodeEvent(seasonId));
				seasonItemData.setLoading(false);
			}
			// collapse
			collapseSeason(seasonId, seasonItemData);
			seasonItemData.setExpanded(false);
			// notify not necessary here, is done through remove/insert items
		}
	}

	/**
	 * The description goes directly after the season row before any episodes, because showEpisodes
	 * reserves one slot for it whenever the season has a description.
	 */
	private void expandSeason(int seasonId, int seasonPosition, SeriesAdapterData seasonItemData) {
		Map<Integer, SeriesAdapterData<EpisodeViewModel>> episodesIntegerMap = mEpisodeMap.get(seasonId);
		int episodeSize = Utils.getSize(episodesIntegerMap);
		int headerCnt = mHeaderData.size();
		// add season description
		SeriesAdapterData<SeasonDetailsViewModel> seasonDescription = mSeasonDescriptionMap.get(seasonId);
		if (seasonDescription == null) {
			Timber.w("expandSeason: season description not found for season id=%d", seasonId);
		} else {
			int insertPosition = seasonPosition + 1;
			mData.add(insertPosition, seasonDescription);
			notifyItemInserted(insertPosition + headerCnt);
		}
		Timber.v("expandSeason: expanding for season adapter position=%d, for season id=%d, having episodes#=%d", seasonPosition, seasonId, episodeSize);
		if (episodeSize > 0) {
			// Reinserts every cached episode, indices 0 to size minus 1, after the description.
			showEpisodes(seasonId, seasonPosition, 0, episodeSize - 1);
		} else {
			// load some more episodes now
			if (!seasonItemData.isLoading()) {
				triggerEpisodeLoading(seasonId);
			} else {
				Timber.w("expandSeason: loading of episodes rejected since already loading, season id=%d", seasonId);
			}
		}
		seasonItemData.setExpanded(true);
		notifyItemChanged(headerCnt + seasonPosition);
		if (mOnSeasonItemExpandedListener != null) {
			// The listener gets the adapter position, header rows included.
			mOnSeasonItemExpandedListener.onSeasonItemExpanded(seasonPosition + mHeaderData.size());
		}
	}

	/**
	 * An existing loading row at the end of the block only gets the new state; otherwise a new one
	 * is inserted after the block's last row. Example: a season at 3 with a description and two
	 * episodes fills 3 to 6, so the indicator lands at 7.
	 */
	private void showEpisodeLoadingIndicator(int seasonId, EpisodeLoadingViewModel.State state) {
		Pair<Integer, SeriesAdapterData> itemPos = findPositionInSeasonForAddingLoading(seasonId);
		int headerCnt = mHeaderData.size();
		if (itemPos == null) {
			Timber.e("showEpisodeLoadingIndicator: item not found in findPositionInSeasonForAddingLoading for season id=%d", seasonId);
			return;
		}
		if (itemPos.second.getViewType() == SeriesAdapterData.ViewType.EPISODE_LOADING) {
			Timber.v("showEpisodeLoadingIndicator: loading indicator already contained for season id=%d", seasonId);
			((EpisodeLoadingViewModel) itemPos.second.getComponent()).setState(state);
			notifyItemChanged(itemPos.first + headerCnt);
			return;
		}
		int insertPos = itemPos.first + 1;
		EpisodeLoadingViewModel episodeLoadingViewModel = new EpisodeLoadingViewModel(state);
		episodeLoadingViewModel.setSeasonId(seasonId);
		SeriesAdapterData<EpisodeLoadingViewModel> episodeLoadingAdapterData = new SeriesAdapterData<>(episodeLoadingViewModel,
				SeriesAdapterData.ViewType.EPISODE_LOADING);
		mData.add(insertPos, episodeLoadingAdapterData);
		notifyItemInserted(insertPos + headerCnt);
	}

	private void removeEpisodeLoadingIndicator(int seasonId) {
		Pair<Integer, SeriesAdapterData> itemPos = findPositionInSeasonForAddingLoading(seasonId);
		if (itemPos == null) {
			Timber.e("removeEpisodeLoadingIndicator: item not found in findPositionInSeasonForAddingLoading for season id=%d", seasonId);
			return;
		}
		// Only a loading row at the end of the block is removed; any other last row is left in
		// place.
		if (itemPos.second.getViewType() != SeriesAdapterData.ViewType.EPISODE_LOADING) {
			Timber.w("removeEpisodeLoadingIndicator: no loading indicator shown for season id=%d", seasonId);
			return;
		}
		int removePos = itemPos.first;
		mData.remove(removePos);
		notifyItemRemoved(removePos + mHeaderData.size());
	}

	/**
	 * Inserts cached episodes from..to one by one, each right after the previous one, starting
	 * after seasonPosition plus one slot for a description. Example: a season at 3 with a
	 * description, from 0 to 2, inserts at 5, 6 and 7.
	 */
	private void showEpisodes(int seasonId, int seasonPosition, int from, int to) {
		int insertPos = seasonPosition;
		// added the Season description
		if (mSeasonDescriptionMap.get(seasonId) != null) {
			insertPos++;
		}
		int headerCnt = mHeaderData.size();
		Map<Integer, SeriesAdapterData<EpisodeViewModel>> episodesIntegerMap = mEpisodeMap.get(seasonId);
		for (int i = from; i <= to; i++) {
			insertPos++;
			// A key missing from the cache yields a null row here.
			SeriesAdapterData<EpisodeViewModel> episodeViewItem = episodesIntegerMap.get(i);
			mData.add(insertPos, episodeViewItem);
			notifyItemInserted(insertPos + headerCnt);
		}
		if (mShouldDisplayMore) {
			showEpisodeLoadingIndicator(seasonId, EpisodeLoadingViewModel.State.MORE);
		}
	}

	/**
	 * Walks mData backwards so removals never shift rows still to be visited. Description, episode
	 * and loading rows of this season are removed and the season row is marked collapsed.
	 * Unrelated rows are skipped until the first match; after that, the first unrelated row ends
	 * the walk.
	 */
	private void collapseSeason(int seasonId, SeriesAdapterData seasonItemData) {
		List<SeriesAdapterData.ViewType> types = new ArrayList<>(Arrays.asList(SeriesAdapterData.ViewType.EPISODE, SeriesAdapterData.ViewType.EPISODE_LOADING,
				SeriesAdapterData.ViewType.SEASON_DESCRIPTION));
		int headerCnt = mHeaderData.size();
		boolean started = false;
		for (int i = mData.size() - 1; i >= 0; i--) {
			SeriesAdapterData seriesAdapterData = mData.get(i);
			Timber.v("collapseSeason: checking position=%d, ", i);
			// start deleting?
			if (types.contains(seriesAdapterData.getViewType()) && seriesAdapterData.getSeasonId() == seasonId) {
				// remove this item
				Timber.v("collapseSeason: removing position=%d", i);
				mData.remove(i);
				notifyItemRemoved(i + headerCnt);
				started = true;
				continue;
			}
			// stop at the first unrelated item once items of this season were found
			if (seriesAdapterData.getViewType() != SeriesAdapterData.ViewType.SEASON || seriesAdapterData.getSeasonId() != seasonId) {
				if (started) {
					return;
				}
				continue;
			}
			seasonItemData.setExpanded(false);
			notifyItemChanged(i + headerCnt);
			started = true;
		}
	}

	private Pair<Integer, SeriesAdapterData> findPositionInSeasonForAddingLoading(int seasonId) {
		return findSeasonPosition(seasonId, VIEW_TYPES_FOR_ADDING_LOADING);
	}


	private Pair<Integer, SeriesAdapterData> findSeasonPosition(int seasonId) {
		return findSeasonPosition(seasonId, VIEW_TYPES_FOR_FIND_SEASON);
	}

	/**
	 * Searches from the end and returns the body index with its row, or null when no row of the
	 * given types carries the season id. For the block types this gives the last row of the
	 * season's block.
	 */
	private Pair<Integer, SeriesAdapterData> findSeasonPosition(int seasonId, Set<SeriesAdapterData.ViewType> viewtype) {
		// search from the end
		for (int i = mData.size() - 1; i >= 0; i--) {
			SeriesAdapterData item = mData.get(i);
			if (viewtype.contains(item.getViewType()) && item.getSeasonId() == seasonId) {
				return new Pair<>(i, item);
			}
		}
		return null;
	}

	public void setOnSeasonItemExpandedListener(OnSeasonItemExpandedListener onSeasonItemExpandedListener) {
		mOnSeasonItemExpandedListener = onSeasonItemExpandedListener;
	}

	public void removeOnSeasonItemClickListener() {
		mOnSeasonItemExpandedListener = null;
	}

	/**
	 * Takes a pair of season id and a page of episodes keyed by their index within the season.
	 */
	public void setEpisodesForSeason(Pair<Integer, Map<Integer, SeriesAdapterData<EpisodeViewModel>>> seasonMap) {

		int seasonId = seasonMap.first;
		Map<Integer, SeriesAdapterData<EpisodeViewModel>> episodesMap = seasonMap.second;

		if (Utils.isEmpty(episodesMap)) {
			Timber.w("setEpisodesForSeason: got no episodes! for season id=%d", seasonId);
			// in case no episodes are available the loading indicator is reset to "more" here.
			onErrorLoadingEpisode(seasonId);
			return;
		}
		Map<Integer, SeriesAdapterData<EpisodeViewModel>> episodesIntegerMap = mEpisodeMap.get(seasonId);
		if (episodesIntegerMap == null) {
			episodesIntegerMap = new HashMap<>(episodesMap.size());
			mEpisodeMap.put(seasonId, episodesIntegerMap);
		}
		// Merges the new page into the cache so earlier pages stay; a key already present is
		// overwritten.
		episodesIntegerMap.putAll(episodesMap);
		SeriesAdapterData<SeasonViewModel> seasonData = mSeasonMap.get(seasonId);
		seasonData.setLoading(false);
		// A collapsed season only caches the page; its rows appear on the next expand.
		if (seasonData.isExpanded()) {
			Pair<Integer, SeriesAdapterData> seasonWithPosition = findSeasonPosition(seasonId);
			if (seasonWithPosition == null) {
				Timber.e("setEpisodesForSeason: season not found in data with id=%d", seasonId);
				return;
			}
			// show_from holds the largest new key and show_to the smallest, so showEpisodes
			// receives them as from equals smallest and to equals largest.
			Integer show_from = Collections.max(episodesMap.keySet());
			Integer show_to = Collections.min(episodesMap.keySet());
			Timber.d("setEpisodesForSeason: season position=%d for season id=%d", seasonWithPosition.first, seasonId);
			// The loading row is removed first so the new episodes follow directly after the ones
			// already shown.
			removeEpisodeLoadingIndicator(seasonId);
			// Offsetting the season position by the smallest new key skips the episodes already
			// shown. Example: a season at 3 with a description receives keys 50 to 99; the call
			// passes 53, so the first new row goes to 55, right after episode 49 at 54.
			showEpisodes(seasonId, seasonWithPosition.first + show_to, show_to, show_from);
		}
	}

	public void setEpisodesTotalSize(int availableSize, int season) {
		// The season must be registered; triggerEpisodeLoading compares this total against the
		// cached count.
		SeriesAdapterData<SeasonViewModel> seasonAdapterData = mSeasonMap.get(season);
		seasonAdapterData.getComponent().setAvailableEpisodes(availableSize);
	}


	public void setSeriesId(int seriesId) {
		this.mSeriesId = seriesId;
	}

	public void setDisplayMore(boolean shouldDisplayMore) {
		mShouldDisplayMore = shouldDisplayMore;
	}

}
