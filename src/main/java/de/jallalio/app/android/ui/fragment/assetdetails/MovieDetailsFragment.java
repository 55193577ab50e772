/*
 * Shows a movie's details, with a swipe-to-refresh, a share menu item and a bar of up to 20
 * asset-based recommendations. Views are bound in onCreateView and unbound in onDestroyView. A
 * swipe calls loadData, which runs the inherited load and then starts loader 0 to fetch
 * recommendations for mAssetId. onLoadFinished fills that bar, hides it or shows a reload message.
 * The movie container stays hidden until an asset is present or loading ends, and updateUI
 * refreshes the share item once the menu exists.
 */
package de.jallalio.app.android.ui.fragment.assetdetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;
import de.jallalio.app.android.ui.loader.SushiLoader;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.GlobalMenuView;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;

public class MovieDetailsFragment extends CommonDetailsFragment implements SwipeRefreshLayout.OnRefreshListener, LoaderManager.LoaderCallbacks<SushiLoader.SushiLoaderResponse> {
    public static final String TAG = "MovieDetailsFragment";
    /**
     * Passed to SushiLoader as the most recommendations to request.
     */
    private static final int MAX_RESULTS_SIMILAR_ASSETS = 20;
    /**
     * The asset id is appended to this prefix to form the link in the shared text.
     */
    private static final String PREFIX_LIKE_URL = "http://www.videostore.example/";

    @InjectView(R.id.refresh)
    CustomSwipeToRefresh mRefresh;
    @InjectView(R.id.movie_details_recommendations_sushibar)
    SushibarView mRecommendationsSushibar;
    @InjectView(R.id.movie_details_container)
    View mContainer;

    private MenuItem mShareMenuItem;


    private ShareActionProvider mShareActionProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_movie_details, container, false);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.actionbar_title_movies);

        // The Movies entry is selected only when no global menu item is set yet, so a selection
        // made elsewhere is kept.
        if (GlobalMenuView.getStaticSelectedItemId() == GlobalMenuAdapter.Id.NOT_SET) {
            ((JallalioActivity) getActivity()).setSelectedNavigationItemId(GlobalMenuAdapter.Id.MOVIES);
        }
        // onCreate sets mAsset only when the arguments carried a VideoAsset. A fragment opened by
        // id therefore hides its container until setLoadingState(false) makes it visible again.
        if (mAsset == null) {
            // We only show movie details if we have loaded the single movie
            mContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        ButterKnife.reset(this);
        super.onDestroyView();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.share, menu);

        mShareMenuItem = menu.findItem(R.id.menu_item_share);
        // The provider is kept so that updateMenu can hand it a new share intent each time the
        // asset changes.
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(mShareMenuItem);

        // set invisible until asset is loaded
        mShareMenuItem.setVisible(false);
    }

    private void updateMenu() {
        // If updateUI runs before onCreateOptionsMenu, there is no item yet and the call does
        // nothing.
        if (mShareMenuItem == null) {
            return;
        }

        if (mAsset != null && mAsset instanceof VideoAsset) {
            mShareMenuItem.setVisible(true);
            // only handle share links for movies
            Intent shareIntent = new Intent();
            // The share is a plain-text ACTION_SEND whose text comes from getShareText.
            shareIntent.setAction(Intent.ACTION_SEND);
            final String textToShare = getShareText((VideoAsset)mAsset);
            shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
            shareIntent.setType("text/plain");
            mShareActionProvider.setShareIntent(shareIntent);
        } else {
            mShareMenuItem.setVisible(false);
        }
    }

    private String getShareText(VideoAsset videoAsset) {
        // Builds "title prefix+id shortDescription". For example, a title "Heat", id 42 and
        // description "Bank job" give "Heat " + prefix + "42 Bank job".
        return videoAsset.getTitle() + " " + PREFIX_LIKE_URL + mAsset.getId() + " " + videoAsset.getDescriptionShort();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    protected void setLoadingState(boolean isLoading) {
        super.setLoadingState(isLoading);

        // ButterKnife.reset clears the bound views in onDestroyView, so loading callbacks that
        // arrive without a view are skipped.
        if (mRefresh != null) {
            if (isLoading) {
                // Removing the listener while loading stops a second swipe from starting another
                // loadData before the first one finishes.
                mRefresh.setOnRefreshListener(null);
                mRefresh.setRefreshing(true);
            } else {
                mRefresh.setOnRefreshListener(this);
                mRefresh.setRefreshing(false);
                // Revealing the container here is what shows details for a fragment that started
                // without an asset.
                mContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();

        loadSimilarAssets();

    }

    @Override
    protected void updateUI() {
        super.updateUI();
        updateMenu();
    }

    private void loadSimilarAssets() {
        final Bundle args = new Bundle();
        args.putSerializable("SectionType", SectionType.RECOMMENDATIONS_ASSET_BASED);
        // initLoader reuses loader 0 if it already exists: it redelivers that loader's last result
        // and ignores the new args.
        getLoaderManager().initLoader(0, args, this);
    }

    /**
     * ********************************************** Loader Methods ***********************************************
     */

    @Override
    public Loader<SushiLoader.SushiLoaderResponse> onCreateLoader(int id, Bundle args) {
        // The section type comes from the args that loadSimilarAssets put in the bundle, and the
        // query is tied to mAssetId.
        return new SushiLoader(JallalioApplication.getApp(), (SectionType)args.getSerializable("SectionType"), mAssetId, MAX_RESULTS_SIMILAR_ASSETS);
    }

    @Override
    public void onLoadFinished(Loader<SushiLoader.SushiLoaderResponse> loader, SushiLoader.SushiLoaderResponse data) {
        // On error, only the message is shown, and the bar's visibility is left as it was.
        if (data.getResponseType() == SushiLoader.ResponseType.ERROR) {
            mRecommendationsSushibar.displayError(getResources().getString(R.string.reload_info));
        } else {
            final List<VideoAsset> sushiItems = (List<VideoAsset>)data.getItems().getAssetList();
            // A null or empty list hides the whole bar rather than showing an empty row.
            if (sushiItems != null && sushiItems.size() != 0) {
                mRecommendationsSushibar.setVisibility(View.VISIBLE);
                mRecommendationsSushibar.setSushibarItems(sushiItems);
            } else {
                mRecommendationsSushibar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<SushiLoader.SushiLoaderResponse> loader) {
    }

}
