/*
 * Binds C1b_ReviewCollectionView's fields by id within a source view; the one-argument constructor
 * uses the view itself as the source. The headline lookup is required and throws if the id is
 * missing. The pager, indicator and recycler lookups are optional and stay null when absent, which
 * is how the view later tells its two layouts apart.
 */
package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;

public class C1b_ReviewCollectionView_ViewBinding implements Unbinder {
  private C1b_ReviewCollectionView target;

  public C1b_ReviewCollectionView_ViewBinding(C1b_ReviewCollectionView target) {
    this(target, target);
  }

  public C1b_ReviewCollectionView_ViewBinding(C1b_ReviewCollectionView target, View source) {
    this.target = target;

    target.mHeadline = Utils.findRequiredViewAsType(source, R.id.review_collection_headline, "field 'mHeadline'", TextView.class);
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.review_collection_pager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findOptionalViewAsType(source, R.id.review_collection_pager_indicator, "field 'mViewPagerIndicator'", CirclePageIndicator.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.review_collection_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    C1b_ReviewCollectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws; then every bound field is cleared.
    this.target = null;

    target.mHeadline = null;
    target.mViewPager = null;
    target.mViewPagerIndicator = null;
    target.mRecyclerView = null;
  }
}
