/*
 * A detail screen for one maxpert review of an asset. The intent carries an asset id and a maxpert
 * id, and injectWith reads them to build a page component that fills the presenters and the image
 * loader. onActivitySetUp binds the views and restores the spoiler dismissal flag. It then
 * attaches the page presenter to this activity and two child presenters to their box views before
 * it starts loading. The page presenter calls back through the contract methods to set the teaser
 * image, text, spoiler marking and box data, and the dismissal flag is saved when the activity is
 * recreated.
 */
package de.jallalio.app.android.clean.page.reviewdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.g_2;
import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationView;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.clean.page.HeroActivity;
import de.jallalio.app.android.clean.page.reviewdetail.presenter.ReviewDetailViewMaxpertReviewPresenter;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.app.android.utils.ImageUtils;

public class ReviewDetailPageActivity extends HeroActivity implements  ReviewDetailPageContract.View {


    private static final String EXTRA_ASSET_ID = "AssetId";
    private static final String EXTRA_MAXPERT_ID = "MaxpertId";
    /**
     * Bundle key for the spoiler flag; the value stored under it is whether the marking was
     * dismissed.
     */
    private static final String SHOW_SPOILER_MARKING = "showSpoilerMarking";

    /**
     * These fields are package-private so ReviewDetailPageActivity_MembersInjector, in the same
     * package, can assign them; they stay null until injection.
     */
    ReviewDetailPageContract.Presenter reviewDetailPagePresenter;
    ReviewDetailViewMaxpertReviewPresenter reviewPresenter;
    AssetInformationPresenter assetInformationPresenter;
    j mGlide;

    @BindView(R.id.review_detail_teaser_cover)
    ImageView mTeaserCover;
    @BindView(R.id.review_detail_teaser_play)
    TextView mTeaserPlay;
    @BindView(R.id.review_detail_long_content)
    TextView mReviewLongContent;
    @BindView(R.id.review_detail_maxpert)
    MaxpertReviewView mMaxpertReviewView;
    @BindView(R.id.review_detail_asset_info)
    AssetInformationView mAssetInformationView;
    @BindView(R.id.review_detail_long_content_spoiler_marking)
    ViewGroup mReviewLongContentSpoilerMarking;
    @BindView(R.id.review_detail_long_content_spoiler_marking_action)
    Button mReviewLongContentSpoilerMarkingActionButton;

    boolean mIsSw600DP = false; // to differentiate between phones and tablets when requesting images
    boolean mIsPortrait = false; // to differentiate between orientations when requesting images
    /**
     * Set by setTeaserImageClickable and checked again on click, in addition to disabling the
     * cover view.
     */
    private boolean mTeaserImageClickable;
    /**
     * Becomes true once the spoiler action is clicked or a saved true is restored;
     * onSaveInstanceState writes it out.
     */
    private boolean mSpoilerMarkingWasDismissed;

    /**
     * Only the two ids go into the intent; injectWith reads them back under the same keys.
     */
    public static Intent buildIntent(final Context context, final int assetId, final int maxpertId) {

        Intent intent = new Intent(context, ReviewDetailPageActivity.class);
        intent.putExtra(EXTRA_ASSET_ID, assetId);
        intent.putExtra(EXTRA_MAXPERT_ID, maxpertId);
        return intent;
    }

    @Override
    protected void onActivitySetUp(final Bundle savedInstanceState) {

        super.onActivitySetUp(savedInstanceState);
        // Both flags are read before loading starts so setTeaserImage can pass them on.
        mIsSw600DP = getResources().getBoolean(R.bool.is_sw600dp);
        mIsPortrait = getResources().getBoolean(R.bool.is_portrait);
        // Binding must come before the presenters are attached, because they work with the bound
        // views.
        ButterKnife.bind(this);
        // The hero stays hidden until setTeaserImage finds a usable url.
        getHeroLayout().setVisibility(android.view.View.GONE);

        // Restoring before the check below lets a saved dismissal be seen on recreation.
        restoreSavedInstanceState(savedInstanceState);

        reviewDetailPagePresenter.attachView(this);
        // The component was bound before the restore, so a restored dismissal is handed on here.
        if (mSpoilerMarkingWasDismissed) {
            reviewDetailPagePresenter.onSpoilerMarkingActionClicked();
        }
        // The child presenters take the bound box views directly, not this activity.
        reviewPresenter.attachView(mMaxpertReviewView);
        assetInformationPresenter.attachView(mAssetInformationView);

        setPageCallbacks(reviewDetailPagePresenter);
        // load runs only after every presenter is attached and the page callbacks are set.
        reviewDetailPagePresenter.load();
    }

    private void restoreSavedInstanceState(final Bundle savedInstanceState) {

        // A first launch has no bundle, so the flag keeps its false default.
        if (savedInstanceState == null) {
            return;
        }

        mSpoilerMarkingWasDismissed = savedInstanceState.getBoolean(SHOW_SPOILER_MARKING, false);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {

        // Only the dismissal flag is saved; the ids come back from the intent.
        outState.putBoolean(SHOW_SPOILER_MARKING, mSpoilerMarkingWasDismissed);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {

        // All three presenters attached in onActivitySetUp are detached before super.onDestroy.
        reviewDetailPagePresenter.detachView();
        reviewPresenter.detachView();
        assetInformationPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void createHeroContent(final FrameLayout heroContainer) {

        getLayoutInflater().inflate(R.layout.mi_include_review_detail_hero_content, heroContainer, true);
    }

    @Override
    protected void createContent(final SwipeRefreshLayout contentContainer) {

        getLayoutInflater().inflate(R.layout.mi_include_review_detail_content, contentContainer, true);
    }

    @Override
    public void setTeaserImage(final Image image) {

        // A null image and an empty url take the same branch: the cover is passed to g_2.a, the
        // hero is hidden and setHasHeroImage gets false.
        if ((image == null) || TextUtils.isEmpty(image.getUrl())) {
            g_2.a(mTeaserCover);
            getHeroLayout().setVisibility(android.view.View.GONE);
            setHasHeroImage(false);
        } else {
            // The two flags read in onActivitySetUp are passed along with the j instance to
            // ImageUtils.
            ImageUtils.loadHeroImage(mTeaserCover, image, mGlide, mIsPortrait, mIsSw600DP);
            getHeroLayout().setVisibility(android.view.View.VISIBLE);
            setHasHeroImage(true);
        }
    }

    @Override
    public void setTeaserImageClickable(final boolean clickable) {

        mTeaserImageClickable = clickable;
        // The play label is shown only while the cover is clickable.
        mTeaserPlay.setVisibility(clickable ? android.view.View.VISIBLE : android.view.View.GONE);
        mTeaserCover.setEnabled(clickable);
    }

    @Override
    public void setReviewLongContent(final String longContent) {

        mReviewLongContent.setText(longContent);
    }

    @Override
    public void setShowSpoiler(final boolean isVisible) {

        mReviewLongContentSpoilerMarking.setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void fadeOutSpoilerMarking() {

        // Fades over 350 ms, and the end action sets GONE so the marking takes no space once the
        // fade ends.
        ViewUtils.fadeOutView(mReviewLongContentSpoilerMarking, 350L, () -> mReviewLongContentSpoilerMarking.setVisibility(android.view.View.GONE));
    }

    @Override
    public void presentMaxpertReview(final C1c_ReviewComponent review) {

        // Review data goes to the child presenter, which updates mMaxpertReviewView.
        reviewPresenter.setData(review);
    }

    @Override
    public void presentAssetInformation(final Asset asset) {

        assetInformationPresenter.setModel(asset);
    }

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {

        return MainMenuHelper.MenuItem.HOME;
    }

    @OnClick(R.id.review_detail_teaser_cover)
    protected void onTeaserCoverClicked() {

        // A click needs both an injected presenter and the clickable flag; the cover's enabled
        // state alone is not relied on.
        if (reviewDetailPagePresenter != null && mTeaserImageClickable) {
            reviewDetailPagePresenter.onVideoReviewImageClicked();
        }
    }

    @OnClick(R.id.review_detail_long_content_spoiler_marking_action)
    protected void onSpoilerMarkingActionClicked() {

        if (reviewDetailPagePresenter != null) {
            // The button is disabled before the presenter is told, so repeat taps stop; the flag
            // is set so it can be saved and replayed after recreation.
            mReviewLongContentSpoilerMarkingActionButton.setEnabled(false);
            mReviewLongContentSpoilerMarkingActionButton.setClickable(false);
            mSpoilerMarkingWasDismissed = true;
            reviewDetailPagePresenter.onSpoilerMarkingActionClicked();
        }
    }

    @Override
    public void onRetryClicked(final LoadingStateView loadingStateView) {

        if (reviewDetailPagePresenter != null) {
            reviewDetailPagePresenter.onRetryClicked();
        }
    }

    @Override
    public void onRefresh() {

        if (reviewDetailPagePresenter != null) {
            reviewDetailPagePresenter.onRefresh();
        }
    }

    @Override
    public final void injectWith(final ActivityComponent component) {

        // Bundle.getInt gives 0 when a key is absent.
        int assetId = getIntent().getExtras().getInt(EXTRA_ASSET_ID);
        int maxpertId = getIntent().getExtras().getInt(EXTRA_MAXPERT_ID);

        // The dismissed flag is bound with its value at this moment, before onActivitySetUp
        // restores it. Later changes do not reach the component.
        component.newReviewDetailPageComponent()
                .bindAssetId(assetId)
                .bindMaxpertId(maxpertId)
                .bindSpoilerDismissed(mSpoilerMarkingWasDismissed)
                .build()
                .inject(this);
    }
}
