/*
 * Shows the user's purchased videos in a grid that can be pulled to refresh. The adapter is built
 * once in onCreate, and loading begins there with a request for the recent purchases. If that
 * reports a total of zero, the empty-state texts are shown. Otherwise the recent items go to the
 * adapter and the full purchased list is requested, with this fragment as its callback. Download
 * updates from the parent class go to the adapter, and the presenter is told the model and view
 * are ready on every resume.
 */
package de.jallalio.app.android.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.ui.adapter.LicensedVideosAdapter;
import de.jallalio.app.android.ui.fragment.overview.AssetsPageModel;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.FastScroller;
import de.jallalio.app.android.ui.view.GridSpacingItemDecoration;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;
import de.jallalio.core.app.ActivityScope;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@ActivityScope
public class PurchasedVideosFragment extends DownloadAwareFragment implements SwipeRefreshLayout.OnRefreshListener, ScopedInjector<ActivityComponent>, Callback<AssetListItemContainer> {

    public static final String TAG = "PurchasedVideosFragment";
    NavigationManager navigationManager;
    StreamInteractor streamInteractor;
    /**
     * These views are bound in onCreateView and set to null in onDestroyView, so network callbacks
     * must check them before use.
     */
    @BindView(R.id.purchased_editorial_container)
    RelativeLayout purchasedEditorialContainer;
    @BindView(R.id.purchased_editorial_dismiss)
    ImageButton purchasedEditorialDismiss;
    @BindView(R.id.asset_list)
    RecyclerView assetList;
    @BindView(R.id.refreshContainer)
    CustomSwipeToRefresh refreshContainer;
    @BindView(R.id.fastscroller)
    FastScroller fastscroller;
    @BindView(R.id.no_purchased_items_headline)
    TextView noPurchasedItemsHeadline;
    @BindView(R.id.no_purchased_items_sub_headline)
    TextView noPurchasedItemsSubHeadline;
    /**
     * Made once in onCreate and kept across view rebuilds, so items survive a rotation or a return
     * from the back stack.
     */
    LicensedVideosAdapter licensedVideosAdapter;
    private Unbinder viewUnbinder;
    /**
     * Set from the recent list's page total, then passed to the full-list request and checked
     * against the fast-scroller threshold.
     */
    private int totalItemCount = 0;

    public static Fragment newInstance() {
        return new PurchasedVideosFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dependencies come through injectWith here, before onCreate, and throwIfNot rejects any
        // result other than SETUP_INJECT.
        InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a fragment that is created again with its adapter from loading
        // twice.
        if (licensedVideosAdapter == null) {
            licensedVideosAdapter = new LicensedVideosAdapter(getActivity(), this, LicensedVideosAdapter.Type.PURCHASED);
            // This runs before onCreateView, so the reply may come before the views are bound.
            loadRecentData();
        }
    }

    /**
     * load purchased items
     */
    private void loadData() {
        JallalioApplication.getApp().getWebservices().getPurchasedVideosList(totalItemCount, this);
    }

    private void loadRecentData() {
        Callback<AssetListItemContainer> callback = new Callback<AssetListItemContainer>() {
            public void success(AssetListItemContainer recentWatchedAssets, Response response) {
                // A reply after the fragment has left its activity is dropped.
                if (getActivity() == null) {
                    return;
                }
                // If the reply comes before the views are bound, or after they are cleared, it is
                // dropped, and totalItemCount keeps its old value.
                if (refreshContainer == null || licensedVideosAdapter == null) {
                    return;
                }
                totalItemCount = recentWatchedAssets.getPageInfo().getTotal();
                if (totalItemCount == 0) {
                    refreshContainer.setRefreshing(false);
                    assetList.setVisibility(View.GONE);
                    noPurchasedItemsHeadline.setVisibility(View.VISIBLE);
                    noPurchasedItemsSubHeadline.setVisibility(View.VISIBLE);
                } else {
                    // The spinner stays on until the full-list request calls success or failure.
                    refreshContainer.setRefreshing(true);
                    assetList.setVisibility(View.VISIBLE);
                    noPurchasedItemsHeadline.setVisibility(View.GONE);
                    noPurchasedItemsSubHeadline.setVisibility(View.GONE);
                    licensedVideosAdapter.setRecentWatchedAssets(recentWatchedAssets);
                    // The full list is only requested once the recent list has given a non-zero
                    // total; for example, a total of 12 is passed to the request, and later shows
                    // the fast scroller because 12 is above 8.
                    loadData();
                }
            }

            public void failure(RetrofitError error) {
                // Uses the fragment's own failure handling, so both requests stop the spinner and
                // show the same toast.
                PurchasedVideosFragment.this.failure(error);
            }
        };
        // The number of recent items to fetch comes from an integer resource.
        JallalioApplication.getApp().getWebservices().getRecentPurchasedVideosList(getResources().getInteger(R.integer.rented_recent_movies), callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchased_videos, container, false);
        viewUnbinder = ButterKnife.bind(this, view);

        final Resources resources = getResources();
        assetList.addItemDecoration(new GridSpacingItemDecoration(
                UIUtils.getDimensionPixelOffset(resources, R.dimen.grid_spacing_cards_half),
                UIUtils.getDimensionPixelOffset(resources, R.dimen.most_top_item_decoration_vertical_offset)
        ));

        // For example, with 3 columns an item of view type 1 takes all 3, and every other item
        // takes 1.
        final int spanCount = getResources().getInteger(R.integer.notepad_column_number);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // view type 1 spans the whole row
                return (licensedVideosAdapter.getItemViewType(position) == 1) ? spanCount : 1;
            }
        });
        assetList.setLayoutManager(layoutManager);
        assetList.setAdapter(licensedVideosAdapter);

        // Once dismissed, the editorial banner is hidden on every later view creation, because the
        // flag is stored in private shared preferences.
        final SharedPreferences sharedPreferences =
                getActivity().getSharedPreferences("de.jallalio.app.android", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("de.jallalio.app.android.purchased_editorial_dismissed", false)) {
            purchasedEditorialContainer.setVisibility(View.GONE);
        } else {
            // The click handler is only set while the banner is still shown.
            purchasedEditorialDismiss.setOnClickListener((View aButton) -> {
                sharedPreferences.edit().putBoolean("de.jallalio.app.android.purchased_editorial_dismissed", true).apply();
                purchasedEditorialContainer.setVisibility(View.GONE);
            });
        }

        fastscroller.setRecyclerView(assetList);

        // A pull to refresh starts the whole chain again from the recent list.
        refreshContainer.setOnRefreshListener(this);
        refreshContainer.setRefreshingHack(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the parent onResume, so the download subscription is already in place; a new
        // model and a new view object are dispatched on every resume.
        presenterCompat.dispatchOnModelAndViewReady(AssetsPageModel.create("purchased"),  new Object());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view, which is why the callbacks check refreshContainer and
        // fastscroller for null.
        viewUnbinder.unbind();
    }

    @Override
    public void showAssetDetail(final VideoAsset asset) {
        // Film and TV-series assets are ignored here; only other asset types open a detail page.
        if (!(asset instanceof FilmTvSeriesVideoAsset)) {
            navigationManager.goToAssetDetail(asset);
        }
    }

    @Override
    public void playAsset(final VideoAsset asset) {
        streamInteractor.startStream(asset.getId(), asset.getTitle(), false);
    }

    @Override
    public void success(AssetListItemContainer assetItems, Response response) {
        // Unlike the recent-list callback, this one does not check the adapter or views before
        // adding items; only the later view calls are guarded.
        if (getActivity() == null) {
            return;
        }
        licensedVideosAdapter.add(assetItems);

        // The fast scroller is only shown with more than FASTSCROLLER_THRESHOLD items, and only on
        // Lollipop or later.
        if (fastscroller != null && totalItemCount > FASTSCROLLER_THRESHOLD && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fastscroller.setVisibility(View.VISIBLE);
        }

        if (refreshContainer != null) {
            refreshContainer.setRefreshing(false);
        }
    }

    /**
     * Errors from the full list and from the recent-list request stop the spinner and tell the user.
     */
    @Override
    public void failure(RetrofitError error) {
        if (getActivity() == null) {
            return;
        }
        // The spinner is only stopped while the view is bound; the toast is shown either way.
        if (refreshContainer != null) {
            refreshContainer.setRefreshing(false);
        }
        Toast.makeText(getActivity(), R.string.reload_info, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh() {
        loadRecentData();
    }

    @Override
    protected void updateDownload(DownloadInformation downloadInfo) {
        // Runs on the main thread, because the parent class observes updates there.
        licensedVideosAdapter.onDownloadInfo(downloadInfo);
    }

}
