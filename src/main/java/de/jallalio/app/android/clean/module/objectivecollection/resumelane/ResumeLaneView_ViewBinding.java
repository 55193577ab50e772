/*
 * Assigns ResumeLaneView's four annotated fields from views looked up in a source view, and clears
 * them on unbind. No click handlers are bound here.
 */
package de.jallalio.app.android.clean.module.objectivecollection.resumelane;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.sidescroller.resume.ResumeScrollerView;

public class ResumeLaneView_ViewBinding implements Unbinder {
    private ResumeLaneView target;

    public ResumeLaneView_ViewBinding(ResumeLaneView target) {
        // The view itself serves as the lookup source.
        this(target, target);
    }

    public ResumeLaneView_ViewBinding(ResumeLaneView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the message
        // names the field.
        target.mHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.resumelane_headline, "field 'mHeadlineTextView'", TextView.class);
        target.mHeadlineButton = Utils.findRequiredViewAsType(source, R.id.resumelane_headline_action, "field 'mHeadlineButton'", TextView.class);
        target.mHeadlineWrapper = Utils.findRequiredViewAsType(source, R.id.resumelane_headline_wrapper, "field 'mHeadlineWrapper'", ViewGroup.class);
        target.mResumeScrollerView = Utils.findRequiredViewAsType(source, R.id.resumelane_assets, "field 'mResumeScrollerView'", ResumeScrollerView.class);
    }

    @Override
    public void unbind() {
        ResumeLaneView target = this.target;
        // Guards against a second unbind. The target is nulled before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadlineTextView = null;
        target.mHeadlineButton = null;
        target.mHeadlineWrapper = null;
        target.mResumeScrollerView = null;
    }
}
