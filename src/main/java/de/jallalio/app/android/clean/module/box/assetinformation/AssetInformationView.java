/*
 * Shows the basic information of one asset on the detail screen as a vertical LinearLayout that
 * inflates its own layout and binds its child views in init. A caller first picks the asset type
 * through setAssetType, which shows or hides each section, then fills those sections with the
 * setters, and hands in Callbacks. Clicks on the cover container, the play button, the user rating
 * and each genre go to the stored Callbacks and are dropped while none are set.
 * setResumeInformation depends on that order, since it rejects calls while the cover is hidden.
 */
package de.jallalio.app.android.clean.module.box.assetinformation;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.g_2;
import com.google.android.flexbox.FlexboxLayout;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFan;
import de.jallalio.app.android.clean.module.box.coverfan.CoverFanView;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;
import de.jallalio.app.android.clean.view.ResumePlayButton;
import de.jallalio.app.android.clean.view.VectorRatingBar;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.common.utilities.Preconditions;

import java.util.List;

import static de.jallalio.app.android.clean.module.box.assetinformation.AssetInformation.AssetType.MOVIE;
import static de.jallalio.app.android.clean.module.box.assetinformation.AssetInformation.AssetType.SEASON;
import static de.jallalio.app.android.clean.module.box.assetinformation.AssetInformation.AssetType.SERIES;
import static de.jallalio.common.utilities.Preconditions.checkArgument;

/**
 * View for the basic asset information on the Asset Detail screen.
 * Usage of this View should include the following steps
 * <ol>
 * <li>Set the asset type (Movie, Series, or Season)</li>
 * <li>Set the asset information or at least set the covers (single or fan)</li>
 * <li>Pass in the Callbacks which are called when the user performs actions (clicks)</li>
 * </ol>
 *
 * Note that certain information is only displayed for certain asset types. If you are wondering why some fields are not displayed
 * changing the type should fix the issue.
 *
 * This Views visibility is managed during {@link #setAssetType(de.jallalio.app.android.clean.module.box.assetinformation.AssetInformation.AssetType)}.
 * Its basically a switch statement for the asset types.
 */
public class AssetInformationView extends LinearLayout implements AssetInformation {

  /**
   * Genre lists longer than this are cut in setGenres, so at most three genre labels and two
   * separators are shown.
   */
  private static final int MAX_GENRES_TO_DISPLAY = 3;

  /**
   * The bound fields below are filled by ButterKnife.bind in init from the inflated layout, and
   * each id must exist there or binding fails.
   */
  @BindView(R.id.asset_information_cover_container)
  ViewGroup coverContainer;
  @BindView(R.id.asset_information_cover)
  ResumeMarkerCoverView cover;
  @BindView(R.id.asset_information_coverfan)
  CoverFanView coverFan;
  @BindView(R.id.asset_information_headline)
  TextView headline;
  @BindView(R.id.asset_information_series_title)
  TextView seriesTitle;
  @BindView(R.id.asset_information_season_number)
  TextView seasonNumber;
  @BindView(R.id.asset_information_total_seasons_episodes)
  TextView totalSeasonsEpisodes;
  @BindView(R.id.asset_information_hd_and_age_rating)
  View ageRatingContainer;
  @BindView(R.id.asset_information_resolution_icon)
  ImageView resolutionIcon;
  @BindView(R.id.asset_information_age_rating)
  TextView ageRating;
  @BindView(R.id.asset_information_user_rating_and_total)
  View userRatingContainer;
  @BindView(R.id.asset_information_user_rating)
  VectorRatingBar userRating;
  @BindView(R.id.asset_information_number_user_ratings)
  TextView numberUserRatings;
  @BindView(R.id.asset_information_genres)
  FlexboxLayout genres;

  // the wide stub is used on sw600dp screens, the narrow one otherwise
  @BindViews({R.id.asset_information_play_button_wide_stub, R.id.asset_information_play_button_narrow_stub})
  ViewStub[] resumePlayButtonStubs;
  /**
   * Inflated in init from whichever stub matches the screen width; the other stub stays
   * uninflated.
   */
  private ResumePlayButton resumePlayButton;

  /**
   * Null until setCallbacks is called; every click listener checks it, so clicks before then do
   * nothing.
   */
  @Nullable
  private Callbacks callbacks;

  /**
   * Every constructor ends in init, so the layout, bound fields and listeners exist once any
   * constructor returns.
   */
  public AssetInformationView(final Context context) {
    super(context);
    init(context);
  }

  public AssetInformationView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AssetInformationView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public AssetInformationView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(final Context context) {
    // Inflation must come before bind, because the bound fields are looked up among the children
    // this inflate adds.
    LayoutInflater.from(getContext()).inflate(R.layout.mi_view_asset_information, this);
    ButterKnife.bind(this);

    setOrientation(VERTICAL);

    // The isEnabled check follows setIsCoverContainerClickable, so a container set to not
    // clickable forwards no click.
    coverContainer.setOnClickListener(v -> {
      if (v.isEnabled() && callbacks != null) {
        callbacks.onCoverContainerClicked();
      }
    });

    // Index 0 is the wide stub and index 1 the narrow one, in the order given to BindViews; the
    // check guards that indexing.
    Preconditions.checkState(resumePlayButtonStubs.length == 2);
    if (context.getResources().getBoolean(R.bool.is_sw600dp)) {
      resumePlayButton = (ResumePlayButton) resumePlayButtonStubs[0].inflate();
    } else {
      resumePlayButton = (ResumePlayButton) resumePlayButtonStubs[1].inflate();
    }
    resumePlayButton.setOnClickListener(v -> {
      if (callbacks != null) {
        callbacks.onPlayClicked();
      }
    });
    userRatingContainer.setOnClickListener(v -> {
      if (callbacks != null) {
        callbacks.onUserRatingClicked();
      }
    });
  }

  @Override
  public void setAssetType(final AssetType assetType) {
    // MOVIE shows cover, headline, age rating, user rating and genres; SERIES shows cover fan,
    // headline, totals, age rating, user rating and genres; SEASON shows cover, series title,
    // season number, totals and age rating. Calling this after setters such as
    // setTotalNumberOfEpisodes or setHeadline can show again a view they had hidden.
    showHideView(cover, typeMatchesOneOf(assetType, MOVIE, SEASON));
    showHideView(coverFan, typeMatchesOneOf(assetType, SERIES));
    showHideView(headline, typeMatchesOneOf(assetType, MOVIE, SERIES));
    showHideView(seriesTitle, typeMatchesOneOf(assetType, SEASON));
    showHideView(seasonNumber, typeMatchesOneOf(assetType, SEASON));
    showHideView(totalSeasonsEpisodes, typeMatchesOneOf(assetType, SERIES, SEASON));
    showHideView(ageRatingContainer, typeMatchesOneOf(assetType, SERIES, MOVIE, SEASON));
    showHideView(userRatingContainer, typeMatchesOneOf(assetType, MOVIE, SERIES));
    showHideView(genres, typeMatchesOneOf(assetType, MOVIE, SERIES));
  }

  private void showHideView(final View view, final boolean visible) {
    // GONE rather than INVISIBLE, so hidden sections take no space in the vertical layout.
    view.setVisibility(visible ? VISIBLE : GONE);
  }

  @SuppressWarnings("SameParameterValue")
  private boolean typeMatchesOneOf(final AssetType assetType, final AssetType ... assetTypes) {
    // Returns true on the first listed type equal to assetType; for example SEASON against MOVIE,
    // SEASON matches on the second entry.
    checkArgument(assetTypes.length >= 1, "expected at least one type");
    for (AssetType expectedType : assetTypes) {
      if (assetType.equals(expectedType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSingleCoverUrl(final String coverUrl) {
    // The cover width dimension in pixels is passed with 0 to ImageUtils.getFormattedImageUrl, and
    // the resulting URL is loaded into the single cover view.
    int coverWith = getResources().getDimensionPixelOffset(R.dimen.asset_information_cover_width);
    g_2.b(getContext())
        .a(ImageUtils.getFormattedImageUrl(coverUrl, coverWith, 0))
        .a(cover);
  }

  /**
   * Returns the fan view itself, so callers set up the series covers through the CoverFan
   * interface.
   */
  @Override public CoverFan getCoverFan() {
    return coverFan;
  }

  @Override
  public void setResumeInformation(final int resumePercent, final int millisecondsWatched) {
    // The cover is visible only after setAssetType with MOVIE or SEASON; for SERIES this throws.
    checkArgument(cover.getVisibility() == VISIBLE, "cover is not visible, cannot set resume information");
    cover.setResumePositionForAsset(resumePercent, millisecondsWatched);
  }

  @Override
  public void setIsCoverContainerClickable(final boolean clickable) {
    // A disabled container also makes the click listener from init ignore clicks.
    coverContainer.setEnabled(clickable);
  }

  @Override
  public void setHeadline(final CharSequence headline) {
    ViewUtils.setTextOrGoneIfEmpty(this.headline, headline);
  }

  @Override
  public void setSeriesTitle(final CharSequence seriesTitle) {
    ViewUtils.setTextOrGoneIfEmpty(this.seriesTitle, seriesTitle);
  }

  @Override
  public void setSeasonNumber(final int seasonNumber) {
    // Unlike setHeadline and setSeriesTitle, this never changes visibility; it stays as
    // setAssetType left it.
    this.seasonNumber.setText(getContext().getString(R.string.asset_information_season_number, seasonNumber));
  }

  @Override
  public void setTotalNumberOfEpisodes(final int totalEpisodes) {
    // Episodes and seasons share the totalSeasonsEpisodes view, so whichever of this and
    // setTotalNumberOfSeasons runs last decides its text, and 0 hides it. The count is passed
    // twice, once to choose the plural form and once as the format argument, so 1 and 12 pick
    // different forms in English.
    if (totalEpisodes == 0) {
      totalSeasonsEpisodes.setVisibility(GONE);
    } else {
      totalSeasonsEpisodes.setVisibility(VISIBLE);
      totalSeasonsEpisodes
          .setText(getContext().getResources().getQuantityString(R.plurals.asset_information_episode_count, totalEpisodes, totalEpisodes));
    }
  }

  @Override
  public void setTotalNumberOfSeasons(final int totalSeasons) {
    // Mirrors setTotalNumberOfEpisodes with the season plurals; a later call of either one
    // overwrites the other's text.
    if (totalSeasons == 0) {
      totalSeasonsEpisodes.setVisibility(GONE);
    } else {
      totalSeasonsEpisodes.setVisibility(VISIBLE);
      totalSeasonsEpisodes.setText(getContext().getResources().getQuantityString(R.plurals.asset_information_season_count, totalSeasons, totalSeasons));
    }
  }

  @Override
  public void setAgeRating(final String fsk) {
    ViewUtils.setFskRating(ageRating, fsk);
  }

  @Override
  public void setUserRating(final float rating, final int numberOfUserRatings) {
    this.userRating.setRating(rating);
    // The count goes through the thousands separator formatting before it fills the string
    // resource, so 12345 is shown with a separator between 12 and 345.
    this.numberUserRatings.setText(getContext().getString(R.string.asset_information_user_ratings, FormatUtils.formatWithThousandSeparator(numberOfUserRatings)));
  }

  @Override
  public void setGenres(List<String> genreList) {
    // Clearing first makes repeated calls replace the labels instead of appending to them.
    if (genres.getChildCount() > 0) {
      genres.removeAllViews();
    }

    // only the first genres up to the maximum are displayed
    if (genreList.size() > MAX_GENRES_TO_DISPLAY) {
      // subList gives a view of the first three entries; this method only reads the list and never
      // changes it.
      genreList = genreList.subList(0, MAX_GENRES_TO_DISPLAY);
    }

    // One listener serves all genre labels and reads the clicked label's own text, so the callback
    // receives the genre name; separators get no listener.
    View.OnClickListener genreClickListener = view -> {
      if (callbacks != null) {
        callbacks.onGenreClicked(String.valueOf(((TextView) view).getText()));
      }
    };

    int counter = 0;
    for (String genre : genreList) {
      LayoutParams params = new LayoutParams(
          LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      // A separator is added whenever counter is not 0, and counter stays below genreList.size()
      // inside the loop, so it goes before every genre but the first. Four genres Drama, Comedy,
      // Action, Horror become Drama, separator, Comedy, separator, Action: five children.
      if (counter != 0 && counter != genreList.size()) {
        genres.addView(createGenreTextView(getResources().getString(R.string.asset_detail_genre_separator), params));
      }
      TextView genreTextView = createGenreTextView(genre, params);
      // OR-ing keeps the existing paint flags and adds the underline; separators stay without it.
      genreTextView.setPaintFlags(genreTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      genreTextView.setOnClickListener(genreClickListener);
      genres.addView(genreTextView);
      counter++;
    }
  }

  @Override public void setResolutionIcon(@ResolutionIcon final int resolutionIcon) {
    // 0: no icon, 1: HD, 2: HDTV
    if (resolutionIcon == 1) {
      this.resolutionIcon.setImageResource(R.drawable.icon_asset_info_hd);
    }
    if (resolutionIcon == 2) {
      this.resolutionIcon.setImageResource(R.drawable.icon_asset_info_hdtv);
    }
    // Visibility depends only on the value being 0; a nonzero value other than 1 or 2 shows the
    // icon with whatever image it held before.
    this.resolutionIcon.setVisibility(resolutionIcon == 0 ? GONE : VISIBLE);
  }

  @Override
  public ResumePlayButton getResumePlayButton() {
    // Returns the button inflated from one of the stubs in init, so it is set once construction
    // finishes.
    return resumePlayButton;
  }

  @Override
  public void setCallbacks(@Nullable final Callbacks callbacks) {
    // Passing null detaches the callbacks, after which every click listener does nothing.
    this.callbacks = callbacks;
  }

  /**
   * Genre labels and separators share this appearance, the color selector and the given layout
   * params.
   */
  private TextView createGenreTextView(final String genreText, final ViewGroup.LayoutParams layoutParams) {
    TextView genreTextView = new TextView(getContext());
    genreTextView.setLayoutParams(layoutParams);
    genreTextView.setTextAppearance(getContext(), R.style.android_listview_asset_metadata_small);
    genreTextView.setTextColor(getResources().getColorStateList(R.color.asset_detail_genre_selector));
    genreTextView.setText(genreText);
    return genreTextView;
  }
}
