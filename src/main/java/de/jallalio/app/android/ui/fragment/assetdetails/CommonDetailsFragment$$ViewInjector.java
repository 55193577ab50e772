/*
 * Binds the view fields of CommonDetailsFragment to views found in the given source and attaches
 * click handlers to them. inject looks up each id in a fixed order, casts the view to the field's
 * type and stores it on the target. Five required views also get a debounced click listener that
 * calls a fragment method, and the optional expand button gets one only when it exists. reset
 * nulls every field that inject sets, so the fragment holds no views after it runs; the fragment
 * calls it through ButterKnife.reset in onDestroyView.
 */
package de.jallalio.app.android.ui.fragment.assetdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.jallalio.app.android.R;
import de.jallalio.app.android.ui.view.ExpandableFrameLayout;
import de.jallalio.app.android.ui.view.ForegroundRelativeLayout;
import de.jallalio.app.android.ui.view.ProgressAwareDownloadButton;
import de.jallalio.app.android.ui.view.ResumeView;

/**
 * The generic bound lets this injector serve CommonDetailsFragment and any subclass of it, because
 * it only touches fields and methods declared on that class.
 */
public class CommonDetailsFragment$$ViewInjector<T extends de.jallalio.app.android.ui.fragment.assetdetails.CommonDetailsFragment> implements ButterKnife.Injector<T> {
  /**
   * A required lookup fails with an exception carrying the quoted description when the id is
   * missing, and castView fails the same way when the view has another type. A layout lacking any
   * required id therefore stops injection at that point, with the earlier fields already set.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; the listeners below never read it and capture only the final
    // target.
    View view;
    view = finder.findRequiredView(source, R.id.movie_details_title, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.movie_details_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_country, "field 'mCountryTextView'");
    target.mCountryTextView = finder.castView(view, R.id.movie_details_country, "field 'mCountryTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_year, "field 'mYearTextView'");
    target.mYearTextView = finder.castView(view, R.id.movie_details_year, "field 'mYearTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_cover, "field 'mCoverImageView'");
    target.mCoverImageView = finder.castView(view, R.id.movie_details_cover, "field 'mCoverImageView'");
    view = finder.findRequiredView(source, R.id.movie_details_cover_marking_imageview, "field 'mCoverMarking'");
    target.mCoverMarking = finder.castView(view, R.id.movie_details_cover_marking_imageview, "field 'mCoverMarking'");
    view = finder.findRequiredView(source, R.id.movie_details_cover_resumeview, "field 'mResumeView'");
    target.mResumeView = finder.castView(view, R.id.movie_details_cover_resumeview, "field 'mResumeView'");
    view = finder.findRequiredView(source, R.id.movie_details_duration, "field 'mDurationTextView'");
    target.mDurationTextView = finder.castView(view, R.id.movie_details_duration, "field 'mDurationTextView'");
    // mLanguageDividerView is declared as a plain View, so the found view is stored without a
    // castView check.
    view = finder.findRequiredView(source, R.id.movie_details_language_divider, "field 'mLanguageDividerView'");
    target.mLanguageDividerView = view;
    view = finder.findRequiredView(source, R.id.movie_details_language, "field 'mLanguageTextView'");
    target.mLanguageTextView = finder.castView(view, R.id.movie_details_language, "field 'mLanguageTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_fsk_rating, "field 'mFskRatingTextView'");
    target.mFskRatingTextView = finder.castView(view, R.id.movie_details_fsk_rating, "field 'mFskRatingTextView'");
    // The omu divider must be a Space in the layout, or castView fails here.
    view = finder.findRequiredView(source, R.id.movie_details_omu_divider, "field 'mOmuDividerView'");
    target.mOmuDividerView = finder.castView(view, R.id.movie_details_omu_divider, "field 'mOmuDividerView'");
    view = finder.findRequiredView(source, R.id.movie_details_omu, "field 'mOmuTextView'");
    target.mOmuTextView = finder.castView(view, R.id.movie_details_omu, "field 'mOmuTextView'");
    // The description names both the field and showRatingDialog because this one view supplies
    // both; the listener goes on the found view after the field is set.
    view = finder.findRequiredView(source, R.id.movie_details_user_rating_container, "field 'mUserRatingContainer' and method 'showRatingDialog'");
    target.mUserRatingContainer = finder.castView(view, R.id.movie_details_user_rating_container, "field 'mUserRatingContainer'");
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the clicked
    // view's queue has run. The flag is shared by all such listeners, so two quick taps on
    // different buttons here start only one action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          // The fragment's loadCustomerRating keeps this container unclickable until a rating
          // response arrives, so the dialog opens only after that.
          target.showRatingDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.movie_details_user_rating_bar, "field 'mUserRatingBar'");
    target.mUserRatingBar = finder.castView(view, R.id.movie_details_user_rating_bar, "field 'mUserRatingBar'");
    view = finder.findRequiredView(source, R.id.movie_details_user_rating_count, "field 'mUserRatingCountTextView'");
    target.mUserRatingCountTextView = finder.castView(view, R.id.movie_details_user_rating_count, "field 'mUserRatingCountTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_editorial_container, "field 'mEditorialContainer'");
    target.mEditorialContainer = finder.castView(view, R.id.movie_details_editorial_container, "field 'mEditorialContainer'");
    view = finder.findRequiredView(source, R.id.movie_details_editorial_text, "field 'mEditorialTextView'");
    target.mEditorialTextView = finder.castView(view, R.id.movie_details_editorial_text, "field 'mEditorialTextView'");
    // The trailer button gets its listener even though the fragment keeps it INVISIBLE until a
    // trailer has loaded.
    view = finder.findRequiredView(source, R.id.movie_details_trailer_btn, "field 'mTrailerBtn' and method 'startTrailer'");
    target.mTrailerBtn = finder.castView(view, R.id.movie_details_trailer_btn, "field 'mTrailerBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.startTrailer();
        }
      });
    view = finder.findRequiredView(source, R.id.movie_details_license, "field 'mLicenseTextView'");
    target.mLicenseTextView = finder.castView(view, R.id.movie_details_license, "field 'mLicenseTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_button_container, "field 'mButtonContainer'");
    target.mButtonContainer = finder.castView(view, R.id.movie_details_button_container, "field 'mButtonContainer'");
    // startStream and startDownload also call DoubleClickPreventer on their own buttons, on top of
    // this debounce.
    view = finder.findRequiredView(source, R.id.movie_details_play_btn, "field 'mPlayBtn' and method 'startStream'");
    target.mPlayBtn = finder.castView(view, R.id.movie_details_play_btn, "field 'mPlayBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.startStream();
        }
      });
    view = finder.findRequiredView(source, R.id.movie_details_download_btn, "field 'mDownloadBtn' and method 'startDownload'");
    target.mDownloadBtn = finder.castView(view, R.id.movie_details_download_btn, "field 'mDownloadBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.startDownload();
        }
      });
    // While a wishlist request is running, the fragment disables this button itself.
    view = finder.findRequiredView(source, R.id.movie_details_wishlist_btn, "field 'mWishlistBtn' and method 'toggleWishlist'");
    target.mWishlistBtn = finder.castView(view, R.id.movie_details_wishlist_btn, "field 'mWishlistBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view
        ) {
          target.toggleWishlist();
        }
      });
    // From here on the description widgets are optional. findOptionalView returns null when the id
    // is absent, the null description is never used for a message, and castView passes null
    // through, so these fields stay null on layouts without them.
    view = finder.findOptionalView(source, R.id.movie_details_expand_description_wording, null);
    target.mDescriptionExpandBtnWording = finder.castView(view, R.id.movie_details_expand_description_wording, "field 'mDescriptionExpandBtnWording'");
    view = finder.findOptionalView(source, R.id.movie_details_expand_description_btn, null);
    target.mDescriptionExpandBtn = finder.castView(view, R.id.movie_details_expand_description_btn, "field 'mDescriptionExpandBtn'");
    // Only the optional expand button is null-checked before a listener is attached; a required
    // view cannot be null here, because its lookup would already have failed.
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View view
          ) {
            target.expandDetails();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.movie_details_expand_description_icon, null);
    target.mDescriptionExpandIcon = finder.castView(view, R.id.movie_details_expand_description_icon, "field 'mDescriptionExpandIcon'");
    view = finder.findOptionalView(source, R.id.movie_details_description_container, null);
    target.mDescriptionContainer = finder.castView(view, R.id.movie_details_description_container, "field 'mDescriptionContainer'");
    view = finder.findOptionalView(source, R.id.movie_details_description_content_retracted, null);
    target.mDescriptionContentRetracted = finder.castView(view, R.id.movie_details_description_content_retracted, "field 'mDescriptionContentRetracted'");
    view = finder.findOptionalView(source, R.id.asset_details_description_retracted, null);
    target.mDescriptionRetractedTextView = finder.castView(view, R.id.asset_details_description_retracted, "field 'mDescriptionRetractedTextView'");
    view = finder.findOptionalView(source, R.id.movie_details_description_content_expanded, null);
    target.mDescriptionContentExpanded = finder.castView(view, R.id.movie_details_description_content_expanded, "field 'mDescriptionContentExpanded'");
    // The expanded description text is required even though its container above is optional, so
    // every layout must provide this id.
    view = finder.findRequiredView(source, R.id.movie_details_description_expanded, "field 'mDescriptionExpandedTextView'");
    target.mDescriptionExpandedTextView = finder.castView(view, R.id.movie_details_description_expanded, "field 'mDescriptionExpandedTextView'");
    // Actors, genres and directors are each looked up as a label and text pair; the fragment shows
    // or hides each pair together.
    view = finder.findRequiredView(source, R.id.movie_details_actors_label, "field 'mActorsLabelTextView'");
    target.mActorsLabelTextView = finder.castView(view, R.id.movie_details_actors_label, "field 'mActorsLabelTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_actors_text, "field 'mActorsTextView'");
    target.mActorsTextView = finder.castView(view, R.id.movie_details_actors_text, "field 'mActorsTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_genre_label, "field 'mGenresLabelTextView'");
    target.mGenresLabelTextView = finder.castView(view, R.id.movie_details_genre_label, "field 'mGenresLabelTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_genre_text, "field 'mGenresTextView'");
    target.mGenresTextView = finder.castView(view, R.id.movie_details_genre_text, "field 'mGenresTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_director_label, "field 'mDirectorLabelTextView'");
    target.mDirectorLabelTextView = finder.castView(view, R.id.movie_details_director_label, "field 'mDirectorLabelTextView'");
    view = finder.findRequiredView(source, R.id.movie_details_director_text, "field 'mDirectorTextView'");
    target.mDirectorTextView = finder.castView(view, R.id.movie_details_director_text, "field 'mDirectorTextView'");
  }

  /**
   * Nulls the fields that inject assigned, in the same order, but leaves the click listeners on
   * the views. The fragment's asynchronous callbacks test fields such as mTitleTextView and
   * mUserRatingContainer for null to detect that this has run.
   */
  @Override public void reset(T target) {
    target.mTitleTextView = null;
    target.mCountryTextView = null;
    target.mYearTextView = null;
    target.mCoverImageView = null;
    target.mCoverMarking = null;
    target.mResumeView = null;
    target.mDurationTextView = null;
    target.mLanguageDividerView = null;
    target.mLanguageTextView = null;
    target.mFskRatingTextView = null;
    target.mOmuDividerView = null;
    target.mOmuTextView = null;
    target.mUserRatingContainer = null;
    target.mUserRatingBar = null;
    target.mUserRatingCountTextView = null;
    target.mEditorialContainer = null;
    target.mEditorialTextView = null;
    target.mTrailerBtn = null;
    target.mLicenseTextView = null;
    target.mButtonContainer = null;
    target.mPlayBtn = null;
    target.mDownloadBtn = null;
    target.mWishlistBtn = null;
    target.mDescriptionExpandBtnWording = null;
    target.mDescriptionExpandBtn = null;
    target.mDescriptionExpandIcon = null;
    target.mDescriptionContainer = null;
    target.mDescriptionContentRetracted = null;
    target.mDescriptionRetractedTextView = null;
    target.mDescriptionContentExpanded = null;
    target.mDescriptionExpandedTextView = null;
    target.mActorsLabelTextView = null;
    target.mActorsTextView = null;
    target.mGenresLabelTextView = null;
    target.mGenresTextView = null;
    target.mDirectorLabelTextView = null;
    target.mDirectorTextView = null;
  }
}
