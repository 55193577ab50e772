/*
 * Shows at most two teaser labels side by side in a cropping horizontal row. setLabels keeps only
 * the first two labels, then drops any without text or layout, and hands the rest to render.
 * render clears the row and inflates one label view per remaining label. Because the cap comes
 * before the filter, an invalid first or second label is not replaced by a later one. Null or
 * empty input, or input where nothing survives the filter, is only logged, and the children
 * already shown stay in place.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.label;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.c1a_teaser.common.CroppingHorizontalLayout;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.model.domain.component.teaser.Label;

import java.util.ArrayList;
import java.util.List;

public class C1a_TeaserLabelContainerView extends CroppingHorizontalLayout {

    private static final int MAX_LABELS_NUMBER = 2;

    public C1a_TeaserLabelContainerView(Context context) {
        super(context);
    }

    public C1a_TeaserLabelContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C1a_TeaserLabelContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each inflate call appends the new view as the last child, so after removeAllViews the child
     * at index i is the view just inflated for labels[i]. The cast requires the root of
     * mi_c1a_teaser_label to be a C1a_TeaserLabelView.
     */
    private void render(List<Label> labels) {
        Context context = getContext();

        int count = labels.size();

        removeAllViews();

        for (int i = 0; i < count; i++) {
            inflate(context, R.layout.mi_c1a_teaser_label, this);

            C1a_TeaserLabelView label = (C1a_TeaserLabelView) getChildAt(i);
            label.setLabel(labels.get(i));
        }
    }

    public void setLabels(List<Label> labels) {
        if (Utils.isEmpty(labels)) {
            Timber.v("No teaser labels provided. -- skip --");
            return;
        }

        // subList is a view of the caller's list, but filterLabels copies the kept entries into a
        // new list before rendering.
        if (labels.size() > MAX_LABELS_NUMBER) {
            labels = labels.subList(0, MAX_LABELS_NUMBER);
        }

        labels = filterLabels(labels);

        if (labels.size() > 0) {
            render(labels);
        } else {
            Timber.v("Teaser labels are empty. -- skip --");
        }
    }

    private List<Label> filterLabels(List<Label> labels) {
        List<Label> filtered = new ArrayList<>(2);

        for (Label label : labels) {
            if (!TextUtils.isEmpty(label.getText()) && label.getLayout() != null) {
                filtered.add(label);
            }
        }

        return filtered;
    }
}
