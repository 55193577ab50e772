/*
 * Base RecyclerView holder for the series detail list that pairs each row with an optional MVP
 * presenter. With the presenter constructor, setModel attaches the view to the presenter on its
 * first call and passes on each model, and recycle detaches the view. mAttached keeps attach and
 * detach paired, so repeated calls do nothing extra. The view-only constructor leaves the
 * presenter and view null, so such holders fail the check in setModel.
 */
package de.jallalio.app.android.clean.page.premiumseriesdetail.presenter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.jallalio.app.android.clean.common.mvp.MVPModelPresenter;
import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.clean.page.premiumseriesdetail.model.SeriesAdapterData;
import de.jallalio.common.utilities.Preconditions;

import javax.inject.Provider;

public class CustomViewHolder<DATA, VIEW extends MVPView, PRESENTER extends MVPModelPresenter<DATA, VIEW>> extends RecyclerView.ViewHolder {

    private final VIEW mMVPView;

    private final PRESENTER mPresenter;

    private final SeriesAdapterData.ViewType mViewType;

    /**
     * True from the first setModel until the next recycle; it stops a second attachView.
     */
    private boolean mAttached;

    private boolean mHasDecoration;

    public CustomViewHolder(final View itemView, final SeriesAdapterData.ViewType viewType, final boolean hasDecoration) {
        super(itemView);
        mMVPView = null;
        mPresenter = null;
        mViewType = viewType;
        mHasDecoration = hasDecoration;
    }

    public CustomViewHolder(final Provider<PRESENTER> presentersProvider, final VIEW view, final SeriesAdapterData.ViewType viewType, final boolean hasDecoration) {
        // The MVP view must also be an Android View; otherwise this cast throws
        // ClassCastException.
        super((View) view);
        mMVPView = view;
        // Each holder gets its own presenter instance from the provider.
        mPresenter = presentersProvider.get();
        mViewType = viewType;
        mHasDecoration = hasDecoration;
    }

    public PRESENTER getPresenter() {
        return mPresenter;
    }

    public SeriesAdapterData.ViewType getViewType() {
        return mViewType;
    }

    public void setModel(final DATA data) {
        Preconditions.checkState(mPresenter != null, "set presenter instance in constructor before calling this method");
        if (!mAttached) {
            mAttached = true;
            mPresenter.attachView(mMVPView);
        }
        mPresenter.setModel(data);
    }

    public void recycle() {
        if (mAttached) {
            mAttached = false;
            mPresenter.detachView();
        }
    }

    public boolean hasDecoration() {
        return mHasDecoration;
    }

    /**
     * Subclasses override this to choose a decoration colour; 0 is the default.
     */
    public int getDecoratorColor() {
        return 0;
    }
}
