/*
 * Fills the holder's cover view and width from the inflated item view, and clears the view
 * reference again on unbind.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.cover.ResumeInfoCoverView;

public class AssetViewHolder_ViewBinding implements Unbinder {
    private AssetViewHolder target;

    public AssetViewHolder_ViewBinding(AssetViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or has another type; the quoted field
        // name only goes into that error message.
        target.resumeInfoCoverView = Utils.findRequiredViewAsType(source, R.id.assetsidescroller_cover_image, "field 'resumeInfoCoverView'", ResumeInfoCoverView.class);
        target.width = source.getContext().getResources().getDimensionPixelSize(R.dimen.resume_info_cover_width);
    }

    @Override
    public void unbind() {
        AssetViewHolder target = this.target;
        // The first unbind nulls target, so a second call throws here. The primitive width field
        // is left untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resumeInfoCoverView = null;
    }
}
