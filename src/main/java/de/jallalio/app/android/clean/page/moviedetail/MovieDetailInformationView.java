/*
 * A vertical LinearLayout that inflates its own layout, binds its child views, and shows a movie's
 * synopsis, location, duration, languages and button states. A presenter pushes values in through
 * the setters. Clicks on the trailer button, the wishlist button and the show-more control go back
 * out through the Callbacks object set with setCallbacks. The text setters branch on the is_phone
 * resource. Phones get the raw value, and other devices get it wrapped in a format string with the
 * compound drawables removed. Any click that arrives before setCallbacks has been called is
 * ignored.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformation;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationView;
import de.jallalio.app.android.clean.view.TintableButton;
import de.jallalio.app.android.clean.view.WishListButton;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;
import de.jallalio.app.android.ui.view.ViewUtils;

import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class MovieDetailInformationView extends LinearLayout implements MovieDetailInformation {
    @BindView(R.id.movie_detail_information_asset_info)
    AssetInformationView mAssetInformation;

    @BindView(R.id.movie_detail_information_trailer_button)
    TintableButton mTrailerButton;

    @BindView(R.id.movie_detail_information_wishlist_button)
    WishListButton mWishlistButton;

    @BindView(R.id.movie_detail_information_download_button)
    DownloadStateAwareButton mDownloadButton;

    @BindView(R.id.movie_detail_information_synopsis_and_cast)
    TextView mSynopsisAndCast;

    @BindView(R.id.movie_detail_information_location)
    TextView mLocation;

    @BindView(R.id.movie_detail_information_duration)
    TextView mDuration;

    @BindView(R.id.movie_detail_information_languages)
    TextView mAvailableLanguages;

    /**
     * Resources cached once in init() and read by the setters on every call to choose the phone or
     * non-phone layout.
     */
    private Resources mRessources;

    /**
     * Stays null until setCallbacks is called. Every click handler checks for null, so early
     * clicks do nothing.
     */
    private Callbacks mCallbacks;

    public MovieDetailInformationView(Context context) {
        super(context);
        init();
    }

    public MovieDetailInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovieDetailInformationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(21)
    public MovieDetailInformationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so each creation path inflates and binds the same way.
     * Inflation must come before ButterKnife.bind, because the bound ids only exist once the
     * layout has been added as children of this view.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.mi_movie_detail_information, this);
        ButterKnife.bind(this);
        mRessources = getContext().getResources();
        setOrientation(LinearLayout.VERTICAL);
        // The padding is read from dimension resources, so it changes per configuration without
        // code changes.
        setPadding(
                mRessources.getDimensionPixelSize(R.dimen.movie_detail_information_padding_left),
                mRessources.getDimensionPixelSize(R.dimen.movie_detail_information_padding_top),
                mRessources.getDimensionPixelSize(R.dimen.movie_detail_information_padding_right),
                mRessources.getDimensionPixelSize(R.dimen.movie_detail_information_padding_left)
        );
        // The white background is applied only when is_sw600dp is false. Otherwise the inherited
        // background stays.
        if (!mRessources.getBoolean(R.bool.is_sw600dp)) {
            setBackgroundResource(R.color.white);
        }
    }

    @Override
    public AssetInformation getAssetInformation() {
        // Exposes the bound child view through the AssetInformation interface, so a caller can
        // fill it in directly.
        return mAssetInformation;
    }

    @OnClick(R.id.movie_detail_information_trailer_button)
    void onTrailerClicked() {
        if (mCallbacks != null) {
            mCallbacks.onPlayTrailerClicked();
        }
    }

    @OnClick(R.id.movie_detail_information_wishlist_button)
    void onWishlistClicked() {
        if (mCallbacks != null) {
            mCallbacks.onWishlistClicked();
        }
    }

    @Override
    public void setSynopsisAndCast(CharSequence synopsisAndCast) {
        mSynopsisAndCast.setText(synopsisAndCast);
    }

    @Override public void setLocationAndYear(CharSequence location) {
        // Example: on a phone the text is shown as given. Otherwise it goes through text_land_year
        // as its format argument.
        if (mRessources.getBoolean(R.bool.is_phone)) {
            mLocation.setText(location);
        } else {
            mLocation.setText(mRessources.getString(R.string.text_land_year, location));
            mLocation.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override public void setDuration(CharSequence duration) {
        if (mRessources.getBoolean(R.bool.is_phone)) {
            mDuration.setText(duration);
        } else {
            mDuration.setText(mRessources.getString(R.string.text_duration, duration));
            mDuration.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * On phones the value is upper-cased with the German locale, so availableLanguages must not be
     * null on that path.
     */
    @Override public void setAvailableLanguages(CharSequence availableLanguages) {
        if (mRessources.getBoolean(R.bool.is_phone)) {
            mAvailableLanguages.setText(availableLanguages.toString().toUpperCase(Locale.GERMANY));
        } else {
            mAvailableLanguages.setText(mRessources.getString(R.string.text_language, availableLanguages));
            mAvailableLanguages.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void setWishListButtonState(WishListButton.State state) {
        mWishlistButton.setState(state);
    }

    @Override public void setDownloadAvailable(boolean enabled) {
        ViewUtils.enableButton(mDownloadButton, enabled);
    }

    /**
     * Returns the bound button itself, so a caller can attach download state to it directly.
     */
    @Override public DownloadStateAwareButton getDownloadButton() {
        return mDownloadButton;
    }

    @Override
    public void setTrailerAvailable(boolean enabled) {
        ViewUtils.enableButton(mTrailerButton, enabled);
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * The clicked view is passed in but not read. The handler only forwards a show-more event.
     */
    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.movie_detail_information_synopsis_and_cast_details)
    protected void onActionClicked(View button) {
        if (mCallbacks != null) {
            mCallbacks.onShowMoreClicked();
        }
    }
}
