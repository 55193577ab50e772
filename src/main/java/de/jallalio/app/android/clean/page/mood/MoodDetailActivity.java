/*
 * Shows one mood: it reads a positive mood id from its launch intent, gives it to the injected
 * presenter and attaches itself as the view, which starts a load. The presenter then fills the
 * titles, hero image and grid adapter through the MoodDetail setters, and the hero area stays
 * hidden until an image with a URL arrives. Refresh and retry events are forwarded to the
 * presenter.
 */
package de.jallalio.app.android.clean.page.mood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.carpet.CarpetPresenterAdapter;
import de.jallalio.app.android.clean.page.HeroRecyclerActivity;
import de.jallalio.app.android.clean.page.components.ComponentFactoryList;
import de.jallalio.app.android.clean.view.LoadingStateView;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.Component;
import de.jallalio.app.android.domain.model.component.Image;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.common.utilities.Preconditions;

public class MoodDetailActivity extends HeroRecyclerActivity implements MoodDetail {

	private static String EXTRA_MOOD_ID = "mood-id";

	@BindView(R.id.hero_image)
	ImageView mHeroImage;

	@BindView(R.id.mood_detail_title)
	TextView mHeroImageTextView;

	/**
	 * This field and the next three are package-private so MoodDetailActivity_MembersInjector, in
	 * the same package, can assign them directly.
	 */
	MoodDetailPresenter mPresenter;

	j mGlide;

	CarpetPresenterAdapter mCarpetAdapter;

	ComponentFactoryList mComponentFactoryList;

	private Callbacks mCallbacks;

	public static Intent buildIntent(Context context, int moodId) {

		Intent intent = new Intent(context, MoodDetailActivity.class);
		intent.putExtra(EXTRA_MOOD_ID, moodId);

		return intent;
	}

	@Override
	protected void onActivitySetUp(Bundle savedInstanceState) {

		super.onActivitySetUp(savedInstanceState);
		// Binding comes before attaching the presenter, since loaded data is written into
		// mHeroImage and mHeroImageTextView.
		ButterKnife.bind(this);

		// getIntExtra yields 0 when the extra is missing, so an intent not built by buildIntent
		// fails the check below.
		int moodId = getIntent().getIntExtra(EXTRA_MOOD_ID, 0);
		Preconditions.checkState(moodId > 0, "EXTRA_MOOD_ID must contains valid moodId, actual: " + moodId);

		// While we don't get the mood data, the hero image part is not visible.
		getHeroLayout().setVisibility(View.GONE);

		// attachView starts loadMood, which checks that the id is above 0, so setMoodId must come
		// first.
		mPresenter.setMoodId(moodId);
		mPresenter.attachView(this);
	}

	@Override
	protected void onRecyclerViewCreated(RecyclerView recyclerView, Bundle savedInstanceState) {

		recyclerView.setBackgroundColor(Color.WHITE);

		// Passes resource ids for the margin, span count and spacing, then installs the adapter on
		// the list.
		CarpetPresenterAdapter.apply(mCarpetAdapter)
				.withStartEndMargin(R.dimen.horizontal_margin)
				.withGridSpanCount(R.integer.mood_detail_grid_span_count)
				.withGridSpacing(R.dimen.std_grid_spacing)
				.at(recyclerView);
	}

	@Override
	protected boolean useMagicalVerticalItemDecoration() {

		return false;
	}

	@Override
	protected void createHeroContent(FrameLayout heroContainerLayout) {

		getLayoutInflater().inflate(R.layout.mi_include_mood_detail_hero_content, heroContainerLayout, true);
	}

	@Override
	public boolean hasUpNavigation() {

		return true;
	}

	@Override
	public void injectWith(ActivityComponent activityComponent) {

		activityComponent.inject(this);
	}

	@Override
	public void setHeroImage(Image image) {

		// A null image and one with an empty URL both mean no hero: the previous drawable is
		// cleared and the hero area hidden.
		if (image == null || TextUtils.isEmpty(image.getUrl())) {

			mHeroImage.setImageDrawable(null);
			getHeroLayout().setVisibility(View.GONE);
			setHasHeroImage(false);
		}
		else {

			// Both flags are read from resources on each call and handed to
			// ImageUtils.loadHeroImage together with the image and mGlide.
			boolean isPortrait = getResources().getBoolean(R.bool.is_portrait);
			boolean isSw600dp = getResources().getBoolean(R.bool.is_sw600dp);

			ImageUtils.loadHeroImage(mHeroImage, image, mGlide, isPortrait, isSw600dp);
			getHeroLayout().setVisibility(View.VISIBLE);
			setHasHeroImage(true);
		}
	}

	@Override
	public void setPageTitle(String title) {

		setTitle(title);
	}

	@Override
	public void setHeroImageTitle(String title) {

		mHeroImageTextView.setText(title);
	}

	@Override
	public void setComponents(Component... components) {

		mCarpetAdapter.setComponents(components);
	}

	@Override
	public void setCallbacks(Callbacks callbacks) {

		mCallbacks = callbacks;
	}

	@Override
	public void onRefresh() {

		// Refresh reaches the presenter only once callbacks are set, which happens after the first
		// successful load; before that it is ignored.
		if (mCallbacks != null) {

			mPresenter.onRefresh();
		}
	}

	@Override
	public void onRetryClicked(LoadingStateView view) {

		mPresenter.onRetryClicked();
	}
}
