/*
 * Presents one season entry of a series detail page on top of SeasonViewPresenter. After a view is
 * attached, this presenter registers itself as that view's callbacks, and it unregisters before
 * the view is detached, so taps reach it only while a view is attached. A tap on expand is not
 * handled here: it is forwarded with the season id to the listener. The expanded flag changes only
 * through setExpanded and reaches the view in populateView.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter;

import android.app.Activity;

import de.jallalio.app.android.clean.module.box.season.SeasonView;
import de.jallalio.app.android.clean.module.box.season.SeasonViewPresenter;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeasonViewModel;
import de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.interfaces.OnSeasonItemClickListener;

/**
 * Presenter for SeasonView.
 */

public class PremiumSeriesSeasonViewPresenter
        extends SeasonViewPresenter
        implements SeasonView.Callbacks {

    /**
     * Optional; while it is null, expand taps are dropped.
     */
    private OnSeasonItemClickListener mOnSeasonItemClickListener;
    /** whether the season view is shown expanded */
    private boolean                   mExpanded;

    /**
     * Constructor.
     *
     * @param context - context
     */
    public PremiumSeriesSeasonViewPresenter(final Activity context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void afterAttachView(final SeasonView view) {
        super.afterAttachView(view);
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(final SeasonView view) {
        // Removed before the base detach so the view cannot call back into a presenter that is
        // already detaching.
        view.removeCallbacks();
        super.beforeDetachView(view);
    }

    @Override
    public void onToggleExpand() {
        // Needs both a listener and a model, so a tap before setModel does nothing.
        if (null != mOnSeasonItemClickListener && null != getModel()) {
            mOnSeasonItemClickListener.onSeasonItemClicked(getModel().getSeasonId());
        }
    }

    @Override
    protected void populateView(final SeasonView view,
                                final SeasonViewModel model) {
        super.populateView(view, model);
        view.setExpanded(mExpanded);
    }

    public void setOnSeasonItemClickListener(final OnSeasonItemClickListener onSeasonItemClickListener) {
        mOnSeasonItemClickListener = onSeasonItemClickListener;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * Only stores the flag; an already populated view shows the change the next time populateView
     * runs.
     */
    public void setExpanded(final boolean expanded) {
        mExpanded = expanded;
    }
}
