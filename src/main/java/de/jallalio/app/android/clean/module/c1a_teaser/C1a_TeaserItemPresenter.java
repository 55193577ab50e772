/*
 * Presenter for one carousel page. It fills the view with an image chosen by screen size, the
 * review info and the callbacks, and it turns page clicks and review clicks into NavigationManager
 * calls. The target of a click comes from getAssetFromTeaser, which uses the teaser's own asset or
 * builds a minimal one from its click target.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import android.app.Activity;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.asset.Movie;
import de.jallalio.app.android.domain.model.asset.Season;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.component.teaser.ClickTargetType;
import de.jallalio.app.android.domain.model.component.teaser.TeaserItem;
import de.jallalio.common.utilities.Preconditions;

public class C1a_TeaserItemPresenter extends MVPAbstractModelPresenter<TeaserItem, C1a_TeaserItem> implements MaxpertReview.Callbacks, C1a_TeaserItem.Callback {

    private final NavigationManager navigationManager;
    private final Activity activity;

    public C1a_TeaserItemPresenter(final Activity activity, final NavigationManager navigationManager) {
        this.activity = activity;
        this.navigationManager = navigationManager;
    }

    @Override
    protected void afterAttachView(final C1a_TeaserItem view) {
        super.afterAttachView(view);
        // The page calls back here only while attached; beforeDetachView clears the callback
        // before the base detach runs.
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(final C1a_TeaserItem view) {
        view.setCallbacks(null);
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(final C1a_TeaserItem view, final TeaserItem model) {
        view.setCallbacks(this);
        // sw600dp screens get image2, all other screens get image3.
        view.setImageUrl(activity.getResources().getBoolean(R.bool.is_sw600dp) ?
                model.getImage2() :
                model.getImage3());

        view.setMaxpertReviewInfo(model);
        // Clicks on the embedded review view also come back here, through the
        // MaxpertReview.Callbacks methods.
        view.getReviewView().setCallbacks(this);
    }

    @Override
    public void onTeaserClicked(final C1a_TeaserItem view) {
        // A null asset, as for an INACTIVE teaser without its own asset, makes the click do
        // nothing.
        Asset asset = getAssetFromTeaser(getModel());
        if (asset != null) {
            navigationManager.goToAssetDetail(asset);
        }
    }

    @Override
    public void onMaxpertHeadlineClicked() {
        // Headline clicks and image clicks both go to the maxpert page, and both need the teaser
        // to carry a maxpert.
        navigationManager.goToMaxpert(getMaxpertOrThrow(getModel()));
    }

    @Override
    public void onMaxpertImageClicked() {
        navigationManager.goToMaxpert(getMaxpertOrThrow(getModel()));
    }

    @Override
    public void onMaxpertActionClicked() {
        TeaserItem teaser = getModel();
        // The maxpert is looked up only once an asset exists, so an inactive teaser never reaches
        // getMaxpertOrThrow here.
        Asset asset = getAssetFromTeaser(teaser);
        if (asset != null) {
            navigationManager.goToReview(getMaxpertOrThrow(teaser), asset);
        }
    }

    /**
     * An asset attached to the teaser takes precedence; otherwise the click target type picks the
     * class: ASSET gives Movie, BUNDLE gives Series, MULTI_ASSET gives Season, INACTIVE gives null
     * and any other type throws IllegalStateException.
     */
    private static Asset getAssetFromTeaser(final TeaserItem teaserItem) {
        if (null != teaserItem.getAsset()) {
            return teaserItem.getAsset();
        }
        ClickTargetType clickTargetType = teaserItem.getClickTargetType();
        if (clickTargetType.equals(ClickTargetType.INACTIVE)) {
            return null;
        }
        final Asset asset;
        if (clickTargetType.equals(ClickTargetType.ASSET)) {
            asset = new Movie();
        } else if (clickTargetType.equals(ClickTargetType.BUNDLE)) {
            asset = new Series();
        } else if (clickTargetType.equals(ClickTargetType.MULTI_ASSET)) {
            asset = new Season();
        } else {
            throw new IllegalStateException("unknown click target type " + clickTargetType);
        }
        // The built asset carries only the click target value as id and the teaser name as title;
        // a BUNDLE teaser, for example, yields a Series with just those two fields set.
        asset.setId(teaserItem.getClickTargetValue());
        asset.setTitle(teaserItem.getTeaserName());

        return asset;
    }

    private static Maxpert getMaxpertOrThrow(final TeaserItem teaser) {
        // The maxpert is passed to Preconditions.checkNotNull with the message "expected non-null
        // maxpert" before it is returned.
        Maxpert maxpert = teaser.getMaxpert();
        Preconditions.checkNotNull(maxpert, "expected non-null maxpert");
        return maxpert;
    }
}
