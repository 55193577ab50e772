/*
 * Connects a SeriesDetailInformationView to its child views. The constructor looks up five
 * required views in the source hierarchy and stores four of them in the target's fields. It
 * attaches debounced click listeners that forward taps on the trailer button, the wishlist button
 * and the synopsis-and-cast area to the target's handler methods. Those three clicked views are
 * also kept in this binder's own fields so that unbind can later detach their listeners. unbind
 * may run only once, and afterwards the target's view fields are null.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.assetinformation.AssetInformationView;
import de.jallalio.app.android.clean.view.WishListButton;

public class SeriesDetailInformationView_ViewBinding implements Unbinder {
    private SeriesDetailInformationView target;

    private View view2131428067;
    private View view2131428068;
    private View view2131428065;

    /**
     * Uses the target itself as the root to search, so the view must already contain these
     * children when this runs.
     */
    public SeriesDetailInformationView_ViewBinding(SeriesDetailInformationView target) {
        this(target, target);
    }

    /**
     * Each Utils lookup throws when its id is absent, with a message naming the field or method,
     * so a layout missing any of these ids fails here rather than at first use.
     */
    public SeriesDetailInformationView_ViewBinding(final SeriesDetailInformationView target,
                                                   View source) {
        this.target = target;

        target.mAssetInformation = Utils.findRequiredViewAsType(
                source,
                R.id.series_detail_information_asset_info,
                "field 'mAssetInformation'",
                AssetInformationView.class
        );
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view really is a Button.
        View view = Utils.findRequiredView(
                source,
                R.id.series_detail_information_trailer_button,
                "field 'mTrailerButton' and method 'onTrailerClicked'"
        );
        target.mTrailerButton = Utils.castView(
                view,
                R.id.series_detail_information_trailer_button,
                "field 'mTrailerButton'",
                Button.class
        );
        // Kept only so that unbind can remove this listener later.
        view2131428067 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // onTrailerClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTrailerClicked();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.series_detail_information_wishlist_button,
                "field 'mWishlistButton' and method 'onWishListClicked'"
        );
        target.mWishlistButton = Utils.castView(
                view,
                R.id.series_detail_information_wishlist_button,
                "field 'mWishlistButton'",
                WishListButton.class
        );
        view2131428068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWishListClicked();
            }
        });
        // The synopsis text view is only stored; no listener is set on it.
        target.mSynopsis = Utils.findRequiredViewAsType(
                source,
                R.id.series_detail_information_synopsis,
                "field 'mSynopsis'",
                TextView.class
        );
        // This area is bound only for its click, and no field of the target receives it.
        view = Utils.findRequiredView(source,
                R.id.series_detail_information_synopsis_and_cast_details,
                "method 'onActionClicked'"
        );
        view2131428065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SeriesDetailInformationView target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAssetInformation = null;
        target.mTrailerButton = null;
        target.mWishlistButton = null;
        target.mSynopsis = null;

        // The anonymous listeners capture the target, so removing them drops the views' path back
        // to it.
        view2131428067.setOnClickListener(null);
        view2131428067 = null;
        view2131428068.setOnClickListener(null);
        view2131428068 = null;
        view2131428065.setOnClickListener(null);
        view2131428065 = null;
    }
}
