/*
 * Shows the details of one video asset. It fills title, metadata, rating, description, cover,
 * rights, credit links and action buttons from mAsset, and routes button taps to stream, download,
 * trailer, rating and wishlist handling. When the asset it was given lacks details, onViewCreated
 * fetches the asset and redraws through updateUI once the response arrives; the customer's own
 * rating is fetched separately and gates the rating dialog. The wishlist and resume observables
 * report changes through update(), which refreshes only the wishlist button or the resume display,
 * and callbacks arriving after onDestroyView check for null views or a detached activity before
 * touching the UI.
 */
package de.jallalio.app.android.ui.fragment.assetdetails;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.assetdetail.DownloadController;
import de.jallalio.app.android.assetdetail.StreamController;
import de.jallalio.app.android.assetdetail.TrailerController;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.observable.Action;
import de.jallalio.app.android.observable.ResumeObservable;
import de.jallalio.app.android.observable.WishlistObservable;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.ui.activity.SearchResultActivity;
import de.jallalio.app.android.ui.dialog.RatingDialogFragment;
import de.jallalio.app.android.ui.drawable.IconWithProgressCircleDrawable;
import de.jallalio.app.android.ui.drawable.TextifiedProgressCircleDrawable;
import de.jallalio.app.android.ui.view.ExpandableFrameLayout;
import de.jallalio.app.android.ui.view.ForegroundRelativeLayout;
import de.jallalio.app.android.ui.view.ProgressAwareDownloadButton;
import de.jallalio.app.android.ui.view.ResumeView;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.DoubleClickPreventer;
import de.jallalio.app.android.webservices.JallalioCallbackWrapper;
import de.jallalio.app.android.webservices.model.RatingContainer;
import de.jallalio.app.android.webservices.model.RatingItem;
import de.jallalio.app.android.webservices.model.asset.AssetCopyrightHolderList;
import de.jallalio.app.android.webservices.model.asset.AssetCredit;
import de.jallalio.app.android.webservices.model.asset.AssetGenre;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Registered with two application-wide observables while its view exists, so update() can be
 * called between onViewCreated and onDestroyView; choices made in RatingDialogFragment come back
 * through onRated.
 */
public class CommonDetailsFragment extends DetailsFragment implements RatingDialogFragment.ResultListener, Observer {
    /**
     * Left empty; in this class, tracking happens only in the wishlist and rating callbacks.
     */
    @Override
    public void doTracking() {

    }

    @Override
    public Bundle getState() {
        // No state to save.
        return null;
    }

    /**
     * Empty, so the setLoadingState calls in loadData, its callback and onViewCreated have no
     * effect unless a subclass overrides this.
     */
    @Override
    protected void setLoadingState(boolean isLoading) {
    }

    public static final String TAG = "CommonDetailsFragment";
    /**
     * Read once from the application's resources when the class loads, then fixed for the process.
     * It decides whether the retractable description and its animations are used.
     */
    private static final boolean IS_PHONE = JallalioApplication.getApp().getResources().getBoolean(R.bool.is_phone);
    /**
     * Pixel width passed to getCoverImageUrl, so the cover is requested at the view's width; like
     * IS_PHONE, it is fixed at class load.
     */
    private static final int COVER_WIDTH = JallalioApplication.getApp().getResources().getDimensionPixelSize(R.dimen.movie_details_cover_width);

    @InjectView(R.id.movie_details_title) TextView mTitleTextView;
    @InjectView(R.id.movie_details_country) TextView mCountryTextView;
    @InjectView(R.id.movie_details_year) TextView mYearTextView;
    @InjectView(R.id.movie_details_cover) ImageView mCoverImageView;
    @InjectView(R.id.movie_details_cover_marking_imageview) ImageView mCoverMarking;
    @InjectView(R.id.movie_details_cover_resumeview) ResumeView mResumeView;
    @InjectView(R.id.movie_details_duration) TextView mDurationTextView;
    @InjectView(R.id.movie_details_language_divider) View mLanguageDividerView;
    @InjectView(R.id.movie_details_language) TextView mLanguageTextView;
    @InjectView(R.id.movie_details_fsk_rating) TextView mFskRatingTextView;
    @InjectView(R.id.movie_details_omu_divider) Space mOmuDividerView;
    @InjectView(R.id.movie_details_omu) TextView mOmuTextView;
    @InjectView(R.id.movie_details_user_rating_container) LinearLayout mUserRatingContainer;
    @InjectView(R.id.movie_details_user_rating_bar) RatingBar mUserRatingBar;
    @InjectView(R.id.movie_details_user_rating_count) TextView mUserRatingCountTextView;
    @InjectView(R.id.movie_details_editorial_container) ViewGroup mEditorialContainer;
    @InjectView(R.id.movie_details_editorial_text) TextView mEditorialTextView;
    @InjectView(R.id.movie_details_trailer_btn) Button mTrailerBtn;
    @InjectView(R.id.movie_details_license) TextView mLicenseTextView;
    @InjectView(R.id.movie_details_button_container) ViewGroup mButtonContainer;
    @InjectView(R.id.movie_details_play_btn) Button mPlayBtn;
    @InjectView(R.id.movie_details_download_btn) ProgressAwareDownloadButton mDownloadBtn;
    @InjectView(R.id.movie_details_wishlist_btn) Button mWishlistBtn;
    @InjectView(R.id.movie_details_expand_description_wording) @Optional TextView mDescriptionExpandBtnWording;
    @InjectView(R.id.movie_details_expand_description_btn) @Optional ForegroundRelativeLayout mDescriptionExpandBtn;
    @InjectView(R.id.movie_details_expand_description_icon) @Optional ImageView mDescriptionExpandIcon;
    @InjectView(R.id.movie_details_description_container) @Optional ExpandableFrameLayout mDescriptionContainer;
    @InjectView(R.id.movie_details_description_content_retracted) @Optional ViewGroup mDescriptionContentRetracted;
    @InjectView(R.id.asset_details_description_retracted) @Optional TextView mDescriptionRetractedTextView;
    @InjectView(R.id.movie_details_description_content_expanded) @Optional ViewGroup mDescriptionContentExpanded;
    @InjectView(R.id.movie_details_description_expanded) TextView mDescriptionExpandedTextView;
    @InjectView(R.id.movie_details_actors_label) TextView mActorsLabelTextView;
    @InjectView(R.id.movie_details_actors_text) TextView mActorsTextView;
    @InjectView(R.id.movie_details_genre_label) TextView mGenresLabelTextView;
    @InjectView(R.id.movie_details_genre_text) TextView mGenresTextView;
    @InjectView(R.id.movie_details_director_label) TextView mDirectorLabelTextView;
    @InjectView(R.id.movie_details_director_text) TextView mDirectorTextView;

    private DownloadController mDownloadController;
    private StreamController mStreamController;
    private TrailerController mTrailerController;
    /**
     * Built by initAnimations only on phones and null otherwise; expandDetails starts one of the
     * two on each tap.
     */
    private AnimatorSet mExpandAnimator;
    private AnimatorSet mRetractAnimator;
    private boolean mIsSeason;
    /**
     * Decides which animator set expandDetails starts next. It is reset to false in onViewCreated,
     * so each new view begins with the expand animation.
     */
    private boolean mIsDescriptionExpanded;
    /**
     * Null until the first customer-rating response; loadCustomerRating keeps the rating container
     * unclickable until it sets this.
     */
    private RatingDialogFragment.Type mRatingType;
    /**
     * Rating value from the server; it is passed to the dialog only when mRatingType is RATED,
     * which means the value is above 0.
     */
    private int mCustomerRating;
    private TextifiedProgressCircleDrawable mTextProgressDrawable;
    private IconWithProgressCircleDrawable mIconProgressDrawable;

    /**
     * Rebuilt by initWishlistButtonObservable to be either the add or the remove request,
     * depending on the wishlist flag at that moment.
     */
    private Observable<retrofit.client.Response> mWishlistToggleObservable;
    /**
     * Kept so that onDestroyView can unsubscribe a wishlist request that is still running.
     */
    private Subscription mWishlistToggleSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controllers are created once per fragment instance and reused by every view it
        // creates; the stream and download controllers receive the kids-content flag.
        mStreamController = new StreamController(getActivity(), mIsKidsContent);
        mDownloadController = new DownloadController(getActivity(), mIsKidsContent);
        mTrailerController = new TrailerController(getActivity());

        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsDescriptionExpanded = false;
        // Targets the optional description views, so it must run after the view fields are bound.
        initAnimations();
        // Without full details, the asset is fetched (which also loads the customer rating) and
        // the UI is drawn at once from what is already known, so the title can show before the
        // response. With full details, only the customer rating is fetched.
        if (!hasAllDetails()) {
            loadData();
            updateUI();
        } else {
            setLoadingState(false);
            loadCustomerRating();
            updateUI();
        }
	    // Registered here and removed in onDestroyView, so updates reach the fragment only while
	    // its views exist.
	    JallalioApplication.getApp().getWishlistObservable().addObserver(this);
	    JallalioApplication.getApp().getResumeObservable().addObserver(this);
    }

    @Override
    public void onDestroyView() {
	    // Observers, the subscription, download updates and the trailer listener are all released
	    // before ButterKnife.reset nulls the views.
	    JallalioApplication.getApp().getWishlistObservable().deleteObserver(this);
	    JallalioApplication.getApp().getResumeObservable().deleteObserver(this);
        // Null until the first wishlist request.
        if(mWishlistToggleSubscription!=null) {
            mWishlistToggleSubscription.unsubscribe();
        }
        if (mDownloadController != null) {
            mDownloadController.cancelDownloadUpdates();
        }
        // A trailer playlist that comes after the views are gone finds no listener.
        mTrailerController.setTrailerLoadedListener(null);
        // Nulls all bound fields; callbacks that arrive later check fields such as mTitleTextView
        // for null.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    private boolean hasAllDetails() {
        return (mAsset != null && mAsset.getSalesPropertiesContainer() != null && mAsset.getCopyrightHolder().size()>0);
    }

    @OnClick(R.id.movie_details_play_btn)
    void startStream() {
        // DoubleClickPreventer acts on the button itself, in addition to the injector's debounce.
        DoubleClickPreventer.preventDoubleClick(mPlayBtn);
        mStreamController.startStream();
    }

    @OnClick(R.id.movie_details_download_btn)
    void startDownload() {
        DoubleClickPreventer.preventDoubleClick(mDownloadBtn);
        mDownloadController.startDownload(getActivity());
    }

    @OnClick(R.id.movie_details_trailer_btn)
    void startTrailer() {
        mTrailerController.startTrailer();
    }

    @Optional
    @OnClick(R.id.movie_details_expand_description_btn)
    void expandDetails() {
        // Starts the animator for the current state and then flips the flag, so taps alternate:
        // the first tap expands, the second retracts. Only phone layouts have the button and the
        // animators.
        if (mIsDescriptionExpanded) {
            mRetractAnimator.start();
        } else {
            mExpandAnimator.start();
        }
        mIsDescriptionExpanded = !mIsDescriptionExpanded;
    }

    @OnClick(R.id.movie_details_user_rating_container)
    void showRatingDialog() {
        // The dialog starts at zero stars unless the customer has rated; a stored rating of 4
        // opens it at 4.
        float initialRating = 0.0f;
        if (mRatingType == RatingDialogFragment.Type.RATED) {
            initialRating = mCustomerRating;
        }

        // The fragment itself receives the chosen value, in onRated.
        RatingDialogFragment.newInstance(mRatingType, initialRating)
            .setResultListener(this)
            .show(getFragmentManager(), RatingDialogFragment.TAG);
    }

    @OnClick(R.id.movie_details_wishlist_btn)
    void toggleWishlist() {
        // getWishlistAsset prefers the parent asset, so on an item that has a parent, the parent's
        // wishlist entry is toggled.
        final VideoAsset asset = getWishlistAsset();
        // Removal asks for confirmation first; adding sends the request straight away.
        if(asset.isOnWishlist()) {
            showConfirmRemovalDialogue(asset);
        } else {
            subscribeToToggleObserver(asset);
        }
    }

    private void subscribeToToggleObserver(final VideoAsset asset) {
        // The button stays disabled and dimmed until updateWishlistButton runs. That happens
        // either on the error path below or from update(), when a wishlist change for this asset
        // is reported.
        mWishlistBtn.setEnabled(false);
        mWishlistBtn.getText().toString();
        mWishlistBtn.setAlpha(0.3f);
        mWishlistBtn.setText("loading..");

        // The request direction (add or remove) is rebuilt by initWishlistButtonObservable() from
        // the current wishlist flag before subscribing.
        initWishlistButtonObservable();
        // The request runs on the io scheduler. Results are delivered on the looper of a Handler
        // created on the calling thread, which is the UI thread when this is reached from a click
        // or a dialog button.
        mWishlistToggleSubscription = mWishlistToggleObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(new Handler().getLooper()))
                .flatMap(new Func1<Response, Observable<VideoAsset>>() {
                    @Override
                    public Observable<VideoAsset> call(Response response) {
                        return Observable.just(asset);
                    }
                })
                .onErrorReturn(new Func1<Throwable, VideoAsset>() {
                    @Override
                    public VideoAsset call(Throwable throwable) {
                        Log.e("MWishToggleObservable", throwable.getLocalizedMessage());
                        return null;
                    }
                })
                .subscribe(new Action1<VideoAsset>() {
                    @Override
                    public void call(VideoAsset asset) {
                        // The flag is read before it is flipped, so it still shows the state the
                        // request just changed: on-wishlist means a removal has succeeded.
                        if(asset!=null) {
                            if (asset.isOnWishlist()) {
                                asset.setIsOnWishlist(false);
                                JallalioApplication.getApp().getWishlistObservable().notifyChangeOf(asset, Action.REMOVED);
                                Toast.makeText(getActivity(), R.string.wishlist_delete, Toast.LENGTH_SHORT).show();
                            } else {
                                asset.setIsOnWishlist(true);
                                JallalioApplication.getApp().getWishlistObservable().notifyChangeOf(asset, Action.ADDED);
                                Toast.makeText(getActivity(), R.string.wishlist_add, Toast.LENGTH_SHORT).show();
                                JallalioTrackingController trackingComponent = JallalioApplication.getApp().getTrackingComponent();
                                // Only additions are tracked. Type 1 and types 0 or 2 use
                                // different tracking calls, and other types are not tracked.
                                if( asset.getAssetType() == 1 ) {
                                    trackingComponent.trackAssetEngagementMerkzettelHinzufuegenMultiassetDetailBundle();
                                } else if ( asset.getAssetType() == 2 || asset.getAssetType() == 0 ) {
                                    trackingComponent.trackAssetEngsagementMerkzettelHinzufuegenAssetDetailAsset();
                                }
                            }
                        } else {
                            // Restores the enabled state, alpha, icon and text from the unchanged
                            // wishlist flag.
                            updateWishlistButton();
                        }
                    }
                });


    }

    private void showConfirmRemovalDialogue(final VideoAsset asset) {
        String message;
        // Series and seasons use the series text with the asset title. An episode uses its episode
        // title, but only when it is a FilmTvSeriesVideoAsset; everything else uses the movie
        // text.
        if (asset.isSeries() || asset.isSeason()) {
            message = getActivity().getString(R.string.wishlist_delete_confirm_series, asset.getTitle());
        }  else if (asset.isEpisode() && asset instanceof FilmTvSeriesVideoAsset) {
            message = getActivity().getString(R.string.wishlist_delete_confirm_episode, ((FilmTvSeriesVideoAsset) asset).getEpisodeTitle());
        }  else {
            message = getActivity().getString(R.string.wishlist_delete_confirm_movie, asset.getTitle());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
            .setMessage(message)
            .setTitle(R.string.delete_from_wishlist_title)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A confirmed removal goes through the same request path as adding.
                    subscribeToToggleObserver(asset);
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener () {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        builder.show();
    }

    /**
     * Called from updateUI and before each toggle, so the request matches the latest flag; a null
     * asset falls into the add branch.
     */
    private void initWishlistButtonObservable() {
        final VideoAsset asset = getWishlistAsset();
        JallalioApplication app = JallalioApplication.getApp();

        if (asset != null && asset.isOnWishlist()) {
            mWishlistToggleObservable = app.getWebservices().removeFromWishList(app.getCustomerId(), asset);
        } else {
            mWishlistToggleObservable = app.getWebservices().addToWishList(app.getCustomerId(), asset);
        }
    }
	
	protected void loadData() {
        setLoadingState(true);
        loadCustomerRating();
        JallalioApplication.getApp().getWebservices().getAsset(Integer.valueOf(mAssetId), new JallalioCallbackWrapper<VideoAsset>(getActivity()) {
            @Override
            protected void handleFailure(RetrofitError error) {
                // getActivity() is null once the fragment is detached, and the response is then
                // dropped.
                if (CommonDetailsFragment.this.getActivity() != null) {
                    setLoadingState(false);
                }
            }

            @Override
            protected void handleSuccess(VideoAsset videoAsset, Response response) {
                if (CommonDetailsFragment.this.getActivity() != null) {
                    // The asset is kept even if the view is gone, but updateUI runs only while
                    // mTitleTextView is still bound.
                    mAsset = videoAsset;
                    setLoadingState(false);
                    if (mTitleTextView != null) {
                        updateUI();
                    }
                }
            }
        });
    }

    private void loadCustomerRating() {
        // Unclickable until a response sets mRatingType, so the dialog never opens with an unknown
        // type.
        mUserRatingContainer.setClickable(false);
        JallalioApplication.getApp().getWebservices().getCustomerRating(
            JallalioApplication.getApp().getCustomerId(),
            mAssetId,
            new JallalioCallbackWrapper<RatingContainer>(getActivity()) {
                @Override
                protected void handleFailure(RetrofitError retrofitError) {
                    // mUserRatingContainer is null after ButterKnife.reset, so a late response
                    // changes nothing.
                    if (mUserRatingContainer != null) {
                        // A failed lookup is treated as no rating, so the dialog still opens at
                        // zero stars.
                        mRatingType = RatingDialogFragment.Type.NOT_RATED;
                        mUserRatingContainer.setClickable(true);
                    }
                }

                @Override
                protected void handleSuccess(RatingContainer ratingContainer, Response response) {
                    if (mUserRatingContainer != null) {
                        mCustomerRating = ratingContainer.getValue();
                        // A value of 0 or less means not rated; a value of 3 gives RATED, and the
                        // dialog later starts at 3.
                        mRatingType = mCustomerRating > 0 ? RatingDialogFragment.Type.RATED : RatingDialogFragment.Type.NOT_RATED;
                        mUserRatingContainer.setClickable(true);
                    }
                }
        });
    }

	@Override
	public void update(java.util.Observable observable, Object observedData) {
        // Every change from both observables arrives here; isAffected filters them down to this
        // fragment's asset.
        if( observable instanceof WishlistObservable ) {
            WishlistObservable wishlistObservable = (WishlistObservable)observable;
            VideoAsset myAsset = getWishlistAsset();
            if (myAsset!=null && wishlistObservable.isAffected(myAsset, observedData)) {
                // if that happens, the asset equals the current asset but the wishlist flag has changed
                wishlistObservable.updateDataObject(myAsset, observedData);
                updateWishlistButton();
            }
        } else if( observable instanceof ResumeObservable && mAsset!=null) {
            ResumeObservable resumeObservable = (ResumeObservable)observable;
            if(resumeObservable.isAffected(mAsset.getId(), resumeObservable.getAssetId(observedData))) {
                resumeObservable.updateDataObject(mAsset, observedData);
                updateResume();
            }
        }
	}

    private VideoAsset getWishlistAsset() {
        // When the parent asset is set it wins, so wishlist state is read and changed on the
        // parent rather than on the shown item.
        return mParentAsset != null ? mParentAsset : mAsset;
    }

    protected void updateUI() {
        // Runs even before mAsset is loaded. In that case only the title from mAssetTitle is
        // shown, and the rest waits for the call from loadData's callback.
        mIsSeason = isSeason(mAsset);
        updateTitle();
        if (mAsset != null) {
            // Prepares the wishlist request ahead of a tap; subscribeToToggleObserver rebuilds it
            // anyway.
            initWishlistButtonObservable();
            // Must follow updateTitle, because it rewrites the title text from mAssetTitle with an
            // icon appended.
            updateQualityIcon();
            updateMetaData();
            updateMetaIcons();
            updateUserRating();
            updateEditorialText();
            updateDescription();
            updateCover();
            updateRights();
            updateActorsGenresDirectors();
            updateButtons();
            updateResume();
        }
    }

    private void updateTitle() {
        if(mAsset != null) {
            // The loaded asset's title replaces any title set before loading; when both are null,
            // the title view is hidden.
            mAssetTitle = mAsset.getTitle();
        }
        if(mAssetTitle != null) {
            mTitleTextView.setText(mAssetTitle);
            mTitleTextView.setVisibility(View.VISIBLE);
        } else {
            mTitleTextView.setVisibility(View.GONE);
        }
    }

    private void updateQualityIcon() {
        // HD for mobile takes precedence; an asset with neither flag keeps the plain title.
        if (mAsset.hasHdForMobile()) {
            insertImageAfterLastCharacter(mTitleTextView, mAssetTitle, R.drawable.ic_hd);
        } else if (mAsset.hasHdonTvOnly()) {
            insertImageAfterLastCharacter(mTitleTextView, mAssetTitle, R.drawable.icon_hdtv);
        }
    }

    private void updateMetaData() {
        String countryString = mAsset.getCountryListAsString().trim();
        String yearString = "" + mAsset.getProductionYear();
        if (countryString.length() > 0) {
            // Only a list of two or more countries gets the maximum width; a single country keeps
            // the view's own width settings.
            if (mAsset.getCountryList().size() > 1) {
                int maxwidth = (int) getResources().getDimension(R.dimen.country_maxwidth);
                mCountryTextView.setMaxWidth(maxwidth);
            }
            mCountryTextView.setText(countryString);
            mCountryTextView.setVisibility(View.VISIBLE);
        } else {
            mCountryTextView.setVisibility(View.GONE);
        }
        if (yearString.length() > 0) {
            mYearTextView.setText(yearString);
            mYearTextView.setVisibility(View.VISIBLE);
        } else {
            mYearTextView.setVisibility(View.GONE);
        }

        String durationString = mAsset.getFormattedDuration(getActivity(), R.string.minutes_short);
        if (!TextUtils.isEmpty(durationString)) {
            mDurationTextView.setText(durationString);
            mDurationTextView.setVisibility(View.VISIBLE);
            // The divider shown here is corrected by the language check below, so it ends up
            // visible only when both duration and language are present. A duration of "95 min"
            // with no languages shows it here and hides it again at the language step.
            mLanguageDividerView.setVisibility(View.VISIBLE);
        } else {
            mDurationTextView.setVisibility(View.GONE);
            mLanguageDividerView.setVisibility(View.GONE);
        }

        String languageString = mAsset.getLanguagesAsString(VideoAsset.LanguageFormat.TWO_LETTER_CODE);
        if (!TextUtils.isEmpty(languageString)) {
            mLanguageTextView.setText(languageString);
            mLanguageTextView.setVisibility(View.VISIBLE);
            mLanguageDividerView.setVisibility(!TextUtils.isEmpty(durationString) ? View.VISIBLE : View.GONE);
        } else {
            mLanguageTextView.setVisibility(View.GONE);
            mLanguageDividerView.setVisibility(View.GONE);
        }
    }

    private void updateMetaIcons() {
        int fskRatingStringResId = mAsset.getHighestFskRatingStringResId();
        // A resource id above 0 means an age rating exists. Without one, the omu divider is
        // hidden, and the omu step below keeps it hidden.
        if (fskRatingStringResId > 0) {
            mFskRatingTextView.setText(fskRatingStringResId);
            mFskRatingTextView.setVisibility(View.VISIBLE);
        } else {
            mFskRatingTextView.setVisibility(View.GONE);
            mOmuDividerView.setVisibility(View.GONE);
        }

        if (mAsset.isOmu()) {
            mOmuTextView.setText(R.string.omu);
            mOmuTextView.setVisibility(View.VISIBLE);
            // The divider separates the age rating from the omu label, so it needs both.
            mOmuDividerView.setVisibility(fskRatingStringResId > 0 ? View.VISIBLE : View.GONE);
        } else {
            mOmuTextView.setVisibility(View.GONE);
            mOmuDividerView.setVisibility(View.GONE);
        }
    }

    private void updateUserRating() {
        mUserRatingBar.setRating(mAsset.getAverageRating());
        // The count is wrapped in parentheses; 12 ratings show as (12).
        mUserRatingCountTextView.setText("(" + mAsset.getCountTotalRating() + ")");
    }

    private void updateEditorialText() {
        String editorialString = mAsset.getEditorialHint();
        if (!TextUtils.isEmpty(editorialString)){
            mEditorialTextView.setText(editorialString);
            mEditorialContainer.setVisibility(View.VISIBLE);
        } else {
            mEditorialContainer.setVisibility(View.GONE);
        }
    }

    private void updateDescription() {
        String descriptionString = mAsset.getDescriptionShort();
        // The expanded text is always filled; on phones, the retracted copy gets the same text and
        // is shown or hidden with it.
        if (!TextUtils.isEmpty(descriptionString)) {
            mDescriptionExpandedTextView.setText(descriptionString);
            mDescriptionExpandedTextView.setVisibility(View.VISIBLE);
            if (IS_PHONE) {
                mDescriptionRetractedTextView.setText(descriptionString);
                mDescriptionContentRetracted.setVisibility(View.VISIBLE);
            }
        } else {
            mDescriptionExpandedTextView.setVisibility(View.GONE);
            if (IS_PHONE) {
                mDescriptionContentRetracted.setVisibility(View.GONE);
            }
        }
    }

    private void updateCover() {
        TypedValue outValue = new TypedValue();
        // getValue with resolveRefs true reads the raw resource, so the dimension can be taken as
        // a plain float and used as Glide's thumbnail size multiplier.
        getResources().getValue(R.dimen.thumbnail_preloader_size, outValue, true);
        float value = outValue.getFloat();

        Glide.with(getActivity())
                .load(mAsset.getCoverImageUrl(COVER_WIDTH))
                .thumbnail(value)
                .into(mCoverImageView);

        // A drawable id of 0 or less means there is no marking and hides the view.
        int markingResId = mAsset.getMostImportantMarking().getDrawableResourceId();
        if (markingResId > 0) {
            mCoverMarking.setImageResource(markingResId);
            mCoverMarking.setVisibility(View.VISIBLE);
        } else {
            mCoverMarking.setVisibility(View.GONE);
        }
    }

    private void updateResume() {
        // With resume data, the play button offers resume unless viewing is complete; without
        // resume data, it always says stream.
        if (mAsset.hasResumeData()) {
            mResumeView.setVisibility(View.VISIBLE);
            mResumeView.setSeenCompletley(mAsset.isResumeComplete());
            mResumeView.setProgressPercentage(mAsset.getResumePercentage());

            mPlayBtn.setText(mAsset.isResumeComplete() ? R.string.button_stream : R.string.button_resume);
        } else {
            mResumeView.setVisibility(View.GONE);
            mPlayBtn.setText(R.string.button_stream);
        }
    }

    private void updateRights() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as "<rights label> A, B": the label precedes the first holder, and
        // each later holder is joined with a comma. With no holders, the view gets empty text.
        if (mAsset.getCopyrightHolder().size()>0){
            for (AssetCopyrightHolderList r:mAsset.getCopyrightHolder()){
                if (sb.length() > 0){
                    sb.append(", ");
                    sb.append(r.name);
                } else {
                    sb.append(getResources().getString(R.string.rights));
                    sb.append(" ");
                    sb.append(r.name);
                }
            }
        }
        mLicenseTextView.setText(sb.toString());
    }

    private void updateActorsGenresDirectors() {
        List<AssetCredit> assetCredits = mAsset.getCredit();
        ArrayList<String> actors = null;
        ArrayList<String> directors = null;

        // Main actors are added first and supporting actors appended afterwards, so supporting
        // actors only fill slots left under the actor limit. With a limit of 3, two actors and two
        // supporting actors, the list holds both actors and the first supporting actor; credit
        // types other than these three are ignored.
        if (assetCredits != null && assetCredits.size()>0) {
            actors = new LimitedArrayList<String>(getResources().getInteger(R.integer.asset_details_limit_actors));
            directors = new LimitedArrayList<String>(getResources().getInteger(R.integer.asset_details_limit_directors));
            ArrayList<String> supportingActors = new ArrayList<String>();
            for (AssetCredit c:assetCredits){
                switch (c.creditType) {
                    case "actor":
                        actors.add(c.value);
                        break;

                    case "supportingActor":
                        supportingActors.add(c.value);
                        break;

                    case "director":
                        directors.add(c.value);
                        break;
                }
            }
            actors.addAll(supportingActors);
        }


        // Each name becomes a link; LinkMovementMethod is needed for the ClickableSpans to receive
        // taps.
        if (actors!=null && actors.size()>0) {
            mActorsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            mActorsTextView.setText(buildLinksSpannableString(actors, "actor"), TextView.BufferType.SPANNABLE);
            mActorsTextView.setVisibility(View.VISIBLE);
            mActorsLabelTextView.setVisibility(View.VISIBLE);
        } else {
            mActorsLabelTextView.setVisibility(View.GONE);
            mActorsTextView.setVisibility(View.GONE);
        }

        if (directors!=null && directors.size()>0) {
            mDirectorTextView.setMovementMethod(LinkMovementMethod.getInstance());
            mDirectorTextView.setText(buildLinksSpannableString(directors, "director"), TextView.BufferType.SPANNABLE);
            mDirectorTextView.setVisibility(View.VISIBLE);
            mDirectorLabelTextView.setVisibility(View.VISIBLE);
        } else {
            mDirectorLabelTextView.setVisibility(View.GONE);
            mDirectorTextView.setVisibility(View.GONE);
        }


        List<AssetGenre> assetGenres = mAsset.getGenre();
        ArrayList<String> genres = null;
        if (assetGenres != null && assetGenres.size()>0) {
            genres = new LimitedArrayList<String>(getResources().getInteger(R.integer.asset_details_limit_genres));
            ArrayList<String> subgenres = new ArrayList<String>();
            for (AssetGenre c:assetGenres){
                // Like supporting actors, subgenres are appended after all other genres. Channel
                // genres are skipped, and every other type, including unknown ones, counts as a
                // genre.
                switch (c.genreType) {
                    case "Subgenre":
                        subgenres.add(c.value);
                        break;
                    case "Channelgenre":
                        break;
                    default:
                        genres.add(c.value);
                }
            }
            genres.addAll(subgenres);
        }

        if (genres!=null && genres.size()>0) {
            mGenresTextView.setMovementMethod(LinkMovementMethod.getInstance());
            mGenresTextView.setText(buildLinksSpannableString(genres, "genre"), TextView.BufferType.SPANNABLE);
            mGenresTextView.setVisibility(View.VISIBLE);
            mGenresLabelTextView.setVisibility(View.VISIBLE);
        } else {
            mGenresLabelTextView.setVisibility(View.GONE);
            mGenresTextView.setVisibility(View.GONE);
        }
    }

    private void updateButtons() {
        // Seasons get no play or download button; the wishlist and trailer buttons are handled in
        // both cases.
        if (!mIsSeason) {
            mStreamController.update(mAsset);
            mPlayBtn.setVisibility(mAsset.isStreamAllowed() ? View.VISIBLE : View.GONE);

            // The download button is dimmed to half opacity only when downloading purchased assets
            // is not allowed and there is no active buy license or no sales data; it stays visible
            // either way.
            if (!mAsset.allowPurchasedAssetDownload()) {
                if (mAsset.getSalesPropertiesContainer() == null || !mAsset.getSalesPropertiesContainer().getSalesPropertiesBuy().isUserHasActiveLicense()) {
                    mDownloadBtn.setAlpha(0.5f);
                } else {
                    mDownloadBtn.setAlpha(1.0f);
                }
            } else {
                mDownloadBtn.setAlpha(1.0f);
            }

            mDownloadBtn.setDownloadDrawable(R.drawable.btn_download_n);
            mDownloadBtn.setButtonCircleHeight(getResources().getDimensionPixelSize(R.dimen.movie_details_download_progress_height));
            mDownloadBtn.setButtonCircleProgressTextSize(getResources().getDimension(R.dimen.download_card_progress_test_size));
            // Draws the button state from the download controller, with the progress text placed
            // above it.
            mDownloadBtn.drawProgressAwareDownloadButton(getActivity(), mDownloadController, mAsset, ProgressAwareDownloadButton.TextPosition.TOP);
        } else {
            mPlayBtn.setVisibility(View.GONE);
            mDownloadBtn.setVisibility(View.GONE);
        }
        updateWishlistButton();
        // INVISIBLE keeps the trailer button's space in the layout until a trailer is found.
        mTrailerBtn.setVisibility(View.INVISIBLE);
        mTrailerController.update(mAsset, new TrailerController.TrailerLoadedListener() {
            @Override
            public void onTrailerLoaded() {
                // The LayoutTransition is added once, on the first loaded trailer, so the
                // container animates the button's appearance.
                if (mButtonContainer.getLayoutTransition() == null) {
                    mButtonContainer.setLayoutTransition(new LayoutTransition());
                }
                mTrailerBtn.setVisibility(View.VISIBLE);
            }
        });
    }


    private void updateWishlistButton() {
        VideoAsset mAssetForWishlist = getWishlistAsset();
        // Undoes the disabled, dimmed loading state set by subscribeToToggleObserver.
        mWishlistBtn.setEnabled(true);
        mWishlistBtn.setAlpha(1.0f);
        if (mAssetForWishlist != null) {
            if (mAssetForWishlist.isOnWishlist()) {
                mWishlistBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_entmerken_n, 0, 0);
                mWishlistBtn.setText(getString(R.string.button_remove));
            } else {
                mWishlistBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_merken_n, 0, 0);
                mWishlistBtn.setText(getString(R.string.button_merken));
            }
            mWishlistBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button row's layout when there is no asset.
            mWishlistBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds one line of links from the list: each name is followed by an arrow image, and the
     * name plus its arrow form one tappable span. "Anna" then "Bert" gives "AnnaX     BertX     ",
     * with images on the X at offsets 4 and 14 and clickable ranges 0 to 5 and 10 to 15.
     */
    private SpannableStringBuilder buildLinksSpannableString(ArrayList<String> links, final String facetteType) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        Drawable drawable = getResources().getDrawable(R.drawable.arrow_right_n);
        // 4 dp in pixels; the one drawable shared by all image spans in this call is shifted right
        // by that much, keeping its width.
        final int pixelValue4dp = (int) (getResources().getDisplayMetrics().density * 4);
        drawable.setBounds(pixelValue4dp, 0, drawable.getIntrinsicWidth() + pixelValue4dp, drawable.getIntrinsicHeight());

        for (final String link:links) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A tap sets the facet type and the tapped name on the CUSTOM_FACETTE filter
                    // and opens the search results for it.
                    BackendFilter filter = BackendFilter.CUSTOM_FACETTE;
                    filter.setCustomFacette(facetteType, link);
                    startActivity(SearchResultActivity.buildIntent(getActivity(), filter, link));
                }

                // Left empty, so the link text keeps the TextView's normal color and gets no
                // underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            };

            spannableString.append(link);

            // The X is only a placeholder; the image span drawn over it replaces the character on
            // screen.
            spannableString.append("X");
            spannableString.setSpan(new BaselineImageSpan(drawable), spannableString.length() - 1, spannableString.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The clickable range starts link.length() + 1 characters back, so it covers the name
            // and its arrow.
            spannableString.setSpan(clickableSpan, spannableString.length() - link.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Five spaces separate the entries; the last entry is also followed by them.
            spannableString.append("     ");
        }

        return spannableString;
    }

    /**
     * Appends a space to the text and draws the icon in place of that space, aligned to the
     * baseline.
     */
    private void insertImageAfterLastCharacter(TextView tv, CharSequence source, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        int pixelValue4dp = (int) (getResources().getDisplayMetrics().density * 4);
        // The left bound is 4 dp and the right bound is the intrinsic width, so the icon starts 4
        // dp into its own box.
        drawable.setBounds(pixelValue4dp, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        //build spannable
        SpannableString sp = new SpannableString(source + " ");
        sp.setSpan(span, sp.length() - 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
    }

    private void initAnimations() {
        // Only phones get animators. The expand set plays the retracted-off, expanded-on and
        // icon-expand animators together, and the retract set plays their three counterparts.
        if (IS_PHONE) {
            AnimatorSet retractedOnAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.animator.movie_details_retracted_on);
            AnimatorSet retractedOffAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.animator.movie_details_retracted_off);
            AnimatorSet expandedOnAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.animator.movie_details_expanded_on);
            AnimatorSet expandedOffAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.animator.movie_details_expanded_off);
            AnimatorSet iconExpandAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.animator.movie_details_icon_expand);
            AnimatorSet iconRetractAnimator = (AnimatorSet)AnimatorInflater.loadAnimator(getActivity(), R.animator.movie_details_icon_retract);
            retractedOnAnimator.setTarget(mDescriptionContentRetracted);
            retractedOffAnimator.setTarget(mDescriptionContentRetracted);
            expandedOnAnimator.setTarget(mDescriptionContentExpanded);
            expandedOffAnimator.setTarget(mDescriptionContentExpanded);
            iconExpandAnimator.setTarget(mDescriptionExpandIcon);
            iconRetractAnimator.setTarget(mDescriptionExpandIcon);

            mExpandAnimator = new AnimatorSet();
            mExpandAnimator.play(retractedOffAnimator).with(expandedOnAnimator).with(iconExpandAnimator);
            mExpandAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The container's height change and the switch of the wording to show less
                    // both start together with the animator set.
                    mDescriptionContainer.expandAnimated(-1);
                    mDescriptionExpandBtnWording.setText(R.string.show_less);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            mRetractAnimator = new AnimatorSet();
            mRetractAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mDescriptionContainer.retractAnimated(-1);
                    mDescriptionExpandBtnWording.setText(R.string.show_more);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            mRetractAnimator.play(expandedOffAnimator).with(retractedOnAnimator).with(iconRetractAnimator);
        }
    }

    @Override
    public void onRated(int rating) {
        // Called by RatingDialogFragment once the user picks a value.
        sendRating(rating);
    }

    /**
     * Draws its image with the bottom edge on the text baseline, instead of the bottom alignment
     * that ImageSpan uses by default.
     */
    private class BaselineImageSpan extends ImageSpan {
        public BaselineImageSpan(Drawable b) {
            super(b);
        }
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getCachedDrawable();
            canvas.save();
            // y is the baseline, so moving up by the image height puts the image's bottom on it;
            // the horizontal offset within the span comes from setBounds.
            canvas.translate(x, y - b.getBounds().height());
            b .draw(canvas);
            canvas.restore();
        }
        private WeakReference<Drawable> mDrawableRef;
        /**
         * Keeps the drawable behind a weak reference and asks getDrawable again if it has been
         * collected.
         */
        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;
            if (wr != null)
                d =  wr.get();
            if (d == null) {
                d = getDrawable();
                mDrawableRef = new WeakReference<Drawable>(d);
            }
            return d;
        }
    }

    /**
     * ArrayList that silently stops accepting items once it holds mLimit of them; only add(T) and
     * addAll(Collection) check the limit, other insert methods don't.
     */
    private class LimitedArrayList<T> extends ArrayList<T> {

        private int mLimit = Integer.MAX_VALUE;

        public LimitedArrayList(int limit) {
            super();
            mLimit = limit;
        }

        @Override
        public boolean add(T object) {
            // Returns false and drops the item when the list is already full; at limit 2 with two
            // items, a third add returns false.
            return size() < mLimit && super.add(object);
        }

        @Override
        public boolean addAll(Collection<? extends T> collection) {
            // If everything fits strictly under the limit, it is added in one call; otherwise
            // items go through add one by one and the overflow is dropped. At limit 5 with 3
            // items, adding 4 more keeps the first 2 of them and returns true; at 5 items, nothing
            // is added and the result is false.
            if ((this.size() + collection.size()) < mLimit) {
                return super.addAll(collection);
            } else if (this.size() < mLimit) {
                Iterator<?> iter = collection.iterator();
                while (iter.hasNext()) {
                    add((T)iter.next());
                }
                return true;
            }
            return false;
        }
    }

    private void sendRating(int rating) {
        JallalioCallbackWrapper<Response> responseCallback = new JallalioCallbackWrapper<Response>(getActivity()) {
            @Override
            protected void handleFailure(RetrofitError retrofitError) {
                // The failure is shown only when DebuggingUtils.shouldDebug is set and the
                // fragment is still attached.
                if (DebuggingUtils.shouldDebug && CommonDetailsFragment.this.getActivity() != null) {
                    Toast toast = Toast.makeText(CommonDetailsFragment.this.getActivity(), R.string.rating_failure, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            protected void handleSuccess(Response result, Response response) {
                if (CommonDetailsFragment.this.getActivity() != null) {
                    // reload rating after sending
                    loadCustomerRating();
                    if (DebuggingUtils.shouldDebug) {
                        Toast toast = Toast.makeText(CommonDetailsFragment.this.getActivity(), R.string.rating_success, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    JallalioTrackingController trackingComponent = JallalioApplication.getApp().getTrackingComponent();
                    // Uses the same split as the wishlist tracking: type 1 and types 0 or 2 use
                    // different calls.
                    if( mAsset.getAssetType() == 1 ) {
                        trackingComponent.trackAssetEngagementVideoBewertetMultiassetDetailBundle();
                    } else if ( mAsset.getAssetType() == 0 ||  mAsset.getAssetType() == 2 ) {
                        trackingComponent.trackAssetEngagementVideoBewertetAssetDetailAsset();
                    }
                }
            }
        };

        // The rating is sent for mAssetId, the shown asset, not for the wishlist parent.
        RatingItem ratingItem = new RatingItem(mAssetId, rating);
        JallalioApplication.getApp().getWebservices().sendCustomerRating(ratingItem, responseCallback);
    }
}
