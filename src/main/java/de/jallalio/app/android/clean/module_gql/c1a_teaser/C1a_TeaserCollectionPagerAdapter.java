/*
 * Supplies a ViewPager with one teaser page per list item, creating a new item view for each
 * position and pairing it with a new presenter from the provider. Presenters are kept in a map
 * keyed by their page view so that destroyItem and setTeaserList can detach them. setTeaserList
 * replaces the list, detaches every tracked presenter and notifies the pager. instantiateItem
 * indexes straight into the list, so positions must stay below getCount.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPPresenter;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.model.domain.component.teaser.TeaserItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
class C1a_TeaserCollectionPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final Provider<C1a_TeaserItemPresenter> teaserItemPresenter;

    /**
     * Starts empty so getCount returns 0 before any list is set.
     */
    private List<TeaserItem> teaserList = Collections.emptyList();
    private final Map<View, MVPPresenter> teaserItemPresenterMap = new HashMap<>();

    @Inject
    C1a_TeaserCollectionPagerAdapter(Activity activity, Provider<C1a_TeaserItemPresenter> teaserItemPresenter) {
        this.activity = activity;
        this.teaserItemPresenter = teaserItemPresenter;
    }

    @Override
    public int getCount() {
        return teaserList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own view, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        C1a_TeaserItemView teaserItemView = new C1a_TeaserItemView(activity);
        TeaserItem teaserItem = teaserList.get(position);
        bindView(teaserItemView, teaserItem);
        collection.addView(teaserItemView);
        return teaserItemView;
    }

    private void bindView(C1a_TeaserItemView teaserItemView, TeaserItem teaserItem) {
        // Each page gets its own presenter instance; the model is set before the view is attached.
        C1a_TeaserItemPresenter presenter = teaserItemPresenter.get();
        presenter.setModel(teaserItem);
        presenter.attachView(teaserItemView);
        teaserItemPresenterMap.put(teaserItemView, presenter);
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object object) {
        View view = (View) object;
        collection.removeView(view);
        // Null when a list change already detached this page's presenter and cleared the map, so
        // the view is only removed.
        MVPPresenter presenter = teaserItemPresenterMap.get(view);
        if (presenter != null) {
            presenter.detachView();
            teaserItemPresenterMap.remove(view);
        }
    }

    public void setTeaserList(List<TeaserItem> teaserList) {
        this.teaserList = teaserList;

        // Old presenters are detached while their pages may still sit in the pager; destroyItem
        // later finds no entry for them.
        removeExistingPresenters();

        notifyDataSetChanged();
    }

    private void removeExistingPresenters() {
        for (Map.Entry<View, MVPPresenter> presenterEntry : teaserItemPresenterMap.entrySet()) {
            MVPPresenter presenter = presenterEntry.getValue();
            presenter.detachView();
        }

        teaserItemPresenterMap.clear();
    }
}
