/*
 * Pages review components in a ViewPager, building one C1d_ReviewView per position and pairing it
 * with its own presenter from the injected Provider. instantiateItem binds model and view,
 * destroyItem detaches that presenter again, and the view-to-presenter map shared by the two is
 * how the second finds the presenter made by the first. setReviewList swaps the backing list and
 * tells the pager to refresh. Injection runs in the constructor, so outside edit mode the provider
 * is set before any page is built.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import de.jallalio.app.android.clean.common.mvp.MVPPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewPresenter;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
public class C1d_ReviewCollectionPagerAdapter extends PagerAdapter implements ScopedInjector<ActivityComponent> {

    @Inject Provider<C1d_ReviewPresenter> mReviewCollectionPresenterProvider;

    /**
     * Starts empty so getCount returns 0 until setReviewList is first called.
     */
    private List<C1c_ReviewComponent> mReviewList = Collections.emptyList();

    /**
     * Keyed by the page view; View does not override equals, so each entry belongs to exactly one
     * page instance.
     */
    private HashMap<View, MVPPresenter> mMVPPresenterHashMap = new HashMap<>();

    public C1d_ReviewCollectionPagerAdapter(Context context, boolean isInEditMode) {
        super();
        // Editor previews skip injection, which leaves the provider null.
        if (isInEditMode) {
            return;
        }

        InjectHelper.setupForAnnotatedScope(context, this)
                .throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getCount() {
        return mReviewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        C1d_ReviewView view = new C1d_ReviewView(container.getContext());
        bindView(view, mReviewList.get(position));
        container.addView(view);
        return view;
    }

    private void bindView(ViewGroup view, C1c_ReviewComponent reviewComponent) {
        C1d_ReviewPresenter presenter = mReviewCollectionPresenterProvider.get();
        presenter.setModel(reviewComponent);
        presenter.attachView((C1d_Review) view);
        mMVPPresenterHashMap.put(view, presenter);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        MVPPresenter mvpPresenter = mMVPPresenterHashMap.get(view);
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mMVPPresenterHashMap.remove(view);
        }
    }

    public void setReviewList(List<C1c_ReviewComponent> reviewList) {
        Preconditions.checkNotNull(reviewList);
        mReviewList = reviewList;
        notifyDataSetChanged();
    }
}
