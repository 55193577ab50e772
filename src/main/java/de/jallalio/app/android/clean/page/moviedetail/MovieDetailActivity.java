/*
 * Shows one movie. It reads asset details from the launching intent, hands them to the presenter
 * and then acts as that presenter's view. The presenter pushes a hero image, a title and component
 * models, which are wrapped into presenters and shown in a recycler. The hero area stays hidden
 * until an image with a non-empty URL arrives. Hero play, retry and refresh taps are forwarded to
 * whatever callbacks the presenter registered, and are dropped while none are set.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.page.HeroRecyclerActivity;
import de.jallalio.app.android.clean.page.common.AssetDetails;
import de.jallalio.app.android.clean.page.common.RecyclerBackgroundSaver;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.page.components.ComponentPresenterAdapter;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.app.android.clean.view.ResumePlayButton;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.utils.ImageUtils;

@SuppressLint("NonConstantResourceId")
public class MovieDetailActivity extends HeroRecyclerActivity implements MovieDetail {

	/**
	 * Filled through injectWith together with the other unannotated fields below, and used from
	 * onActivitySetUp onward.
	 */
	MovieDetailPresenter mPresenter;

	ComponentPresenterAdapter mComponentAdapter;
	ComponentFactoryList mComponentFactoryList;
	j mGlide;

	@BindView(R.id.hero_image) ImageView mHeroImage;
	@BindView(R.id.hero_play_button) ResumePlayButton mHeroPlayButton;

	/**
	 * Null until setCallbacks runs, which is why every tap handler below checks it first.
	 */
	private Callbacks mCallbacks;
	/**
	 * Both flags are read from resources in onActivitySetUp and only passed on to the hero image
	 * loader.
	 */
	private boolean mIsSw600DP = false;
	private boolean mIsPortrait = false;

	/**
	 * Convenience overload that wraps a bare asset id into an AssetDetails carrying just that id.
	 */
	public static Intent buildIntent(Context context, int assetId) {
		return buildIntent(context, AssetDetails.builder()
				.setAssetId(assetId)
				.build());
	}

	/**
	 * The details travel as intent extras written by AssetDetails, and onActivitySetUp reads them
	 * back with createFromIntent.
	 */
	public static Intent buildIntent(Context context, AssetDetails assetDetails) {
		return assetDetails.writeIntoIntent(new Intent(context, MovieDetailActivity.class));
	}

	@Override
	protected void onActivitySetUp(Bundle savedInstanceState) {
		super.onActivitySetUp(savedInstanceState);

		mIsSw600DP = getResources().getBoolean(R.bool.is_sw600dp);
		mIsPortrait = getResources().getBoolean(R.bool.is_portrait);

		AssetDetails assetDetails = AssetDetails.createFromIntent(getIntent());
		// A non-null saved state means the activity is being recreated, so the play-on-load flag
		// is cleared and the asset is not started again on reload.
		if (savedInstanceState != null) {
			assetDetails = assetDetails.withPlayAssetOnLoad(false);
		}
		timber.log.Timber.i("Movie Asset Id: %s", assetDetails.getAssetId());

		// hidden until a hero image is set
		getHeroLayout().setVisibility(View.GONE);

		// The details are handed over before attachView, so the presenter already holds them when
		// it receives this view.
		mPresenter.setAssetDetails(assetDetails);
		mPresenter.attachView(this);
	}

	@Override
	protected void onRecyclerViewCreated(RecyclerView recyclerView, Bundle savedInstanceState) {
		// The same injected adapter is later refilled by presentComponents, so the recycler keeps
		// one adapter for the page's lifetime.
		recyclerView.setAdapter(mComponentAdapter);

		// Use white as background behind transparent elements.
		new RecyclerBackgroundSaver(recyclerView, R.color.white).enable();
	}

	@Override
	protected void createHeroContent(FrameLayout content) {
		getLayoutInflater().inflate(R.layout.mi_include_movie_detail_hero_content, content, true);
	}

	// ################################ View Interface ################################ //

	@Override
	public void setHeroImage(Image image) {
		// A null image, or one whose URL is null or empty, clears the drawable and hides the hero.
		// No image from an earlier call stays visible.
		if (image == null || TextUtils.isEmpty(image.getUrl())) {
			mHeroImage.setImageDrawable(null);
			getHeroLayout().setVisibility(View.GONE);
			setHasHeroImage(false);
		} else {
			ImageUtils.loadHeroImage(mHeroImage, image, mGlide, mIsPortrait, mIsSw600DP);
			getHeroLayout().setVisibility(View.VISIBLE);
			setHasHeroImage(true);
		}
	}

	@Override
	public ResumePlayButton getHeroResumePlayButton() {
		// Found by id inside the hero layout on each call.
		return (ResumePlayButton) getHeroLayout().findViewById(R.id.hero_play_button);
	}

	@Override
	public void setPageTitle(String title) {
		setTitle(title);
	}

	@Override
	public void presentComponents(Component... components) {
		// The factory list turns each component model into a presenter, and the adapter's
		// presenters are replaced with the result in the given order.
		mComponentAdapter.setPresenters(mComponentFactoryList.wrap(components));
	}

	@Override
	protected void onDestroy() {
		// The adapter is null-checked before its presenter views are detached. This happens before
		// the page presenter detaches and before the superclass tears down.
		if (mComponentAdapter != null) {
			mComponentAdapter.detachAllPresenterViews();
		}
		mPresenter.detachView();
		super.onDestroy();
	}

	//
	// Callbacks and listeners
	//

	@Override
	public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
		return MainMenuHelper.MenuItem.MOVIES;
	}

	@Override
	public void injectWith(ActivityComponent component) {
		// Hands this activity to the component so that mPresenter, mComponentAdapter,
		// mComponentFactoryList and mGlide receive their values.
		component.inject(this);
	}

	@Override
	public void setCallbacks(Callbacks callbacks) {
		// Stored here for the play, retry and refresh taps, and in the superclass as page
		// callbacks. Passing null stops the taps below from being forwarded.
		this.mCallbacks = callbacks;
		super.setPageCallbacks(callbacks);
	}

	@OnClick(R.id.hero_play_button)
	public void onTeaserPlayClicked(View view) {
		// Bound to the hero play button by the view binding. The tap is ignored until callbacks
		// are set.
		if (mCallbacks != null) {
			mCallbacks.onPlayClicked();
		}
	}

	@Override
	public void onRetryClicked(LoadingStateView loadingStateView) {
		if (mCallbacks != null) {
			mCallbacks.onRetryClicked();
		}
	}

	@Override
	public void onRefresh() {
		if (mCallbacks != null) {
			mCallbacks.onRefresh();
		}
	}

}
