/*
 * Loads one mood by id through ComponentInteractor and pushes the result into the attached
 * MoodDetail view. Attaching a view starts a load, refresh and retry each start another, and
 * detaching cancels whatever is running. A successful load fills the titles, hero image and an
 * asset grid; a failure shows the error state.
 */
package de.jallalio.app.android.clean.page.mood;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractPresenter;
import de.jallalio.app.android.domain.model.component.AssetCollectionComponent;
import de.jallalio.app.android.domain.model.component.Mood;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.ComponentInteractor;

import rx.subscriptions.CompositeSubscription;

@ActivityScope
public class MoodDetailPresenter extends MVPAbstractPresenter<MoodDetail> implements MoodDetail.Callbacks {

	private final ComponentInteractor mComponentInteractor;

	/**
	 * Holds at most one running load, since loadMood clears it before adding a new subscription.
	 */
	private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

	private int mMoodId;

	public MoodDetailPresenter(ComponentInteractor componentInteractor) {

		mComponentInteractor = componentInteractor;
	}

	@Override
	protected void afterAttachView(MoodDetail view) {

		super.afterAttachView(view);
		loadMood();
	}

	@Override
	protected void beforeDetachView(MoodDetail view) {

		// Unsubscribing before detaching keeps a late result from reaching a view that is gone.
		mCompositeSubscription.clear();
		super.beforeDetachView(view);
	}

	@Override
	public void onRefresh() {

		loadMood();
	}

	@Override
	public void onRetryClicked() {

		loadMood();
	}

	private void loadMood() {

		Timber.i("loadMood, moodId: %s", mMoodId);

		Preconditions.checkState(mMoodId > 0, "MoodId must be set, actual: %d", mMoodId);

		getView().showLoading();
		// Cancels a load still in flight, so a quick refresh followed by a retry does not deliver
		// two results.
		mCompositeSubscription.clear();
		mCompositeSubscription.add(mComponentInteractor.loadMood(mMoodId)
				.compose(AsyncHelper.applySchedulers())
				.subscribe(this::onSuccess, this::onError));
	}

	private void onSuccess(Mood mood) {

		Timber.i("onSuccess, mood: %s", mood);

		MoodDetail view = getView();

		// Callbacks are set only here, so refresh reaches this presenter only after one successful
		// load.
		view.setCallbacks(this);

		String shortName = mood.getShortName();
		view.setPageTitle(shortName);
		view.setHeroImageTitle(shortName);
		view.setHeroImage(mood.getImageHero());
		
		// All of the mood's assets go into a single collection component, which is the only
		// component handed to the view.
		AssetCollectionComponent assetCollectionComponent = new AssetCollectionComponent(true);
		assetCollectionComponent.setAssets(mood.getAssets());
		view.setComponents(assetCollectionComponent);

		view.showContent();
	}

	private void onError(Throwable e) {

		Timber.w(e, "Cannot load mood list data for mood id: %d", mMoodId);

		getView().showError(e);
	}

	public void setMoodId(int moodId) {

		mMoodId = moodId;
	}
}
