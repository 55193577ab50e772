/*
 * Connects MovieDetailInformationView to its inflated children, ButterKnife style. The constructor
 * looks up each required id under a source view and assigns the target's fields. It also attaches
 * debouncing click listeners that call the target's trailer, wishlist and show-more handlers. It
 * keeps the three clickable views so that unbind() can detach their listeners later. unbind()
 * clears every target field and listener. A second call throws instead of failing silently.
 */
package de.jallalio.app.android.clean.page.moviedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationView;
import de.jallalio.app.android.clean.view.TintableButton;
import de.jallalio.app.android.clean.view.WishListButton;
import de.jallalio.app.android.ui.downloads.DownloadStateAwareButton;

public class MovieDetailInformationView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(). A null here marks a binding that has already been cleared.
     */
    private MovieDetailInformationView target;

    /**
     * Kept only so that unbind() can remove the listener it attached, because the target field is
     * cleared first.
     */
    private View trailerButtonView;

    private View wishlistButtonView;

    private View synopsisDetailsView;

    public MovieDetailInformationView_ViewBinding(MovieDetailInformationView target) {
        // Binds against the view itself as the lookup root, which fits a view that has inflated
        // its layout into itself.
        this(target, target);
    }

    public MovieDetailInformationView_ViewBinding(final MovieDetailInformationView target, View source) {
        this.target = target;

        View view;
        // The string argument labels the field for ButterKnife's error when the id is missing or
        // has another type. Binding stops with an exception rather than leaving the field null.
        target.mAssetInformation = Utils.findRequiredViewAsType(
                source, R.id.movie_detail_information_asset_info, "field 'mAssetInformation'", AssetInformationView.class);
        // The trailer view is looked up once and used for both the field and the click listener,
        // which is why its label names both.
        view = Utils.findRequiredView(source, R.id.movie_detail_information_trailer_button,
                "field 'mTrailerButton' and method 'onTrailerClicked'");
        target.mTrailerButton = Utils.castView(view, R.id.movie_detail_information_trailer_button,
                "field 'mTrailerButton'", TintableButton.class);
        trailerButtonView = view;
        // The debouncing listener drops rapid repeated clicks, so one tap does not trigger the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTrailerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.movie_detail_information_wishlist_button,
                "field 'mWishlistButton' and method 'onWishlistClicked'");
        target.mWishlistButton = Utils.castView(view, R.id.movie_detail_information_wishlist_button,
                "field 'mWishlistButton'", WishListButton.class);
        wishlistButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWishlistClicked();
            }
        });
        target.mDownloadButton = Utils.findRequiredViewAsType(
                source, R.id.movie_detail_information_download_button, "field 'mDownloadButton'", DownloadStateAwareButton.class);
        target.mSynopsisAndCast = Utils.findRequiredViewAsType(
                source, R.id.movie_detail_information_synopsis_and_cast, "field 'mSynopsisAndCast'", TextView.class);
        target.mLocation = Utils.findRequiredViewAsType(
                source, R.id.movie_detail_information_location, "field 'mLocation'", TextView.class);
        target.mDuration = Utils.findRequiredViewAsType(
                source, R.id.movie_detail_information_duration, "field 'mDuration'", TextView.class);
        target.mAvailableLanguages = Utils.findRequiredViewAsType(
                source, R.id.movie_detail_information_languages, "field 'mAvailableLanguages'", TextView.class);
        // This view gets no field, only a click listener, so it is kept solely for removing that
        // listener in unbind().
        view = Utils.findRequiredView(source, R.id.movie_detail_information_synopsis_and_cast_details, "method 'onActionClicked'");
        synopsisDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MovieDetailInformationView target = this.target;
        // A second unbind() fails here, before it could touch the fields of a target that has
        // already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so a later unbind() call hits the guard above.
        this.target = null;

        target.mAssetInformation = null;
        target.mTrailerButton = null;
        target.mWishlistButton = null;
        target.mDownloadButton = null;
        target.mSynopsisAndCast = null;
        target.mLocation = null;
        target.mDuration = null;
        target.mAvailableLanguages = null;

        // The listeners are removed as well, so the released views no longer hold anonymous
        // classes that reference the target.
        trailerButtonView.setOnClickListener(null);
        trailerButtonView = null;
        wishlistButtonView.setOnClickListener(null);
        wishlistButtonView = null;
        synopsisDetailsView.setOnClickListener(null);
        synopsisDetailsView = null;
    }
}
