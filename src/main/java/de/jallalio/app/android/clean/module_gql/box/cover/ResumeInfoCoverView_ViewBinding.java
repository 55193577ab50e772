/*
 * Wires ResumeInfoCoverView's annotated fields to its layout and resources. The constructor looks
 * up both required ImageViews, then reads the two colors and four dimensions from the source
 * view's context. Unbinding clears only the view references and allows a single call.
 */
package de.jallalio.app.android.clean.module_gql.box.cover;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class ResumeInfoCoverView_ViewBinding implements Unbinder {

    private ResumeInfoCoverView target;

    public ResumeInfoCoverView_ViewBinding(ResumeInfoCoverView target) {
        // The target view is its own lookup source, since the layout is inflated into it.
        this(target, target);
    }

    public ResumeInfoCoverView_ViewBinding(ResumeInfoCoverView target, View source) {
        this.target = target;

        // Required lookups fail when the id is absent or the view is not an ImageView; the quoted
        // field name appears in that error.
        target.resumeInfoCover = Utils.findRequiredViewAsType(source, R.id.resume_info_cover_image, "field 'resumeInfoCover'", ImageView.class);
        target.resumeInfoBarView = Utils.findRequiredViewAsType(source, R.id.resume_info_cover_resume_bar, "field 'resumeInfoBarView'", ImageView.class);

        final Context context = source.getContext();
        final Resources res = context.getResources();

        target.resumeInfoBarProgressColor = ContextCompat.getColor(context, R.color.resume_info_bar_progress);
        target.resumeInfoBarFullLengthColor = ContextCompat.getColor(context, R.color.resume_info_bar_full_length);

        // getDimension returns unrounded pixel floats, matching the float fields used in the bar
        // geometry.
        target.coverWidth = res.getDimension(R.dimen.resume_info_cover_width);
        target.coverHeight = res.getDimension(R.dimen.resume_info_cover_height);
        target.resumeBarMargin = res.getDimension(R.dimen.resume_info_progress_bar_margin);
        target.resumeInfoHeight = res.getDimension(R.dimen.resume_info_progress_bar_height);
    }

    @Override
    public void unbind() {
        ResumeInfoCoverView target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Colors and dimensions are primitives and stay on the target; only the view references
        // are dropped.
        target.resumeInfoCover = null;
        target.resumeInfoBarView = null;
    }
}
