/*
 * Extends the basic cover cell with an overflow button and two text lines. bind first runs the
 * base binding, then wires a popup menu whose item clicks report a removal through the callbacks.
 * It widens the button's touch area once layout is done. It then shows either a one-line title
 * plus a season/episode line for episodes, or a two-line title for every other asset type.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewHolder;

import android.graphics.Rect;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.CallbacksContainer;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.EpisodeViewModel;
import de.jallalio.model.domain.asset.Episode;

public class AssetWithDescriptionViewHolder extends AssetViewHolder {
    private static final int TITLE_LINES_EPISODE = 1;
    private static final int TITLE_LINES_MOVIE = 2;
    /**
     * Plain pixels added to the hit rectangle; the value is not converted from dp.
     */
    private static final int TOUCH_AREA_SIZE = 80;

    @BindView(R.id.resumescroller_btn_more) View overflowButton;
    @BindView(R.id.resumescroller_asset_title) TextView firstLine;
    @BindView(R.id.resumescroller_episode_information) TextView secondLine;

    public AssetWithDescriptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final AssetViewModel model, j imageRequestManager, final CallbacksContainer callbacks) {
        // Runs first so the image, resume progress and item click listener are in place before the
        // description parts are set.
        super.bind(model, imageRequestManager, callbacks);

        overflowButton.setOnClickListener(view -> showPopup(view, model, callbacks));
        // increase clickable area after layout has been inflated
        View parent = (View) overflowButton.getParent();
        // Posted so the button's hit rect is read after layout. For example, left 300 and bottom
        // 48 become left 220 and bottom 128, so the area grows only leftwards and downwards. Each
        // bind installs a new TouchDelegate, replacing the parent's previous one.
        parent.post(() -> {
            Rect hitRect = new Rect();
            View overflowButton1 = overflowButton;
            overflowButton1.getHitRect(hitRect);
            hitRect.left -= TOUCH_AREA_SIZE;
            hitRect.bottom += TOUCH_AREA_SIZE;
            parent.setTouchDelegate(new TouchDelegate(hitRect, overflowButton1));
        });

        firstLine.setText(model.getModel().getTitle());

        // Only episodes show the second line. Other assets hide it with GONE and get two title
        // lines instead, so a recycled holder never keeps a stale episode label.
        if (model instanceof EpisodeViewModel) {
            Episode episode = ((EpisodeViewModel) model).getModel();
            secondLine.setVisibility(View.VISIBLE);
            firstLine.setLines(TITLE_LINES_EPISODE);
            String text = itemView.getContext().getResources()
                    .getString(R.string.resume_lane_item_episode_label, episode.getSeasonNumber(),
                            episode.getEpisodeNumber());
            secondLine.setText(text);

            // Below Lollipop the second line's margins are zeroed. The cast assumes its parent is
            // a RelativeLayout and throws otherwise.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) secondLine.getLayoutParams();
                mLayoutParams.setMargins(0, 0, 0, 0);
                secondLine.setLayoutParams(mLayoutParams);
            }
        } else {
            secondLine.setVisibility(View.GONE);
            firstLine.setLines(TITLE_LINES_MOVIE);
        }
    }

    /**
     * Every item of the inflated menu triggers onRemoveAssetClicked, because the listener never
     * checks which item was chosen. It returns true even when no callbacks are set, so the click
     * counts as handled.
     */
    private void showPopup(final View view, final AssetViewModel model, final CallbacksContainer callbacks) {
        ContextThemeWrapper menuWrapper = new ContextThemeWrapper(view.getContext(), R.style.ResumeBarMenu);
        PopupMenu menu = new PopupMenu(menuWrapper, view);
        menu.getMenuInflater().inflate(R.menu.resume_item, menu.getMenu());
        menu.setOnMenuItemClickListener(item -> {
            AssetSideScroller.Callbacks cb = callbacks.getCallbacks();
            if (cb == null) return true;
            cb.onRemoveAssetClicked(model);
            return true;
        });
        menu.show();
    }
}
