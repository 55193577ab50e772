/*
 * Shows a series' asset information, synopsis, wishlist button and trailer button in a vertical
 * LinearLayout and implements SeriesDetailInformation for its presenter. Each constructor inflates
 * the same layout and binds the views, so the setters can be used as soon as construction
 * finishes. Clicks on the trailer, wishlist and synopsis-and-cast areas reach the registered
 * Callbacks, and they are ignored while no callback is set. The loading, error and content states
 * change nothing on screen.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformation;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationView;
import de.jallalio.app.android.clean.view.WishListButton;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.app.android.utils.Utils;

import java.util.List;

/**
 * Can be built from code or inflated from XML; all four constructors end in init().
 */
public class SeriesDetailInformationView extends LinearLayout implements SeriesDetailInformation {

    @BindView(R.id.series_detail_information_asset_info)
    protected AssetInformationView mAssetInformation;

    @BindView(R.id.series_detail_information_synopsis)
    protected TextView mSynopsis;

    @BindView(R.id.series_detail_information_wishlist_button)
    protected WishListButton mWishlistButton;

    @BindView(R.id.series_detail_information_trailer_button)
    protected Button mTrailerButton;

    /**
     * Set by setCallbacks and cleared by removeCallbacks; each click handler checks it for null.
     */
    private Callbacks mCallbacks;

    public SeriesDetailInformationView(Context context) {
        super(context);
        init();
    }

    public SeriesDetailInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeriesDetailInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SeriesDetailInformationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.mi_series_details_item, this);

        ButterKnife.bind(this);
        // Set after inflating so that the inflated children stack vertically.
        setOrientation(VERTICAL);
    }

    @Override
    public List<? extends MVPView> getSubmoduleViews() {
        // This box exposes no submodule views.
        return null;
    }

    @Override
    public void showLoading() {
        // Nothing to do
    }

    @Override
    public void showError(Throwable throwable) {
        // Nothing to do
    }

    @Override
    public void showContent() {
        // Nothing to do
    }

    /**
     * Click handlers are wired by ButterKnife during bind in init.
     */
    @OnClick(R.id.series_detail_information_trailer_button)
    void onTrailerClicked() {
        if (mCallbacks != null) {
            mCallbacks.onPlayTrailerClicked();
        }
    }

    @OnClick(R.id.series_detail_information_wishlist_button)
    void onWishListClicked() {
        if (mCallbacks != null) {
            mCallbacks.onWishListClicked();
        }
    }

    /**
     * The synopsis-and-cast area has no field of its own; it is bound only for this click.
     */
    @OnClick(R.id.series_detail_information_synopsis_and_cast_details)
    protected void onActionClicked() {
        if (mCallbacks != null) {
            mCallbacks.onShowMoreClicked();
        }
    }

    @Override
    public AssetInformation getAssetInformation() {
        return mAssetInformation;
    }

    @Override
    public void setWishListButtonState(WishListButton.State state) {
        mWishlistButton.setState(state);
    }

    @Override
    public void setTrailerAvailable(boolean visible) {
        // The trailer button stays visible; availability only passes through
        // ViewUtils.enableButton.
        ViewUtils.enableButton(mTrailerButton, visible);
    }

    @Override
    public void setSynopsis(String description) {
        // The maximum length is read from resources on each call. The text is cut to that length
        // and ellipsized, and the helper hides the view when the result is empty.
        int synopsisMaxLength = getContext().getResources().getInteger(R.integer.series_detail_information_synopsis_max_length);
        ViewUtils.setTextOrGoneIfEmpty(mSynopsis, Utils.truncateAndEllipsize(description, synopsisMaxLength));
    }

    @Override
    public void setCallbacks(Callbacks callback) {
        mCallbacks = callback;
    }

    @Override
    public void removeCallbacks() {
        // After this call, clicks still reach the handlers but are ignored.
        mCallbacks = null;
    }
}
