/*
 * Binds one asset view model to a side-scroller cover cell. The ButterKnife binding fills the
 * cover view and pixel width when the holder is built. bind then loads the cover image, sets
 * resume progress and the content description, and routes item clicks to the callbacks held in the
 * shared container.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.cover.ResumeInfoCoverView;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScroller;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.CallbacksContainer;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.utils.ImageUtils;

public class AssetViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.assetsidescroller_cover_image) ResumeInfoCoverView resumeInfoCoverView;
    /**
     * Pixel size read from resources by the binding class; it is passed as the width argument when
     * the image URL is formatted.
     */
    @BindDimen(R.dimen.resume_info_cover_width) int width;

    public AssetViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final AssetViewModel model, j imageRequestManager, final CallbacksContainer callbacks) {
        String formattedImageUrl = ImageUtils.getFormattedImageUrl(model.getImageUrl(), width, 0);
        imageRequestManager.a(formattedImageUrl).a(resumeInfoCoverView.getResumeInfoCover());
        resumeInfoCoverView.setResumeProgressForAsset(model.getResumePercent(), model.getModel().getId());
        resumeInfoCoverView.setContentDescription(model.getModel().getTitle());
        // The callbacks are read from the container when the click happens, not when the item is
        // bound. If none are set at that moment, the click is ignored.
        itemView.setOnClickListener(v -> {
            AssetSideScroller.Callbacks cb = callbacks.getCallbacks();
            if (cb == null) return;
            cb.onAssetClicked(model);
        });
    }
}
