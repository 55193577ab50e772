/*
 * Presents one movie's information block. From a component model it fills the view's text fields,
 * hands cover and metadata to an asset information presenter and the download button to a download
 * button presenter, and handles wishlist, trailer and show-more taps. Attaching the view attaches
 * the asset information child; populateView then sets its model and attaches the download button.
 * The trailer lookup and wishlist toggle subscriptions share one composite that is cleared on
 * detach, so their results stop arriving. Wishlist results replace the model's asset so later taps
 * act on the updated state.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import android.app.Activity;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationPresenter;
import de.jallalio.app.android.clean.page.castdetail.CastDetailData;
import de.jallalio.app.android.clean.view.WishListButton;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.GenericErrorMessage;
import de.jallalio.app.android.ui.downloads.DownloadButtonPresenter;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.core.player.ui.impl.utils.Language;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.network.http.HttpError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MovieDetailInformationPresenter extends MVPAbstractModelPresenter<MovieDetailInformationComponent, MovieDetailInformation> implements MovieDetailInformation.Callbacks {

	private VideoInteractor mVideoInteractor;
	private AssetInteractor mAssetInteractor;
	/**
	 * Cleared rather than unsubscribed on detach, so it keeps accepting new subscriptions when a
	 * view is attached again.
	 */
	private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
	private Activity mActivity;
	/**
	 * Null until the trailer query emits, and onPlayTrailerClicked ignores taps while it is null
	 * or empty.
	 */
	private String mTrailerUrl;
	private DownloadButtonPresenter mDownloadButtonPresenter;
	private ObjectMapper mObjectMapper;
	private AssetInformationPresenter mAssetInformationPresenter;
	private NavigationManager mNavigationManager;

	public MovieDetailInformationPresenter(
			Activity activity,
			AssetInformationPresenter assetInformationPresenter,
			AssetInteractor assetInteractor,
			VideoInteractor videoInteractor,
			ObjectMapper objectMapper,
			NavigationManager navigationManager,
			DownloadButtonPresenter downloadButtonPresenter
	) {
		mActivity = activity;
		mAssetInformationPresenter = assetInformationPresenter;
		mAssetInteractor = assetInteractor;
		mVideoInteractor = videoInteractor;
		mObjectMapper = objectMapper;
		mNavigationManager = navigationManager;
		mDownloadButtonPresenter = downloadButtonPresenter;
	}

	@Override
	protected void afterAttachView(MovieDetailInformation view) {
		mAssetInformationPresenter.attachView(view.getAssetInformation());
		super.afterAttachView(view);
	}

	@Override
	protected void beforeDetachView(MovieDetailInformation view) {
		// Callbacks are cleared first so taps during teardown no longer reach this presenter.
		view.setCallbacks(null);
		mCompositeSubscription.clear();
		mAssetInformationPresenter.detachView();
		// The download presenter is attached only in populateView, so it may be unattached here if
		// the view was never populated.
		if (mDownloadButtonPresenter.viewAttached()) {
			mDownloadButtonPresenter.detachView();
		}
		super.beforeDetachView(view);
	}

	@Override
	protected void populateView(MovieDetailInformation view, MovieDetailInformationComponent model) {
		Asset asset = model.getAsset();
		mAssetInformationPresenter.setModel(asset);
		mAssetInformationPresenter.setCoverClickable(false);

		List<String> languages = convertCountryCodesToLanguagesIfTablet(asset);

		view.setCallbacks(this);
		// Countries are joined with comma and space, then a space and the production year follow,
		// e.g. "DE" and "FR" give "DE, FR " plus the year.
		view.setLocationAndYear(TextUtils.join(", ", asset.getCountryList()) + " " + asset.getProductionYear());
		// A duration of 95 becomes "95 " followed by the short minutes label.
		view.setDuration(String.valueOf(asset.getDuration()) + " " + mActivity.getResources().getString(R.string.minutes_short));
		view.setAvailableLanguages(TextUtils.join(", ", languages));
		view.setSynopsisAndCast(asset.getDescriptionShort());
		view.setDownloadAvailable(asset.isDownloadable());

		DownloadStateAwareButton downloadButton = view.getDownloadButton();
		downloadButton.setLabelType(0);

		// The asset id is set before attaching, so it is already in place when the button is
		// handed over.
		mDownloadButtonPresenter.setAssetId(asset.getId());
		mDownloadButtonPresenter.attachView(downloadButton);

		setWishListButtonIcon(view, asset);
		checkForTrailer(view, asset);
	}

	/**
	 * On phones the language list is returned as stored. Otherwise each entry is used as a Locale
	 * language code and replaced by Language's display language, keeping the list order.
	 */
	private List<String> convertCountryCodesToLanguagesIfTablet(Asset asset) {
		List<String> languages;
		if (mActivity.getResources().getBoolean(R.bool.is_phone)) {
			languages = asset.getLanguageList();
		} else {
			languages = new ArrayList<>();
			for (String countryCode : asset.getLanguageList()) {
				Locale locale = new Locale(countryCode);
				languages.add(new Language(locale).getDisplayLanguage());
			}
		}
		return languages;
	}

	@Override
	public void onPlayTrailerClicked() {
		// Taps before the trailer query succeeds, or with an empty URL, do nothing.
		if (!TextUtils.isEmpty(mTrailerUrl)) {
			mVideoInteractor.startTrailer(getModel().getAsset(), mTrailerUrl);
		}
	}

	@Override
	public void onShowMoreClicked() {
		mNavigationManager.goToCastDetail(CastDetailData.getDataFromAsset(getModel().getAsset()));
	}

	@Override
	public void onWishlistClicked() {
		// The button shows PENDING until the toggle succeeds or fails. Results are observed on the
		// main thread because both handlers update views.
		getView().setWishListButtonState(WishListButton.State.PENDING);
		mCompositeSubscription.add(mAssetInteractor.addRemoveFromWishList(getModel().getAsset())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::wishListSuccess, this::wishListError)
		);
	}

	private void wishListSuccess(Asset updatedAsset) {
		// The returned asset replaces the model's asset, so the next toggle and the button icon
		// both start from it.
		getModel().setAsset(updatedAsset);
		setWishListButtonIcon(getView(), updatedAsset);
	}

	private void wishListError(Throwable throwable) {
		Asset currentAsset = getModel().getAsset();
		// Only HTTP errors are inspected, and a generic error with code 402000 marks the asset as
		// remembered. Other errors are logged. In every case the button leaves PENDING and is
		// redrawn from the asset's current state.
		if (throwable instanceof HttpError) {
			GenericErrorMessage genericError = ((HttpError) throwable).getGenericError(mObjectMapper);
			if (genericError != null && genericError.getErrorCode().intValue() == 402000) {
				currentAsset.setRemembered(true);
			}
		} else {
			timber.log.Timber.w(throwable, "could not add / remove item from wishlist");
		}
		getModel().setAsset(currentAsset);
		setWishListButtonIcon(getView(), currentAsset);
	}

	private void setWishListButtonIcon(MovieDetailInformation view, Asset updatedAsset) {
		// Returns without change when either the view or the asset is null.
		if (view == null || updatedAsset == null) {
			return;
		}
		// Assets not included in premium always get DISABLED. Otherwise remembered shows REMOVE
		// and not remembered shows ADD.
		if (!updatedAsset.isInPremiumIncluded()) {
			view.setWishListButtonState(WishListButton.State.DISABLED);
		} else {
			view.setWishListButtonState(updatedAsset.isRemembered() ? WishListButton.State.REMOVE : WishListButton.State.ADD);
		}
	}

	private void checkForTrailer(MovieDetailInformation view, Asset asset) {
		// The trailer starts unavailable and becomes available only when the query emits a URL. On
		// error it stays unavailable and the failure is only logged.
		view.setTrailerAvailable(false);
		mCompositeSubscription.add(mVideoInteractor.queryTrailerUrl(asset)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(trailerUrl -> {
					mTrailerUrl = trailerUrl;
					view.setTrailerAvailable(true);
				}, throwable -> timber.log.Timber.w(throwable, "cannot query trailer URL"))
		);
	}

}
