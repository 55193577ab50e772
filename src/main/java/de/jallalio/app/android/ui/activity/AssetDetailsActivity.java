/*
 * Opens the details screen for a movie or series and is started only through the static builders,
 * which write the extras that onCreate reads back. onCreate first reuses a fragment tagged
 * "DetailsFragment" if one survived recreation; otherwise it builds one from a full asset extra if
 * present, else from the type, ids and title. The fragment is then always placed into the
 * container with a replace under the same tag.
 */
package de.jallalio.app.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.fragment.assetdetails.DetailsFragment;
import de.jallalio.app.android.webservices.model.asset.BaseAsset;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.TvSeriesSeasonMultiVideoAsset;

import java.io.Serializable;

public class AssetDetailsActivity extends JallalioActivity {

    public static final String EXTRA_KEY_ASSET = "asset";

    public static final String EXTRA_KEY_TYPE = "type";

    public static final String EXTRA_KEY_TITLE = "title";

    public static final String EXTRA_KEY_ID = "id";

    public static final String EXTRA_KEY_SEASON_ID = "seasonId";

    public static final String EXTRA_KEY_PURCHASED_SEASON = "isSeasonPurchased";

    public static final String EXTRA_KEY_IS_KIDS_CONTENT = "isKidsContent";

    /**
     * Type 0 is also what onCreate assumes when no type extra is present, so an intent without a
     * type opens movie details.
     */
    public static final int EXTRA_TYPE_MOVIE = 0;

    public static final int EXTRA_TYPE_SERIES = 1;

    /**
     * The asset is read back in onCreate with getParcelableExtra, and its presence takes
     * precedence over every other extra.
     */
    public static Intent buildIntent(Context context, BaseAsset baseAsset) {
        Intent intent = new Intent(context, AssetDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_ASSET, baseAsset);
        return intent;
    }

    public static Intent buildIntent(Context context, BaseAsset baseAsset, boolean isKidsContent) {
        Intent intent = new Intent(context, AssetDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_ASSET, baseAsset);
        intent.putExtra(EXTRA_KEY_IS_KIDS_CONTENT, isKidsContent);
        return intent;
    }

    public static Intent buildSeriesIntent(Context context, int id, String title, boolean isKidsContent) {
        return buildSeriesIntent(context, id, title, isKidsContent, false);
    }

    /**
     * Both the series id and the season-purchased flag are stored, but onCreate uses the title and
     * kids flag only when the flag is false.
     */
    public static Intent buildSeriesIntent(Context context, int id, String title, boolean isKidsContent, boolean isPurchasedSeason) {
        Intent intent = new Intent(context, AssetDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, EXTRA_TYPE_SERIES);
        intent.putExtra(EXTRA_KEY_PURCHASED_SEASON, isPurchasedSeason);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_IS_KIDS_CONTENT, isKidsContent);
        return intent;
    }

    public static Intent buildSeriesIntentFromSeasonAsset(Context context, TvSeriesSeasonMultiVideoAsset tvSeriesSeasonMultiVideoAsset, boolean isKidsContent, boolean isPurchasedSeason) {
        Intent intent = new Intent(context, AssetDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, EXTRA_TYPE_SERIES);
        intent.putExtra(EXTRA_KEY_PURCHASED_SEASON, isPurchasedSeason);
        // The first parent id is taken as the series id and the asset's own id as the season id;
        // an empty parent list makes get(0) throw IndexOutOfBoundsException. The cast selects the
        // Serializable overload of putExtra.
        intent.putExtra(EXTRA_KEY_ID, (Serializable) tvSeriesSeasonMultiVideoAsset.getParentIdList().get(0));
        intent.putExtra(EXTRA_KEY_SEASON_ID, tvSeriesSeasonMultiVideoAsset.getId());
        intent.putExtra(EXTRA_KEY_TITLE, tvSeriesSeasonMultiVideoAsset.getTitle());
        intent.putExtra(EXTRA_KEY_IS_KIDS_CONTENT, isKidsContent);
        return intent;
    }

    public static Intent buildSeriesIntentFromSeasonAsset(Context context, TvSeriesSeasonMultiVideoAsset tvSeriesSeasonMultiVideoAsset, boolean isPurchasedSeason) {
        return buildSeriesIntentFromSeasonAsset(context, tvSeriesSeasonMultiVideoAsset, false, isPurchasedSeason);
    }

    public static Intent buildSeriesIntentFromEpisodeAsset(Context context, FilmTvSeriesVideoAsset filmTvSeriesVideoAsset, boolean isKidsContent, boolean purchasedSeason) {
        Intent intent = new Intent(context, AssetDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, EXTRA_TYPE_SERIES);
        intent.putExtra(EXTRA_KEY_PURCHASED_SEASON, purchasedSeason);
        // An episode's grandparent is taken as the series and its parent as the season, so the
        // resulting extras match what the season builder writes.
        intent.putExtra(EXTRA_KEY_ID, (Serializable) filmTvSeriesVideoAsset.getGrandParentIdList().get(0));
        intent.putExtra(EXTRA_KEY_SEASON_ID, (Serializable) filmTvSeriesVideoAsset.getParentIdList().get(0));
        intent.putExtra(EXTRA_KEY_TITLE, filmTvSeriesVideoAsset.getTitle());
        intent.putExtra(EXTRA_KEY_IS_KIDS_CONTENT, isKidsContent);
        return intent;
    }

    public static Intent buildSeriesIntentFromEpisodeAsset(Context context, FilmTvSeriesVideoAsset filmTvSeriesVideoAsset, boolean isPurchasedSeason) {
        return AssetDetailsActivity.buildSeriesIntentFromEpisodeAsset(context, filmTvSeriesVideoAsset, false, isPurchasedSeason);
    }

    public static Intent buildMovieIntent(Context context, int id, String title, boolean isKidsContent) {
        Intent intent = new Intent(context, AssetDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, EXTRA_TYPE_MOVIE);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_IS_KIDS_CONTENT, isKidsContent);
        return intent;
    }

    /**
     * After every layout change the support action bar, if there is one, gets zero elevation so no
     * shadow is drawn under it.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_asset_details);

        // After recreation the fragment manager already holds the fragment under this tag, so it
        // is reused and the intent is not read again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("DetailsFragment");
        if (fragment == null) {
            Intent intent = getIntent();
            BaseAsset asset = intent.getParcelableExtra(EXTRA_KEY_ASSET);
            if (asset != null) {
                fragment = DetailsFragment.newInstance(asset, intent.getBooleanExtra(EXTRA_KEY_IS_KIDS_CONTENT, false));
            } else {
                // Missing ids default to -1 and a missing kids flag to false.
                switch (intent.getIntExtra(EXTRA_KEY_TYPE, 0)) {
                    case EXTRA_TYPE_MOVIE:
                        fragment =
                                DetailsFragment.newMovieDetailsFragmentInstance(intent.getIntExtra(EXTRA_KEY_ID, -1), intent.getStringExtra(EXTRA_KEY_TITLE), intent.getBooleanExtra(EXTRA_KEY_IS_KIDS_CONTENT, false));
                        break;

                    case EXTRA_TYPE_SERIES:
                        boolean isSeasonPurchased = intent.getBooleanExtra(EXTRA_KEY_PURCHASED_SEASON, false);

                        // For a purchased season the fragment gets the season id, the series id
                        // and true, and title and kids flag are not passed; otherwise it gets the
                        // series id, title and kids flag.
                        if (isSeasonPurchased) {
                            fragment =
                                    DetailsFragment.newSeriesDetailsFragmentInstance(intent.getIntExtra(EXTRA_KEY_SEASON_ID, -1), intent.getIntExtra(EXTRA_KEY_ID, -1), true);
                        } else {
                            fragment = DetailsFragment
                                    .newSeriesDetailsFragmentInstance(intent.getIntExtra(EXTRA_KEY_ID, -1), intent.getStringExtra(EXTRA_KEY_TITLE), intent.getBooleanExtra(EXTRA_KEY_IS_KIDS_CONTENT, false));
                        }
                        break;
                }
            }
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(getDefaultFragmentTansit());
        // replace runs on every onCreate, including when the fragment was reused, so the container
        // holds exactly this one fragment under the tag.
        fragmentTransaction.replace(R.id.asset_details_framelayout_container, fragment, "DetailsFragment");
        fragmentTransaction.commit();
    }

    @Override
    protected boolean hasUpNavigation() {
        return true;
    }

    @Override
    protected void doTracking() {
    }
}
