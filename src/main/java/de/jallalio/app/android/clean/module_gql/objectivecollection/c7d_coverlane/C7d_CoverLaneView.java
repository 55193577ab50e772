/*
 * Vertical LinearLayout that inflates the cover-lane layout into itself and implements
 * C7d_CoverLane. It shows a length-limited headline and a show-all text on a clickable headline
 * wrapper, which forwards clicks to the Callbacks the presenter sets. It also exposes its embedded
 * AssetSideScrollerView. Every constructor ends in init, so the child views exist whichever
 * constructor runs.
 */
package de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView;
import de.jallalio.app.android.ui.view.ViewUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;

public class C7d_CoverLaneView extends LinearLayout implements C7d_CoverLane {

    /**
     * These fields are package-private so the ButterKnife binding class can assign them directly.
     */
    @BindView(R.id.c7d_coverlane_headline)
    TextView headlineTextView;
    @BindView(R.id.c7d_coverlane_headline_action_text)
    TextView headlineButton;
    @BindView(R.id.c7d_coverlane_headline_wrapper)
    ViewGroup headlineWrapper;
    @BindView(R.id.c7d_coverlane_assets)
    AssetSideScrollerView assetSideScrollerView;

    /**
     * Read only at click time, so it may be set after activateAllAssetsButton has run.
     */
    private Callbacks callbacks;

    public C7d_CoverLaneView(final Context context) {
        super(context);
        init();
    }

    public C7d_CoverLaneView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public C7d_CoverLaneView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C7d_CoverLaneView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this view.
        // ButterKnife.bind must follow, because it looks those children up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.gql_mi_view_c7d_cover_lane, this, true);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);

        // Below Lollipop the headline button gets explicit top and bottom padding. setPadding
        // replaces all four sides, so left and right become 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            final int verticalPadding = getResources().getDimensionPixelSize(R.dimen.coverlane_title_vertical_padding);
            headlineButton.setPadding(0, verticalPadding, 0, verticalPadding);
        }
    }

    @Override
    public void activateAllAssetsButton() {
        headlineButton.setText(R.string.sushibar_showall);
        // callbacks is checked when a click happens, and a click before setCallbacks throws. The
        // presenter's populateView calls setCallbacks before this method.
        headlineWrapper.setOnClickListener(v -> {
            Preconditions.checkNotNull(this.callbacks).onHeadlineActionClicked();
        });
    }

    @Override
    public void deactivateAllAssetsButton() {
        // On Android, setOnClickListener(null) does not reset clickability that an earlier
        // listener turned on. The explicit setClickable(false) stops the wrapper from still
        // reacting to touches.
        headlineButton.setText("");
        headlineWrapper.setOnClickListener(null);
        headlineWrapper.setClickable(false);
    }

    @Override
    public void setHeadline(final CharSequence headline) {
        // The limit comes from an integer resource, so it can differ by device configuration.
        final int maxTextLength = getContext().getResources().getInteger(R.integer.coverlane_headline_max_length);
        ViewUtils.setTextOrGoneIfEmpty(headlineTextView, Utils.truncateAndEllipsize(headline, maxTextLength));
    }

    @Override
    public void setCallbacks(final Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public AssetSideScroller getAssetSideScroller() {
        return assetSideScrollerView;
    }
}
