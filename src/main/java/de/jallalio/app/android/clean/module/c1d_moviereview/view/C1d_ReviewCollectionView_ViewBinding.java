/*
 * Binds the collection view's pager and indicator fields by id and clears them again on unbind;
 * the one-argument constructor searches the target itself.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;

public class C1d_ReviewCollectionView_ViewBinding implements Unbinder {
  private C1d_ReviewCollectionView target;

  public C1d_ReviewCollectionView_ViewBinding(C1d_ReviewCollectionView target) {
    this(target, target);
  }

  public C1d_ReviewCollectionView_ViewBinding(C1d_ReviewCollectionView target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails here rather than later as a null
    // field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.review_collection_pager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.review_collection_pager_indicator, "field 'mViewPagerIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    C1d_ReviewCollectionView target = this.target;
    // A second unbind fails, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;
  }
}
