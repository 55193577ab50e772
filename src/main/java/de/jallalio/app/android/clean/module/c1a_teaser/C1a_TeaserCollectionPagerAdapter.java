/*
 * ViewPager adapter that builds one C1a_TeaserItemView per TeaserItem and gives each page its own
 * presenter, taken from the injected provider. instantiateItem sets the model on that presenter
 * and attaches the page to it, and the page-to-presenter map lets destroyItem detach exactly that
 * presenter. setTeaserList swaps the list, detaches every tracked presenter and notifies the
 * pager.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPPresenter;
import de.jallalio.app.android.domain.model.component.teaser.TeaserItem;
import de.jallalio.core.app.ActivityScope;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Remembers the item presenters so their views can be detached again, see {@link #removeExistingPresenters()}.
 */
@ActivityScope
class C1a_TeaserCollectionPagerAdapter extends PagerAdapter {

    /**
     * Starts empty, so getCount is 0 until setTeaserList is called.
     */
    private List<TeaserItem> mTeaserList = Collections.emptyList();
    private Activity mActivity;

    /**
     * Keyed by the page view, which is also the object instantiateItem returns, so destroyItem can
     * find the presenter from that object alone.
     */
    private Map<View, MVPPresenter> mTeaserItemPresenterMap = new HashMap<>();
    private Provider<C1a_TeaserItemPresenter> mTeaserItemPresenter;

    C1a_TeaserCollectionPagerAdapter(final Activity activity, final Provider<C1a_TeaserItemPresenter> teaserItemPresenter) {
        mActivity = activity;
        mTeaserItemPresenter = teaserItemPresenter;
    }

    @Override
    public int getCount() {
        return mTeaserList.size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // Pages are the views themselves, so an identity comparison suffices.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        C1a_TeaserItemView itemView = new C1a_TeaserItemView(mActivity);
        TeaserItem teaser = mTeaserList.get(position);
        bindView(itemView, teaser);
        container.addView(itemView);
        return itemView;
    }

    private void bindView(C1a_TeaserItemView itemView, TeaserItem teaserItem) {
        // The provider is asked on every call; with the shown factory this yields a new presenter
        // per page, and its model is set before attachView.
        C1a_TeaserItemPresenter presenter = mTeaserItemPresenter.get();
        presenter.setModel(teaserItem);
        presenter.attachView(itemView);
        mTeaserItemPresenterMap.put(itemView, presenter);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        View view = (View) object;
        container.removeView(view);
        MVPPresenter presenter = mTeaserItemPresenterMap.get(view);
        // A page may have no presenter here, for example when setTeaserList has already cleared
        // the map before the pager destroys its old pages.
        if (null != presenter) {
            presenter.detachView();
            mTeaserItemPresenterMap.remove(view);
        }
    }

    public void setTeaserList(final List<TeaserItem> teaserList) {
        mTeaserList = teaserList;
        // The old presenters are detached before the pager is told the data changed.
        removeExistingPresenters();
        notifyDataSetChanged();
    }

    private void removeExistingPresenters() {
        for (Map.Entry<View, MVPPresenter> entry : mTeaserItemPresenterMap.entrySet()) {
            MVPPresenter presenter = entry.getValue();
            presenter.detachView();
        }
        mTeaserItemPresenterMap.clear();
    }
}
